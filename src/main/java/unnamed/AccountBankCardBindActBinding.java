/*
 * Binds the bank-card form layout to an AddBankViewModel. The canSubmit field enables or disables
 * the confirm button, and the real name from the addBankInfo field fills nameText. Three cached
 * click listeners pass taps on the picker views and the confirm button to the model. Setters and
 * field callbacks mark bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under a lock and rewrites only the affected views, finishing with the included
 * app bar binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.InitialAddBankMo;
import com.rd.zhongqipiaoetong.view.NoDoubleClickButton;

public class AccountBankCardBindActBinding extends ViewDataBinding {

    /**
     * The appbar_layout include sits in the slot 0 view, and its binding goes to bindings slot 5.
     */
    private static final IncludedLayouts includes;

    /**
     * Maps the card number field's id to slot 6; that view has no binding tag and is found by id
     * only.
     */
    private static final SparseIntArray viewIds;

    public final EditText bankCardNum;
    public final TextView bindButton;
    public final TextView helpText;

    public final AppbarLayoutBinding appBar;
    private final LinearLayout container;
    /**
     * The submit control; its enabled state follows the model's canSubmit field.
     */
    private final NoDoubleClickButton confirmButton;
    private final TextView nameText;
    private ModelCClickListener modelCClickListener;
    private ModelBClickListener modelBClickListener;
    private ModelAClickListener modelAClickListener;

    private AddBankViewModel viewModel;
    /**
     * Bit meanings: 1 is canSubmit, 2 is addBankInfo, 4 is the app bar, 8 is a new view model, and
     * 16 is a full invalidate.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bank_card_num, 6);
        includes = new IncludedLayouts(
            7);
        includes.setIncludes(0, new String[]{"appbar_layout"},
            new int[]{5},
            new int[]{R.layout.appbar_layout});
    }

    public AccountBankCardBindActBinding(DataBindingComponent bindingComponent, View root) {
        // Three local field ids, 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Seven slots: 0 to 4 are tagged views, 5 is the app bar binding, and 6 is the card number
        // field found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        // No setTag(null) here, because this view was found by id and has no binding tag to clear.
        this.bankCardNum = (EditText) bindings[6];
        this.bindButton = (TextView) bindings[3];
        // Clears the locating tag once the view has been captured.
        this.bindButton.setTag(null);
        this.helpText = (TextView) bindings[2];
        this.helpText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.confirmButton = (NoDoubleClickButton) bindings[4];
        this.confirmButton.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[5];
        setRootTag(root);
        // Schedules the first full bind from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 falls in every mask used by executeBindings, so the next pass redoes all
            // views.
            dirtyFlags = 16L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included app bar's queued work also counts as pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The view model's variable id, reused by notifyPropertyChanged below.
            case BR.viewModel:
                setViewModel((AddBankViewModel) variable);
                break;
            default:
                // Unknown ids are reported as not handled.
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddBankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 triggers the listener, enabled-state and name branches on the next pass.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AddBankViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is canSubmit, 1 is addBankInfo, and 2 is the app bar, matching the updateRegistration
        // ids.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelBankCard((ObservableField<InitialAddBankMo>) object, fieldId);
            case 2:
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification sent by ObservableField.set marks bit 1.
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankCard(ObservableField<InitialAddBankMo> ViewModelBankCard, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAppBar(AppbarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 4 alone matches no branch below; the pass only reaches
                    // appBar.executePendingBindings.
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock, so a concurrent change is kept
        // for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String commonProtocolAddBankMoNa = null;
        ModelCClickListener dirtyFlagsVieAndViewModelJavaLangObjectNullVie2 = null;
        ObservableField<Boolean> viewModelEnabled = null;
        ObservableField<InitialAddBankMo> viewModelBankCard = null;
        InitialAddBankMo viewModelBankCardGet = null;
        ModelBClickListener dirtyFlagsVieAndViewModelJavaLangObjectNullVie = null;
        AddBankViewModel viewModel = this.viewModel;
        ModelAClickListener dirtyFlagsVieAndViewModelJavaLangObjectNullVie3 = null;
        Boolean viewModelEnabledGetBoolean = null;

        // For example, an addBankInfo change sets 2: 2 & 0x1a is nonzero, so the name is
        // refreshed, while 2 & 0x19 and 2 & 0x18 are zero, so enabled state and listeners are
        // untouched.
        if ((dirtyFlags & 0x1bL) != 0) {

            // With a null model the listener locals stay null, and the views below have their
            // listeners cleared.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // listeners are created once and reused on later bindings
                if (modelAClickListener == null) {
                    modelAClickListener = new ModelAClickListener();
                }
                dirtyFlagsVieAndViewModelJavaLangObjectNullVie3 = modelAClickListener.setViewModel(viewModel);
                if (modelBClickListener == null) {
                    modelBClickListener = new ModelBClickListener();
                }
                dirtyFlagsVieAndViewModelJavaLangObjectNullVie = modelBClickListener.setViewModel(viewModel);
                if (modelCClickListener == null) {
                    modelCClickListener = new ModelCClickListener();
                }
                dirtyFlagsVieAndViewModelJavaLangObjectNullVie2 = modelCClickListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelEnabled = viewModel.canSubmit;
                }
                // Moves the id 0 observer to the current canSubmit field; a null model passes
                // null.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    viewModelEnabledGetBoolean = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelBankCard = viewModel.addBankInfo;
                }
                // Re-registers id 1 on the current addBankInfo field, so later changes to it set
                // bit 2.
                updateRegistration(1, viewModelBankCard);

                if (viewModelBankCard != null) {
                    viewModelBankCardGet = viewModelBankCard.get();
                }

                // A null field or null value leaves the name null, so nameText is set with null.
                if (viewModelBankCardGet != null) {
                    commonProtocolAddBankMoNa = viewModelBankCardGet.getRealName();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // bindButton gets ModelA (onClickBankPicker), helpText gets ModelB (onClickOptionPicker),
            // and confirmButton gets ModelC (onClickSubmit).
            this.bindButton.setOnClickListener(dirtyFlagsVieAndViewModelJavaLangObjectNullVie3);
            this.helpText.setOnClickListener(dirtyFlagsVieAndViewModelJavaLangObjectNullVie);
            this.confirmButton.setOnClickListener(dirtyFlagsVieAndViewModelJavaLangObjectNullVie2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the real name read from the current bank info.
            ViewBindingAdapters.setText(this.nameText, commonProtocolAddBankMoNa);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button is enabled only for exactly Boolean.TRUE; a null field or value disables
            // it.
            this.confirmButton.setEnabled(Boolean.TRUE.equals(viewModelEnabledGetBoolean));
        }
        // Always flushes the app bar binding at the end of the pass.
        appBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class ModelCClickListener implements View.OnClickListener {
        private AddBankViewModel value;
        public ModelCClickListener setViewModel(AddBankViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Submits through the model held at the last bind.
            this.value.onClickSubmit(arg0);
        }
    }
    public static class ModelBClickListener implements View.OnClickListener {
        private AddBankViewModel value;
        public ModelBClickListener setViewModel(AddBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to helpText; forwards the tapped view to onClickOptionPicker.
            this.value.onClickOptionPicker(arg0);
        }
    }
    public static class ModelAClickListener implements View.OnClickListener {
        private AddBankViewModel value;
        public ModelAClickListener setViewModel(AddBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to bindButton; forwards the tapped view to onClickBankPicker.
            this.value.onClickBankPicker(arg0);
        }
    }

    public static AccountBankCardBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountBankCardBindActBinding)DataBindingUtil.inflate(inflater, R.layout.account_bank_card_bind_act, root, attachToRoot, bindingComponent);
    }
    public static AccountBankCardBindActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardBindActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the layout tag through bind.
        return bind(inflater.inflate(R.layout.account_bank_card_bind_act, null, false), bindingComponent);
    }
    public static AccountBankCardBindActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountBankCardBindActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with a null tag, throws.
        if (!"layout/account_bank_card_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardBindActBinding(bindingComponent, view);
    }

}
