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
 * 资金记录：全部. Every change of the balance, newest first, page by page.
 */
public class AllFinancialRecordFragment extends BaseFragment2 {

    private CashRecordFragBinding binding;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.cash_record_frag, container, false);
        // The view model asks for the first page itself; the frame it is bound to pulls the rest.
        binding.setViewModel(new CashRecordViewModel(binding));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
