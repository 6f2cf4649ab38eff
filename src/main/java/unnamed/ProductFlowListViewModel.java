/*
 * Pages the flow product list. A pull, or the frame first taking the handler, loads page 1 and
 * replaces the rows; each later request appends the next page. Tapping a row opens its detail, but
 * only for a logged-in user. The handler set in the constructor and loadFlows share pageNo, which
 * moves forward only on a successful response.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.activity.FlowDetailAct;
import com.rd.zhongqipiaoetong.module.product.model.FlowDetailMo;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 流转标列表的ViewModel
 */
public class ProductFlowListViewModel extends BaseListAdapter<FlowDetailMo> {

    /**
     * Last requested page number. It is 0 before any load and after a pull, so the next load asks
     * for page 1.
     */
    private int pageNo = 0;

    /**
     * The first page loads when the list's frame takes the handler; a pull loads it again.
     */
    public ProductFlowListViewModel() {
        // The frame calls the PtrClassicFrameLayout overload once, on binding, for the first load.
        // Each pull calls onReset and then the PtrFrameLayout overload. Each next-page request
        // calls the PtrFrameLayout overload alone.
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frame) {
                loadFlows(frame);
            }

            @Override
            public void onReset() {
                // Going back to 0 makes the following load ask for page 1 and clear the old rows.
                pageNo = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadFlows(frame);
            }
        });
    }

    /**
     * Tapping a product requires login; it opens the flow detail by uuid, titled with the name.
     */
    @Override
    protected void bindItem(BindingViewHolder holder, int position, FlowDetailMo item) {
        holder.bind(BR.info, R.layout.product_flow_list_item)
                .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A logged-out user is sent to login and the detail does not open.
                        if (!MyApplication.getInstance().isLoggedIn()) {
                            ActivityUtils.startActivity(LoginAct.class);
                        } else {
                            FlowDetailMo flow = items.get(position);
                            Intent intent = new Intent();
                            intent.putExtra("uuid", flow.getUuid());
                            intent.putExtra("name", flow.getName());
                            ActivityUtils.startActivity(FlowDetailAct.class, intent);
                        }
                    }
                });
    }

    public void loadFlows(final PtrFrameLayout frame) {
        // The page is fixed before the call: with pageNo 2 this asks for page 3, and after a reset
        // it asks for page 1.
        final int page = pageNo + 1;
        ApiClient.create(ProductService.class).flowList(page)
                .enqueue(new ApiCallback<ListMo<FlowDetailMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<FlowDetailMo>> call, Response<ListMo<FlowDetailMo>> response) {
                        // Because pageNo moves only here, a failed request is asked again with the
                        // same page number next time.
                        pageNo = page;
                        // A body without a list changes nothing but pageNo.
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            // Only page 1 replaces the rows; later pages append to them.
                            if (pageNo == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            // An empty first page shows the empty-product prompt instead of the
                            // end-of-list check.
                            if (items.size() <= 0) {
                                loadState.setPrompt(R.string.empty_product);
                            } else {
                                response.body().isOver(frame);
                            }
                        }
                    }
                });
    }
}
