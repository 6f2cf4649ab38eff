/*
 * Shows a paged list of invite records on a titled screen. Pages are fetched only from onLoadMore,
 * through loadInvites, which asks ExtraService.userInvite for pageIndex + 1 and commits that page
 * on success. onRefresh only calls prepareRefresh, and resetPage sets the counter back to 0.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.more.model.InviteMo;
import com.rd.zhongqipiaoetong.network.api.ExtraService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 邀请记录Fragment
 */

public class InviteRecordFragment extends BaseListAdapter<InviteMo.InviteList> {

    private int pageIndex = 0;
    /**
     * titles is an inherited field taken from the argument.
     */
    public InviteRecordFragment(String[] titles) {
        this.titles = titles;
        loadMoreEnabled.set(false);
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout ptrFrameLayout) {
                prepareRefresh(ptrFrameLayout);
            }
            @Override
            public void resetPage() {
                pageIndex = 0;
            }
            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                loadInvites(ptrFrameLayout);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, InviteMo.InviteList inviteList) {
        // Binds the item layout without a click listener, so tapping a row does nothing.
        holder.bind(BR.item, R.layout.more_invitation_record_item);
    }

    /**
     * 加载邀请记录
     * @param frameLayout
     */
    private void loadInvites(final PtrFrameLayout frameLayout) {
        // Example: after resetPage, pageIndex 0 asks for page 1, and that page clears the items
        // before adding its own.
        final int page = pageIndex + 1;
        ApiClient.create(ExtraService.class).userInvite(page)
                .enqueue(new ApiCallback<InviteMo>(frameLayout) {
                    @Override
                    public void onSuccess(Call<InviteMo> call, Response<InviteMo> response) {
                        pageIndex = page;
                        // When the list is null, every step below is skipped: the loading flag,
                        // the items and isOver are left as they were, while pageIndex has already
                        // moved forward.
                        if (response.body().getInviteList() != null) {
                            if (loadState.isLoading()) {
                                loadState.setLoading(false);
                            }
                            if (pageIndex == 1) {
                                items.clear();
                            }
                            items.addAll(response.body().getInviteList());
                            if (items.size() <= 0) {
                                loadState.setPrompt(R.string.empty_record);
                            }
                            // Unlike the other list screens here, isOver is called even when the
                            // list is empty, after the prompt is set.
                            response.body().isOver(frameLayout);
                        }
                    }
                });
    }
}
