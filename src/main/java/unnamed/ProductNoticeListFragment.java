/*
 * Hosts a creditor list in the shared recycler layout. A CreditorListViewModel is set as the
 * binding config, pending bindings run, and then initData is called; loadData does nothing here.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;

public class ProductNoticeListFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private CreditorListViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);
        viewModel = new CreditorListViewModel();
        binding.setConfig(viewModel);
        binding.executePendingBindings();

        initData();

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model's pull handler is released when the view is destroyed, since each new
        // view gets a new view model.
        viewModel.getPullHandler().release();
    }
}
