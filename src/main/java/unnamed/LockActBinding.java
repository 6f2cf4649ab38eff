/*
 * Connects the two action text views of the lock_act layout to onPrimaryClick and onSecondaryClick
 * of a LockModel and paints the root with a gradient drawable. setModel registers the model as
 * observed field 0, stores it, sets bit 0x1 and schedules executeBindings. A whole-model change
 * notice or invalidateAll() also schedules a pass. Each pass rebinds two listener objects to the
 * current model and attaches them, or detaches both when the model is null; the listeners are
 * created once and kept for the life of the binding. The background depends on no variable and is
 * applied only in passes after invalidateAll().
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
 * Binds a LockModel's click handlers to the lock_act layout. Dirty bits: 0x1 means the model was
 * set or changed, and 0x2 is the full refresh from invalidateAll().
 */
public class LockActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the hint, the pattern view and two layouts that have no binding expression, in slots
     * 3 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout gestureBottom;
    public final TextView tvPrimaryAction;
    public final TextView lockHint;
    public final LockPatternView lockPattern;
    public final LinearLayout llLockSmall;
    public final TextView tvSecondaryAction;
    private final LinearLayout llRoot;
    /**
     * Created on the first pass with a non-null model and reused afterwards, so a model swap
     * rebinds the same object instead of allocating a new one.
     */
    private SecondaryClickListener secondaryListener;
    private PrimaryClickListener primaryListener;
    private LockModel model;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first pass
     * has run.
     */
    private long dirtyFlags = -1L;

    public LockActBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: slot 0, the model registered in setModel.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 and 2 are the action views, and 3 to 6 are the id-only
        // views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gestureBottom = (LinearLayout) bindings[6];
        this.tvPrimaryAction = (TextView) bindings[1];
        this.tvPrimaryAction.setTag(null);
        this.lockHint = (TextView) bindings[4];
        this.lockPattern = (LockPatternView) bindings[5];
        this.llLockSmall = (LinearLayout) bindings[3];
        this.tvSecondaryAction = (TextView) bindings[2];
        this.tvSecondaryAction.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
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
            // Sets only 0x2, which both reapplies the background and rebuilds the click listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.viewModel is the only accepted id; other ids return false.
            case BR.viewModel:
                setModel((LockModel) variable);
                return true;
        }
        return false;
    }

    public LockModel getModel() {
        return model;
    }

    public void setModel(LockModel model) {
        // Registers the new model as local field 0 before storing it. This is the field that
        // onFieldChange(int, Object, int) routes to onModelChanged.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under BR.viewModel and schedules the pass that attaches listeners for
        // the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((LockModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(LockModel Model, int fieldId) {
        switch (fieldId) {
            // Only the whole-model notice BR._all counts; notices for single properties return
            // false and schedule nothing.
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one lock keeps a change made during the pass for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LockModel model = this.model;
        LockActBinding.SecondaryClickListener modelOnSecondaryClickAndroidVie = null;
        LockActBinding.PrimaryClickListener modelOnPrimaryClickAndroidView = null;


        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {


                // With a null model both locals stay null, so the setOnClickListener calls below
                // remove the click handlers. The cached listeners keep their last model but are no
                // longer attached.
                if (model != null) {
                    // read model::onSecondaryClick
                    modelOnSecondaryClickAndroidVie = (((secondaryListener == null) ? (secondaryListener = new LockActBinding.SecondaryClickListener()) : secondaryListener).bindModel(model));
                    // read model::onPrimaryClick
                    modelOnPrimaryClickAndroidView = (((primaryListener == null) ? (primaryListener = new LockActBinding.PrimaryClickListener()) : primaryListener).bindModel(model));
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.tvPrimaryAction.setOnClickListener(modelOnPrimaryClickAndroidView);
            this.tvSecondaryAction.setOnClickListener(modelOnSecondaryClickAndroidVie);
        }
        // Checked apart from 0x1, so setting a model alone never reapplies the background.
        if ((dirtyFlags & 0x2L) != 0) {

            // The gradient drawable goes through FormatUtils.toBackground before the adapter
            // receives it.
            ViewBindingAdapters.setBackground(this.llRoot, FormatUtils.toBackground(getDrawableFromResource(R.drawable.shape_gradient_lock)));
        }
    }

    public static LockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static LockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LockActBinding) DataBindingUtil.inflate(inflater, R.layout.lock_act, root, attachToRoot, bindingComponent);
    }


    public static LockActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static LockActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lock_act, null, false), bindingComponent);
    }


    public static LockActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static LockActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged layout/lock_act_0 throws, so the casts in the constructor only meet
        // this layout's views.
        if (!"layout/lock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockActBinding(bindingComponent, view);
    }
    public static class SecondaryClickListener implements View.OnClickListener {
        private LockModel Model;
        /**
         * Stores the model and returns this listener, or null when the model is null, so the
         * result can go straight to setOnClickListener.
         */
        public SecondaryClickListener bindModel(LockModel value) {
            this.Model = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // On the executeBindings path this is attached only after a non-null model was bound.
            this.Model.onSecondaryClick(arg0);
        }
    }
    public static class PrimaryClickListener implements View.OnClickListener {
        private LockModel Model;
        public PrimaryClickListener bindModel(LockModel value) {
            this.Model = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.Model.onPrimaryClick(arg0);
        }
    }
    static {
        // Slots 1 and 2 are absent because those views are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_small, 3);
        sViewsWithIds.put(R.id.lock_hint, 4);
        sViewsWithIds.put(R.id.lock_pattern, 5);
        sViewsWithIds.put(R.id.gesture_bottom, 6);
    }
}
