/*
 * Custom title bar view that inflates the appbar layout into itself and drives it through the
 * generated binding. The constructor wires a drawn back arrow to the hosting activity's back
 * handling, hides the right button and copies a colour background onto the inner root.
 * setRightButton, setBackOption and setColor change the bar after construction. The overridden
 * setBackgroundColor keeps the outer view and the inner root in the same colour.
 */
package com.rd.zhongqipiaoetong.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rd.zhongqipiaoetong.R;

import unnamed.AppbarBinding;

/**
 * 标题栏: the appbar layout with a back arrow on the left, the title in the middle and an
 * optional text button on the right. The back arrow goes back from the activity that shows the
 * bar.
 */
public class AppBar extends FrameLayout {

    private AppbarBinding binding;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added, so the returned view is the layout's
        // own root and can be passed to AppbarBinding.bind.
        View content = LayoutInflater.from(context).inflate(R.layout.appbar, this, false);
        addView(content);
        binding = AppbarBinding.bind(content);

        float density = getResources().getDisplayMetrics().density;
        // The arrow is drawn in code and sized from the screen density, 24dp square.
        binding.leftIcon.setImageDrawable(new BackArrowDrawable(density));
        binding.leftParent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context may wrap the activity, for example as a themed context, so it
                // is unwrapped before going back.
                Activity activity = findActivity(v.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Hidden until setRightButton supplies its text and listener.
        binding.rightParent.setVisibility(GONE);

        // The bar and its inner background start in the colour given to the view in the layout.
        Drawable background = getBackground();
        // Only a plain colour background can be copied. Any other drawable leaves the inner root
        // as the layout defines it.
        if (background instanceof ColorDrawable) {
            binding.appBarRoot.setBackgroundColor(((ColorDrawable) background).getColor());
        }
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public void setTitle(int titleId) {
        binding.titleText.setText(titleId);
    }

    /**
     * 右侧文字按钮
     */
    public void setRightButton(int textId, OnClickListener listener) {
        // The right side shows text only, so its icon is hidden.
        binding.rightIcon.setVisibility(GONE);
        binding.rightText.setText(textId);
        binding.rightParent.setOnClickListener(listener);
        binding.rightParent.setVisibility(VISIBLE);
    }

    /**
     * 是否显示返回按钮
     */
    public void setBackOption(boolean backOption) {
        binding.leftParent.setVisibility(backOption ? VISIBLE : GONE);
        // Disabled as well as hidden, so the back action cannot fire while the option is off.
        binding.leftParent.setEnabled(backOption);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // binding is still null while the FrameLayout constructor runs, so a call made from there
        // only sets the outer background.
        if (binding != null) {
            binding.appBarRoot.setBackgroundColor(color);
        }
    }

    /**
     * 标题栏颜色: the bar in color, its buttons in pressedColor while pressed.
     */
    public void setColor(int color, int pressedColor) {
        setBackgroundColor(color);
        // Each button gets its own drawable from a fresh call, since a drawable's pressed state is
        // shared by every view that uses it.
        ViewCompat.setBackground(binding.leftParent, createButtonBackground(pressedColor));
        ViewCompat.setBackground(binding.rightParent, createButtonBackground(pressedColor));
    }

    private static Drawable createButtonBackground(int pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        // States are matched in the order they are added. The pressed entry must therefore come
        // before the empty state set, which matches any state and shows a transparent colour.
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        drawable.addState(new int[0], new ColorDrawable(0));
        return drawable;
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of base contexts until an Activity is found. A context that is not a
        // ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 返回箭头: a white chevron pointing left.
     */
    private static class BackArrowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrowDrawable(float density) {
            // Size and stroke width scale with density: at density 2 the arrow is 48 by 48 pixels
            // with a 4-pixel stroke.
            size = Math.round(24 * density);
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            // Points are fractions of the bounds. For 24 by 24 bounds at the origin, the path runs
            // from (14.88, 4.8) to (7.68, 12) to (14.88, 19.2).
            float w = getBounds().width();
            float h = getBounds().height();
            path.reset();
            path.moveTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.32f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Only a stroke is drawn and the rest of the bounds stays clear, so the drawable
            // reports itself as translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
