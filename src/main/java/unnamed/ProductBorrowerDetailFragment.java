package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;

/**
 * 借款人详情
 */
public class ProductBorrowerDetailFragment extends BaseFragment2 {

    private ProductBorrowerDetailActBinding binding;

    /**
     * A fresh view model is bound on every view creation. initData() runs only after the binding
     * holds it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, container, false);
        BorrowerInfoViewModel viewModel = new BorrowerInfoViewModel();
        binding.setViewModel(viewModel);

        initData();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }
}
