/*
 * Pages through repayment records for a pull-to-refresh list. onRefresh loads the page after the
 * last one received, and onReset sets the counter to 0. A response for page 1 replaces the items,
 * and later pages are appended.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.HuanKuanListMo;
import com.rd.zhongqipiaoetong.module.account.model.HuanKuanMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages through repayments. The first page is loaded when the handler is bound to the screen's
 * refresh layout.
 */
public class RepayListViewModel extends com.rd.zhongqipiaoetong.common.ui.BaseListViewModel<HuanKuanMo> {

    AccountRepatmentListActBinding binding;
    public int status = -1;

    public RepayListViewModel(AccountRepatmentListActBinding binding) {
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frame) {
                loadRepayments(frame);
            }

            @Override
            public void onReset() {
                page = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadRepayments(frame);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, HuanKuanMo huanKuanMo) {
        holder.bind(BR.item, R.layout.account_huankuan_item);
    }

    /**
     * The last page received, where 0 means none yet. onReset and each successful response write
     * it.
     */
    int page = 0;

    private void loadRepayments(final PtrFrameLayout frame) {
        // The next page is requested and the counter goes up only when it arrives, so the counter
        // reads 1 after the first successful call.
        final int nextPage = page + 1;
        Call<HuanKuanListMo> listMoCall = (ApiClient.create(AccountService.class)).getRepayments(nextPage);
        listMoCall.enqueue(new ApiCallback<HuanKuanListMo>(frame) {
            @Override
            public void onSuccess(Call<HuanKuanListMo> call, Response<HuanKuanListMo> response) {
                // page moves on for any successful response, including one with a null body,
                // before the body is checked.
                page = nextPage;
                // A null body leaves the items and load state as they are, although page has
                // already advanced.
                if (response.body() != null) {
                    if (loadState.isLoading())
                        loadState.setLoading(false);
                    // Trace: after a reset page is 0, so 1 is requested; on success page is 1, so
                    // the old rows are cleared before the new ones are added.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getBorrowRepaymentList());
                    // The empty prompt appears only when no repayments have been loaded at all.
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_repay);
                    } else {
                        response.body().isOver(frame);
                    }
                }
            }
        });
    }
}
