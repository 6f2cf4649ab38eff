package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;

/**
 * 回款计划：已回款. The repaid periods, with the same column tips as the pending ones.
 */
public class PaymentOtherRecordFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private PendingPaymentAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        // Status 1 asks the server for the repaid periods and shows them with the repaid layout.
        adapter = new PendingPaymentAdapter(getResources().getStringArray(R.array.paymentRecordActTips), 1);

        // The first page loads when the list's refresh frame takes the adapter's handler.
        binding.setConfig(adapter);
        binding.executePendingBindings();

        return binding.getRoot();
    }
}
