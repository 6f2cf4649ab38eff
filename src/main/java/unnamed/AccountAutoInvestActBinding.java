/*
 * Binds the auto-invest screen layout to an AutoInvestViewModel. The model's enabled field picks
 * the switch image and whether toggleText is shown, and its balanceAvailable field becomes the
 * money-formatted, highlighted title. Three click listeners forward taps to the model.
 * setViewModel, invalidateAll and field-change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose bits are set. The included app bar binding is invalidated, checked and executed
 * together with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AccountAutoInvestActBinding extends ViewDataBinding {

    /**
     * One included layout, appbar_layout, lives inside the view in slot 0, and its binding is
     * stored in bindings slot 5.
     */
    private static final IncludedLayouts includes;

    /**
     * Null because every bound view is found through its binding tag; no view is looked up by id
     * alone.
     */
    private static final SparseIntArray viewIds;

    public final ImageView switchImage;

    /**
     * The app bar binding is not refreshed on its own: invalidateAll, hasPendingBindings and
     * executeBindings each pass through to it.
     */
    public final AppbarLayoutBinding appBar;
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView toggleText;
    private final TextView helpText;
    /**
     * These listeners are cached across passes and are only ever handed the current view model.
     */
    private ModelBClickListener modelBClickListener;
    private ModelAClickListener modelAClickListener;
    private ModelCClickListener modelCClickListener;

    private AutoInvestViewModel viewModel;
    /**
     * Bit meanings: 1 is the enabled field, 2 is balanceAvailable, 4 is the app bar, 8 is a new
     * view model, and 16 is a full invalidate. It starts as all ones, and invalidateAll in the
     * constructor then sets it to 16.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = null;
        includes = new IncludedLayouts(
            6);
        includes.setIncludes(0, new String[]{"appbar_layout"},
            new int[]{5},
            new int[]{R.layout.appbar_layout});
    }

    public AccountAutoInvestActBinding(DataBindingComponent bindingComponent, View root) {
        // Three local field ids, 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Six slots: 0 to 4 are the tagged views of this layout, and 5 is the included app bar
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.switchImage = (ImageView) bindings[2];
        // Clears the tag that mapBindings used to locate the view, so the tag is free for other
        // use.
        this.switchImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.toggleText = (TextView) bindings[3];
        this.toggleText.setTag(null);
        this.helpText = (TextView) bindings[4];
        this.helpText.setTag(null);
        this.appBar = (AppbarLayoutBinding) bindings[5];
        setRootTag(root);
        // Schedules the first full bind; nothing is shown from the model until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 lies inside the 0x18, 0x19, 0x1a and 0x1b masks, so
            // the next pass recomputes every view.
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
        // Bindings count as pending while the included app bar still has its own work queued.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The variable id for the view model. notifyPropertyChanged reports the same id.
            case BR.viewModel:
                setViewModel((AutoInvestViewModel) variable);
                break;
            default:
                // Returns false for any id this layout does not declare, so callers can tell the
                // variable was ignored.
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AutoInvestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is part of all three inner masks, so a new model refreshes the listeners, the
            // switch state and the title.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AutoInvestViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the enabled field, 1 is
        // balanceAvailable, and 2 is the app bar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSwitchOn((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSwitchOn(ObservableField<Boolean> ViewModelSwitchOn, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so only that id marks the binding dirty;
            // any other id returns false.
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
                    // No mask in executeBindings tests bit 4 alone; a pass run for it only reaches
                    // appBar.executePendingBindings at the end.
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits in one locked step, so a change that arrives during
        // the pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        Drawable viewModelSwitchOnBooleanDraw = null;
        Spannable tempviewModelTitleGetInt = null;
        ObservableField<Boolean> viewModelSwitchOn = null;
        ObservableField<String> viewModelTitle = null;
        AutoInvestViewModel viewModel = this.viewModel;
        Boolean viewModelSwitchOnGet = null;
        ModelBClickListener viewModelJavaLangObjectNullViewM = null;
        ModelCClickListener viewModelJavaLangObjectNullViewM2 = null;
        ModelAClickListener viewModelJavaLangObjectNullViewM3 = null;

        // 0x1b covers bits 1, 2, 8 and 16. For example, an enabled change sets 1: 1 & 0x19 is
        // nonzero, so the switch is refreshed, while 1 & 0x18 and 1 & 0x1a are zero, so the
        // listeners and the title are left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

            // With a null model this block is skipped, so the locals stay null and the views below
            // lose their listeners.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // listeners are created once and reused on later bindings
                if (modelAClickListener == null) {
                    modelAClickListener = new ModelAClickListener();
                }
                viewModelJavaLangObjectNullViewM3 = modelAClickListener.setViewModel(viewModel);
                if (modelBClickListener == null) {
                    modelBClickListener = new ModelBClickListener();
                }
                viewModelJavaLangObjectNullViewM = modelBClickListener.setViewModel(viewModel);
                if (modelCClickListener == null) {
                    modelCClickListener = new ModelCClickListener();
                }
                viewModelJavaLangObjectNullViewM2 = modelCClickListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelSwitchOn = viewModel.enabled;
                }
                // Moves the id 0 observer to the current field; when the model is null, a null is
                // passed here.
                updateRegistration(0, viewModelSwitchOn);

                if (viewModelSwitchOn != null) {
                    viewModelSwitchOnGet = viewModelSwitchOn.get();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (Boolean.TRUE.equals(viewModelSwitchOnGet)) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // A null value leaves the drawable null; true picks switch_on and false picks
                // switch_off.
                if (viewModelSwitchOnGet != null) {
                    viewModelSwitchOnBooleanDraw = viewModelSwitchOnGet ? getDrawableFromResource(R.drawable.switch_on) : getDrawableFromResource(R.drawable.switch_off);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.balanceAvailable;
                }
                // Same re-registration under id 1, so later balanceAvailable changes set bit 2.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }

                // Runs even when the field or its value is null, in which case null is passed to
                // formatMoney. The result is highlighted with the secondary app color read from
                // the root view's resources.
                tempviewModelTitleGetInt = FormatUtils.highlight(FormatUtils.formatMoney((Object) viewModelTitleGet),
                        android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // switchImage opens the auto detail, toggleText opens the auto-invest log, and
            // helpText calls onToggleClick.
            this.switchImage.setOnClickListener(viewModelJavaLangObjectNullViewM);
            this.toggleText.setOnClickListener(viewModelJavaLangObjectNullViewM3);
            this.helpText.setOnClickListener(viewModelJavaLangObjectNullViewM2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setImageDrawable(this.switchImage, viewModelSwitchOnBooleanDraw);
            // toggleText is shown only when the value is exactly Boolean.TRUE; null counts as off.
            ViewBindingAdapters.setVisible(this.toggleText, Boolean.TRUE.equals(viewModelSwitchOnGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.setText(this.titleText, tempviewModelTitleGetInt);
        }
        // Runs on every pass, so pending app bar changes are applied even when none of this
        // layout's bits were set.
        appBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class ModelBClickListener implements View.OnClickListener {
        private AutoInvestViewModel value;
        /**
         * Returns null for a null model, so the view is given no listener instead of one with
         * nothing to call.
         */
        public ModelBClickListener setViewModel(AutoInvestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model held at the last bind.
            this.value.openAutoDetail(arg0);
        }
    }
    public static class ModelAClickListener implements View.OnClickListener {
        private AutoInvestViewModel value;
        public ModelAClickListener setViewModel(AutoInvestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to toggleText; passes the tapped view on to openAutoInvestLog.
            this.value.openAutoInvestLog(arg0);
        }
    }
    public static class ModelCClickListener implements View.OnClickListener {
        private AutoInvestViewModel value;
        public ModelCClickListener setViewModel(AutoInvestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to helpText; passes the tapped view on to onToggleClick.
            this.value.onToggleClick(arg0);
        }
    }

    public static AccountAutoInvestActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoInvestActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountAutoInvestActBinding)DataBindingUtil.inflate(inflater, R.layout.account_auto_invest_act, root, attachToRoot, bindingComponent);
    }
    public static AccountAutoInvestActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoInvestActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's layout tag in
        // bind.
        return bind(inflater.inflate(R.layout.account_auto_invest_act, null, false), bindingComponent);
    }
    public static AccountAutoInvestActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountAutoInvestActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with a null tag, throws.
        if (!"layout/account_auto_invest_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoInvestActBinding(bindingComponent, view);
    }

}
