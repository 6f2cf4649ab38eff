package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;

import java.util.List;

/**
 * Data binding adapters that attach item adapters to AdapterView, ViewPager and RecyclerView. The
 * conversions turn layout attribute values into binders and factories.
 */
public class ViewBindingAdapters {

    /**
     * Because requireAll is false, any attribute may be absent and arrive as null. itemView alone
     * is enforced.
     */
    @BindingAdapter(value = {"itemView", "items", "adapter", "dropDownItemView", "itemIds", "itemIsEnabled"}, requireAll = false)
    public static <T> void bindAdapterView(AdapterView view,
                                           ItemBinder<T> itemView,
                                           List<T> items,
                                           AdapterViewFactory factory,
                                           BindingViewHolder dropDownItemView,
                                           AdapterViewAdapter.IdProvider<T> itemIds,
                                           AdapterViewAdapter.EnabledProvider<T> itemIsEnabled) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }

        if (factory == null) {
            factory = AdapterViewFactory.DEFAULT;
        }

        // An existing adapter is reused. It must be an AdapterViewAdapter, or this cast throws
        // ClassCastException.
        @SuppressWarnings("unchecked")
        AdapterViewAdapter<T> adapter = (AdapterViewAdapter<T>) view.getAdapter();
        // The factory runs only when the view has no adapter, so a later change to the "adapter"
        // attribute has no effect.
        if (adapter == null) {
            adapter = factory.create(view, itemView);
            view.setAdapter(adapter);
        }

        // These setters run on every binding, passing null for absent attributes.
        adapter.setDropDownItemView(dropDownItemView);
        adapter.setItems(items);
        adapter.setIdProvider(itemIds);
        adapter.setEnabledProvider(itemIsEnabled);
    }

    @BindingAdapter(value = {"itemView", "items", "adapter", "pageTitles"}, requireAll = false)
    public static <T> void bindViewPager(ViewPager viewPager,
                                         ItemBinder<T> itemView,
                                         List<T> items,
                                         ViewPagerFactory factory,
                                         ViewPagerAdapter.PageTitleProvider<T> pageTitles) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }

        if (factory == null) {
            factory = ViewPagerFactory.DEFAULT;
        }

        @SuppressWarnings("unchecked")
        ViewPagerAdapter<T> adapter = (ViewPagerAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            adapter = factory.create(viewPager, itemView);
            viewPager.setAdapter(adapter);
        }

        adapter.setItems(items);
        adapter.setPageTitleProvider(pageTitles);
    }

    /**
     * Lets a layout pass a BindingViewHolder wherever an ItemBinder is expected.
     */
    @BindingConversion
    public static ItemBinder createItemView(BindingViewHolder extra) {
        return ItemBinder.fromViewHolder(extra);
    }

    /**
     * Lets a layout pass a HuanKuanObservableList wherever an ItemBinder is expected.
     */
    @BindingConversion
    public static ItemBinder createItemView(HuanKuanObservableList<?> extra) {
        return ItemBinder.fromObservable(extra);
    }

    /**
     * A String attribute is taken as a method name, which BindingFactories resolves only when
     * create runs.
     */
    @BindingConversion
    public static AdapterViewFactory createAdapterViewFactory(final String methodName) {
        return new AdapterViewFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> AdapterViewAdapter<T> create(AdapterView adapterView, ItemBinder<T> itemView) {
                // The cast to the raw adapter type is checked, so a named method returning another
                // adapter class fails here.
                AdapterViewAdapter<T> adapter = (AdapterViewAdapter<T>) BindingFactories.newAdapter(methodName, itemView);
                return adapter;
            }
        };
    }

    @BindingConversion
    public static ViewPagerFactory createPagerAdapterFactory(final String methodName) {
        return new ViewPagerFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> ViewPagerAdapter<T> create(ViewPager viewPager, ItemBinder<T> itemView) {
                ViewPagerAdapter<T> adapter = (ViewPagerAdapter<T>) BindingFactories.newAdapter(methodName, itemView);
                return adapter;
            }
        };
    }

    @BindingAdapter(value = {"itemView", "items", "adapter", "itemIds"}, requireAll = false)
    public static <T> void bindRecyclerView(RecyclerView view,
                                            ItemBinder<T> itemView,
                                            List<T> items,
                                            ListListener factory,
                                            ListAdapterCallbacks.ItemChangeListener<T> changeListener) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }

        if (factory == null) {
            factory = ListListener.DEFAULT;
        }

        @SuppressWarnings("unchecked")
        ListAdapterCallbacks<T> adapter = (ListAdapterCallbacks<T>) view.getAdapter();
        if (adapter == null) {
            adapter = factory.create(view, itemView);
            // The change listener is set only when the adapter is created; later bindings do not
            // update it.
            adapter.setItemChangeListener(changeListener);
            view.setAdapter(adapter);
        }

        adapter.setItems(items);
    }

    @BindingAdapter(value = {"layoutManager"})
    public static void bindLayoutManager(RecyclerView recyclerView, LayoutManagerFactory.Creator creator) {
        // A null creator throws NullPointerException.
        recyclerView.setLayoutManager(creator.create(recyclerView));
    }

    @BindingConversion
    public static ListListener createRecyclerAdapterFactory(final String methodName) {
        return new ListListener() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> ListAdapterCallbacks<T> create(RecyclerView view, ItemBinder<T> itemView) {
                ListAdapterCallbacks<T> adapter = (ListAdapterCallbacks<T>) BindingFactories.newAdapter(methodName, itemView);
                return adapter;
            }
        };
    }
}
