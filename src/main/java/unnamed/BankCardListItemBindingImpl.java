/*
 * Fills a bank card row from a BankCardMo: logo, bank name, masked number, row background by card
 * id, and a fast-payment button whose text, visibility and click action come from the card. The
 * row has no observable fields, so it is only redrawn when setBankCard or invalidateAll sets a
 * dirty bit. executeBindings then rewrites every row view together from the current card.
 * setVariable accepts BR.viewModel but stores nothing for it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.BankCardMo;

public class BankCardListItemBindingImpl extends AccountBankCardListItemBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps the bank type view's id to slot 5; it is found by id only, so its tag is not cleared
     * below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private BankCardMo bankCard;
    private ToFastClickListener toFastClickListener;
    private final RelativeLayout root;
    private final TextView toFastButton;
    private final TextView bankNumber;

    /**
     * Bit 2 is a new card and bit 4 is a full invalidate; executeBindings tests both with mask
     * 0x6.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.bank_type, 5);
    }

    public BankCardListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 4 are tagged views, and 5 is the bank type text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private BankCardListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Zero local fields, because the row observes nothing and onFieldChange never marks it
        // dirty.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
        );
        this.logoImage.setTag(null);
        this.bankName.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.toFastButton = (TextView) bindings[3];
        this.toFastButton.setTag(null);
        this.bankNumber = (TextView) bindings[4];
        this.bankNumber.setTag(null);
        // Links the root view to this binding, which the static bind and inflate methods rely on.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside 0x6, so the next pass rewrites all row views.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.info: {
                setBankCard((BankCardMo) variable);
            }
            break;
            // Returns true for BR.viewModel although no value is kept.
            case BR.viewModel:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(BankCardListAdapter ItemViewModel) {
    }

    public BankCardListAdapter getItemViewModel() {
        return null;
    }

    @Override
    public void setBankCard(BankCardMo BankCard) {
        this.bankCard = BankCard;
        synchronized (this) {
            // Bit 2 alone is enough to redo the whole row on the next pass.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public BankCardMo getBankCard() {
        return bankCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String bankCardLogoPicUrl = null;
        BankCardMo bankCard = this.bankCard;
        String bankCardToFastJavaLangStringToFastToFas = null;
        String bankCardBank = null;
        ToFastClickListener dirtyFlagsBankCardAndBankCardJavaLangObjectNu3 = null;
        String bankCardId = null;
        boolean bankCardToFastJavaLangBooleanFalse = false;
        String bankCardBankNo = null;
        boolean bankCardToFastJavaLangBooleanToFas = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null card, every value keeps its default: null strings, false flags and no
            // listener.
            if (bankCard != null) {
                bankCardLogoPicUrl = bankCard.getLogoPicUrl();
                // the listener is created once and reused on later bindings
                if (toFastClickListener == null) {
                    toFastClickListener = new ToFastClickListener();
                }
                dirtyFlagsBankCardAndBankCardJavaLangObjectNu3 = toFastClickListener.setBankCard(bankCard);
                bankCardToFastJavaLangBooleanFalse = bankCard.isShow();
                bankCardId = bankCard.getId();
                bankCardBank = bankCard.getBank();
                bankCardToFastJavaLangBooleanToFas = bankCard.isFastPayment();
                bankCardBankNo = bankCard.getBankNo();
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(bankCardToFastJavaLangBooleanToFas) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: isFastPayment true gives the bc_isFast string; false, including a null
            // card, gives bc_toFast.
            bankCardToFastJavaLangStringToFastToFas = bankCardToFastJavaLangBooleanToFas ? getRoot().getResources().getString(R.string.bc_isFast) : getRoot().getResources().getString(R.string.bc_toFast);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.loadImage(this.logoImage, bankCardLogoPicUrl, (Drawable) null, false);
            ViewBindingAdapters.setText(this.bankName, bankCardBank);
            // The row background is picked from the card id by a static helper.
            BankCardListAdapter.setBankCardBg(this.root, bankCardId);
            this.toFastButton.setOnClickListener(dirtyFlagsBankCardAndBankCardJavaLangObjectNu3);
            ViewBindingAdapters.setText(this.toFastButton, bankCardToFastJavaLangStringToFastToFas);
            // The button is shown only when isShow is true, so it is hidden for a null card.
            ViewBindingAdapters.setVisible(this.toFastButton, bankCardToFastJavaLangBooleanFalse);
            ViewBindingAdapters.setText(this.bankNumber, bankCardBankNo);
        }
    }
    // Listener Stub Implementations
    public static class ToFastClickListener implements View.OnClickListener{
        private BankCardMo bankCard;

        public ToFastClickListener setBankCard(BankCardMo bankCard) {
            this.bankCard = bankCard;
            // Returns null for a null card, so no listener is attached to the button.
            return bankCard == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the card's own toFast handler.
            this.bankCard.toFast(arg0);
        }
    }
}
