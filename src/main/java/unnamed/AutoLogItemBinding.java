/*
 * Fills one auto log row with four values: the borrow name, a success or failure label with its
 * color, the formatted tender amount and the formatted add time. setAutoLog() stores the log and
 * raises bit 0x1, and invalidateAll() raises 0x2. executeBindings() recomputes all four texts and
 * the color whenever either bit is set. Formatting is left to FormatUtils, and the label and color
 * come from the root view's resources.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AutoLogMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class AutoLogItemBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout rootLayout;
  private final TextView borrowNameText;
  private final TextView statusText;
  private final TextView tenderMoneyText;
  private final TextView addtimeText;
  // variables
  private AutoLogMo autoLog;

  /**
   * No observables are registered, so field changes never mark this binding dirty. Only
   * setAutoLog() and invalidateAll() do.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long dirtyFlags = -1;

  /**
   * The root and four text views fill slots 0 to 4 by their binding tags, and each tag is cleared
   * after lookup. The last step schedules the first full bind.
   */
  public AutoLogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.borrowNameText = (TextView) bindings[1];
    this.borrowNameText.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    this.tenderMoneyText = (TextView) bindings[3];
    this.tenderMoneyText.setTag(null);
    this.addtimeText = (TextView) bindings[4];
    this.addtimeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
    switch (variableId) {
      case BR.item :
        setAutoLog((AutoLogMo) variable);
        return true;
    }
    return false;
  }

  /**
   * Null is accepted, and the next pass then shows the failure label and formatted zeros. The
   * field is written before bit 0x1 is raised, so a pass that sees the bit reads this log.
   */
  public void setAutoLog(AutoLogMo autoLog) {
    this.autoLog = autoLog;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public AutoLogMo getAutoLog() {
    return autoLog;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change during this pass raises new bits
    // and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults stand for a null log: status 0, amount 0, time 0 and a null name.
    int autoLogStatus = 0;
    int autoLogTenderMoney = 0;
    long autoLogAddtime = 0;
    AutoLogMo autoLog = this.autoLog;
    int autoLogStatusColor = 0;
    java.lang.String autoLogBorrowName = null;
    boolean autoLogStatusInt1Int0 = false;
    java.lang.String addtimeTextAutoLogAddtime = null;
    java.lang.String autoLogTenderMoneyInt = null;
    java.lang.String autoLogStatusStringSuccessStringFailString = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null log the getters are skipped and the defaults are formatted instead, so
      // formatMoney(0) and formatTime(0L) still run.
      if (autoLog != null) {
        // read autoLog.status
        autoLogStatus = autoLog.getStatus();
        // read autoLog.tenderMoney
        autoLogTenderMoney = autoLog.getTenderMoney();
        // read autoLog.addtime
        autoLogAddtime = autoLog.getAddtime();
        // read autoLog.borrowName
        autoLogBorrowName = autoLog.getBorrowName();
      }


      // read (autoLog.status) == (1)
      autoLogStatusInt1Int0 = (autoLogStatus) == (1);
      // read FormatUtils.formatMoney(autoLog.tenderMoney)
      autoLogTenderMoneyInt = FormatUtils.formatMoney(autoLogTenderMoney);
      // read FormatUtils.formatTime(autoLog.addtime)
      addtimeTextAutoLogAddtime = FormatUtils.formatTime(autoLogAddtime);
        if(autoLogStatusInt1Int0) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }


        // read (autoLog.status) == (1) ? @string/auto_status_success : @string/auto_status_fail
        autoLogStatusStringSuccessStringFailString = (autoLogStatusInt1Int0) ? (getRoot().getResources().getString(R.string.auto_status_success)) : (getRoot().getResources().getString(R.string.auto_status_fail));
        // read (autoLog.status) == (1) ? @color/app_color_secondary : @color/text_grey
        autoLogStatusColor = (autoLogStatusInt1Int0) ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
    }
    // Status 1 has produced the auto_status_success text in app_color_secondary. Any other value,
    // such as 0 or 2, gives auto_status_fail in text_grey. The strings are resolved through the
    // root view's resources, so they follow its current configuration.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setText(this.borrowNameText, autoLogBorrowName);
      ViewBindingAdapters.setText(this.statusText, autoLogStatusStringSuccessStringFailString);
      // statusText gets its label and its color in the same pass, so both always come from the
      // same status value.
      this.statusText.setTextColor(autoLogStatusColor);
      // tenderMoney is an int formatted by formatMoney, while addtime is a long passed to
      // formatTime.
      ViewBindingAdapters.setText(this.tenderMoneyText, autoLogTenderMoneyInt);
      ViewBindingAdapters.setText(this.addtimeText, addtimeTextAutoLogAddtime);
    }
  }
  public static AutoLogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AutoLogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (AutoLogItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.auto_log_item, root, attachToRoot, bindingComponent);
  }
  public static AutoLogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AutoLogItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent before the tag check in bind().
    return bind(inflater.inflate(R.layout.auto_log_item, null, false), bindingComponent);
  }
  public static AutoLogItemBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AutoLogItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only the auto_log_item root carries this tag; other views throw.
    if (!"layout/auto_log_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AutoLogItemBinding(bindingComponent, view);
  }
}
