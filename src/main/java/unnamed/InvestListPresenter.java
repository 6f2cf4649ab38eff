package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.model.InvestRecordMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 产品投资记录
 * <p>
 * InvestListAct loads the first page itself, so the refresh handler loads only on a pull (from
 * page 1) and for the next page.
 */
public class InvestListPresenter extends BaseListAdapter<InvestRecordMo> {

    /**
     * Last loaded page number; a pull sets it back to 0 so the next load asks for page 1.
     */
    private int pageNo = 0;
    private String id;
    private String uuid;
    private boolean investRecord;

    public InvestListPresenter(String id, String uuid, boolean investRecord, String[] tips) {
        this.id = id;
        this.uuid = uuid;
        this.investRecord = investRecord;
        this.titles = tips;
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onReset() {
                pageNo = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadRecords(frame);
            }
        });
    }

    /**
     * Investment records show the time of each investment; purchase records leave it out.
     */
    @Override
    protected void bindItem(BindingViewHolder holder, int position, InvestRecordMo item) {
        holder.bind(BR.item, investRecord ? R.layout.product_invest_record_list_item
                : R.layout.product_invest_record_list_item_without_time);
    }

    /**
     * Asks for the next page. Page 1 replaces the rows, later pages append; isOver decides whether
     * more can load. A null list changes nothing.
     */
    public void loadRecords(final PtrFrameLayout frame) {
        final int page = pageNo + 1;
        ApiClient.create(ProductService.class).investRecordList(id, uuid, page)
                .enqueue(new ApiCallback<ListMo<InvestRecordMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<InvestRecordMo>> call, Response<ListMo<InvestRecordMo>> response) {
                        if (response.body().getList() != null) {
                            pageNo = page;
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            if (page == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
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
