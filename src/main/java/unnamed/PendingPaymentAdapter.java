/*
 * Pages a repayment-plan list from investRepayPlan. The status given at construction is both the
 * query parameter and the choice of row layout. Pull-to-refresh and load-more both call
 * loadPendingPayments. reset zeroes pageIndex so that the next load is page 1, and page 1 replaces
 * the items instead of appending to them.
 */
package unnamed;

import android.util.Log;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.PendingPaymentMo;
import com.rd.zhongqipiaoetong.module.account.model.PendingPaymentMoList;
import com.rd.zhongqipiaoetong.network.api.LogService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class PendingPaymentAdapter extends BaseListAdapter<PendingPaymentMo> {

    /**
     * Last page received successfully; 0 means nothing is loaded yet.
     */
    private int pageIndex = 0;

    /**
     * 0 selects the pending-item layout; any other value selects the repaid-item layout. It is
     * also sent to the server.
     */
    private int status = 0;

    @Override
    protected void bindItem(BindingViewHolder holder, int position, PendingPaymentMo item) {
        Log.e("status",""+status);
        // The layout is fixed for the whole adapter and does not depend on the item.
        if(status == 0){
            holder.bind(BR.item,R.layout.account_pending_payment_item);
        }else{
            holder.bind(BR.item,R.layout.account_pending_payment_repaid_item);
        }
    }

    public PendingPaymentAdapter(String[] tabs,int status){
        this.titles = tabs;
        this.status = status;
        Log.e("run here",""+status);
        // Load-more and refresh share one loader. Only reset touches pageIndex, so a refresh
        // begins at page 1 only if reset has run first.
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadPendingPayments(frame);
            }

            @Override
            public void reset() {
                pageIndex = 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPendingPayments(frame);
            }
        });
    }

    public void loadPendingPayments(final PtrFrameLayout frameLayout){
        // The next page is requested and pageIndex only advances once it arrives, so the first
        // call after reset asks for page 1.
        final int page = pageIndex + 1;
        ApiClient.create(LogService.class)
                .investRepayPlan(page,status)
                .enqueue(new ApiCallback<PendingPaymentMoList>(frameLayout){
                    @Override
                    public void onSuccess(Call<PendingPaymentMoList> call, Response<PendingPaymentMoList> response) {
                        // The page counter advances even when the return list is null, so the next
                        // call asks for the following page.
                        pageIndex = page;
                        if(response.body().getReturnList() != null){
                            if(loadState.isLoading()){
                                loadState.setLoading(false);
                            }
                            // Page 1 clears the list. For example, after reset page 1 replaces the
                            // items, then page 2 appends after them.
                            if(pageIndex == 1){
                                items.clear();
                            }

                            items.addAll(response.body().getReturnList());
                            // The empty prompt is judged on the whole accumulated list, not on
                            // this page alone.
                            if(items.size() <= 0){
                                loadState.setPrompt(R.string.empty_repayment);
                            }else{
                                response.body().isOver(frameLayout);
                            }
                        }
                    }
                });
    }

}
