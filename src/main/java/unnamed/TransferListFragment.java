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

/**
 * List of bonds that can be put up for transfer. A row opens the transfer screen for request 6;
 * when it comes back with 6 the bond is on sale, which is reported through callback.
 */
public class TransferListFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private TransferListViewModel adapter;

    private Callback2<Boolean> callback;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        // The first page loads when the refresh frame takes the adapter's handler.
        adapter = new TransferListViewModel(this);

        binding.setConfig(adapter);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public TransferListFragment setCallback(Callback2<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without a callback only this list reloads.
        if (requestCode == 6 && resultCode == 6) {
            if (callback != null) {
                callback.onResult(0, true);
            } else {
                reload();
            }
        }
    }

    /**
     * Does nothing until both the adapter and its refresh layout exist.
     */
    public void reload() {
        if (adapter != null && adapter.getRefreshLayout() != null) {
            adapter.getRefreshLayout().autoRefresh();
        }
    }
}
