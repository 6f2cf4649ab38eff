/*
 * Lists bonds that can be put up for transfer, loading them page by page through pull-to-refresh,
 * and opens the transfer screen for a tapped bond. Both the initial setup and each later load go
 * through loadPage. A refresh first resets pageIndex so the next request is page 1, which clears
 * the items. The latest page response is kept in transferList, and its fee and discount settings
 * are passed along with the chosen item.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.activity.DoTransferAct;
import com.rd.zhongqipiaoetong.module.account.model.TransferListMo;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;
import com.rd.zhongqipiaoetong.network.api.LogService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class TransferListViewModel extends BaseListAdapter<TransferMo> {

    /**
     * Holds the last page loaded successfully; 0 before any load.
     */
    private int pageIndex = 0;
    private Fragment fragment;
    private TransferListMo transferList;

    public TransferListViewModel(Fragment fragment) {
        this.fragment = fragment;
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onInit(PtrClassicFrameLayout frame) {
                // The first page is requested as soon as the pull layout is available; nothing
                // loads before that.
                loadPage(frame);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onLoad(PtrFrameLayout frame) {
                loadPage(frame);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int i, TransferMo item) {
        holder.bind(BR.transferMo, R.layout.account_can_transfer_list_item).setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int index) {
                // The fee and discount extras come from transferList, the most recent page
                // response, while the item comes from items at the tapped index. The result
                // returns to the fragment under request code 6.
                Intent intent = new Intent(fragment.getActivity(), DoTransferAct.class);
                intent.putExtra("FEETYPE", transferList.getFeeType());
                intent.putExtra("transfermo", items.get(index));
                intent.putExtra("discountRateMin", transferList.getDiscountRateMin());
                intent.putExtra("discountRateMax", transferList.getDiscountRateMax());
                intent.putExtra("sellFee", transferList.getSellFee());
                fragment.startActivityForResult(intent, 6);
            }
        });
    }

    public void loadPage(final PtrFrameLayout ptrLayout) {
        // The next page is requested, so the first call asks for page 1. The index only
        // advances once the request succeeds.
        final int page = pageIndex + 1;
        ApiClient.create(LogService.class).saleableBondList(page).enqueue(new ApiCallback<TransferListMo>(ptrLayout) {
            @Override
            public void onSuccess(Call<TransferListMo> call, Response<TransferListMo> response) {
                pageIndex = page;
                if (response.body().getAssigmentList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }
                    if (pageIndex == 1) {
                        // Page 1 replaces the list; later pages append after the existing rows.
                        items.clear();
                    }
                    // transferList is overwritten on every page, so later clicks use the newest
                    // page's settings.
                    transferList = response.body();
                    items.addAll(response.body().getAssigmentList());
                    // The empty prompt depends on the total item count, so an empty later page
                    // that follows non-empty ones shows no prompt.
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_record);
                    } else {
                        response.body().isOver(ptrLayout);
                    }
                }
            }
        });
    }
}
