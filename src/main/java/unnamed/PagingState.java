/*
 * Tracks a touch-driven paging position. Content size and scale give the scaled sizes. startTouch
 * and moveTouch feed drags to applyDrag, which subclasses override. setCurrentPage keeps the
 * previous page for the transition queries. Pages are compared directly with widths, so page
 * values act as positions on the same scale as contentWidth and the scaled width.
 */
package unnamed;

import android.graphics.PointF;

public class PagingState {

	public static final int INITIAL_STATE = 0;

	protected int scaledWidth = 0;

	protected int scaledHeight = 0;

	private int contentWidth;
	private int contentHeight;
	private float offsetX;
	private float offsetY;

	private PointF touchPoint = new PointF();
	private int currentPage = 0;
	private int previousPage = 0;

	private boolean enabled = true;

	private int pageAtTouchDown = 0;

	private float scale = 1.2f;

	private float flingFactor = 1.7f;

	private boolean touching = false;
	/**
	 * -1 means no explicit limit; getPageLimit then falls back to contentWidth.
	 */
	private int pageLimit = -1;
	private int settledPage = 0;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isTouching() {
		return touching;
	}

	public float getFlingFactor() {
		return flingFactor;
	}

	public void setFlingFactor(float flingFactor) {
		this.flingFactor = flingFactor;
	}

	public void endTouch() {
		touching = false;
	}

	public void markSettled() {
		this.settledPage = currentPage;
	}

	public boolean isSettled() {
		// True once the page has reached or passed the page stored by markSettled.
		return currentPage >= settledPage;
	}

	protected void applyDrag(float dx, float dy, float odx, float ody) {

		// Example: a vertical move of 17 with the default flingFactor of 1.7 gives an offset of
		// 10; the horizontal move passes through unchanged.
		setOffset(odx, ody / flingFactor);

	}

	public void setScale(float scale) {
		this.scale = scale;
		scaledWidth = (int) (scale * contentWidth);
		scaledHeight = (int) (scale * contentHeight);
	}

	public float getScale() {
		return scale;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public void fitToWidth(int width) {

		// Needs a nonzero contentWidth; with 0 the float scale becomes infinite or NaN.
		this.scale = width * 1f / contentWidth;
		this.scaledWidth = width;
		this.scaledHeight = (int) (scale * contentHeight);

	}

	public void startTouch(float touchX, float touchY) {
		touching = true;
		pageAtTouchDown = currentPage;
		touchPoint.set(touchX, touchY);
	}

	/**
	 * startTouch must come first so that touchPoint holds the last point; updating it after the
	 * drag makes each odx and ody the move since the previous event.
	 */
	public final void moveTouch(float touchX, float touchY) {
		applyDrag(touchX, touchY, touchX - touchPoint.x, touchY - touchPoint.y);
		touchPoint.set(touchX, touchY);
	}

	protected void setOffset(float x, float y) {
		offsetX = x;
		offsetY = y;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public int getPreviousPage() {
		return previousPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public final void setCurrentPage(int page) {

		// The hook runs even when the page is unchanged, and previous then equals current.
		previousPage = this.currentPage;
		this.currentPage = page;
		onPageChanged(currentPage, previousPage);

	}

	protected void onPageChanged(int currentPage, int previousPage) {

	}

	public int getContentWidth() {
		return contentWidth;
	}

	public void setContentWidth(int width) {
		contentWidth = width;
		updateScaledSize();
	}

	public void setContentHeight(int height) {
		contentHeight = height;
		updateScaledSize();
	}

	protected void updateScaledSize() {
		scaledWidth = (int) (scale * contentWidth);
		scaledHeight = (int) (scale * contentHeight);
	}

	public void copyFrom(PagingState state) {
		// Copies only the page pair and the content width; scale, scaled sizes, offsets, limit and
		// touch state are neither copied nor recomputed.
		currentPage = state.currentPage;
		previousPage = state.previousPage;
		contentWidth = state.contentWidth;
	}

	public boolean hasCurrentPage() {
		return currentPage > 0;
	}

	public boolean isAtFirstPage() {
		// True right after moving from page 0 to a positive page.
		return previousPage == 0 && hasCurrentPage();
	}

	public boolean isLeavingFirstPage() {
		return previousPage != 0 && isOnFirstPage();
	}

	public boolean isAtEnd() {
		return currentPage >= getScaledWidth();
	}

	public boolean isPageChangedSinceTouch() {
		return currentPage != pageAtTouchDown;
	}

	public boolean isOnFirstPage() {
		return currentPage == 0;
	}

	public boolean isCrossingEnd() {
		return previousPage < getScaledWidth() && currentPage >= getScaledWidth();
	}

	public boolean isCrossingLastPage() {
		return previousPage < contentWidth && currentPage >= contentWidth;
	}

	public boolean isBeyondLimit() {
		return currentPage > getPageLimit();
	}

	public void setPageLimit(int pageLimit) {
		this.pageLimit = pageLimit;
	}

	public int getPageLimit() {
		return pageLimit >= 0 ? pageLimit : contentWidth;
	}

	public boolean isOnPage(int page) {
		return currentPage == page;
	}

	public float getPreviousProgress() {
		// Example: page 50 with a content width of 200 gives 0.25; a width of 0 gives 0 instead of
		// dividing.
		return contentWidth == 0 ? 0 : (previousPage * 1.0f / contentWidth);
	}

	public float getProgress() {
		return contentWidth == 0 ? 0 : (currentPage * 1.0f / contentWidth);
	}

	public boolean isInvalid(int page) {
		return page < 0;
	}

}
