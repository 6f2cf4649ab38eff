/*
 * Lists selling bonds through SellingBondListViewModel, which receives this fragment and the
 * callback. An activity result whose request and result codes are both 7 reports true to the
 * callback with code 0. reload triggers the refresh layout's auto-refresh.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;
import com.rd.zhongqipiaoetong.utils.Callback2;

public class ResultCallbackListFragment extends BaseFragment2{

    private CommonRecyclerViewBinding binding;
    private SellingBondListViewModel adapter;

    private Callback2<Boolean> callback;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        // The callback field is read here, so setCallback must be called before the view is
        // created for the adapter to receive it.
        adapter = new SellingBondListViewModel(this, callback);

        binding.setConfig(adapter);
        binding.executePendingBindings();

        initData();

        return binding.getRoot();
    }

    @Override
    protected void refreshLoadingState() {
        if (adapter.loadState.isLoading()) {
            adapter.loadSellingBondList(adapter.getRefreshLayout());
        }
    }

    public ResultCallbackListFragment setCallback(Callback2<Boolean> callback)
    {
        this.callback = callback;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the pair 7 and 7 notifies, and any other combination is ignored; a callback must be
        // set by then.
        if (requestCode == 7 &&
                resultCode == 7)
        {
            callback.onResult(0,true);
        }
    }

    public void reload() {
        // Does nothing until the view and its refresh layout exist.
        if (adapter != null && adapter.getRefreshLayout() != null) {
            adapter.getRefreshLayout().autoRefresh();
        }
    }
}
