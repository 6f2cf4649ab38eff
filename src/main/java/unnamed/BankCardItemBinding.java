/*
 * Binds one bank card row to a BankCardMo: logo image, bank name, card number, a background picked
 * from the card id and a tappable fast payment text. It extends AccountBankCardListItemBinding,
 * handing it the logo, bank name and bank type views, and keeps the root layout and the two other
 * texts itself. setBankCard marks the binding dirty and requests a rebind, and executeBindings
 * reads the card, chooses the fast payment label and updates every view. A view model variable is
 * accepted but not stored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

public class BankCardItemBinding extends AccountBankCardListItemBinding  {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bank type view is found by its id into slot 5, which is why its tag is not cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_type, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView fastPayText;
    @NonNull
    private final android.widget.TextView bankNoText;
    // variables
    @Nullable
    private com.rd.zhongqipiaoetong.module.account.model.BankCardMo bankCard;
    /**
     * Created on the first pass that has a card and then only repointed at the current one.
     */
    @Nullable
    private ToFastClickListener clickListener;
    /**
     * 0x2 marks a new card and 0x4 a full refresh; the value stays -1 until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public BankCardItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be mapped before the superclass constructor runs, because it takes three
        // of them, and Java allows that work only inside the constructor call's arguments, so the
        // array is built here and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BankCardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the superclass receives the image from slot 1, the bank name from
        // slot 2 and the bank type from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // logoImage and bankName are the views just handed to the superclass; their tags are
        // cleared here like those of the local views.
        this.logoImage.setTag(null);
        this.bankName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fastPayText = (android.widget.TextView) bindings[3];
        this.fastPayText.setTag(null);
        this.bankNoText = (android.widget.TextView) bindings[4];
        this.bankNoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies inside the 0x6 mask, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info and viewModel ids return true; only info stores anything.
        if (BR.info == variableId) {
            setBankCard((com.rd.zhongqipiaoetong.module.account.model.BankCardMo) variable);
        }
        else if (BR.viewModel == variableId) {
            // accepted, but the layout only uses this variable's type for a static call
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores the argument and stores nothing, so getViewModel always returns null.
     */
    @Override
    public void setItemViewModel(@Nullable BankCardListAdapter ItemViewModel) {
    }
    @Nullable
    public BankCardListAdapter getViewModel() {
        return null;
    }
    @Override
    public void setBankCard(@Nullable com.rd.zhongqipiaoetong.module.account.model.BankCardMo BankCard) {
        this.bankCard = BankCard;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new card refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Nullable
    public com.rd.zhongqipiaoetong.module.account.model.BankCardMo getBankCard() {
        return bankCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change made during the update triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression values
        java.lang.String bankCardLogoPicUrl = null;
        com.rd.zhongqipiaoetong.module.account.model.BankCardMo bankCard = this.bankCard;
        java.lang.String bankCardToFastBankNo = null;
        java.lang.String bankCardToFastId = null;
        java.lang.String bankCardToFastBank = null;
        boolean bankCardToFastIsFastPayment = false;
        boolean bankCardToFastIsShow = false;
        java.lang.String bankCardToFastFastPayment = null;
        ToFastClickListener clickListenerSetBankCardBankCard = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null card the values stay null or false and the listener stays null, so
                // fastPayText gets no click listener, shows the bc_toFast label and receives false
                // for visibility.
                if (bankCard != null) {
                    // read bankCard.logoPicUrl
                    bankCardLogoPicUrl = bankCard.getLogoPicUrl();

                    // The listener is created lazily and then reused; setBankCard only swaps the
                    // card it points at.
                    if(this.clickListener  == null) {
                        this.clickListener  = new ToFastClickListener();
                    }
                    this.clickListener .setBankCard(bankCard);
                    clickListenerSetBankCardBankCard = this.clickListener ;
                    // read bankCard.show
                    bankCardToFastIsShow = bankCard.isShow();
                    // read bankCard.id
                    bankCardToFastId = bankCard.getId();
                    // read bankCard.bank
                    bankCardToFastBank = bankCard.getBank();
                    // read bankCard.fastPayment
                    bankCardToFastIsFastPayment = bankCard.isFastPayment();
                    // read bankCard.bankNo
                    bankCardToFastBankNo = bankCard.getBankNo();
                }
            // These bits mark which label branch is taken, in the local copy only: 0x10 for a fast
            // payment card, which shows bc_isFast, and 0x8 otherwise, which shows bc_toFast;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(bankCardToFastIsFastPayment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bankCard.fastPayment
                bankCardToFastFastPayment = bankCardToFastIsFastPayment ? getRoot().getResources().getString(R.string.bc_isFast) : getRoot().getResources().getString(R.string.bc_toFast);
        }

        // The logo is loaded from the card's URL with a null drawable and false, the background
        // comes from the static BankCardListAdapter.setBankCardBg using the card id, and
        // fastPayText's visibility follows isShow.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapters.loadImage(this.logoImage, bankCardLogoPicUrl, (Drawable) null, false);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, bankCardToFastBank);
                BankCardListAdapter.setBankCardBg(this.rootLayout, bankCardToFastId);
                this.fastPayText.setOnClickListener(clickListenerSetBankCardBankCard);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.fastPayText, bankCardToFastFastPayment);
                ViewBindingAdapters.setVisible(this.fastPayText, bankCardToFastIsShow);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNoText, bankCardToFastBankNo);
        }
    }
    // Listener Stub Implementations
    public static class ToFastClickListener implements android.view.View.OnClickListener{
        /**
         * The card taps are forwarded to, replaced on each pass that has a card.
         */
        private com.rd.zhongqipiaoetong.module.account.model.BankCardMo bankCard;

        public ToFastClickListener setBankCard(com.rd.zhongqipiaoetong.module.account.model.BankCardMo bankCard) {
            this.bankCard = bankCard;
            // Returns null for a null card, so the result can serve directly as either a listener
            // or none.
            return this.bankCard == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the card's toFast.
            this.bankCard.toFast(arg0);
        }
    }
}
