/*
 * Pages through flow investment records for a pull-to-refresh list. Each refresh asks for the page
 * after the last one received. onReset sets the counter to 0 so the next request is page 1. A
 * response for page 1 replaces the list, and later pages are appended. The counter moves forward
 * on every successful response, including one whose list is null.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListViewModel;
import com.rd.zhongqipiaoetong.module.product.model.FlowTenderMo;
import com.rd.zhongqipiaoetong.network.api.LogService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FlowRecordViewModel extends BaseListViewModel<Object> {
    /**
     * The last page received, where 0 means none yet. Only onReset and a successful response
     * change it.
     */
    private int page = 0;

    /**
     * Stores the tab titles and installs the refresh handler. Both onRefresh overloads go to the
     * same refresh.
     */
    public FlowRecordViewModel(String[] titles) {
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
                            }
        );
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, Object obj) {
        // Every row uses the flow record layout, with the record bound as item.
        holder.bind(BR.item, R.layout.account_flow_record_item).bindExtra(BR.item, obj);
    }


    public void refresh(PtrFrameLayout frame) {
        // The next page is chosen here, not in loadFlowRecords, which sets page to it only when
        // it arrives.
        loadFlowRecords(frame, page+1);
    }

    /**
     * Trace: after a reset page is 0, so 1 is requested; on success page becomes 1, the items are
     * cleared and page 1's records are added. The next refresh asks for 2 and appends its records.
     */
    public void loadFlowRecords(final PtrFrameLayout frame, final int nextPage) {
        Call<ListMo<FlowTenderMo>> listCall = ApiClient.create(LogService.class).flowInvestRecordList(nextPage);
        listCall.enqueue(new ApiCallback<ListMo<FlowTenderMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<FlowTenderMo>> call, Response<ListMo<FlowTenderMo>> response) {
                page = nextPage;
                // A null list leaves the items and load state as they are. page has already moved
                // on, so that page is not asked for again.
                if (response.body().getList() != null) {
                    if (loadState.isLoading())
                        loadState.setLoading(false);
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    // The empty prompt shows only when nothing at all is loaded, for example when
                    // page 1 comes back empty.
                    if (items.size() <= 0) {
                        loadState.setPrompt(R.string.empty_invest);
                    } else {
                        response.body().isOver(frame);
                    }
                }
            }
        });
    }

}
