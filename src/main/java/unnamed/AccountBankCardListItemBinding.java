/*
 * Declares the binding type for a bank card list row: three shared row views, plus setters for the
 * card and an item view model that a concrete subclass supplies. The static inflate and bind
 * methods go through DataBindingUtil, which returns the concrete binding for this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.BankCardMo;

public abstract class AccountBankCardListItemBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final TextView bankName;

    public final TextView bankType;
    /**
     * The subclass resolves the views from the inflated row and passes them up, so these fields
     * are set before its own constructor body runs.
     */
    protected AccountBankCardListItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView logoImage
        , TextView bankName
        , TextView bankType
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.logoImage = logoImage;
        this.bankName = bankName;
        this.bankType = bankType;
    }
    /**
     * Setting the card is what feeds the row's text, image and button.
     */
    public abstract void setBankCard(BankCardMo bankCard);

    public abstract void setItemViewModel(BankCardListAdapter itemViewModel);

    public static AccountBankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBankCardListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBankCardListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountBankCardListItemBinding)DataBindingUtil.inflate(inflater, R.layout.account_bank_card_list_item, root, attachToRoot, bindingComponent);
    }
    public static AccountBankCardListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the row.
        return (AccountBankCardListItemBinding)DataBindingUtil.inflate(inflater, R.layout.account_bank_card_list_item, null, false, bindingComponent);
    }
    public static AccountBankCardListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Goes through the binding lookup for this layout id rather than constructing a class
        // directly.
        return (AccountBankCardListItemBinding)bind(bindingComponent, view, R.layout.account_bank_card_list_item);
    }

}
