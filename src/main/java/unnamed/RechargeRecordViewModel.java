/*
 * Lists either recharge or withdrawal records, chosen once by type. type picks both the row layout
 * and the endpoint that refresh calls. A single page counter drives paging: each load asks for the
 * page after the last one received. onReset sets it to 0 so the next load fetches page 1, which
 * replaces the list, while later pages are appended.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListViewModel;
import com.rd.zhongqipiaoetong.module.account.model.RechargeRecodMoList;
import com.rd.zhongqipiaoetong.module.account.model.WithdrawRecodMoList;
import com.rd.zhongqipiaoetong.network.api.LogService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeRecordViewModel extends BaseListViewModel<Object> {
    /**
     * 0 selects recharge records. Any other value selects withdrawals, both in bindItem and in
     * refresh.
     */
    private int type;

    /**
     * Holds the last loaded page. onReset sets it to 0 so the next load asks for page 1.
     */
    private int page = 0;

    /**
     * Stores type and titles and installs the refresh handler. Both onRefresh overloads go to
     * refresh.
     */
    public RechargeRecordViewModel(int type,String[] titles) {
        this.type = type;
        this.titles = titles;
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frame) {
                refresh(frame);
            }

            @Override
            public void onReset() {
                page = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                refresh(frame);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, Object obj) {
        if (type == 0) {
            holder.bind(BR.item, R.layout.account_recharge_record_item).bindExtra(BR.item, obj);
        } else {
            holder.bind(BR.item, R.layout.account_withdraw_record_item).bindExtra(BR.item, obj);
        }
    }

    /**
     * Sends each pull-to-refresh to the loader matching type.
     */
    public void refresh(PtrFrameLayout frame) {
        if (type == 0) {
            loadRechargeRecords(frame);
        } else {
            loadWithdrawRecords(frame);
        }
    }

    public void loadRechargeRecords(final PtrFrameLayout frame) {
        // The next page is requested and the counter goes up only when it arrives, so the first
        // load after a reset asks for page 1.
        final int nextPage = page + 1;
        Call<RechargeRecodMoList> recodMoListCall = ApiClient.create(LogService.class).rechargeLoglist(nextPage);
        recodMoListCall.enqueue(new ApiCallback<RechargeRecodMoList>(frame) {
            @Override
            public void onSuccess(Call<RechargeRecodMoList> call, Response<RechargeRecodMoList> response) {
                // A null list leaves page unchanged, so the same page is asked for again. For
                // example, with page 1 the request is for 2; if it comes back null, page stays 1
                // and the next refresh asks for 2 again.
                if (response.body().getRechargeList() != null) {
                    if (loadState.isLoading())
                        loadState.setLoading(false);
                    // page is set before the page-1 check, so only the first page after a reset
                    // clears the old rows.
                    page = nextPage;
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getRechargeList());
                    // The list is empty only if every loaded page was empty, in which case the
                    // recharge empty prompt is shown.
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_recharge
                        );
                    } else {
                        response.body().isOver(frame);

                    }

                }
            }
        });
    }


    /**
     * Works like loadRechargeRecords, but calls the cash log endpoint and reads the withdrawal
     * list. It shares the same page counter.
     */
    public void loadWithdrawRecords(final PtrFrameLayout frame) {
        final int nextPage = page + 1;
        Call<WithdrawRecodMoList> recodMoListCall = ApiClient.create(LogService.class).cashLogList(nextPage);
        recodMoListCall.enqueue(new ApiCallback<WithdrawRecodMoList>(frame) {
            @Override
            public void onSuccess(Call<WithdrawRecodMoList> call, Response<WithdrawRecodMoList> response) {
                if (response.body().getWithdrawList() != null) {
                    // As in the recharge path, page moves on only for a non-null list. It is set
                    // before the page-1 check so that the first page replaces the old rows.
                    page = nextPage;
                    if (loadState.isLoading())
                        loadState.setLoading(false);
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getWithdrawList());
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_withdraw
                        );
                    } else {
                        response.body().isOver(frame);

                    }

                }
            }
        });
    }

}
