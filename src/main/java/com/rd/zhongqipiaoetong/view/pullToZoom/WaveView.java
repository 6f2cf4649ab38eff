/*
 * Paints a solid colour and two sine waves, a translucent one behind an opaque one, over the
 * bottom 24dp of the view. Each wave spans exactly one period across the width, and the back wave
 * is a quarter period ahead and half an amplitude higher. While open, each draw advances the
 * shared phase and schedules the next frame, so the waves keep rolling until setIsOpen(false) ends
 * the loop. The phase is kept, so closed waves stand still where they stopped.
 */
package com.rd.zhongqipiaoetong.view.pullToZoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.rd.zhongqipiaoetong.R;

/**
 * 波浪背景: the app colour with two white waves along the bottom edge, used behind the account
 * header. When open the waves roll sideways; when closed they stand still.
 */
public class WaveView extends View {

    private static final float PHASE_STEP = 0.06f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float waveHeight;
    private final float amplitude;

    private int waveColor;
    private boolean isOpen;
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        // A colour background from XML becomes the fill, since onDraw paints over the whole view;
        // any other background falls back to the app colour.
        waveColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : ContextCompat.getColor(context, R.color.app_color_principal);
        waveHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        // At 24dp and density 2, waveHeight is 48px and amplitude 12px, so each wave reaches 12px
        // above and below its level.
        amplitude = waveHeight / 4;
        backPaint.setColor(0x66FFFFFF);
        frontPaint.setColor(0xFFFFFFFF);
    }

    /**
     * 波浪是否滚动
     */
    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        // The redraw is what starts the frame loop in onDraw once opened.
        invalidate();
    }

    /**
     * The colour behind the waves, for an app bar that should match it.
     */
    public int getWaveColor() {
        return waveColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(waveColor);
        if (width == 0 || height == 0) {
            return;
        }
        // With height 300 and waveHeight 48, the front wave's level is 276 and the back wave's
        // 270.
        float base = height - waveHeight / 2;
        drawWave(canvas, width, height, base - amplitude / 2, phase + (float) Math.PI / 2, backPaint);
        drawWave(canvas, width, height, base, phase, frontPaint);

        if (isOpen) {
            phase += PHASE_STEP;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void drawWave(Canvas canvas, int width, int height, float level, float offset, Paint paint) {
        path.reset();
        path.moveTo(0, height);
        // k makes one sine period equal the width; the extra point at width closes the outline
        // when width is not a multiple of the 4px step.
        double k = 2 * Math.PI / width;
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, level + amplitude * (float) Math.sin(k * x + offset));
        }
        path.lineTo(width, level + amplitude * (float) Math.sin(k * width + offset));
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
