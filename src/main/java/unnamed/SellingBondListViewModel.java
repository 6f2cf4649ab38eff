/*
 * Lists the bonds the user is currently selling, paged through pull-to-refresh. Refresh and
 * load-more both call loadSellingBondList, and onReset sets pageNo to 0 so the next load starts
 * again at page 1. Each received item gets the listener passed to the constructor before it joins
 * the list. Tapping a row opens the transfer detail screen from the hosting fragment with a result
 * request, so the fragment receives the outcome.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.activity.TransferDetailAct;
import com.rd.zhongqipiaoetong.module.account.model.TransferListMo;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;
import com.rd.zhongqipiaoetong.network.api.LogService;
import com.rd.zhongqipiaoetong.utils.Callback2;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class SellingBondListViewModel extends BaseListAdapter<TransferMo> {
    private int pageNo = 0;
    /**
     * Used to launch the detail screen so that its result comes back to this fragment rather than
     * to the activity.
     */
    private Fragment fragment;

    /**
     * Handed to every TransferMo loaded in onSuccess.
     */
    private Callback2<Boolean> upDataListener;

    public SellingBondListViewModel(Fragment v, Callback2<Boolean> listener) {
        fragment = v;
        upDataListener = listener;

        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout container) {
                loadSellingBondList(container);
            }

            @Override
            public void onReset() {
                pageNo = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout container) {
                loadSellingBondList(container);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, final TransferMo transferMo) {
        // 34 is the binding variable id of the item layout
        holder.bind(BR.transferMo, R.layout.account_transfering_list_item)
                .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        TransferMo transferMo = items.get(position);

                        Intent intent = new Intent(fragment.getActivity(), TransferDetailAct.class);
                        // The same value selects the row set in TransferInfoListViewModel's
                        // constructor, where 1 means the can-transfer rows.
                        intent.putExtra("transferType", 1);
                        intent.putExtra("transfermo", transferMo);

                        // Request code 7 identifies this launch when the result returns to the
                        // fragment.
                        fragment.startActivityForResult(intent, 7);
                    }
                });
    }

    public void loadSellingBondList(PtrFrameLayout container) {
        final int page = pageNo + 1;
        // The second argument is 1 here; the sold list passes 3.
        Call<TransferListMo> call = ApiClient.create(LogService.class).sellingBondList(page, 1);
        call.enqueue(new ApiCallback<TransferListMo>(container) {
            @Override
            public void onSuccess(Call<TransferListMo> call, Response<TransferListMo> response) {
                // The page advances on any successful response, even one whose list is null, so a
                // later load skips to the next page.
                pageNo = page;

                if (response.body().getAssigmentList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }
                    if (pageNo == 1) items.clear();

                    for (TransferMo d : response.body().getAssigmentList()) {
                        d.setUpDataListener(upDataListener);
                        items.add(d);
                    }

                    // When the first page comes back empty, the empty-record prompt is shown and
                    // isOver is not called.
                    if (items.size() <= 0) loadState.setPrompt(R.string.empty_record);
                    else response.body().isOver(container);
                }
            }
        });
    }
}
