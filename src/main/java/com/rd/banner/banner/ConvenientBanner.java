package com.rd.banner.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rd.banner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping banner: the pages come from a Banner.HolderCreator, one holder per page, and a row of
 * dots at the bottom shows which page is on. Once startTurning is called the pages turn by
 * themselves while the banner is on screen; a touch holds the turning until it is let go.
 */
public class ConvenientBanner extends RelativeLayout {

	private static final int DOT_COLOR_SELECTED = 0xFFFFFFFF;
	private static final int DOT_COLOR_NORMAL = 0x80FFFFFF;

	private final ViewPager viewPager;
	private final LinearLayout indicatorLayout;
	private final List<View> dots = new ArrayList<View>();
	private LoopPagerAdapter loopAdapter;
	private int realCount;

	private long turningInterval;
	/** Set by startTurning and cleared by stopTurning; a touch only pauses it. */
	private boolean turning;

	private final Runnable turnTask = new Runnable() {
		@Override
		public void run() {
			if (loopAdapter != null && realCount > 1) {
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			}
			postDelayed(this, turningInterval);
		}
	};

	public ConvenientBanner(Context context) {
		this(context, null);
	}

	public ConvenientBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		viewPager = new ViewPager(context);
		viewPager.setId(View.generateViewId());
		addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		indicatorLayout = new LinearLayout(context);
		indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
		indicatorLayout.setGravity(Gravity.CENTER);
		LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
		indicatorParams.addRule(CENTER_HORIZONTAL);
		indicatorParams.bottomMargin = dp(8);
		addView(indicatorLayout, indicatorParams);

		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (loopAdapter != null) {
					selectDot(loopAdapter.getRealPosition(position));
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// The two extra pages at the ends show the last and the first item; once the
				// scroll has settled on one of them the pager jumps to the real page it copies.
				if (state != ViewPager.SCROLL_STATE_IDLE || loopAdapter == null || realCount == 0) {
					return;
				}
				int position = viewPager.getCurrentItem();
				if (position == 0) {
					viewPager.setCurrentItem(realCount, false);
				} else if (position == realCount + 1) {
					viewPager.setCurrentItem(1, false);
				}
			}
		});
		setBackgroundResource(R.drawable.banner_default);
	}

	/**
	 * Shows the items, each on a page drawn by a holder from the creator, starting at the first.
	 * Without items the default banner image is shown.
	 */
	public <T> ConvenientBanner setPages(Banner.HolderCreator<T> creator, List<T> items) {
		realCount = items == null ? 0 : items.size();
		if (realCount == 0) {
			loopAdapter = null;
			viewPager.setAdapter(null);
			setBackgroundResource(R.drawable.banner_default);
		} else {
			loopAdapter = new LoopPagerAdapter(new HolderPagerAdapter<T>(creator, new ArrayList<T>(items)));
			viewPager.setAdapter(loopAdapter);
			viewPager.setCurrentItem(1, false);
			setBackgroundResource(0);
		}
		createDots();
		return this;
	}

	/**
	 * Turns to the next page every interval milliseconds while the banner is attached.
	 */
	public ConvenientBanner startTurning(long interval) {
		stopTurning();
		turningInterval = interval;
		turning = true;
		postDelayed(turnTask, interval);
		return this;
	}

	public void stopTurning() {
		turning = false;
		removeCallbacks(turnTask);
	}

	/**
	 * The item on show, 0 to count - 1; -1 without items.
	 */
	public int getCurrentItem() {
		return loopAdapter == null ? -1 : loopAdapter.getRealPosition(viewPager.getCurrentItem());
	}

	public void setCurrentItem(int position) {
		if (loopAdapter != null) {
			viewPager.setCurrentItem(loopAdapter.getVirtualPosition(position), true);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (turning) {
			int action = ev.getActionMasked();
			if (action == MotionEvent.ACTION_DOWN) {
				removeCallbacks(turnTask);
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				removeCallbacks(turnTask);
				postDelayed(turnTask, turningInterval);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (turning) {
			removeCallbacks(turnTask);
			postDelayed(turnTask, turningInterval);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(turnTask);
		super.onDetachedFromWindow();
	}

	private void createDots() {
		indicatorLayout.removeAllViews();
		dots.clear();
		// A single page needs no dots.
		if (realCount < 2) {
			return;
		}
		int size = dp(6);
		for (int i = 0; i < realCount; i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.leftMargin = dp(3);
			params.rightMargin = dp(3);
			indicatorLayout.addView(dot, params);
			dots.add(dot);
		}
		selectDot(0);
	}

	private void selectDot(int selected) {
		for (int i = 0; i < dots.size(); i++) {
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.OVAL);
			drawable.setColor(i == selected ? DOT_COLOR_SELECTED : DOT_COLOR_NORMAL);
			dots.get(i).setBackground(drawable);
		}
	}

	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}

	/**
	 * The real pages, one holder each; LoopPagerAdapter adds the copies at the ends.
	 */
	private static class HolderPagerAdapter<T> extends PagerAdapter {

		private final Banner.HolderCreator<T> creator;
		private final List<T> items;

		HolderPagerAdapter(Banner.HolderCreator<T> creator, List<T> items) {
			this.creator = creator;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Banner.Holder<T> holder = creator.createHolder();
			View view = holder.createView(container.getContext());
			holder.updateView(container.getContext(), position, items.get(position));
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
