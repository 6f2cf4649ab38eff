package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;

/**
 * 资金记录：充值记录 (page type 0) or 提现记录 (page type 1).
 */
public class FinancialRecordFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private RechargeRecordViewModel viewModel;
    private int pageType;

    /**
     * Must be called before onCreateView, which reads pageType to build the list. The value is
     * kept in the arguments too, so a fragment that the system restores builds the same list.
     */
    public Fragment withPageType(int pageType) {
        this.pageType = pageType;
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        setArguments(args);
        return this;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        pageType = getArguments().getInt("pageType");
        // The records are cards, without column titles.
        viewModel = new RechargeRecordViewModel(pageType, null);

        // The first page loads when the list's refresh frame takes the view model's handler.
        binding.setConfig(viewModel);
        binding.executePendingBindings();

        return binding.getRoot();
    }
}
