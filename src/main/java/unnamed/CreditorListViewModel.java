/*
 * Lists transferable bonds page by page under pull-to-refresh. A tapped row opens BondDetailAct,
 * or LoginAct when no user is logged in. The constructor installs a refresh handler whose two
 * onRefresh overloads call loadCreditors and whose onReset puts pageNo back to 0. pageNo is shared
 * by the handler and the request callback. Page 1 replaces the items and later pages are appended.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct;
import com.rd.zhongqipiaoetong.module.product.model.CreditorMo;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 债权转让(列表)
 */
public class CreditorListViewModel extends BaseListAdapter<CreditorMo> {
    private int pageNo = 0;

    @Override
    protected void bindItem(BindingViewHolder holder, int position, CreditorMo item) {
        holder.bind(BR.info, R.layout.product_creditor_list_item)
                .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The login state is checked on each tap, not when the row is bound.
                        if (!MyApplication.getInstance().isLoggedIn()) {
                            ActivityUtils.startActivity(LoginAct.class);
                        } else {
                            Intent intent = new Intent();
                            // The item is looked up by the tapped position in the current items.
                            // Its id, uuid and borrow name go to the detail screen.
                            CreditorMo item = items.get(position);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("uuid", item.getUuid());
                            intent.putExtra("name", item.getBorrowName());
                            ActivityUtils.startActivity(BondDetailAct.class, intent);
                        }
                    }
                });
    }

    public CreditorListViewModel() {
        status = 9;
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frameLayout) {
                loadCreditors(frameLayout);
            }

            @Override
            public void onReset() {
                pageNo = 0;
            }
            
            @Override
            public void onRefresh(PtrFrameLayout frameLayout) {
                loadCreditors(frameLayout);
            }
        });
    }

    public void loadCreditors(final PtrFrameLayout frameLayout) {
        // The request asks for the page after pageNo, and pageNo moves to it only on success,
        // so a failed load asks for the same page again and a reset starts again at 1.
        final int page = pageNo + 1;
        ApiClient.create(ProductService.class).bondList(page)
                .enqueue(new ApiCallback<ListMo<CreditorMo>>(frameLayout) {
                    @Override
                    public void onSuccess(Call<ListMo<CreditorMo>> call, Response<ListMo<CreditorMo>> response) {
                        // pageNo moves on as soon as any response succeeds, even when its list is
                        // null.
                        pageNo = page;
                        if (response.body().getList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            // The first page replaces the previous rows so a refresh does not
                            // duplicate them.
                            if (pageNo == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getList());
                            // With no rows after the update, the empty-product prompt is shown;
                            // otherwise the body is given the frame layout through isOver.
                            if (items.size() <= 0)
                                loadState.setPrompt(R.string.empty_product);
                            else
                                response.body().isOver(frameLayout);
                        }
                    }
                });
    }
}
