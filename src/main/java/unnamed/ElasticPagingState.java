/*
 * Paging state with an elastic vertical drag. The drag is measured against a page size of four
 * fifths of the content width, which is also reported as the page limit and the scaled width.
 * startTouch records the start y and page, and each move maps the drag below that start to a
 * capped ratio plus a damped overshoot. endTouch or markSettled store the ratio that
 * getSettleProgress later scales.
 */
package unnamed;

public class ElasticPagingState extends PagingState {

	private float elasticFactor = 0.5f;
	private float touchY;
	private float pageAtTouch;
	private float pageSize = 0;
	private int pageAtDeceleration;
	private float lastRatio;
	private float settledRatio = -1;

	@Override
	public void startTouch(float touchX, float touchY) {
		super.startTouch(touchX, touchY);
		this.touchY = touchY;
		pageAtTouch = getCurrentPage();
	}

	@Override
	public void endTouch() {
		super.endTouch();
		pageAtDeceleration = getCurrentPage();
		settledRatio = lastRatio;
	}

	@Override
	public void markSettled() {
		pageAtDeceleration = getCurrentPage();
		settledRatio = getSettleProgress();
	}

	@Override
	public void setContentWidth(int width) {
		super.setContentWidth(width);
		// Example: a width of 500 gives a page size of 400.
		pageSize = width * 4f / 5.0f;
	}

	@Override
	protected void applyDrag(float dx, float dy, float odx, float ody) {

		// dx and dy are absolute touch coordinates from moveTouch, so this branch is taken while
		// the finger is above where it went down.
		if (dy < touchY) {
			super.applyDrag(dx, dy, odx, ody);
		} else {
			float delta = dy - touchY;
			// Example with page size 400, page 0 at touch and start y 100: y 300 gives 100, ratio
			// 0.25, no overshoot and a target of 100; y 1100 gives 500, ratio capped at 1, elastic
			// 0.25, overshoot 46.875 and a target of (int)(400 + 23.4375) = 423.
			float newPageCount = pageAtTouch + delta * elasticFactor;
			float actualPageCount = newPageCount / pageSize;
			// A negative ratio pins the vertical offset to 0 and leaves lastRatio unchanged.
			if (actualPageCount < 0) {
				setOffset(odx, 0);
				return;
			}
			lastRatio = actualPageCount;
			actualPageCount = Math.abs(actualPageCount);

			actualPageCount = Math.min(1, actualPageCount);

			float elastic = Math.max(0, Math.min(newPageCount - pageSize, pageSize * 2) / pageSize);
			float elasticPage = (float) (elastic / 4 - Math.pow(elastic / 4, 2.0)) * 2 * pageSize;
			actualPageCount = (int) (actualPageCount * pageSize + elasticPage / 2);
			int delta2 = (int) actualPageCount - getCurrentPage();

			setOffset(dx, delta2);

		}

	}

	private float computeElastic(float newPageCount) {
		lastRatio = newPageCount / pageSize;
		float actualPageCount = Math.abs(lastRatio);

		actualPageCount = Math.min(1, actualPageCount);

		float elastic = Math.max(0, Math.min(newPageCount - pageSize, pageSize * 2) / pageSize);
		float elasticPage = (float) (elastic / 4 - Math.pow(elastic / 4, 2.0)) * 2 * pageSize;
		actualPageCount = (int) (actualPageCount * pageSize + elasticPage / 2);
		return 0;
	}

	@Override
	public int getPageLimit() {
		return getScaledWidth();
	}

	@Override
	public int getScaledWidth() {
		return (int) pageSize;
	}

	public float getSettleProgress() {
		// While touching, this returns the last drag ratio. After release with no positive settled
		// ratio or a release page of 0, it returns the current page divided by the limit. Otherwise
		// it returns the settled ratio scaled by the current page relative to the page at release.
		return isTouching() ? lastRatio
				: settledRatio <= 0 || pageAtDeceleration == 0 ? (1.0f * getCurrentPage() / getPageLimit()) : (settledRatio * getCurrentPage()
						/ pageAtDeceleration);
	}

}
