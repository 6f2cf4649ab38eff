/*
 * Wraps a PagerAdapter so a ViewPager can loop. It reports two more pages than the wrapped
 * adapter, one extra at each end, and maps each of these virtual positions back to a real one.
 * Calls are forwarded to the wrapped adapter. With caching on, the items at the first and last
 * real positions are held instead of destroyed, so they can be handed back when the same position
 * is instantiated again. A data change in the wrapped adapter reaches the pager through this
 * adapter and empties that cache.
 */
package com.rd.banner.banner;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class LoopPagerAdapter extends PagerAdapter {

	private PagerAdapter adapter;
	/**
	 * Cached items are keyed by virtual position. An entry is added in destroyItem and removed
	 * when instantiateItem returns it.
	 */
	private SparseArray<CachedItem> cachedItems = new SparseArray<CachedItem>();
	private boolean cacheEnabled;

	LoopPagerAdapter(PagerAdapter adapter) {
		this.adapter = adapter;
		// The observer forwards onChanged to notifyDataSetChanged(), which drops every cached item
		// before calling super.
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}
		});
	}

	void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}

	@Override
	public void notifyDataSetChanged() {
		cachedItems = new SparseArray<LoopPagerAdapter.CachedItem>();
		super.notifyDataSetChanged();
	}

	/**
	 * Maps a virtual position to a real one. With three real items, 0 gives (-1)%3 = -1, plus 3 =
	 * 2, the last item; 1 gives 0; and 4 gives 3%3 = 0, the first item again. With no real items
	 * it returns 0.
	 */
	int getRealPosition(int position) {
		int realCount = getRealCount();
		if (realCount == 0) {
			return 0;
		}
		int realPosition = (position - 1) % realCount;
		// Java's % keeps the sign of the dividend, so virtual position 0 yields -1 and needs this
		// shift.
		if (realPosition < 0)
			realPosition += realCount;
		return realPosition;
	}

	/**
	 * This is the inverse of getRealPosition for 0 to getRealCount()-1: real 0 is virtual 1,
	 * because virtual 0 is the extra leading page.
	 */
	public int getVirtualPosition(int position) {
		return position + 1;
	}

	private int getFirstPosition() {
		return 1;
	}

	/**
	 * This is the virtual position of the last real item, equal to getRealCount(); with three
	 * items it is 3.
	 */
	private int getLastPosition() {
		return getFirstPosition() + getRealCount() - 1;
	}

	@Override
	public int getCount() {
		// There is one extra page on each side of the real ones, so three real items give five
		// pages, numbered 0 to 4.
		return adapter.getCount() + 2;
	}

	public int getRealCount() {
		return adapter.getCount();
	}

	public PagerAdapter getRealAdapter() {
		return adapter;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int realPosition;
		// Fragment-based adapters get the virtual position unmapped; every other adapter gets it
		// mapped through getRealPosition.
		if (adapter instanceof FragmentPagerAdapter
				|| adapter instanceof FragmentStatePagerAdapter) {
			realPosition = position;
		} else {
			realPosition = getRealPosition(position);
		}
		// A cached item is handed out once. It is removed from the cache as it is returned, so the
		// next call at that position goes to the wrapped adapter.
		if (cacheEnabled) {
			CachedItem cachedItem = cachedItems.get(position);
			if (cachedItem != null) {
				cachedItems.remove(position);
				return cachedItem.item;
			}
		}
		return adapter.instantiateItem(container, realPosition);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		int firstPosition = getFirstPosition();
		int lastPosition = getLastPosition();
		int realPosition;
		if (adapter instanceof FragmentPagerAdapter
				|| adapter instanceof FragmentStatePagerAdapter) {
			realPosition = position;
		} else {
			realPosition = getRealPosition(position);
		}
		// Only the first and last real positions are cached, and only with caching on. Every other
		// position is destroyed through the wrapped adapter right away.
		if (!cacheEnabled
				|| (position != firstPosition && position != lastPosition)) {
			adapter.destroyItem(container, realPosition, object);
		} else {
			cachedItems.put(position, new CachedItem(container, realPosition,
					object));
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		adapter.finishUpdate(container);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return adapter.isViewFromObject(view, object);
	}

	@Override
	public void restoreState(Parcelable bundle, ClassLoader classLoader) {
		adapter.restoreState(bundle, classLoader);
	}

	@Override
	public Parcelable saveState() {
		return adapter.saveState();
	}

	@Override
	public void startUpdate(ViewGroup container) {
		adapter.startUpdate(container);		
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		adapter.setPrimaryItem(container,position,object);
	}

	static class CachedItem {
		ViewGroup container;
		int position;
		Object item;

		public CachedItem(ViewGroup container, int position, Object item) {
			this.container = container;
			this.position = position;
			this.item = item;
		}
	}
}
