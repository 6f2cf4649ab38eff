/*
 * Turns a list into ViewPager pages: each page is inflated from the ItemBinder's layout, bound to
 * its item and the binder's holder through BindingFactories, and handed back to ViewPager as a
 * Page that pairs the root view with the item. setItems moves the one RefreshCallback from the old
 * list to the new, so a later change to the list calls notifyDataSetChanged. ViewPager then asks
 * getItemPosition for each Page, which finds the item again by indexOf. The click handler also
 * looks the item up when tapped instead of keeping the index the page was built at.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager adapter whose pages are data-bound layouts, one page per item, each shown as its
 * ItemBinder chooses. An ObservableList is followed; pages whose item has left the list are
 * removed.
 */
public class ViewPagerAdapter<T> extends PagerAdapter implements BindableAdapter<T> {

    private final ItemBinder<T> itemBinder;
    /**
     * One callback for the adapter's whole life, so the object that unwatch gets is the same one
     * that watch registered earlier.
     */
    private final RefreshCallback<T> callback = new RefreshCallback<>(this);
    private List<T> items;
    private PageTitleProvider<T> pageTitleProvider;
    /**
     * Made from the first container's context and reused for every later page.
     */
    private LayoutInflater inflater;

    public ViewPagerAdapter(ItemBinder<T> itemBinder) {
        if (itemBinder == null) {
            throw new IllegalArgumentException("itemBinder must not be null");
        }
        this.itemBinder = itemBinder;
    }

    @Override
    public void setItems(List<T> items) {
        // A check by reference: binding the same list again adds no second callback and causes no
        // redraw, while a different list with equal contents still goes through.
        if (this.items == items) {
            return;
        }
        // The old list is unwatched before the new one is watched, so only the current list can
        // refresh this adapter.
        BindingFactories.unwatch(this.items, callback);
        BindingFactories.watch(items, callback);
        this.items = items;
        notifyDataSetChanged();
    }

    public void setPageTitleProvider(PageTitleProvider<T> pageTitleProvider) {
        this.pageTitleProvider = pageTitleProvider;
    }

    @Override
    public ItemBinder<T> getItemView() {
        return itemBinder;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // With no list there are zero pages, so ViewPager does not call instantiateItem or getItem
        // before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitleProvider == null ? null : pageTitleProvider.getPageTitle(position, items.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        final T item = items.get(position);
        // The binder gets the position and item before its layoutRes and variableId are read for
        // this page.
        itemBinder.select(position, item);
        ViewDataBinding binding = inflate(inflater, itemBinder.layoutRes(), container);
        bind(binding, itemBinder.variableId(), itemBinder.layoutRes(), position, item);
        // Read once per page, so a listener set on the holder after the page was built is not
        // added to it, and none is added while it is null.
        final BindingViewHolder.OnItemClickListener listener = itemBinder.holder().getOnItemClickListener();
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The page's current place, which changes when items before it come or go.
                    int current = items == null ? -1 : items.indexOf(item);
                    // A page built at index 2 whose item now sits at index 1 reports 1; if its
                    // item has been removed, indexOf gives -1 and the click is dropped.
                    if (current >= 0) {
                        listener.onItemClick(view, current);
                    }
                }
            });
        }
        container.addView(binding.getRoot());
        // ViewPager keeps this Page as the key for the page; destroyItem and isViewFromObject cast
        // the key back to Page, so all three must agree.
        return new Page(binding.getRoot(), item);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((Page) object).view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Page) object).view == view;
    }

    /**
     * A page keeps its place while its item is still in the list, and is removed otherwise.
     */
    @Override
    public int getItemPosition(Object object) {
        // With [a, b, c] changed to [a, c], the page of c returns 1 and moves, and the page of b
        // gets POSITION_NONE and is destroyed. indexOf compares with equals, so two equal items
        // both report the first index.
        int position = items == null ? -1 : items.indexOf(((Page) object).item);
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public void bind(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, T item) {
        // The position is not passed on; only the item and the shared holder reach
        // BindingFactories.
        BindingFactories.bind(binding, variableId, layoutRes, item, itemBinder.holder());
    }

    @Override
    public ViewDataBinding inflate(LayoutInflater inflater, @LayoutRes int layoutRes, ViewGroup parent) {
        return BindingFactories.inflate(inflater, layoutRes, parent);
    }

    public interface PageTitleProvider<T> {

        CharSequence getPageTitle(int position, T item);
    }

    private static final class Page {

        final View view;
        /**
         * Declared as Object because the nested class is static; getItemPosition compares it with
         * the list items through indexOf.
         */
        final Object item;

        Page(View view, Object item) {
            this.view = view;
            this.item = item;
        }
    }

    private static class RefreshCallback<T> extends BindingFactories.ListChangeCallback<ViewPagerAdapter<T>> {

        RefreshCallback(ViewPagerAdapter<T> adapter) {
            super(adapter);
        }

        @Override
        void refresh(ViewPagerAdapter<T> adapter) {
            // Any change to the watched list refreshes the whole pager, and each page's place is
            // then worked out again through getItemPosition.
            adapter.notifyDataSetChanged();
        }
    }
}
