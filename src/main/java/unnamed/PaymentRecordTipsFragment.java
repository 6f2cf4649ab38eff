/*
 * Lists pending payments with a PendingPaymentAdapter built from the tips string array and the
 * value 0. refreshLoadingState calls loadPendingPayments with the adapter's refresh layout only
 * while the adapter reports loading. Once that flag is cleared, no further load starts from here.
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

public class PaymentRecordTipsFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private PendingPaymentAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        adapter = new PendingPaymentAdapter(getResources().getStringArray(R.array.paymentRecordActTips), 0);

        binding.setConfig(adapter);
        // Applies the config binding immediately, so the adapter is bound before initData runs.
        binding.executePendingBindings();

        initData();

        return binding.getRoot();
    }


    @Override
    protected void refreshLoadingState() {
        if (adapter.loadState.isLoading()) {
            adapter.loadPendingPayments(adapter.getRefreshLayout());
        }

    }
}
