/*
 * Binds a borrower detail screen to a BorrowerInfoViewModel. The model's borrower detail is passed
 * down to the included ProductBorrowerInfoCheckingBinding. Its authentications list fills a
 * RecyclerView through ViewBindingAdapters, using the model's item binder to build the item views.
 * The borrower field and the list are registered as observables under local ids 0 and 1, so their
 * changes set dirty bits through onFieldChange. executeBindings updates only what those bits mark,
 * then runs the included binding's pending work. The layout manager is installed only on a full
 * invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.AuthenticationMo;
import com.rd.zhongqipiaoetong.module.product.model.BorrowerDetailMo;
import com.rd.zhongqipiaoetong.view.FullyLinearLayoutManager;

public class ProductBorrowerDetailActBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include: the container at index 1 holds product_borrower_info_checking, and its
        // binding lands in slot 3 of the mapped bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1,
            new String[] {"product_borrower_info_checking"},
            new int[] {3},
            new int[] {R.layout.product_borrower_info_checking});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout containerLayout;
    // variables
    private BorrowerInfoViewModel viewModel;
    /**
     * Dirty bits are 0x1 borrower field, 0x2 authentications list, 0x4 view model and 0x8 full
     * invalidation, read and cleared under synchronized(this).
     */
    private long mDirtyFlags = -1;

    private final ProductBorrowerInfoCheckingBinding includedInfo;
    private final ScrollView scrollView;
    private final RecyclerView recyclerView;

    public ProductBorrowerDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 passed to super is the number of observable ids. Of the 4 collected entries, slot
        // 3 is the included binding and gets no setTag call.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.includedInfo = (ProductBorrowerInfoCheckingBinding) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which lies inside both the 0xd and 0xe masks and alone triggers the layout
     * manager. The included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The variable id for the view model. Any other id is refused.
            case BR.viewModel :
                setViewModel((BorrowerInfoViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes the borrower detail and the list.
     * It does not reinstall the layout manager, which needs 0x8.
     */
    public void setViewModel(BorrowerInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BorrowerInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Local id 0 is the borrower field and 1 is the authentications list, as registered in
     * executeBindings; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBorrower((ObservableField<BorrowerDetailMo>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthentication((ObservableList<AuthenticationMo>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the list handler below, this acts only on BR._all: it sets its one bit and returns
     * true.
     */
    private boolean onChangeViewModelBorrower(ObservableField<BorrowerDetailMo> ViewModelBorrower, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAuthentication(ObservableList<AuthenticationMo> ViewModelAuthentication, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BorrowerInfoViewModel viewModel = this.viewModel;
        BorrowerDetailMo viewModelBorrowerGet = null;
        ObservableField<BorrowerDetailMo> viewModelBorrower = null;
        ObservableList<AuthenticationMo> viewModelAuthentication = null;
        BindingViewHolder viewModelItemBinder = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the borrower field, the model and full invalidation. The field is
            // registered under id 0 before its current value is read. A null model or null field
            // leaves the value null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.borrower
                        viewModelBorrower = viewModel.borrower;
                    }
                    updateRegistration(0, viewModelBorrower);

                    if (viewModelBorrower != null) {
                        // read viewModel.borrower.get()
                        viewModelBorrowerGet = viewModelBorrower.get();
                    }
            }
            // 0xe covers the list, the model and full invalidation. The list is registered under
            // id 1 and read together with the item binder; both are null without a model.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.authentications
                        viewModelAuthentication = viewModel.authentications;
                        // read viewModel.itemBinder
                        viewModelItemBinder = viewModel.itemBinder;
                    } else {
                        viewModelItemBinder = null;
                        viewModelAuthentication = null;
                    }
                    updateRegistration(1, viewModelAuthentication);
            }
        } else {
            viewModelBorrowerGet = null;
        }
        // The possibly null detail goes to the included binding, whose setter marks its own dirty
        // bit and schedules its rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            this.includedInfo.setBorrowerDetail(viewModelBorrowerGet);
        }
        // Only a full invalidation, such as the first pass after construction, installs the layout
        // manager from FullyLinearLayoutManager.factory().
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindLayoutManager(this.recyclerView, FullyLinearLayoutManager.factory());
        }
        // The list and an item view built from the model's item binder are handed to
        // bindRecyclerView, with no list listener and no item change listener.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.bindRecyclerView(this.recyclerView, ViewBindingAdapters.createItemView(viewModelItemBinder), viewModelAuthentication, (ListListener)null, (ListAdapterCallbacks.ItemChangeListener)null);
        }
        // Runs after setBorrowerDetail so the included views show the new detail within this same
        // pass.
        includedInfo.executePendingBindings();
    }

    public static ProductBorrowerDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBorrowerDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductBorrowerDetailActBinding)DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, root, attachToRoot, bindingComponent);
    }
    public static ProductBorrowerDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductBorrowerDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_borrower_detail_act, null, false), bindingComponent);
    }
    public static ProductBorrowerDetailActBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries the product_borrower_detail_act root tag.
     */
    public static ProductBorrowerDetailActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_borrower_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerDetailActBinding(bindingComponent, view);
    }
}
