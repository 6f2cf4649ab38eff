/*
 * Shows a paged list of messages under pull-to-refresh. The refresh handler resets the page
 * counter and calls loadMessages, which requests the next page and appends its items to the
 * messages list that MessageAdapter renders. Page 1 replaces the list instead of extending it. An
 * empty first page swaps the content for an empty-state view. Public methods send a per-type
 * notification setting and show a selected-item count on the confirm button and the counter text.
 */
package com.rd.zhongqipiaoetong.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.more.model.MsgMo;
import com.rd.zhongqipiaoetong.module.more.model.MsgMoList;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;
import com.rd.zhongqipiaoetong.view.swipe.ZSwipeItem;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.MessageAdapter;
import unnamed.MoreMessageActBinding;
import unnamed.PtrRefreshHandler;
import unnamed.ApiClient;

/**
 * 消息管理Activity
 */
public class MsgManageAct extends BaseActivity{
    private MoreMessageActBinding binding;
    /**
     * Changed in place with clear and addAll, and each change is followed by notifyDataSetChanged.
     */
    private List<MsgMo> messages; //相对应的实体列表
    private MessageAdapter adapter;
    /**
     * pageNum is the last page loaded, and 0 means none yet. The first load therefore asks for
     * page 1.
     */
    private int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.more_message_act);
        messages = new ArrayList<>();
        adapter = new MessageAdapter(this, messages);
        binding.recyclerView.setAdapter(adapter);

        binding.setRefreshHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshComplete(final PtrClassicFrameLayout frame) {
                // When a refresh completes, another auto-refresh is posted on the frame 100 ms
                // later.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.autoRefresh();
                    }
                }, 100);
            }

            @Override
            public void resetPage() {
                // With pageNum back at 0, the next loadMessages asks for page 1 and clears the
                // list.
                pageNum = 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMessages(frame);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.msg_title);
    }

    /**
     * 下载消息列表
     */
    private void loadMessages(final PtrFrameLayout frame) {
        // The next page is requested and the page number advances only when it arrives, so the
        // callback's page check sees the page just requested.
        final int page = pageNum + 1;
        ApiClient.create(ExtraService.class)
                .messageList(page).enqueue(new ApiCallback<MsgMoList>(frame) {
            @Override
            public void onSuccess(Call<MsgMoList> call, Response<MsgMoList> response) {
                pageNum = page;
                // A null info list still advances pageNum but leaves the list and the views
                // unchanged.
                if (response.body().getInfoList() != null) {
                    // Page 1 starts over: old items are cleared and the open swipe item is reset
                    // to none before the new items are added.
                    if (pageNum == 1) {
                        messages.clear();
                        adapter.setOpenItem((ZSwipeItem) null);
                    }
                    messages.addAll(response.body().getInfoList());
                    // For example, a page 1 with zero messages hides contentLayout and shows
                    // emptyView with the empty_message prompt.
                    if (messages.size() < 1) {
                        EmptyState es = new EmptyState();
                        es.setPrompt(R.string.empty_message);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.emptyView.setEmptyState(es);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    response.body().isOver(frame);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Result code 5 is set on every close that goes through finish, including the default back
        // press.
        setResult(5);
        super.finish();
    }

    /**
     * 设置消息是否接收
     */
    public void updateMessageSetting(String msgType,String notify) {
        // The call sends msgType and notify; the response is not used.
        ApiClient.create(ExtraService.class)
                .messageSetting(msgType,notify)
                .enqueue(new ApiCallback<MsgMoList>() {
                    @Override
                    public void onSuccess(Call<MsgMoList> call, Response<MsgMoList> response) {

                    }
                });
    }

    // 更新选择数量
    public void updateSelectedCount(int selectedCount) {
        // The confirm button is enabled only for a positive count. For example, 0 disables it, and
        // 3 enables it and shows 3 through msg_select_text.
        if (selectedCount > 0) {
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setEnabled(false);
        }
        binding.selectedCountText.setText(getString(R.string.msg_select_text, selectedCount));
    }
}
