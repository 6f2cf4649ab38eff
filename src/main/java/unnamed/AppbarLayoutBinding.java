/*
 * Wraps the appbar_layout layout, a root LinearLayout holding an AppBar, and switches the AppBar's
 * visibility from one boolean variable. setHidden() or setVariable(BR.hidden) raises bit 0x1 and
 * invalidateAll() raises 0x2. executeBindings() applies the value whenever either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.AppBar;

public class AppbarLayoutBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final AppBar appBar;
  private final LinearLayout rootLayout;
  // variables
  private boolean hidden;

  /**
   * Returns false because the superclass was told of no observable fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long dirtyFlags = -1;

  /**
   * Slot 0 is the root layout and slot 1 is the AppBar, and both tags are cleared after lookup.
   * The closing invalidateAll() makes the first pass show the AppBar, since hidden starts false.
   */
  public AppbarLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.appBar = (AppBar) bindings[1];
    this.appBar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      case BR.hidden :
        // The cast to Boolean is unboxed for setHidden, so a null variable throws
        // NullPointerException here.
        setHidden((Boolean) variable);
        return true;
    }
    return false;
  }

  /**
   * The field is written before bit 0x1 is raised, so the next executeBindings() sees the new
   * value.
   */
  public void setHidden(boolean hidden) {
    this.hidden = hidden;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hidden);
    super.requestRebind();
  }
  public boolean getHidden() {
    return hidden;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read after the flags are taken. A setHidden() that races with this pass is
    // either seen here or raises a new bit for the next pass.
    boolean hidden = this.hidden;

    // setVisible receives the negation of hidden: hidden true passes false, and hidden false
    // passes true.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setVisible(this.appBar, !hidden);
    }
  }
  public static AppbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AppbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (AppbarLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.appbar_layout, root, attachToRoot, bindingComponent);
  }
  public static AppbarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AppbarLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, then the tag check in bind() rejects views from other layouts.
    return bind(inflater.inflate(R.layout.appbar_layout, null, false), bindingComponent);
  }
  public static AppbarLayoutBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AppbarLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws unless the view is the root of appbar_layout, whose tag marks it.
    if (!"layout/appbar_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AppbarLayoutBinding(bindingComponent, view);
  }
}
