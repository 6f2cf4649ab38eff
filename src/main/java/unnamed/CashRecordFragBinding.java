/*
 * Drives a pull-to-refresh page: it hands the view model's refresh handler to the refresh layout
 * and shows or hides a loading view from the model's empty state. Two observables are watched: the
 * handler holder as local field 0 and the EmptyState as local field 1. Their change callbacks
 * raise dirty bits, and executeBindings() tests those bits with masks so only the affected views
 * are touched. The bits are 0x1 handler holder, 0x2 empty state, 0x4 view model replaced, 0x8
 * loading changed and 0x10 full rebind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.PageLoadingView;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CashRecordFragBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only recycler and swipeTarget are found by id. Slot 0 is the refresh layout and slot 1 the
    // loading view, both found by their binding tags.
    sViewsWithIds.put(R.id.swipe_target, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }
  // views
  private final PtrClassicFrameLayout refreshLayout;
  private final PageLoadingView loadingView;
  public final RecyclerView recycler;
  public final ScrollView swipeTarget;
  // variables
  private CashRecordViewModel viewModel;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.data and 1 is viewModel.emptyState. These must match the indices
    // passed in executeBindings(), or a change raises the wrong bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((android.databinding.ObservableField<PtrRefreshHandler>) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyState((EmptyState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(android.databinding.ObservableField<PtrRefreshHandler> viewModelData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Any property id other than BR._all or BR.loading returns false and marks nothing.
   */
  private boolean onChangeViewModelEmptyState(EmptyState viewModelEmptyState, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
      case BR.loading: {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  // dirty flag
  private long dirtyFlags = -1;

  public CashRecordFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 2 passed to the superclass is the number of observed local fields, and it matches the
    // two cases in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.refreshLayout = (PtrClassicFrameLayout) bindings[0];
    this.refreshLayout.setTag(null);
    this.loadingView = (PageLoadingView) bindings[1];
    this.loadingView.setTag(null);
    this.recycler = (RecyclerView) bindings[3];
    this.swipeTarget = (ScrollView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings(), so a full rebind re-registers both
      // observables and runs all three view updates.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case BR.viewModel :
        setViewModel((CashRecordViewModel) variable);
        return true;
    }
    return false;
  }

  /**
   * Bit 0x4 lies in both read masks, so a new model makes the next pass re-read and re-register
   * both observables. A null model leaves both reads null, so the refresh layout and loading view
   * get null and setVisible receives false.
   */
  public void setViewModel(CashRecordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public CashRecordViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelEmptyStateIsLoading = false;
    EmptyState viewModelEmptyState = null;
    CashRecordViewModel viewModel = this.viewModel;
    PtrRefreshHandler viewModelData = null;
    android.databinding.ObservableField<PtrRefreshHandler> viewModelDataGet = null;

    // 0x1f is the union of all five bits. The inner masks split the work: 0x15 covers handler,
    // model and full rebind, and 0x1e covers empty state, model, loading and full rebind.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                        // read viewModel.data
                        viewModelDataGet = viewModel.refreshListener;
                }

                // Moves the slot 0 observer to the holder just read, so the holder's later changes
                // arrive in onChangeViewModelData. A null holder leaves the slot unwatched.
                updateRegistration(0, viewModelDataGet);


                if (viewModelDataGet != null) {
                        // read viewModel.data.get()
                        viewModelData = viewModelDataGet.get();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                }

                // Slot 1 works the same way: the EmptyState's own notifications come back through
                // onChangeViewModelEmptyState.
                updateRegistration(1, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.isLoading()
                        viewModelEmptyStateIsLoading = viewModelEmptyState.isLoading();
                }
        }
    }
    // Worked case: a BR.loading notification sets only 0x8. 0x8 & 0x15 and 0x8 & 0x16 are both 0,
    // so the handler and setEmptyState are skipped. 0x8 & 0x1e is nonzero, so only the visibility
    // is refreshed.
    if ((dirtyFlags & 0x15L) != 0) {
      ViewBindingAdapters.setPtrHandler(this.refreshLayout, viewModelData);
    }
    // 0x16 leaves out 0x8, so setEmptyState runs when the object itself changes but not when only
    // its loading flag does.
    if ((dirtyFlags & 0x16L) != 0) {
      this.loadingView.setEmptyState(viewModelEmptyState);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      ViewBindingAdapters.setVisible(this.loadingView, viewModelEmptyStateIsLoading);
    }
  }
  public static CashRecordFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (CashRecordFragBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.cash_record_frag, root, attachToRoot, bindingComponent);
  }
  public static CashRecordFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, then bind() checks the cash_record_frag tag.
    return bind(inflater.inflate(R.layout.cash_record_frag, null, false), bindingComponent);
  }
  public static CashRecordFragBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CashRecordFragBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/cash_record_frag_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CashRecordFragBinding(bindingComponent, view);
  }
}
