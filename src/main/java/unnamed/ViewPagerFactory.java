package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Creates the adapter that bindViewPager attaches to a ViewPager which has none yet. DEFAULT makes
 * a plain ViewPagerAdapter.
 */
public interface ViewPagerFactory {

    ViewPagerFactory DEFAULT = new ViewPagerFactory() {
        @Override
        public <T> ViewPagerAdapter<T> create(ViewPager viewPager, ItemBinder<T> itemBinder) {
            return new ViewPagerAdapter<>(itemBinder);
        }
    };

    <T> ViewPagerAdapter<T> create(ViewPager viewPager, ItemBinder<T> itemBinder);
}
