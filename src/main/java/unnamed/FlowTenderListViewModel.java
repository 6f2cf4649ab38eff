/*
 * Feeds a flow product's investment records to a pull-to-refresh list with load-more turned off.
 * Frame reset and refresh-begin both call loadRecords, which asks for the page after pageIndex and
 * applies the reply to items.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.model.FlowTenderMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 投资记录列表的ViewModel
 */
public class FlowTenderListViewModel extends BaseListAdapter<FlowTenderMo> {

    /**
     * Last loaded page number. Prepare resets it to 0, so the next load asks for page 1.
     */
    private int pageIndex = 0;

    /**
     * Sent to the server as text in each records request.
     */
    private long flowId;

    public FlowTenderListViewModel(long flowId, String[] filters) {
        this.flowId = flowId;
        // Stores the filter names as the base list's titles.
        this.titles = filters;
        loadMoreEnabled.set(false);
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onUIRefreshPrepare() {
                pageIndex = 0;
            }

            @Override
            public void onUIReset(PtrClassicFrameLayout frame) {
                // Reset loads records without resetting pageIndex itself, so it asks for page 1
                // only if prepare ran before it.
                loadRecords(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadRecords(frame);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, final int position, FlowTenderMo item) {
        holder.bind(BR.item, R.layout.product_flow_invest_record_list_item);
    }

    /**
     * Moves to the next page once it arrives. Page 1 clears the old records, later pages append,
     * and isOver decides whether more can load. A null list changes nothing.
     */
    public void loadRecords(final PtrFrameLayout ptr) {
        // With pageIndex at 0 this asks for page 1. A failed call leaves pageIndex at 0, so the
        // next call asks for page 1 again.
        final int page = pageIndex + 1;
        ApiClient.create(ProductService.class)
                .flowInvestRecordList(String.valueOf(flowId), page)
                .enqueue(new ApiCallback<ListMo<FlowTenderMo>>(ptr) {
                    @Override
                    public void onSuccess(final Call<ListMo<FlowTenderMo>> call, final Response<ListMo<FlowTenderMo>> response) {
                        // Set before the null check, so a reply with a null list still moves the
                        // page on.
                        pageIndex = page;
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            if (pageIndex == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            response.body().isOver(ptr);
                        }
                    }
                });
    }
}
