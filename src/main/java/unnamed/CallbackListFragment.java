/*
 * Shows a list driven by SoldBondListViewModel inside the common recycler layout.
 * refreshLoadingState loads the list only while the adapter reports loading. reload triggers the
 * refresh layout's auto-refresh once the view exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;
import com.rd.zhongqipiaoetong.utils.Callback2;

public class CallbackListFragment extends BaseFragment2{

    private CommonRecyclerViewBinding binding;
    private SoldBondListViewModel adapter;

    private Callback2<Boolean> callback;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        adapter = new SoldBondListViewModel();

        binding.setConfig(adapter);
        // Applies the config binding at once instead of on the next frame, so the adapter is bound
        // before initData runs.
        binding.executePendingBindings();

        initData();

        return binding.getRoot();
    }


    public CallbackListFragment setCallback(Callback2<Boolean> callback)
    {
        // Returns this so creation and configuration can be chained.
        this.callback = callback;
        return this;
    }


    @Override
    protected void refreshLoadingState() {
        if (adapter.loadState.isLoading()) {
            adapter.loadSoldBondList(adapter.getRefreshLayout());
        }
    }


    public void reload() {
        // Before onCreateView, or while the refresh layout is unknown, reload does nothing.
        if (adapter != null && adapter.getRefreshLayout() != null) {
            adapter.getRefreshLayout().autoRefresh();
        }
    }
}
