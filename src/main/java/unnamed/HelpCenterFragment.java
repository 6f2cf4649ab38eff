/*
 * Shows a paged FAQ list from ExtraService.helpCenter. Requests ask for pageIndex + 1, pageIndex
 * moves forward only on success, page 1 replaces the list, and resetPage sets the counter back to
 * 0. Tapping an item opens RDWebViewAct at the fixed getOne address. The query string built by
 * PasswordFilters, with the item's id appended, is passed to the web view as postData.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.more.model.HelpMo;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ServerConfig;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 帮助中心部分FAQ
 */

public class HelpCenterFragment extends BaseListAdapter<HelpMo.HelpItem> {
    /**
     * The default is 0. Each request asks for the next page and it advances only on success, so
     * the first load asks for page 1.
     */
    private int pageIndex;
    /**
     * Turns the inherited loadMoreEnabled flag off and installs the handler; both refresh and
     * load-more go through loadHelpItems.
     */
    public HelpCenterFragment() {
        loadMoreEnabled.set(false);
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout ptrFrameLayout) {
                // 下拉刷新
                // The served ultra-ptr has no modes: it only pulls to refresh.
                prepareRefresh(ptrFrameLayout);
                loadHelpItems();
            }

            @Override
            public void resetPage() {
                // 重置分页计数
                pageIndex = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                // 自动加载
                loadHelpItems();
            }
        });
    }

    @Override

    protected void bindItem(BindingViewHolder holder, int position, HelpMo.HelpItem helpItem) {
        holder.bind(BR.item, R.layout.more_helpcenter_item).setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent();
                intent.putExtra("title", items.get(position).getTitle());
                intent.putExtra("needGoBack", true);
                // The full URL is built only so its query part can be taken; the web view gets the
                // bare address and the parameters separately.
                String url = PasswordFilters.buildUrl("/app/more/getOne") + "&id=" + items.get(position).getId();
                // The url extra has no query. postData is the text of url from its '?' onward, so
                // buildUrl's result must contain a '?'. Example: if buildUrl returns
                // base/app/more/getOne?a=1 and the id is 7, postData is ?a=1&id=7.
                intent.putExtra("url", ServerConfig.getBaseUrl() + "/app/more/getOne");
                // 取参数
                intent.putExtra("postData", url.substring(url.indexOf("?")));
                ActivityUtils.startActivity(RDWebViewAct.class, intent);
            }
        });
    }

    private void loadHelpItems() {
        // Held in a final local so the callback can commit the page it requested; with pageIndex 0
        // this asks for page 1.
        final int page = pageIndex + 1;
        ApiClient.create(ExtraService.class).helpCenter(page)
                .enqueue(new ApiCallback<HelpMo>(ptrFrame) {
                    @Override
                    public void onSuccess(Call<HelpMo> call, Response<HelpMo> response) {
                        pageIndex = page;
                        if (loadState.isLoading()) {
                            // 释放加载状态
                            loadState.setLoading(false);
                        }
                        // Page 1 clears the old items, so a refresh shows only rows from the new
                        // response.
                        if (pageIndex == 1) {
                            // 首页列表先清空数据
                            items.clear();
                        }
                        items.addAll(response.body().getHelpCenterList());
                        //无数据
                        if (items.size() <= 0) {
                            // If no items remain after page 1, the empty-record prompt is shown
                            // instead of calling isOver.
                            loadState.setPrompt(R.string.empty_record);
                        }
                        else  {
                            // isOver on the body decides how ptrFrame finishes; it is called only
                            // when the list has items.
                            response.body().isOver(ptrFrame);
                        }
                    }
                });
    }
}
