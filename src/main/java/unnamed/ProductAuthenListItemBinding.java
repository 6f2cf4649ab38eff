/*
 * Binds one row of the product_authen_list_item layout to an AuthenticationMo: a name, a passed or
 * not-passed label, and a time. setAuthenticationInfo or setVariable stores the model, marks it
 * dirty and asks for a rebind. executeBindings then takes the flags, clears them, and writes the
 * three texts and the label's colour. Every static inflate and bind factory ends in the
 * constructor, which takes the tagged views from the layout and schedules a first pass with no
 * model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.AuthenticationMo;

/**
 * One authentication of a borrower: its name, whether it is passed (status 1) and when.
 */
public class ProductAuthenListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    // variables
    @Nullable
    private AuthenticationMo authenticationInfo;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The start value -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductAuthenListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the four tagged views of the layout, root first, in the order the
        // casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // So the first pass runs with a null model: name and time are null, and the label reads
        // not passed, in grey.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags, because a setter may change them while a pass is reading and
        // clearing them.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag still set means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.authentication_info :
                setAuthenticationInfo((AuthenticationMo) variable);
                break;
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuthenticationInfo(@Nullable AuthenticationMo authenticationInfo) {
        this.authenticationInfo = authenticationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authentication_info);
        // requestRebind schedules a pass rather than binding at once, so several sets in a row are
        // folded into one pass.
        super.requestRebind();
    }

    @Nullable
    public AuthenticationMo getAuthenticationInfo() {
        return authenticationInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change inside an AuthenticationMo shows only after the
        // model is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under one lock, so a set made during the pass marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationMo authenticationInfo = this.authenticationInfo;
        String name = null;
        boolean passed = false;
        String time = null;
        // 0x3 covers both a new model and invalidateAll. For example, setAuthenticationInfo from a
        // clean state sets 0x1, 0x1 & 0x3 is 1, and all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, name and time stay null and passed stays false.
            if (authenticationInfo != null) {
                // read authentication_info.name
                name = authenticationInfo.getName();
                // read authentication_info.status == "1"
                passed = "1".equals(authenticationInfo.getStatus());
                // read authentication_info.time
                time = authenticationInfo.getTime();
            }
            ViewBindingAdapters.setText(this.nameText, name);
            // Status "1" gives authen_passed. Any other status, null included, gives
            // authen_not_passed, since equals is called on the literal.
            ViewBindingAdapters.setText(this.statusText, getRoot().getResources().getString(passed ? R.string.authen_passed : R.string.authen_not_passed));
            // The colour follows the same test: text_red when passed, text_grey otherwise.
            this.statusText.setTextColor(getColorFromResource(this.statusText, passed ? R.color.text_red : R.color.text_grey));
            ViewBindingAdapters.setText(this.timeText, time);
        }
    }

    @NonNull
    public static ProductAuthenListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductAuthenListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProductAuthenListItemBinding>inflate(inflater, R.layout.product_authen_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductAuthenListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductAuthenListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and handed to bind, which checks its tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.product_authen_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ProductAuthenListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductAuthenListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a product_authen_list_item layout carries this tag.
        if (!"layout/product_authen_list_item_0".equals(view.getTag())) {
            // A view from any other layout fails here, before any cast is made.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAuthenListItemBinding(bindingComponent, view);
    }
}
