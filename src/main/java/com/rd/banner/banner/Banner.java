package com.rd.banner.banner;

import android.content.Context;
import android.view.View;

/**
 * The parts a ConvenientBanner is built from: a Holder draws one page, and a HolderCreator makes
 * a fresh Holder for every page the banner instantiates.
 */
public interface Banner {

	/**
	 * One page of the banner.
	 */
	interface Holder<T> {

		/**
		 * Creates the page's view. Called once per holder, before any updateView.
		 */
		View createView(Context context);

		/**
		 * Shows the item at the given position (0 to count - 1) in the view made by createView.
		 */
		void updateView(Context context, int position, T data);
	}

	interface HolderCreator<T> {

		Holder<T> createHolder();
	}
}
