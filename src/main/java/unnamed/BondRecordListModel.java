/*
 * Pages the bond investment records of one product code and bond type into the list adapter,
 * driven by pull-to-refresh. The constructor installs a refresh handler whose two onRefresh
 * overloads both call loadBondRecords and whose onReset puts pageNo back to 0. pageNo is shared by
 * that handler and the request callback. On success the callback replaces the items when page 1
 * arrives and appends later pages.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.model.BondRecordMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 投资记录
 */
public class BondRecordListModel extends BaseListAdapter<BondRecordMo> {
    private int pageNo = 0;
    private String productCode;
    private String bondType;

    public BondRecordListModel(String productCode, String bondType, String[] titles) {
        this.productCode = productCode;
        this.bondType = bondType;
        this.titles = titles;
        // Load-more is switched off, so new pages arrive only through the refresh handler.
        loadMoreEnabled.set(false);
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frameLayout) {
                loadBondRecords(frameLayout);
            }

            @Override
            public void onReset() {
                pageNo = 0;
            }
            
            @Override
            public void onRefresh(PtrFrameLayout frameLayout) {
                loadBondRecords(frameLayout);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, BondRecordMo item) {
        // Each row binds its item to BR.item in the bond record row layout.
        holder.bind(BR.item, R.layout.product_bond_record_list_item);
    }

    public void loadBondRecords(final PtrFrameLayout frameLayout) {
        // The request asks for the page after pageNo, and pageNo moves to it only on success, so
        // the first load after onReset asks for page 1 and a failed load asks for it again.
        final int page = pageNo + 1;
        ApiClient.create(ProductService.class).bondRecordList(productCode, bondType, page)
                .enqueue(new ApiCallback<ListMo<BondRecordMo>>(frameLayout) {
                    @Override
                    public void onSuccess(Call<ListMo<BondRecordMo>> call, Response<ListMo<BondRecordMo>> response) {
                        pageNo = page;
                        // A null list leaves items and the load state untouched, though pageNo has
                        // already moved on.
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            // Page 1 means a fresh start, so old rows are dropped before the new
                            // ones are added; later pages are appended.
                            if (pageNo == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            // An empty result on page 1 shows the empty-bond prompt; otherwise the
                            // body is handed the frame layout through isOver.
                            if(items.size() <= 0)
                                loadState.setPrompt(R.string.empty_invest_bond);
                            else
                                response.body().isOver(frameLayout);
                        }
                    }
                });
    }
}
