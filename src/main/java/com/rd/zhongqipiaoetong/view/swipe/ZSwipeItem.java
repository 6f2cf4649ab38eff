/*
 * Slides the last child sideways over the first child, which is pinned to the right edge, with a
 * ViewDragHelper that both follows the finger and animates. The helper's callback keeps the
 * surface between minus the actions' width and zero, and on release settles it fully open or
 * closed. open() and close() use the same helper once laid out, or jump straight there otherwise.
 * Once the surface rests, updateOpenState compares its left edge with zero and tells the listener
 * only when the state flips.
 */
package com.rd.zhongqipiaoetong.view.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑列表项: two children, the actions (such as 删除) first and the item's surface on top.
 * Dragging the surface to the left uncovers the actions at the right edge; let go past half
 * their width, or with a fling, it stays open, otherwise it closes again.
 */
public class ZSwipeItem extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private final float minFlingVelocity;
    /**
     * Whether the surface's left edge was below zero when it last came to rest; onLayout reads it
     * to restore that position.
     */
    private boolean open;
    private OnSwipeListener swipeListener;

    public ZSwipeItem(Context context) {
        this(context, null);
    }

    public ZSwipeItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZSwipeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // 400dp per second in pixels; past this horizontal release speed the direction alone
        // decides.
        minFlingVelocity = 400 * getResources().getDisplayMetrics().density;
    }

    /**
     * Told when an item has opened or closed, so a list can keep one item open at a time.
     */
    public interface OnSwipeListener {
        void onOpen(ZSwipeItem item);

        void onClose(ZSwipeItem item);
    }

    public void setOnSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        slideTo(-getActionsWidth());
    }

    public void close() {
        slideTo(0);
    }

    private void slideTo(int left) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // The animation needs a layout and a distance to cover, and its end is reported through
        // STATE_IDLE; the other path moves the surface at once and updates the state itself.
        if (ViewCompat.isLaidOut(this) && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
            updateOpenState();
        }
    }

    /**
     * With fewer than two children there is neither surface nor actions, so open, close and
     * dragging do nothing.
     */
    private View getSurfaceView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getActionsView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getActionsWidth() {
        View actions = getActionsView();
        return actions == null ? 0 : actions.getWidth();
    }

    private void updateOpenState() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // A partly uncovered surface also counts as open.
        boolean nowOpen = surface.getLeft() < 0;
        if (nowOpen == open) {
            return;
        }
        open = nowOpen;
        if (swipeListener != null) {
            if (open) {
                swipeListener.onOpen(this);
            } else {
                swipeListener.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View actions = getActionsView();
        View surface = getSurfaceView();
        if (actions == null || surface == null) {
            return;
        }
        // The actions sit at the right edge, the surface covers them unless the item is open.
        int width = right - left;
        // The actions keep their vertical place but are moved flush to the right padding, wherever
        // FrameLayout put them.
        actions.layout(width - getPaddingRight() - actions.getMeasuredWidth(), actions.getTop(),
                width - getPaddingRight(), actions.getBottom());
        if (open) {
            // super.onLayout puts the surface back at its laid-out left, so an open item is
            // shifted again to minus the actions' width.
            surface.offsetLeftAndRight(-actions.getMeasuredWidth() - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Drives each frame of a settle started by smoothSlideViewTo or settleCapturedViewAt.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // The list must not take the gesture over for scrolling while the item is dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getActionsWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With actions 200px wide, a left of -250 becomes -200 and a left of 30 becomes 0.
            return Math.max(-getActionsWidth(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = getActionsWidth();
            boolean toOpen;
            if (xvel < -minFlingVelocity) {
                toOpen = true;
            } else if (xvel > minFlingVelocity) {
                toOpen = false;
            } else {
                // A slow release goes by position: with actions 200px wide, the surface opens only
                // if its left is below -100.
                toOpen = releasedChild.getLeft() < -width / 2;
            }
            dragHelper.settleCapturedViewAt(toOpen ? -width : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(ZSwipeItem.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only a resting surface updates the state, so the listener hears nothing during a
            // drag or a settle.
            if (state == ViewDragHelper.STATE_IDLE) {
                updateOpenState();
            }
        }
    }
}
