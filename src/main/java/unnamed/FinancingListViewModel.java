/*
 * Adapts the fixed-term product list to a pull-to-refresh recycler and drives its paging. A frame
 * reset first fetches the experience product, and its reply triggers a list load. loadList fetches
 * one page at a time, clearing items on page 1 and appending later pages, and refreshes the
 * experience-product slot from whatever is held at that moment. Item taps send logged-out users to
 * login, classify-4 products to the new-product screen and all other products to the detail
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.NewProductAct;
import com.rd.zhongqipiaoetong.module.product.model.ExpProductMo;
import com.rd.zhongqipiaoetong.module.product.model.FinancingMo;
import com.rd.zhongqipiaoetong.module.product.model.ProductMoList;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 定期产品界面的ViewModel
 */
public class FinancingListViewModel extends BaseListAdapter<FinancingMo> {

    /**
     * Last loaded page number. It is 0 before any load, and loadList requests the next page and
     * moves it on only on success, so the first request asks for page 1.
     */
    private int pageIndex = 0;

    /**
     * Set only from a non-null experience reply and never cleared here, so once found it stays
     * shown across refreshes.
     */
    private ExpProductMo.ExpProduct expProduct;

    /**
     * The click listener looks up the tapped row in items by the position it receives, which
     * shadows the position captured at bind time.
     */
    @Override
    protected void bindItem(BindingViewHolder holder, final int position, FinancingMo item) {
        holder.bind(BR.info, R.layout.product_financing_list_item)
                .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (!MyApplication.getInstance().isLoggedIn()) {
                            ActivityUtils.startActivity(LoginAct.class);
                        } else {
                            // Classify 4 rows open the new-product screen with only the id. Every
                            // other classify opens the detail screen with both id and name.
                            if (items.get(position).getClassify() == 4) {
                                Intent intent = new Intent();
                                intent.putExtra("id", items.get(position).getId());
                                ActivityUtils.startActivity(NewProductAct.class, intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("id", items.get(position).getId());
                                intent.putExtra("name", items.get(position).getName());
                                ActivityUtils.startActivity(FinancingDetailAct.class, intent);
                            }
                        }
                    }
                });
    }

    public FinancingListViewModel(CommonRecyclerViewBinding binding) {
        this.status = -1;
        // Prepare resets paging so the next load fetches page 1 and clears the list. Binding to
        // the frame loads the experience product, whose answer then loads the list; refresh-begin
        // calls loadList. Each successful loadList advances pageIndex by one.
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onUIRefreshPrepare() {
                pageIndex = 0;
            }

            @Override
            public void onUIReset(PtrClassicFrameLayout frame) {
                loadExpProduct();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadList(frame);
            }
        });
    }

    public void loadList(final PtrFrameLayout ptr) {

        // Example: with pages 1 and 2 loaded, pageIndex is 2, so this asks for page 3. If that
        // call fails, pageIndex stays 2 and the next call asks for page 3 again.
        final int page = pageIndex + 1;
        ApiClient.create(ProductService.class)
                .investList(page)
                .enqueue(new ApiCallback<ProductMoList>(ptr) {
                    @Override
                    public void onSuccess(final Call<ProductMoList> call, final Response<ProductMoList> response) {
                        // Written before the null check, so a reply with a null tender list still
                        // counts as a loaded page.
                        pageIndex = page;
                        if (response.body().getTenderList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }

                            // Page 1 replaces the list, which is how a pull-to-refresh drops the
                            // old rows.
                            if (pageIndex == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getTenderList());

                            // The experience slot is updated on every page to mirror whatever
                            // expProduct holds now.
                            if (expProduct == null) {
                                expProductVisible.set(false);
                            } else {
                                expProductVisible.set(true);
                                expProductHolder.set(expProduct);
                            }

                            // The empty prompt shows only when there are no rows and no experience
                            // product. Otherwise the response's isOver is handed the frame.
                            if (items.size() <= 0 && expProduct == null) {
                                loadState.setPrompt(R.string.empty_product);
                            } else {
                                response.body().isOver(ptr);
                            }
                        }
                    }
                });
    }

    /**
     * Keeps the previous experience product when the reply has none. On success it then loads the
     * list with the adapter's refresh layout cast to PtrFrameLayout, so the list request follows
     * the experience request instead of racing it.
     */
    public void loadExpProduct() {
        ApiClient.create(ExtraService.class)
                .getExp()
                .enqueue(new ApiCallback<ExpProductMo>() {

                    @Override
                    public void onSuccess(Call<ExpProductMo> call, Response<ExpProductMo> response) {
                        if (response.body().getExpBorrowDetail() != null) {
                            expProduct = response.body().getExpBorrowDetail();
                        }
                        loadList((PtrFrameLayout) getRefreshLayout());

                    }
                });
    }


}
