/*
 * Adapter for the account menu grid, filled at construction with the provider's default items and
 * later extendable with an experience item or three loan items. Each cell click is turned from a
 * position into that item's title string id and passed to the caller's listener.
 */
package unnamed;

import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.AccountGridMo;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;

public class AccountGridAdapter extends BaseListAdapter<AccountGridMo> {

    private OnItemClickListener clickListener;
    private AccountBottomBinding bottomBinding;

    public AccountGridAdapter(AccountBottomBinding binding, OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        bottomBinding = binding;

        status = 9;

        items.addAll(AccountGridProvider.getGridItems(binding.getRoot().getContext()));

        // The items are already in memory, so loading is cleared at once and the grid shows them
        // instead of a loading state.
        loadState.setLoading(false);
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, AccountGridMo item) {
        // isPrincipal is true at even positions, so cells 0, 2 and 4 get true and cells 1, 3 and 5
        // get false.
        holder.bind(BR.item, R.layout.grid_account_item)
                .bindExtra(BR.isPrincipal, position % 2 == 0)
                .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Looks the position up in the current items, so appended items report
                        // their own title ids.
                        clickListener.onItemClick(v, items.get(position).getTitleId());
                    }
                });
    }

    public void addExpItem() {
        items.add(new AccountGridMo(bottomBinding.getRoot().getContext().getResources().getDrawable(R.drawable.icon_exp), R.string.account_exp));
    }

    public void addLoanItems() {
        // The first and third of these items share one drawable and differ only in title.
        items.add(new AccountGridMo(bottomBinding.getRoot().getContext().getResources().getDrawable(R.drawable.account_jiekuan), R.string.account_loan_manage));
        items.add(new AccountGridMo(bottomBinding.getRoot().getContext().getResources().getDrawable(R.drawable.account_huankuan), R.string.account_repayment_manage));
        items.add(new AccountGridMo(bottomBinding.getRoot().getContext().getResources().getDrawable(R.drawable.account_jiekuan), R.string.loan_title));
    }

}
