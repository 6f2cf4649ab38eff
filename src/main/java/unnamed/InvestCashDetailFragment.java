/*
 * Hosts a RecordDetailAdapter in the common recycler layout and gives it the "id" argument as its
 * type. It fetches nothing itself: refreshLoadingState only clears the loading flag. Content
 * arrives when the owner calls showInvestRecord or showCashRecord, which pass the record to the
 * adapter.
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
import com.rd.zhongqipiaoetong.module.account.model.CashRecordDetailMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestRecordDetailMo;

public class InvestCashDetailFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private RecordDetailAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        // Arguments must be set before the view is created; the value reaches the adapter
        // unchanged.
        String type = getArguments().getString("id");

        adapter = new RecordDetailAdapter(binding, type);

        binding.setConfig(adapter);

        initData();

        return binding.getRoot();
    }


    @Override
    protected void refreshLoadingState() {
        // Clearing loading here lets the list show the details pushed in through the show methods.
        if (!adapter.loadState.isLoading())
            return;

        adapter.loadState.setLoading(false);
    }

    public void showInvestRecord(InvestRecordDetailMo investRecordDetailMo) {
        adapter.addInvestDetails(investRecordDetailMo);
    }

    public void showCashRecord(CashRecordDetailMo cashRecordDetailMo) {
        adapter.addCashDetails(cashRecordDetailMo);
    }
}
