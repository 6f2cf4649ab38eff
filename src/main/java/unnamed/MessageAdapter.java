/*
 * Lists messages in a RecyclerView where each row is either a swipe item, with its action buttons
 * behind the message surface, or a choosing row with a tick box; all rows take one form, set by
 * the choosing flag. Taps, swipes and long presses edit the shared messages list and the set of
 * ticked ids, then notify the adapter. A full change fires the observer registered in the
 * constructor, which resets paging and drops ticks of unlisted messages. Counts and refusal
 * settings reach the screen only when the context is a MsgManageAct.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.activity.MsgManageAct;
import com.rd.zhongqipiaoetong.module.more.model.MsgMo;
import com.rd.zhongqipiaoetong.view.swipe.ZSwipeItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 消息列表Adapter
 * <p>
 * A message slides to the left to uncover 不再接收 and 删除; only one message is open at a time.
 * 不再接收 tells the server to stop sending messages of that type and drops them from the list. A
 * long press starts choosing: every message then shows a box, a tap ticks or unticks it and the
 * screen is told how many are ticked; the screen's 删除 button removes the ticked ones from the
 * list.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {

    /**
     * All rows share one type at a time, so flipping choosing and calling notifyDataSetChanged
     * rebuilds every row with the other kind of holder.
     */
    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_CHOOSING = 1;

    private final Context context;
    private final List<MsgMo> messages;
    /**
     * Ticks are kept by message id rather than position, so they stay on the right messages when
     * rows above them are removed.
     */
    private final Set<Long> selectedIds = new HashSet<>();
    private boolean choosing;
    /**
     * The swipe item currently slid open, or null; setOpenItem keeps this to at most one.
     */
    private ZSwipeItem openItem;
    private RecyclerView recyclerView;
    /**
     * Message count at which the next page was last asked for, so that one end of the list asks
     * once.
     */
    private int loadMoreAt = -1;

    public MessageAdapter(Context context, List<MsgMo> messages) {
        this.context = context;
        this.messages = messages;
        // 删除选中的消息
        View deleteButton = context instanceof Activity
                ? ((Activity) context).findViewById(R.id.msg_delete_button) : null;
        // The button is found only when the context is an Activity whose layout holds it; without
        // it, deleteSelected can still be called directly.
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteSelected();
                }
            });
        }
        // The screen adds each page to the list and then tells the adapter; ticks of messages no
        // longer listed are dropped before the list is laid out.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Example: with 20 messages, binding row 19 asks once and sets loadMoreAt to 20;
                // when the next page arrives and the list is notified, it returns to -1 so the new
                // last row can ask again.
                loadMoreAt = -1;
                dropUnlistedTicks();
            }
        });
    }

    /**
     * 记录当前打开的消息，同一时间只打开一条；null关闭已打开的消息
     */
    public void setOpenItem(ZSwipeItem item) {
        // Closing the previous item before storing the new one keeps a single row open; passing
        // the same item again leaves it open.
        if (openItem != null && openItem != item) {
            openItem.close();
        }
        openItem = item;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // A layout manager set by the screen is kept; otherwise rows are stacked by a default,
        // vertical LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return choosing ? TYPE_CHOOSING : TYPE_MESSAGE;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CHOOSING) {
            MoreMessageItem2Binding binding = MoreMessageItem2Binding.inflate(inflater, parent, false);
            return new MessageHolder(binding.getRoot(), null, null, binding);
        }
        // Child 0 of the swipe item is the button row and child 1 the message surface;
        // onBindViewHolder finds the buttons by that order.
        ZSwipeItem swipeItem = new ZSwipeItem(parent.getContext());
        swipeItem.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        swipeItem.addView(createActions(parent.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MoreMessageItemBinding binding = MoreMessageItemBinding.inflate(inflater, swipeItem, false);
        swipeItem.addView(binding.getRoot());
        return new MessageHolder(swipeItem, swipeItem, binding, null);
    }

    /**
     * 侧滑按钮：不再接收（第一个）、删除（第二个）
     */
    private LinearLayout createActions(Context context) {
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.addView(createAction(context, R.string.msg_refuse, R.color.darkgrey), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actions.addView(createAction(context, R.string.msg_delete, R.color.app_color_principal), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return actions;
    }

    private TextView createAction(Context context, int textId, int colorId) {
        TextView action = new TextView(context);
        // 20 dp turned into pixels: at a density of 2.0 the padding is 40 px, at 1.5 it is 30 px.
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        action.setPadding(padding, 0, padding, 0);
        action.setGravity(Gravity.CENTER);
        action.setText(textId);
        action.setTextColor(ContextCompat.getColor(context, R.color.white));
        action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        action.setBackgroundColor(ContextCompat.getColor(context, colorId));
        return action;
    }

    @Override
    public void onBindViewHolder(final MessageHolder holder, int position) {
        // 显示到最后一条时加载下一页
        if (position == messages.size() - 1 && loadMoreAt != messages.size()
                && PtrRefreshHandler.requestNextPage(recyclerView)) {
            loadMoreAt = messages.size();
        }
        MsgMo message = messages.get(position);
        // Only choosing rows carry a choosing binding; the tick box shows whether this message's
        // id is in selectedIds.
        if (holder.choosingBinding != null) {
            holder.choosingBinding.setItem(message);
            holder.choosingBinding.selectBox.setChecked(selectedIds.contains(message.getId()));
            holder.choosingBinding.executePendingBindings();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured at bind, because removals may
                    // have shifted the row; NO_POSITION means the row is leaving and the tap is
                    // ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        toggleSelected(messages.get(pos));
                        notifyItemChanged(pos);
                    }
                }
            });
            return;
        }

        final ZSwipeItem swipeItem = holder.swipeItem;
        holder.messageBinding.setItem(message);
        holder.messageBinding.executePendingBindings();
        // Resets any unfolding a recycled row kept from the message it showed before.
        holder.messageBinding.contentText.setMaxLines(2);
        // A recycled swipe item may have been open for an earlier message; forgetting and closing
        // it keeps the new message from showing its buttons.
        if (swipeItem == openItem) {
            openItem = null;
        }
        if (swipeItem.isOpen()) {
            swipeItem.close();
        }
        swipeItem.setOnSwipeListener(new ZSwipeItem.OnSwipeListener() {
            @Override
            public void onOpen(ZSwipeItem item) {
                setOpenItem(item);
            }

            @Override
            public void onClose(ZSwipeItem item) {
                if (openItem == item) {
                    openItem = null;
                }
            }
        });
        View surface = holder.messageBinding.getRoot();
        // A tap closes an open message first; otherwise it shows the whole text or folds it.
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only closes the open row and does not also fold or unfold this message.
                if (openItem != null) {
                    setOpenItem(null);
                    return;
                }
                TextView content = holder.messageBinding.contentText;
                // Flips between two lines and no limit: a folded text opens fully and an open one
                // folds back to two lines.
                content.setMaxLines(content.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
            }
        });
        surface.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so no tap follows it.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return false;
                }
                startChoosing(messages.get(pos));
                return true;
            }
        });
        // Relies on the child order set in onCreateViewHolder and createActions.
        ViewGroup actions = (ViewGroup) swipeItem.getChildAt(0);
        actions.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // The row is closed before the list changes so openItem does not point at a
                    // row about to be rebound.
                    setOpenItem(null);
                    refuse(messages.get(pos));
                }
            }
        });
        actions.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    setOpenItem(null);
                    delete(messages.get(pos));
                }
            }
        });
    }

    /**
     * 不再接收此类消息：设置保存到服务器，此类消息从列表移除
     */
    private void refuse(MsgMo message) {
        String msgType = message.getMsgType();
        // Without a type there is nothing to match, so nothing is sent or removed.
        if (msgType == null) {
            return;
        }
        // The type and "0" go to the screen only when it is a MsgManageAct; the removal below runs
        // either way.
        if (context instanceof MsgManageAct) {
            ((MsgManageAct) context).updateMessageSetting(msgType, "0");
        }
        Iterator<MsgMo> it = messages.iterator();
        while (it.hasNext()) {
            MsgMo other = it.next();
            // Every message of the same type goes, the pressed one included, and its tick goes
            // with it.
            if (msgType.equals(other.getMsgType())) {
                selectedIds.remove(other.getId());
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 开始选择消息，长按的消息先选中
     */
    private void startChoosing(MsgMo first) {
        setOpenItem(null);
        choosing = true;
        // Earlier ticks are cleared so choosing starts with just the long-pressed message, and the
        // screen is told a count of 1.
        selectedIds.clear();
        selectedIds.add(first.getId());
        notifyDataSetChanged();
        reportSelectedCount();
    }

    /**
     * Unticking the last message ends choosing.
     */
    private void toggleSelected(MsgMo message) {
        // remove returns false when the id was not ticked, so one call unticks or else ticks.
        // Example: ticks {5, 7}; tapping 7 leaves {5}, tapping 5 leaves {}, which ends choosing
        // and rebuilds the rows as swipe rows.
        if (!selectedIds.remove(message.getId())) {
            selectedIds.add(message.getId());
        }
        if (selectedIds.isEmpty()) {
            choosing = false;
            notifyDataSetChanged();
        }
        reportSelectedCount();
    }

    /**
     * 删除选中的消息并结束选择
     */
    public void deleteSelected() {
        Iterator<MsgMo> it = messages.iterator();
        while (it.hasNext()) {
            MsgMo message = it.next();
            if (selectedIds.contains(message.getId())) {
                it.remove();
            }
        }
        // Clearing before notifyDataSetChanged leaves the observer's dropUnlistedTicks nothing to
        // drop; the screen is then told 0.
        selectedIds.clear();
        choosing = false;
        notifyDataSetChanged();
        reportSelectedCount();
    }

    /**
     * 删除消息：从列表移除
     */
    private void delete(MsgMo message) {
        // indexOf matches by equals; a message already gone leaves the list untouched.
        int position = messages.indexOf(message);
        if (position >= 0) {
            messages.remove(position);
            // notifyItemRemoved does not fire the observer's onChanged, so the tick is dropped
            // here rather than by dropUnlistedTicks.
            notifyItemRemoved(position);
        }
        if (selectedIds.remove(message.getId())) {
            reportSelectedCount();
        }
    }

    private void dropUnlistedTicks() {
        Set<Long> listed = new HashSet<>();
        for (MsgMo message : messages) {
            listed.add(message.getId());
        }
        // retainAll returns true only when some tick was dropped, so the screen hears only of real
        // changes. Example: ticks {3, 8} with listed ids 3 and 4 become {3}, and a count of 1 is
        // reported.
        if (selectedIds.retainAll(listed)) {
            reportSelectedCount();
        }
    }

    private void reportSelectedCount() {
        if (context instanceof MsgManageAct) {
            ((MsgManageAct) context).updateSelectedCount(selectedIds.size());
        }
    }

    /**
     * Choosing rows hold only choosingBinding; swipe rows hold swipeItem and messageBinding;
     * unused fields are null, and onBindViewHolder picks its path by which binding is set.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {

        final ZSwipeItem swipeItem;
        final MoreMessageItemBinding messageBinding;
        final MoreMessageItem2Binding choosingBinding;

        MessageHolder(View itemView, ZSwipeItem swipeItem, MoreMessageItemBinding messageBinding,
                      MoreMessageItem2Binding choosingBinding) {
            super(itemView);
            this.swipeItem = swipeItem;
            this.messageBinding = messageBinding;
            this.choosingBinding = choosingBinding;
        }
    }
}
