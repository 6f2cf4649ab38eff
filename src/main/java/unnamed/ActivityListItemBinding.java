/*
 * Binds one activity item to a single banner ImageView by loading the item's whole-image URL into
 * it, with a default banner drawable. setActivity() raises bit 0x1 and invalidateAll() raises bit
 * 0x2; either one schedules a rebind, and executeBindings() then reads the URL and calls the image
 * loader. The static inflate and bind methods build an instance from the activity_list_item
 * layout, and the constructor forces a first full bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.model.ActivityMo;

public class ActivityListItemBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final ImageView bannerImage;
  // variables
  private ActivityMo.Activity activity;

  /**
   * The constructor passes 0 observable fields to the superclass, so no field change can mark this
   * binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long dirtyFlags = -1;

  /**
   * Slot 0 of the mapped views is the root ImageView, and its tag is cleared after lookup. The
   * closing invalidateAll() replaces the -1 initial flags with 0x2, so the first pass binds fully.
   */
  public ActivityListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.bannerImage = (ImageView) bindings[0];
    this.bannerImage.setTag(null);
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
        setActivity((ActivityMo.Activity) variable);
        return true;
    }
    return false;
  }

  /**
   * Null is accepted and gives a null URL on the next pass. The field is written before bit 0x1 is
   * raised, so a pass that sees the bit reads the new item.
   */
  public void setActivity(ActivityMo.Activity activity) {
    this.activity = activity;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public ActivityMo.Activity getActivity() {
    return activity;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A set call that arrives during this pass
      // raises fresh bits and gets its own pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String activityImageUrl = null;
    ActivityMo.Activity activity = this.activity;

    // Mask 0x3 covers both the item bit and the full-rebind bit. With a null item the URL stays
    // null, and loadImage still receives the default banner drawable.
    if ((dirtyFlags & 0x3L) != 0) {

      if (activity != null) {
        // read activity.wholeImageUrl
        activityImageUrl = activity.getWholeImageUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.loadImage(this.bannerImage, activityImageUrl, getDrawableFromResource(R.drawable.banner_default), false);
    }
  }
  public static ActivityListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list_item, root, attachToRoot, bindingComponent);
  }
  public static ActivityListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no layout params are generated for the root, then goes through
    // the tag check in bind().
    return bind(inflater.inflate(R.layout.activity_list_item, null, false), bindingComponent);
  }
  public static ActivityListItemBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only the root of the activity_list_item layout carries this tag; any other view throws here.
    if (!"layout/activity_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityListItemBinding(bindingComponent, view);
  }
}
