/*
 * Binds one row of the score record from the value given to setMo. Two line views take the
 * visibilities it reports, and three texts show its type name, its score and its add time
 * formatted by FormatUtils.formatTime. Nothing here is observed, so the row changes only when
 * setMo or invalidateAll marks a bit and executeBindings runs. Bit 0x1 marks a new value and 0x2 a
 * full rebind. Both fall in the 0x3 mask, so any pass rewrites all five views.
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
import com.rd.zhongqipiaoetong.module.account.model.ScoreLogMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * One entry of the score record, drawn as a point on a time line: what the score was for, the score
 * and the time. The line above and below the point take the visibility the entry gives them, so the
 * line starts at the first entry and ends at the last.
 */
public class AccountScoreLogItemBinding extends ViewDataBinding {

    /**
     * No includes and no id-only views; all six views come from the tags mapped in the
     * constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View firstLine;
    @NonNull
    public final View secondLine;
    @NonNull
    public final TextView typeNameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView scoreText;
    // variables
    @Nullable
    private ScoreLogMo mo;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountScoreLogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing is watched, which is why onFieldChange answers false.
        super(bindingComponent, root, 0);
        // Six slots, in order: the root, the two lines and the three texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLine = (View) bindings[1];
        this.firstLine.setTag(null);
        this.secondLine = (View) bindings[2];
        this.secondLine.setTag(null);
        this.typeNameText = (TextView) bindings[3];
        this.typeNameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.scoreText = (TextView) bindings[5];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and lies inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.mo :
                setMo((ScoreLogMo) variable);
                break;
            default:
                // Any id other than BR.mo is refused with false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMo(@Nullable ScoreLogMo mo) {
        // Marks bit 0x1 and schedules a rebind; the row's views change later, in executeBindings.
        this.mo = mo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mo);
        super.requestRebind();
    }

    @Nullable
    public ScoreLogMo getMo() {
        return mo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setMo during the pass leaves a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreLogMo mo = this.mo;
        // These defaults are used when the value is null: both lines visible and all three texts
        // null.
        int firstLineVisible = View.VISIBLE;
        int secondLineVisible = View.VISIBLE;
        String moTypeName = null;
        String moScore = null;
        String timeText = null;
        // Either bit reruns everything, because all five views read from the same value and there
        // is no finer split.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mo != null) {
                // read mo.firstLineVisible
                firstLineVisible = mo.getFirstLineVisible();
                // read mo.secondLineVisible
                secondLineVisible = mo.getSecondLineVisible();
                // read mo.typeName
                moTypeName = mo.getTypeName();
                // read mo.score
                moScore = mo.getScore();
                // read mo.addTime
                timeText = FormatUtils.formatTime(mo.getAddTime());
            }
            // Set outside the null check, so setting null restores both lines and empties the
            // texts instead of leaving the previous content.
            this.firstLine.setVisibility(firstLineVisible);
            this.secondLine.setVisibility(secondLineVisible);
            ViewBindingAdapters.setText(this.typeNameText, moTypeName);
            ViewBindingAdapters.setText(this.timeText, timeText);
            ViewBindingAdapters.setText(this.scoreText, moScore);
        }
    }

    @NonNull
    public static AccountScoreLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates through DataBindingUtil
        // with the account_score_log_item layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountScoreLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountScoreLogItemBinding>inflate(inflater, R.layout.account_score_log_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountScoreLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountScoreLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by tag in bind.
        return bind(inflater.inflate(R.layout.account_score_log_item, null, false), bindingComponent);
    }

    @NonNull
    public static AccountScoreLogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountScoreLogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a account_score_log_item layout carries this tag.
        if (!"layout/account_score_log_item_0".equals(view.getTag())) {
            // Thrown for a view that is not the root of this layout, so a wrong view is never cast
            // into these fields.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountScoreLogItemBinding(bindingComponent, view);
    }
}
