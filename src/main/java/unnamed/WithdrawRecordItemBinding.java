/*
 * Turns a withdrawal record's status, cash and add time into display strings through FormatUtils
 * and writes them to the row's text views. The record arrives through setRecord() or
 * setVariable(BR.item), and executeBindings() recomputes all three strings in one pass. Instances
 * come only from the static inflate and bind methods, which require the
 * account_withdraw_record_item layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.WithdrawRecordMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * Binds one withdrawal record to a row of three text views. Bit 0x1 means the record was set and
 * bit 0x2 means a full rebind; executeBindings() refreshes every view when either is up.
 */
public class WithdrawRecordItemBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final TextView statusText;
  private final RelativeLayout rootLayout;
  private final TextView cashText;
  private final TextView timeText;
  // variables
  private WithdrawRecordMo record;

  /**
   * The superclass was given 0 observables, so this always reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long dirtyFlags = -1;

  /**
   * Slot 0 is the root, and slots 1 to 3 are the status, cash and time texts, all found by binding
   * tags and cleared after lookup. The closing invalidateAll() replaces the -1 initial flags with
   * 0x2.
   */
  public WithdrawRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.statusText = (TextView) bindings[1];
    this.statusText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cashText = (TextView) bindings[2];
    this.cashText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x2, dropping any pending 0x1. That loses nothing, because executeBindings()
   * tests the mask 0x3 and redraws all views either way.
   */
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
        // A value of another type throws ClassCastException here; null passes the cast.
        setRecord((WithdrawRecordMo) variable);
        return true;
    }
    return false;
  }

  /**
   * Null is accepted. The field is written before the bit is raised, so an executeBindings() that
   * sees bit 0x1 also reads the new record.
   */
  public void setRecord(WithdrawRecordMo record) {
    this.record = record;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public WithdrawRecordMo getRecord() {
    return record;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a setRecord() during this pass raise bit
    // 0x1 again and schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String recordStatus = null;
    java.lang.String recordCash = null;
    java.lang.String recordAddTime = null;
    WithdrawRecordMo record = this.record;
    java.lang.String cashText = null;
    java.lang.String statusTextStatus = null;
    java.lang.String timeTextAddTime = null;

    // The (Object) casts choose which FormatUtils overload formats each raw value. recordCash is
    // replaced by its formatted form before it becomes the format argument of withdraw_symbol.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null record all three raw values stay null and are still passed to the formatters.
      if (record != null) {
        // read record.addTime
        recordAddTime = record.getAddTime();
        // read record.status
        recordStatus = record.getStatus();
        // read record.cash
        recordCash = record.getCash();
      }

      // read FormatUtils.formatWithdrawStatus(record.status)
      statusTextStatus = FormatUtils.formatWithdrawStatus((Object) recordStatus);
      // read FormatUtils.formatMoney(record.cash)
      recordCash = FormatUtils.formatMoney((Object) recordCash);
      // read FormatUtils.formatTime(record.addTime)
      timeTextAddTime = FormatUtils.formatTime((Object) recordAddTime);
      // read @string/withdraw_symbol
      cashText = getRoot().getResources().getString(R.string.withdraw_symbol, recordCash);
    }
    // The local cashText shadows the view field, so the view is reached through this.cashText. All
    // three views are set together under the same mask.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setText(this.statusText, statusTextStatus);
      ViewBindingAdapters.setText(this.cashText, cashText);
      ViewBindingAdapters.setText(this.timeText, timeTextAddTime);
    }
  }
  public static WithdrawRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static WithdrawRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (WithdrawRecordItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_withdraw_record_item, root, attachToRoot, bindingComponent);
  }
  public static WithdrawRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static WithdrawRecordItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no layout params are generated for the root, then bind() checks
    // the tag.
    return bind(inflater.inflate(R.layout.account_withdraw_record_item, null, false), bindingComponent);
  }
  public static WithdrawRecordItemBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static WithdrawRecordItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Views that are not the root of account_withdraw_record_item lack this tag and throw.
    if (!"layout/account_withdraw_record_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new WithdrawRecordItemBinding(bindingComponent, view);
  }
}
