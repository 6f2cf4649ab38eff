/*
 * Shows borrower details. The view is inflated with a fresh BorrowerInfoViewModel, and loadData
 * fills that model from a borrower request keyed by the host activity's "uuid" extra. onCreateView
 * assigns the binding and sets the model before it calls initData, so both exist before anything
 * initData starts.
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
import com.rd.zhongqipiaoetong.module.product.model.BorrowerDetailMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 借款人详情
 */
public class ProductBorrowerDetailFragment extends BaseFragment2 {

    private ProductBorrowerDetailActBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, container, false);
        BorrowerInfoViewModel viewModel = new BorrowerInfoViewModel();
        binding.setViewModel(viewModel);

        initData();
        return binding.getRoot();
    }

    /**
     * The borrower of the project this screen shows ("uuid", as the tender sheet reads it).
     */
    @Override
    protected void loadData() {
        ApiClient.create(ProductService.class)
                .borrowerDetail(getActivity().getIntent().getStringExtra("uuid"))
                .enqueue(new ApiCallback<BorrowerDetailMo>() {
                    @Override
                    public void onSuccess(Call<BorrowerDetailMo> call, Response<BorrowerDetailMo> response) {
                        // The borrower field is set first, and the authentication list is appended
                        // only when the response carries one. Because addAll adds to any entries
                        // already in the list, a repeated load adds them again.
                        binding.getViewModel().borrower.set(response.body());
                        if (response.body().getList() != null) {
                            binding.getViewModel().authentications.addAll(response.body().getList());
                        }
                    }
                });
    }
}
