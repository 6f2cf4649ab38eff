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
 * 投资记录：流转标. The flow products the user bought, page by page.
 */
public class InvestmentOtherRecordFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private FlowRecordViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        // The records are cards, without column titles.
        viewModel = new FlowRecordViewModel(null);

        // The first page loads when the list's refresh frame takes the view model's handler, which
        // calls refresh (not loadFlowRecords) so the page count starts at 1.
        binding.setConfig(viewModel);
        binding.executePendingBindings();

        return binding.getRoot();
    }
}
