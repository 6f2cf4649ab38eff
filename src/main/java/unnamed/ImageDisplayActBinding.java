/*
 * Holds the image display screen's views: a pager, a text view and the included app bar, with no
 * data of its own bound. The only binding work belongs to the app bar. invalidateAll,
 * hasPendingBindings and executeBindings each pass work on to that nested binding, and a change it
 * reports in slot 0 marks bit 0x1.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.MyViewPager;

/**
 * product_imagedisplay_act 布局的绑定类
 */
public class ImageDisplayActBinding extends ViewDataBinding {
    /**
     * The root at index 0 includes appbar_layout at index 1; the pager and text view sit at slots
     * 2 and 3 through their ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"},
            new int[] {1}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagedisplay_vp, 2);
        sViewsWithIds.put(R.id.imagedisplay_tv, 3);
    }
    // views
    public final TextView imageDisplayText;
    public final MyViewPager imageViewPager;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding appBar;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ImageDisplayActBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the app bar; 4 is the size of the mapped view array.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageDisplayText = (TextView) bindings[3];
        this.imageViewPager = (MyViewPager) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a pass here, while the app bar's separate flags need its own
                // invalidateAll.
                dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work while this binding has any bit set or the app bar has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The viewModel id is accepted and returns true, but the value is dropped, so getViewModel
     * returns null afterwards.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            // viewModel 变量的 id，布局中未使用
            case BR.viewModel:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // 布局中未使用该变量
    public void setViewModel(ImageDisplayPresenter ViewModel) {
    }
    public ImageDisplayPresenter getViewModel() {
        return null;
    }
    /**
     * Slot 0 is the app bar; only a BR._all change from it marks 0x1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppbarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being tested further, since a pass consists only of
        // running the app bar's pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        this.appBar.executePendingBindings();
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default DataBindingComponent.
     */
    public static ImageDisplayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageDisplayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImageDisplayActBinding>inflate(inflater, R.layout.product_imagedisplay_act, root, attachToRoot, bindingComponent);
    }
    public static ImageDisplayActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImageDisplayActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_imagedisplay_act, null, false), bindingComponent);
    }
    public static ImageDisplayActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's binding tag, otherwise a RuntimeException is thrown.
     */
    public static ImageDisplayActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_imagedisplay_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageDisplayActBinding(bindingComponent, view);
    }
}
