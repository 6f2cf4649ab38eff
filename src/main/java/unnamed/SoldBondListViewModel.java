/*
 * Lists the bonds the user has already sold, paged through pull-to-refresh. Refresh and load-more
 * call loadSoldBondList, and onReset sets pageNo to 0 so the next request starts at page 1. Each
 * successful page replaces or extends items, and an empty first result shows the empty-record
 * prompt. Tapping a row opens the transfer detail screen with transferType 0 as a plain start,
 * with no result expected back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.activity.TransferDetailAct;
import com.rd.zhongqipiaoetong.module.account.model.TransferListMo;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;
import com.rd.zhongqipiaoetong.network.api.LogService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class SoldBondListViewModel extends BaseListAdapter<TransferMo> {
    /**
     * The last page that loaded successfully; 0 before any load.
     */
    private int pageNo = 0;

    public SoldBondListViewModel() {
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout container) {
                loadSoldBondList(container);
            }

            @Override
            public void onReset(){
                pageNo = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout container) {
                loadSoldBondList(container);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, final TransferMo transferMo) {
        // 34 is the binding variable id of the item layout
        holder.bind(BR.transferMo, R.layout.account_transfered_list_item)
                .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The item is looked up by the click position rather than taken from the
                        // bound parameter, so it reflects items at the moment of the click.
                        TransferMo transfermo = items.get(position);

                        Intent intent = new Intent();
                        // In TransferInfoListViewModel, any value other than 1 selects the
                        // already-transferred rows.
                        intent.putExtra("transferType", 0);
                        intent.putExtra("transfermo", transfermo);

                        ActivityUtils.startActivity(TransferDetailAct.class, intent);
                    }
                });
    }

    public void loadSoldBondList(PtrFrameLayout container) {
        final int page = pageNo + 1;
        // The second argument is 3 here, against 1 in the selling list.
        Call<TransferListMo> call = ApiClient.create(LogService.class).soldBondList(page, 3);
        call.enqueue(new ApiCallback<TransferListMo>(container) {
            @Override
            public void onSuccess(Call<TransferListMo> call, Response<TransferListMo> response) {
                // Set before the null check, so a response with a null list still advances the
                // page counter.
                pageNo = page;

                if (response.body().getAssigmentList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }
                    // Page 1 clears the old rows so a refresh does not duplicate them.
                    if (pageNo == 1) items.clear();

                    items.addAll(response.body().getAssigmentList());

                    // When nothing has been loaded at all, the empty-record prompt replaces the
                    // isOver call.
                    if (items.size() <= 0) loadState.setPrompt(R.string.empty_record);
                    else response.body().isOver(container);
                }
            }
        });
    }
}
