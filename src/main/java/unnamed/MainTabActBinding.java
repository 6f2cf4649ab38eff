/*
 * Data binding for main_tab_act: maps the root, the four tab TextViews and the main_content frame.
 * It holds one MainTabController, set under BR.viewModel. In executeBindings, each tab gets a
 * listener that is made once and reused, which forwards clicks to the matching show method. Dirty
 * bit 0x1 marks a new controller and 0x2 a full invalidation; either one rebinds all four
 * listeners. Instances come from the inflate and bind factories, which check the layout's root
 * tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.MainTabController;
import com.rd.zhongqipiaoetong.R;

/**
 * The main screen: the tab fragments go into main_content, and each of the four bottom tabs shows
 * its tab through the controller. The tabs are TextViews, so the controller can tint the selected
 * tab's icon.
 */
public class MainTabActBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * main_content is found by its id and placed in slot 5; the root and the four tabs fill slots
     * 0 to 4 by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabList;
    @NonNull
    public final TextView tabAccount;
    @NonNull
    public final TextView tabMore;
    @NonNull
    public final FrameLayout mainContent;
    // listeners, one of each kind per binding, pointed at the current controller
    private ShowHomeClickListener showHomeListener;
    private ShowListClickListener showListListener;
    private ShowAccountClickListener showAccountListener;
    private ShowMoreClickListener showMoreListener;
    // variables
    @Nullable
    private MainTabController controller;
    /**
     * -1 until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainTabActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root, four tabs and main_content.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabHome = (TextView) bindings[1];
        this.tabHome.setTag(null);
        this.tabList = (TextView) bindings[2];
        this.tabList.setTag(null);
        this.tabAccount = (TextView) bindings[3];
        this.tabAccount.setTag(null);
        this.tabMore = (TextView) bindings[4];
        this.tabMore.setTag(null);
        this.mainContent = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, since executeBindings tests both bits through the 0x3 mask.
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

    /**
     * Only BR.viewModel is accepted; its value is cast to MainTabController, so any other type
     * throws ClassCastException. Other ids return false, so the caller knows they are not
     * variables of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setController((MainTabController) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the controller, marks bit 0x1, notifies listeners of BR.viewModel and schedules a
     * rebind; the tabs get their listeners on the next executeBindings, not at once.
     */
    public void setController(@Nullable MainTabController controller) {
        this.controller = controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MainTabController getController() {
        return controller;
    }

    /**
     * The controller is not observed, so changes inside it never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setController during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so all four tabs are bound to the same controller value in this pass.
        final MainTabController controller = this.controller;
        // Either a new controller (0x1) or a full invalidation (0x2) sets all four listeners
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a controller the tabs lose their click listeners.
            this.tabHome.setOnClickListener(controller == null ? null : ((showHomeListener == null) ? (showHomeListener = new ShowHomeClickListener()) : showHomeListener).bindModel(controller));
            // Each listener object is created on first use and then reused; bindModel only points
            // it at the current controller.
            this.tabList.setOnClickListener(controller == null ? null : ((showListListener == null) ? (showListListener = new ShowListClickListener()) : showListListener).bindModel(controller));
            this.tabAccount.setOnClickListener(controller == null ? null : ((showAccountListener == null) ? (showAccountListener = new ShowAccountClickListener()) : showAccountListener).bindModel(controller));
            this.tabMore.setOnClickListener(controller == null ? null : ((showMoreListener == null) ? (showMoreListener = new ShowMoreClickListener()) : showMoreListener).bindModel(controller));
        }
    }

    @NonNull
    public static MainTabActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id.
        return DataBindingUtil.<MainTabActBinding>inflate(inflater, R.layout.main_tab_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainTabActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.main_tab_act, null, false), bindingComponent);
    }

    @NonNull
    public static MainTabActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a main_tab_act layout carries this tag.
        if (!"layout/main_tab_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainTabActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to showHome of the bound controller.
     */
    public static class ShowHomeClickListener implements View.OnClickListener {
        /**
         * Set by bindModel; onClick relies on it not being null, which holds because the listener
         * is installed only when bindModel returns this.
         */
        private MainTabController controller;
        public ShowHomeClickListener bindModel(MainTabController value) {
            this.controller = value;
            // A null controller gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // Passes the clicked tab view on unchanged.
            this.controller.showHome(v);
        }
    }

    /**
     * Forwards clicks to showList of the bound controller.
     */
    public static class ShowListClickListener implements View.OnClickListener {
        /**
         * Same contract as ShowHomeClickListener: non-null whenever the listener is installed.
         */
        private MainTabController controller;
        public ShowListClickListener bindModel(MainTabController value) {
            this.controller = value;
            // A null controller gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.controller.showList(v);
        }
    }

    /**
     * Forwards clicks to showAccount of the bound controller.
     */
    public static class ShowAccountClickListener implements View.OnClickListener {
        /**
         * Same contract as ShowHomeClickListener: non-null whenever the listener is installed.
         */
        private MainTabController controller;
        public ShowAccountClickListener bindModel(MainTabController value) {
            this.controller = value;
            // A null controller gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.controller.showAccount(v);
        }
    }

    /**
     * Forwards clicks to showMore of the bound controller.
     */
    public static class ShowMoreClickListener implements View.OnClickListener {
        /**
         * Same contract as ShowHomeClickListener: non-null whenever the listener is installed.
         */
        private MainTabController controller;
        public ShowMoreClickListener bindModel(MainTabController value) {
            this.controller = value;
            // A null controller gives a null listener, so none is set without one to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View v) {
            // Passes the clicked tab view on unchanged.
            this.controller.showMore(v);
        }
    }
}
