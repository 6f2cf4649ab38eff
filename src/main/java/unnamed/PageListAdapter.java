package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的红包 and 我的体验金: the red packets of one status (page types 0 unused, 1 used, 2 expired,
 * as the coupon tabs and the status of CouponMo count them) or the experience money (3), loaded
 * page by page.
 */
public class PageListAdapter extends BaseListAdapter<Object> {

    /**
     * 体验金
     */
    public static final int TYPE_EXPERIENCE = 3;

    private final int pageType;
    private final boolean selectable;

    /**
     * Last loaded page; 0 before the first, so the first load asks for page 1.
     */
    private int pageIndex = 0;

    /**
     * @param selectable whether the rows show their check mark, as in the choosers
     */
    public PageListAdapter(int pageType, boolean selectable) {
        this.pageType = pageType;
        this.selectable = selectable;
        // The first page loads when the handler is bound to the list's frame; a pull starts
        // again from page 1.
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frame) {
                loadPageList(frame);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                loadPageList(frame);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, Object item) {
        // 17 is the item variable and 16 the selectable flag of both item layouts
        if (pageType == TYPE_EXPERIENCE) {
            holder.bind(BR.item, R.layout.account_my_experience_item);
        } else {
            holder.bind(BR.item, R.layout.account_my_coupon_item);
        }
        holder.bindExtra(BR.isShow, selectable);
    }

    /**
     * 加载下一页
     */
    public void loadPageList(PtrFrameLayout frame) {
        AccountService service = ApiClient.create(AccountService.class);
        if (pageType == TYPE_EXPERIENCE) {
            load(service.experienceList(pageIndex + 1), frame);
        } else {
            load(service.redPacketList(pageIndex + 1, pageType), frame);
        }
    }

    private <M> void load(Call<ListMo<M>> call, final PtrFrameLayout frame) {
        final int page = pageIndex + 1;
        call.enqueue(new ApiCallback<ListMo<M>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<M>> call, Response<ListMo<M>> response) {
                pageIndex = page;
                List<M> list = response.body().getList();
                // A null list leaves the items and the loading state as they were.
                if (list == null) {
                    return;
                }
                if (loadState.isLoading()) {
                    loadState.setLoading(false);
                }
                // Page 1 replaces the list, later pages append to it.
                if (page == 1) {
                    items.clear();
                }
                items.addAll(list);
                if (items.size() <= 0) {
                    loadState.setPrompt(R.string.empty_record);
                } else {
                    response.body().isOver(frame);
                }
            }
        });
    }
}
