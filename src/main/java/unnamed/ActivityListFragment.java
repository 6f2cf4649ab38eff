/*
 * Shows a paged list of activities fetched from ExtraService. Pull-to-refresh and the load-more
 * callback both call loadActivities, which asks for the page after pageIndex. On success it stores
 * that page number, clears the list when the page is 1, gives each entry the response's image host
 * and appends the entries. resetPage puts pageIndex back to 0, so the next request is page 1
 * again. Tapping a row with a non-empty URL opens it in RDWebViewAct under the row's title.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.more.model.ActivityMo;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动列表Fragment
 */

public class ActivityListFragment extends BaseListAdapter<ActivityMo.Activity>{
    /**
     * This holds the last page loaded. Each request asks for the next page, so the first load
     * after a reset asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * Sets the inherited status to -1, turns loadMoreEnabled off and installs the refresh handler;
     * all loading in this class starts from that handler's callbacks.
     */
    public ActivityListFragment() {
        status = -1;
        loadMoreEnabled.set(false);
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout ptrFrameLayout) {
                // 下拉刷新
                prepareRefresh(ptrFrameLayout);
                // The request is sent right after prepareRefresh, so the page it asks for is
                // pageIndex + 1 as it stands once that call returns.
                loadActivities();
            }

            @Override
            public void resetPage() {
                // 重置分页计数
                pageIndex = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                // 自动加载
                loadActivities();
            }
        });

    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, ActivityMo.Activity activity) {
        // The listener reads items.get(position) at click time rather than the bound activity
        // argument, so a tap acts on whatever item is at that position when it is tapped.
        holder.bind(BR.item, R.layout.activity_list_item).setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // TextUtils.isEmpty treats null and "" the same, so a row with either does nothing
                // when tapped.
                if (!TextUtils.isEmpty(items.get(position).getUrl())) {
                    // 打开url
                    Intent intent = new Intent();
                    intent.putExtra("title", items.get(position).getTitle());
                    // The row's URL goes through PasswordFilters.appendParams before it reaches
                    // the web view.
                    intent.putExtra("url", PasswordFilters.appendParams(items.get(position).getUrl()));

                    ActivityUtils.startActivity(RDWebViewAct.class, intent);
                }
            }
        });
    }

    /**
     * 加载活动列表
     */
    private void loadActivities() {
        // The page is held in a final local so the callback can commit exactly the page it asked
        // for. pageIndex changes only in onSuccess, so after a failed request the next call asks
        // for the same page again. Example: with pageIndex 2 the request is for page 3, and
        // pageIndex becomes 3 only when that response arrives.
        final int page = pageIndex + 1;
        ApiClient.create(ExtraService.class).getActivity(page)
                .enqueue(new ApiCallback<ActivityMo>(ptrFrame) {
                    @Override
                    public void onSuccess(Call<ActivityMo> call, Response<ActivityMo> response) {
                        pageIndex = page;
                        // Clears the base class's loading flag before the items change.
                        if (loadState.isLoading()) {
                            // 释放加载状态
                            loadState.setLoading(false);
                        }
                        // Page 1 replaces the list, so a refresh after resetPage drops the old
                        // rows instead of appending to them.
                        if (pageIndex == 1) {
                            // 首页列表先清空数据
                            items.clear();
                        }
                        // Each entry gets the qiniuDomain from the same response body as its image
                        // host.
                        for (ActivityMo.Activity a : response.body().getActivityList()) {
                            a.setImageHost(response.body().getQiniuDomain());
                        }
                        items.addAll(response.body().getActivityList());
                        //无数据
                        if (items.size() <= 0) {
                            // An empty list at this point shows the no-activity prompt, and isOver
                            // is not called.
                            loadState.setPrompt(R.string.activity_no);
                        }
                        else  {
                            // isOver on the response body decides how ptrFrame ends this load.
                            response.body().isOver(ptrFrame);
                        }
                    }
                });
    }
}
