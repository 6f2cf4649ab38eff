/*
 * Shows the user's bank cards from a single request with load-more turned off, and can act as a
 * picker that returns the tapped card to the calling screen. loadBankCards replaces all items and
 * remembers the list-wide authorizeType, which bindItem later copies onto each card. It also hands
 * the TPP limits to the callback the owner supplied. The static binding adapter paints a card
 * header as a horizontal gradient whose colours depend on the bank code.
 */
package unnamed;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.BankCardListMo;
import com.rd.zhongqipiaoetong.module.account.model.BankCardMo;
import com.rd.zhongqipiaoetong.module.account.model.TppConfineMo;
import com.rd.zhongqipiaoetong.network.api.BankService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.Callback2;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardListAdapter extends BaseListAdapter<BankCardMo> {

    private BaseActivity activity;
    private boolean pickMode; // 标记是否用于选择提现卡
    private String authorizeType;
    private Callback2<TppConfineMo> confineCallback;

    public BankCardListAdapter(BaseActivity activity, boolean pickMode, Callback2<TppConfineMo> callback) {
        this.activity = activity;
        this.pickMode = pickMode;
        this.confineCallback = callback;
        // All cards come from the single bankList request, so paging stays disabled.
        loadMoreEnabled.set(false);
    }

    public void loadBankCards() {
        ApiClient.create(BankService.class).bankList().enqueue(new ApiCallback<BankCardListMo>() {
            @Override
            public void onSuccess(Call<BankCardListMo> call, Response<BankCardListMo> response) {
                if (loadState.isLoading()) {
                    loadState.setLoading(false);
                }
                authorizeType = response.body().getAuthorizeType();
                // Clearing before adding makes each reload replace the list instead of appending
                // duplicates.
                items.clear();
                items.addAll(response.body().getBankCardList());

                // The confine data is forwarded with 0 as the first argument on every successful
                // load, including when the card list is empty.
                confineCallback.onResult(0, response.body().getTppConfine());
                if (response.body().getBankCardList().size() < 1) {
                    loadState.setPrompt(R.string.empty_bank_card);
                }
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, BankCardMo mo) {
        holder.bind(BR.info, R.layout.account_bank_card_list_item).setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {//返回提现页面
                // Outside pick mode, a tap does nothing.
                if (pickMode) {
                    Intent intent = new Intent();
                    // pos is looked up in items at click time, and the card is returned under the
                    // "bankMO" key to the screen that started this one for a result.
                    intent.putExtra("bankMO", items.get(pos));
                    ActivityUtils.finishWithResult(ActivityUtils.getTopActivity(), intent);
                }
            }
        });
        // Every bound card receives the authorizeType from the latest load.
        mo.setAuthorizeType(authorizeType);
    }

    @BindingAdapter("bankCardBg")
    public static void setBankCardBg(View view, String bankCode) {
        int[] colors = new int[2];
        // bankCode must be non-null because equals is called on it. "ABC" gets the first colour
        // pair, and every other code, including an empty one, gets the second.
        if (bankCode.equals("ABC")) {
            colors[0] = 0xff1bad8b;
            colors[1] = 0xff0997b1;
        } else {
            colors[0] = 0xffe15962;
            colors[1] = 0xffe14d79;
        }


        GradientDrawable defaultDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        float dimen10 = 30;
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded, by 30 pixels.
        defaultDrawable.setCornerRadii(new float[]{dimen10, dimen10, dimen10, dimen10, 0, 0, 0, 0});
        view.setBackgroundDrawable(defaultDrawable);
    }

    private static StateListDrawable createStateDrawable(GradientDrawable defaultDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        float radii = 30;

        GradientDrawable selectorDrawable = new GradientDrawable();
        selectorDrawable.setCornerRadii(new float[]{radii, radii, radii, radii, 0, 0, 0, 0});
        selectorDrawable.setColor(Color.parseColor("#A0D0D0D0"));
        // StateListDrawable uses the first state set that matches, so the pressed, selected and
        // focused sets must come before the empty set, which matches everything and falls back to
        // defaultDrawable.
        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_window_focused}, selectorDrawable);
        drawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_focused}, selectorDrawable);
        drawable.addState(new int[]{android.R.attr.state_selected}, selectorDrawable);
        drawable.addState(new int[]{android.R.attr.state_focused}, selectorDrawable);
        drawable.addState(new int[]{}, defaultDrawable);
        return drawable;
    }
}
