/*
 * Looks up the nine app bar views from the appbar layout and hands them out as public fields,
 * leaving their contents to code that holds those fields. A static id-to-slot map tells
 * mapBindings where to place each view. The constructor casts each slot to its view type and
 * schedules the first binding pass. The static inflate and bind methods are the entry points, and
 * both end in the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;

/**
 * Holds references to the nine app bar views. No value is written to them, because
 * executeBindings() only clears the flags.
 */
public class AppbarBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbar_bg, 1);
    sViewsWithIds.put(R.id.left_parent, 2);
    sViewsWithIds.put(R.id.appbar_left, 3);
    sViewsWithIds.put(R.id.appbar_left_text, 4);
    sViewsWithIds.put(R.id.appbar_title, 5);
    sViewsWithIds.put(R.id.right_parent, 6);
    sViewsWithIds.put(R.id.appbar_right, 7);
    sViewsWithIds.put(R.id.appbar_right_text, 8);
    sViewsWithIds.put(R.id.appbar_error, 9);
  }
  // views
  private final LinearLayout rootLayout;
  public final RelativeLayout appBarRoot;
  public final TextView errorText;
  public final ImageView leftIcon;
  public final TextView leftText;
  public final ImageView rightIcon;
  public final TextView rightText;
  public final TextView titleText;
  public final FrameLayout leftParent;
  public final FrameLayout rightParent;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title observable. Its change only raises bit 0x1; executeBindings()
    // reads no bits.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only the whole-object notification BR._all is acted on. A change to any single property id
   * returns false and leaves the flags as they are.
   */
  private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  // dirty flag
  private long dirtyFlags = -1;

  public AppbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 passed to the superclass is the count of observable local fields, and it matches the
    // single case in onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    // Each cast must match the view type at that id in the layout, or building the binding throws
    // ClassCastException. Only the root has its tag cleared, since the other nine views are found
    // by id.
    this.appBarRoot = (RelativeLayout) bindings[1];
    this.errorText = (TextView) bindings[9];
    this.leftIcon = (ImageView) bindings[3];
    this.leftText = (TextView) bindings[4];
    this.rightIcon = (ImageView) bindings[7];
    this.rightText = (TextView) bindings[8];
    this.titleText = (TextView) bindings[5];
    this.leftParent = (FrameLayout) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rightParent = (FrameLayout) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 rather than OR-ing it in discards bit 0x1. The pass that follows does the
      // same work either way.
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
    // BR.error is reported as handled, but its value is not kept. Any other id returns false,
    // which tells the caller that this layout has no such variable.
    switch (variableId) {
      case BR.error :
        return true;
    }
    return false;
  }

  public void setTitle(android.databinding.ObservableField<java.lang.String> title) {
  }
  public android.databinding.ObservableField<java.lang.String> getTitle() {
    return null;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings() report false until the next change.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (AppbarBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.appbar, root, attachToRoot, bindingComponent);
  }
  public static AppbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AppbarBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent before the tag check, so no layout params are generated for the
    // root.
    return bind(inflater.inflate(R.layout.appbar, null, false), bindingComponent);
  }
  public static AppbarBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AppbarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only the root of the appbar layout carries this tag; binding any other view throws.
    if (!"layout/appbar_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AppbarBinding(bindingComponent, view);
  }
}
