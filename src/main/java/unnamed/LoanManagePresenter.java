package unnamed;

import com.rd.zhongqipiaoetong.module.account.model.LoanMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 债权管理: loads the borrower's loan once the screen is made; the head, the content and the
 * screen all show this one presenter.
 */
public class LoanManagePresenter extends LoanViewModel {

    public LoanManagePresenter() {
        loadLoan();
    }

    private void loadLoan() {
        ApiClient.create(AccountService.class).myLoan().enqueue(new ApiCallback<LoanMo>(true) {
            @Override
            public void onSuccess(Call<LoanMo> call, Response<LoanMo> response) {
                loan.set(response.body());
                loanViewModel.setLoading(false);
            }
        });
    }
}
