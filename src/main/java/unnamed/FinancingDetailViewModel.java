/*
 * Holds one borrow's detail in an observable field for the layout. The constructor stores the id
 * and starts a single request, and a successful reply sets the field. The click handler opens the
 * repayment screen.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.HuanKuanAct;
import com.rd.zhongqipiaoetong.module.product.model.FinancingDetailMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 借款详情（借款人）: the borrow as the platform shows it, loaded once by its id. The action below
 * it opens the borrower's repayments.
 */
public class FinancingDetailViewModel {

    /**
     * Empty until the request succeeds; the response body is then set as received, null included.
     */
    public final ObservableField<FinancingDetailMo> detail = new ObservableField<>();

    private final String borrowId;

    public FinancingDetailViewModel(AccountJieKuanDetailActBinding binding, String borrowId) {
        this.borrowId = borrowId;
        loadDetail();
    }

    private void loadDetail() {
        Call<FinancingDetailMo> call = ApiClient.create(ProductService.class).investDetail(borrowId);
        CallTracker.show(call);
        // Only onSuccess is overridden here; other outcomes go to ApiCallback's own handling.
        call.enqueue(new ApiCallback<FinancingDetailMo>(true) {
            @Override
            public void onSuccess(Call<FinancingDetailMo> call, Response<FinancingDetailMo> response) {
                detail.set(response.body());
            }
        });
    }

    /**
     * 查看还款计划
     */
    public void onActionClick(View view) {
        ActivityUtils.startActivity(HuanKuanAct.class);
    }
}
