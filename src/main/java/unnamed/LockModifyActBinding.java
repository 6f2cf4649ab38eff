/*
 * Attaches the onModifyClick method of a LockModifyModel to the action text view of the
 * lock_modify_act layout and paints the root with a gradient drawable. setModel, also reached
 * through setVariable with BR.lockVM, stores the model, sets bit 0x1 and schedules
 * executeBindings; invalidateAll() sets 0x2 instead. A pass rebinds one reusable
 * ModifyClickListener to the current model and attaches it, or clears the click listener when
 * there is no model. The background is applied only when bit 0x2 is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.lock.LockPatternView;

/**
 * Binds a LockModifyModel's click handler to the lock_modify_act layout. Dirty bits: 0x1 means
 * setModel ran, and 0x2 is the full refresh from invalidateAll().
 */
public class LockModifyActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views: the two small layouts, the hint and the pattern view, in slots 2 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout llRoot;
    public final TextView tvHint;
    public final LinearLayout llModifySmall;
    public final LockPatternView lockPattern;
    public final LinearLayout llSetupSmall;
    private final TextView tvAction;
    /**
     * Made on the first pass that has a model and reused for every later model.
     */
    private ModifyClickListener modifyListener;
    private LockModifyModel model;
    /**
     * All bits are set until the constructor's invalidateAll() narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public LockModifyActBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 matches onFieldChange(int, Object, int), which watches no fields.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 is the action view, and 2 to 5 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvHint = (TextView) bindings[3];
        this.llModifySmall = (LinearLayout) bindings[2];
        this.lockPattern = (LockPatternView) bindings[5];
        this.llSetupSmall = (LinearLayout) bindings[4];
        this.tvAction = (TextView) bindings[1];
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.lockVM is accepted; any other id returns false.
            case BR.lockVM:
                setModel((LockModifyModel) variable);
                return true;
        }
        return false;
    }

    public LockModifyModel getModel() {
        return model;
    }

    public void setModel(LockModifyModel model) {
        // Unlike LockActBinding, the model is not registered as an observed field. Only setModel
        // or invalidateAll() triggers a new pass.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reported under BR.lockVM, the id that setVariable accepts.
        notifyPropertyChanged(BR.lockVM);
        super.requestRebind();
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
            // Snapshot and reset happen under one lock, so a setModel during the pass is not lost.
            this.dirtyFlags = 0;
        }
        LockModifyModel model = this.model;
        LockModifyActBinding.ModifyClickListener modelOnModifyClickAndroidVi = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the local null, so the listener on tvAction is removed
                // below. The cached listener keeps its previous model but is detached.
                if (model != null) {
                    // read model::onModifyClick
                    modelOnModifyClickAndroidVi = (((modifyListener == null) ? (modifyListener = new LockModifyActBinding.ModifyClickListener()) : modifyListener).bindModel(model));
                }
            }
        }
        // Runs only after invalidateAll(), since the background uses no variable; setModel alone
        // leaves it as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setBackground(this.llRoot, FormatUtils.toBackground(getDrawableFromResource(R.drawable.shape_gradient_lock)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Bits 0x1 and 0x2 both reattach, so a full refresh also restores the listener for the
            // current model.
            this.tvAction.setOnClickListener(modelOnModifyClickAndroidVi);
        }
    }

    public static LockModifyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static LockModifyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LockModifyActBinding) DataBindingUtil.inflate(inflater, R.layout.lock_modify_act, root, attachToRoot, bindingComponent);
    }


    public static LockModifyActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static LockModifyActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lock_modify_act, null, false), bindingComponent);
    }


    public static LockModifyActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static LockModifyActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/lock_modify_act_0 throws before any view is cast.
        if (!"layout/lock_modify_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockModifyActBinding(bindingComponent, view);
    }
    public static class ModifyClickListener implements View.OnClickListener {
        private LockModifyModel Model;
        public ModifyClickListener bindModel(LockModifyModel value) {
            this.Model = value;
            // Null in gives null out, so the result can be handed straight to setOnClickListener
            // to clear it.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings binds and attaches this listener only with a non-null model, so
            // Model is set on that path.
            this.Model.onModifyClick(arg0);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_modify_small, 2);
        sViewsWithIds.put(R.id.lock_modify_hint, 3);
        sViewsWithIds.put(R.id.lock_setup_small, 4);
        sViewsWithIds.put(R.id.lock_pattern, 5);
    }
}
