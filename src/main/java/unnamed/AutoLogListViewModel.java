/*
 * Pages auto-tender log entries into the adapter's items list. The pull-to-refresh handler sends
 * both refresh and load-more to loadMore, which asks for pageIndex + 1; onReset puts pageIndex
 * back to 0, so the next request is page 1. A successful response records its page, clears items
 * for page 1, appends the batch, and then either shows an empty prompt or passes the frame to the
 * response's isOver.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.AutoLogMo;
import com.rd.zhongqipiaoetong.network.api.LogService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 自动投标日志列表ViewModel
 */
public class AutoLogListViewModel extends BaseListAdapter<Object> {
    /**
     * 0 means no page has loaded yet. loadMore requests the next page and it is set only on
     * success, so the first request is page 1.
     */
    private int pageIndex = 0;

    public AutoLogListViewModel() {
        // Refresh reloads from page 1 only if onReset has run first; otherwise it asks for the
        // page after the last one loaded and appends it.
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frame) {
                loadMore(frame);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                loadMore(frame);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, Object item) {
        // Every row uses auto_log_item, with the entry bound to BR.item.
        holder.bind(BR.item, R.layout.auto_log_item)
                .bindExtra(BR.item, item);
    }

    /**
     * 加载下一页
     */
    public void loadMore(PtrFrameLayout frame) {
        loadList(frame, pageIndex + 1);
    }

    /**
     * 加载日志列表
     */
    public void loadList(final PtrFrameLayout frame, final int page) {
        ApiClient.create(LogService.class).autoTenderList(page).enqueue(new ApiCallback<ListMo<AutoLogMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<AutoLogMo>> call, Response<ListMo<AutoLogMo>> response) {
                // pageIndex changes only on success, so after a failed request the next load asks
                // for the same page again.
                pageIndex = page;
                if (response.body().getList() != null) {
                    if (loadState.isLoading()) {
                        loadState.setLoading(false);
                    }
                    // Clearing here, after the response arrives, keeps the old rows on screen
                    // while page 1 is loading.
                    if (pageIndex == 1) {
                        // 首页清空
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    // The list can only be empty after an empty page 1, because later pages only
                    // add to it. Example: page 1 with zero entries shows the empty_invest prompt.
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
