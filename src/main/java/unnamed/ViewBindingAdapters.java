package unnamed;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.utils.StatusUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding adapters that attach item adapters to AdapterView, ViewPager and RecyclerView. The
 * conversions turn layout attribute values into binders and factories. The other adapters set
 * texts, images, visibility, click listeners, sizes and pull-to-refresh handlers on the views.
 */
public class ViewBindingAdapters {

    /**
     * Because requireAll is false, any attribute may be absent and arrive as null. itemView alone
     * is enforced.
     */
    @BindingAdapter(value = {"itemView", "items", "adapter", "dropDownItemView", "itemIds", "itemIsEnabled"}, requireAll = false)
    public static <T> void bindAdapterView(AdapterView view,
                                           ItemBinder<T> itemView,
                                           List<T> items,
                                           AdapterViewFactory factory,
                                           BindingViewHolder dropDownItemView,
                                           AdapterViewAdapter.IdProvider<T> itemIds,
                                           AdapterViewAdapter.EnabledProvider<T> itemIsEnabled) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }

        if (factory == null) {
            factory = AdapterViewFactory.DEFAULT;
        }

        // An existing adapter is reused. It must be an AdapterViewAdapter, or this cast throws
        // ClassCastException.
        @SuppressWarnings("unchecked")
        AdapterViewAdapter<T> adapter = (AdapterViewAdapter<T>) view.getAdapter();
        // The factory runs only when the view has no adapter, so a later change to the "adapter"
        // attribute has no effect.
        if (adapter == null) {
            adapter = factory.create(view, itemView);
            view.setAdapter(adapter);
        }

        // These setters run on every binding, passing null for absent attributes.
        adapter.setDropDownItemView(dropDownItemView);
        adapter.setItems(items);
        adapter.setIdProvider(itemIds);
        adapter.setEnabledProvider(itemIsEnabled);
    }

    @BindingAdapter(value = {"itemView", "items", "adapter", "pageTitles"}, requireAll = false)
    public static <T> void bindViewPager(ViewPager viewPager,
                                         ItemBinder<T> itemView,
                                         List<T> items,
                                         ViewPagerFactory factory,
                                         ViewPagerAdapter.PageTitleProvider<T> pageTitles) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }

        if (factory == null) {
            factory = ViewPagerFactory.DEFAULT;
        }

        @SuppressWarnings("unchecked")
        ViewPagerAdapter<T> adapter = (ViewPagerAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            adapter = factory.create(viewPager, itemView);
            viewPager.setAdapter(adapter);
        }

        adapter.setItems(items);
        adapter.setPageTitleProvider(pageTitles);
    }

    /**
     * Lets a layout pass a BindingViewHolder wherever an ItemBinder is expected.
     */
    @BindingConversion
    public static ItemBinder createItemView(BindingViewHolder extra) {
        return ItemBinder.fromViewHolder(extra);
    }

    /**
     * Lets a layout pass a HuanKuanObservableList wherever an ItemBinder is expected.
     */
    @BindingConversion
    public static ItemBinder createItemView(HuanKuanObservableList<?> extra) {
        return ItemBinder.fromObservable(extra);
    }

    /**
     * A String attribute is taken as a method name, which BindingFactories resolves only when
     * create runs.
     */
    @BindingConversion
    public static AdapterViewFactory createAdapterViewFactory(final String methodName) {
        return new AdapterViewFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> AdapterViewAdapter<T> create(AdapterView adapterView, ItemBinder<T> itemView) {
                // The cast to the raw adapter type is checked, so a named method returning another
                // adapter class fails here.
                AdapterViewAdapter<T> adapter = (AdapterViewAdapter<T>) BindingFactories.newAdapter(methodName, itemView);
                return adapter;
            }
        };
    }

    @BindingConversion
    public static ViewPagerFactory createPagerAdapterFactory(final String methodName) {
        return new ViewPagerFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> ViewPagerAdapter<T> create(ViewPager viewPager, ItemBinder<T> itemView) {
                ViewPagerAdapter<T> adapter = (ViewPagerAdapter<T>) BindingFactories.newAdapter(methodName, itemView);
                return adapter;
            }
        };
    }

    @BindingAdapter(value = {"itemView", "items", "adapter", "itemIds"}, requireAll = false)
    public static <T> void bindRecyclerView(RecyclerView view,
                                            ItemBinder<T> itemView,
                                            List<T> items,
                                            ListListener factory,
                                            ListAdapterCallbacks.ItemChangeListener<T> changeListener) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }

        if (factory == null) {
            factory = ListListener.DEFAULT;
        }

        @SuppressWarnings("unchecked")
        ListAdapterCallbacks<T> adapter = (ListAdapterCallbacks<T>) view.getAdapter();
        if (adapter == null) {
            adapter = factory.create(view, itemView);
            // The change listener is set only when the adapter is created; later bindings do not
            // update it.
            adapter.setItemChangeListener(changeListener);
            view.setAdapter(adapter);
        }

        adapter.setItems(items);
    }

    @BindingAdapter(value = {"layoutManager"})
    public static void bindLayoutManager(RecyclerView recyclerView, LayoutManagerFactory.Creator creator) {
        // A null creator throws NullPointerException.
        recyclerView.setLayoutManager(creator.create(recyclerView));
    }

    @BindingConversion
    public static ListListener createRecyclerAdapterFactory(final String methodName) {
        return new ListListener() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> ListAdapterCallbacks<T> create(RecyclerView view, ItemBinder<T> itemView) {
                ListAdapterCallbacks<T> adapter = (ListAdapterCallbacks<T>) BindingFactories.newAdapter(methodName, itemView);
                return adapter;
            }
        };
    }

    // ---- text ----

    /**
     * {@link TextViewBindingAdapter#setText}: sets the text only when it differs from what the view
     * shows, so a two-way bound input keeps its cursor when its own change comes back. Null counts
     * as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Shows any value as text; null shows nothing.
     */
    @BindingAdapter("textValue")
    public static void setTextValue(TextView view, Object value) {
        setText(view, value == null ? null : String.valueOf(value));
    }

    /**
     * The text of a text view or input, never null. Used by two-way bindings to read the input back.
     */
    public static String getTextString(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Sets the text and paints all of it in the given colour.
     */
    @BindingAdapter({"textColor", "text"})
    public static void setTextAndColor(TextView view, int color, String text) {
        setText(view, text);
        view.setTextColor(color);
    }

    /**
     * Masks the text, as a password is masked, while hidden is true. The text itself is kept.
     */
    @BindingAdapter("hidden")
    public static void setHidden(TextView view, boolean hidden) {
        view.setTransformationMethod(hidden ? PasswordTransformationMethod.getInstance() : null);
    }

    /**
     * A coupon row that cannot be used is disabled and faded out.
     */
    @BindingAdapter("couponEnabled")
    public static void setCouponEnabled(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }

    /**
     * Status text of a flow investment record: "0" 回款中, "1" 已回款. Any other status is shown as
     * it comes.
     */
    @BindingAdapter("statusText")
    public static void setStatusText(TextView view, String status) {
        String text;
        if (CodeConstants.ZERO_TEXT.equals(status)) {
            text = CodeConstants.STATE_RECEIVING_REPAYMENT;
        } else if (CodeConstants.ONE_TEXT.equals(status)) {
            text = CodeConstants.STATE_REPAYMENT_RECEIVED;
        } else {
            text = status;
        }
        setText(view, text);
    }

    /**
     * Transfer fee label. Fee type "1" charges the fee in percent of the transferred capital, any
     * other type a fixed amount in yuan. Example: ("1", 0.5) gives "转让手续费：0.5%".
     */
    @BindingAdapter({"feeType", "sellFee"})
    public static void setFeeText(TextView view, String feeType, double sellFee) {
        String fee = BigDecimal.valueOf(sellFee).stripTrailingZeros().toPlainString();
        String unit = CodeConstants.ONE_TEXT.equals(feeType) ? "%" : "元";
        setText(view, "转让手续费：" + fee + unit);
    }

    /**
     * Text and enabled state of the invest button on a product detail. Only a loaded product in
     * status "1" (招标中) that is open (countDown 0 or less) and not yet fully invested can be
     * invested in.
     */
    @BindingAdapter({"status", "countDown", "progress", "detail"})
    public static void setInvestButtonState(TextView button, String status, long countDown, String progress, Object detail) {
        String text;
        boolean enabled = false;
        if (detail == null) {
            text = "立即投资";
        } else if (StatusUtils.parseProgress(progress) >= 100) {
            text = "已满标";
        } else if (countDown > 0) {
            text = "即将开始";
        } else if (StatusUtils.getStatusType(status) == 1) {
            text = "立即投资";
            enabled = true;
        } else {
            text = "已结束";
        }
        setText(button, text);
        button.setEnabled(enabled);
    }

    // ---- text watchers ----

    /** The data binding library's {@link TextViewBindingAdapter.BeforeTextChanged}. */
    public interface BeforeTextChanged extends TextViewBindingAdapter.BeforeTextChanged {
    }

    /** The data binding library's {@link TextViewBindingAdapter.OnTextChanged}. */
    public interface OnTextChanged extends TextViewBindingAdapter.OnTextChanged {
    }

    /** The data binding library's {@link TextViewBindingAdapter.AfterTextChanged}. */
    public interface AfterTextChanged extends TextViewBindingAdapter.AfterTextChanged {
    }

    /**
     * The watcher each view got from bindInputWatcher. The view itself holds the watcher, so the
     * entry goes away with the view.
     */
    private static final Map<TextView, WeakReference<TextWatcher>> textWatchers = new WeakHashMap<>();

    private static void replaceTextWatcher(TextView view, TextWatcher newValue) {
        WeakReference<TextWatcher> oldRef = textWatchers.remove(view);
        TextWatcher oldValue = oldRef == null ? null : oldRef.get();
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
            textWatchers.put(view, new WeakReference<>(newValue));
        }
    }

    /** {@link TextViewBindingAdapter#setTextWatcher}, under the names these bindings call it by. */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
                                      AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /**
     * Puts the input into the form's input list (once) and hands its text to the watcher after
     * every change. A null watcher removes the one set before.
     */
    @BindingAdapter({"inputWatcher", "inputs"})
    public static void bindInputWatcher(EditText input, InputUtils.TextChangeListener watcher, List<EditText> inputs) {
        if (inputs != null && !inputs.contains(input)) {
            inputs.add(input);
        }
        replaceTextWatcher(input, null);
        if (watcher != null) {
            textWatchers.put(input, new WeakReference<>(InputUtils.addTextChangeListener(input, watcher)));
        }
    }

    // ---- compound drawables ----

    @BindingAdapter("android:drawableRight")
    public static void setDrawableRight(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }

    @BindingAdapter("android:drawableEnd")
    public static void setDrawableEnd(TextView view, Drawable drawable) {
        setIntrinsicBounds(drawable);
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }

    /**
     * Sets all four compound drawables, each tinted with the given colour.
     */
    @BindingAdapter({"drawableLeft", "drawableTop", "drawableRight", "drawableBottom", "drawableTint"})
    public static void setDrawables(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom, int tint) {
        view.setCompoundDrawablesWithIntrinsicBounds(tinted(left, tint), tinted(top, tint), tinted(right, tint), tinted(bottom, tint));
    }

    private static void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * A tinted copy; the drawable passed in, which may be shared, is left as it is.
     */
    private static Drawable tinted(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    // ---- images ----

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Shows the drawable tinted with the given colour.
     */
    @BindingAdapter({"tintedDrawable", "tint"})
    public static void setTintedDrawable(ImageView view, Drawable drawable, int color) {
        view.setImageDrawable(tinted(drawable, color));
    }

    /**
     * Loads the image at url, showing placeholder until it arrives, when it fails, and when there
     * is no url. With circle true the image is cut to a circle (head portraits); it is then shown
     * without the cross-fade, which round image views cannot draw.
     */
    @BindingAdapter({"imageUrl", "placeholder", "circle"})
    public static void loadImage(ImageView view, String url, Drawable placeholder, boolean circle) {
        if (url == null || url.isEmpty()) {
            Glide.clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        Context context = view.getContext();
        DrawableRequestBuilder<String> request = Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder);
        if (circle) {
            request = request.transform(new CircleCrop(context)).dontAnimate();
        }
        request.into(view);
    }

    /**
     * The icon of a product type is the drawable named product_type_ and the type in lower case,
     * such as product_type_credit. A type without such a drawable hides the icon.
     */
    @BindingAdapter("typeImage")
    public static void setTypeImage(ImageView view, String type) {
        int icon = 0;
        if (type != null && !type.isEmpty()) {
            Context context = view.getContext();
            icon = context.getResources().getIdentifier("product_type_" + type.toLowerCase(Locale.ROOT),
                    "drawable", context.getPackageName());
        }
        if (icon == 0) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(icon);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cuts the middle square of a bitmap to a circle.
     */
    private static class CircleCrop extends BitmapTransformation {

        CircleCrop(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            float radius = size / 2f;
            new Canvas(result).drawCircle(radius, radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            return "unnamed.ViewBindingAdapters.CircleCrop";
        }
    }

    // ---- views ----

    /**
     * Visible when true, gone when false.
     */
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("enabled")
    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    @BindingAdapter("android:background")
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /**
     * {@link ViewBindingAdapter#setOnClick}: sets the click listener, then the clickable flag, so
     * that clickable false leaves the view not clickable even with a listener.
     */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        ViewBindingAdapter.setOnClick(view, clickListener, clickable);
    }

    /**
     * Gives the view a fixed width in pixels.
     */
    @BindingAdapter("viewSize")
    public static void setViewSize(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
    }

    // ---- lists ----

    /**
     * Lays the list out in a grid of the given number of columns. A count below 1 changes nothing.
     */
    @BindingAdapter("columnCount")
    public static void setColumnCount(RecyclerView view, int columnCount) {
        if (columnCount < 1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(columnCount);
        } else {
            view.setLayoutManager(new GridLayoutManager(view.getContext(), columnCount));
        }
    }

    /**
     * Scrolls the list to the given position. A negative position leaves it where it is.
     */
    @BindingAdapter("recyclerStatus")
    public static void setRecyclerViewStatus(RecyclerView view, int position) {
        if (position >= 0) {
            view.scrollToPosition(position);
        }
    }

    // ---- pull to refresh ----

    /**
     * The state each frame is bound to. The frame itself holds the state's handler.
     */
    private static final Map<PtrFrameLayout, WeakReference<RefreshState>> refreshStates = new WeakHashMap<>();

    /**
     * Binds the frame to a refresh handler: the handler is told once now, and on every pull or
     * autoRefresh of the frame after that. Binding the handler the frame already has does nothing;
     * null unbinds the frame.
     */
    @BindingAdapter("ptrHandler")
    public static void setPtrHandler(PtrClassicFrameLayout frame, RefreshState handler) {
        WeakReference<RefreshState> currentRef = refreshStates.get(frame);
        RefreshState current = currentRef == null ? null : currentRef.get();
        if (current == handler) {
            return;
        }
        if (handler == null) {
            refreshStates.remove(frame);
            frame.setPtrHandler(null);
            return;
        }
        refreshStates.put(frame, new WeakReference<>(handler));
        frame.setPtrHandler(handler.getPtrHandler());
        handler.dispatchAttach(frame);
    }
}
