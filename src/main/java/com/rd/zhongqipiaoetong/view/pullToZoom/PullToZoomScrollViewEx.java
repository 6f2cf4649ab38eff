/*
 * Wraps its own ScrollView, whose one child column holds the header container (the zoom view under
 * the header view) followed by the content view. A downward drag is taken only while the scroll
 * view sits at its top. onInterceptTouchEvent or onTouchEvent calls startDrag, each move then sets
 * the header container's height from the finger's travel, and lifting hands off to smoothReset,
 * which animates back to rest. headerHeight holds that resting height for every step. It comes
 * from setHeaderLayoutParams or, if that gave no positive height, from the header's height when a
 * drag starts.
 */
package com.rd.zhongqipiaoetong.view.pullToZoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 下拉放大的滚动视图: a scroll view whose top is a header over a zoom view, followed by the
 * content. Pulled down at the top, the header area stretches and uncovers more of the zoom view;
 * let go, it springs back, and a pull past the refresh distance asks the listener to refresh.
 */
public class PullToZoomScrollViewEx extends LinearLayout {

    /** The header grows by half the finger's travel. */
    private static final float FRICTION = 2.0f;
    private static final long RESET_DURATION = 200;

    private final ScrollView scrollView;
    private final LinearLayout rootContainer;
    private final FrameLayout headerContainer;
    private final int touchSlop;
    private final int refreshDistance;

    private View headerView;
    private View zoomView;
    private View contentView;
    private OnRefreshListener refreshListener;

    private int headerHeight;
    private float initialX;
    private float initialY;
    private boolean beingDragged;
    private ValueAnimator resetAnimator;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics()));

        headerContainer = new FrameLayout(context);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(VERTICAL);
        rootContainer.addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scrollView = new ScrollView(context) {
            @Override
            protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                                   int parentHeightMeasureSpec, int heightUsed) {
                // 内容不受可见高度限制，列表（如账户菜单）按全部内容测量
                super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightUsed);
            }
        };
        // Content shorter than the scroll view is stretched to its height.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        // With overscroll off there is no edge glow, so a pull at the top shows only the header
        // stretch.
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        scrollView.addView(rootContainer, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        updateHeader();
    }

    /**
     * The view behind the header, stretched with the header area.
     */
    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        updateHeader();
    }

    public void setContentView(View contentView) {
        // The previous content is removed first, so only one content view is held; it is added
        // after the header container and so always sits below it.
        if (this.contentView != null) {
            rootContainer.removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            rootContainer.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The resting size of the header area.
     */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        headerContainer.setLayoutParams(params);
        // A MATCH_PARENT or WRAP_CONTENT height is negative here, which startDrag treats like no
        // size and replaces with the measured height.
        headerHeight = params.height;
    }

    public void setPullDownToRefresh(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public ScrollView getRootScrollView() {
        return scrollView;
    }

    private void updateHeader() {
        // Rebuilt from scratch by each setter, so setting the header and zoom views in either
        // order ends with both. The zoom view is added first so it is drawn beneath the header
        // view.
        headerContainer.removeAllViews();
        if (zoomView != null) {
            headerContainer.addView(zoomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (headerView != null) {
            headerContainer.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private boolean isAtTop() {
        // Uses the scroll view's own offset; a pull is only taken when it is 0.
        return scrollView.getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && isAtTop()) {
                    float dy = ev.getY() - initialY;
                    float dx = ev.getX() - initialX;
                    // Needs downward travel past the touch slop that is also more vertical than
                    // horizontal, so sideways swipes and upward scrolls stay with the children.
                    if (dy > touchSlop && dy > Math.abs(dx)) {
                        startDrag();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the scroll view, and later moves
        // arrive in onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = ev.getY();
                // Keeps a down that no child consumed only when the scroll view is at the top.
                return isAtTop();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && isAtTop() && ev.getY() - initialY > touchSlop) {
                    startDrag();
                }
                if (beingDragged) {
                    // Travel counts from the down point, not from where the drag began, and is
                    // halved by FRICTION; an upward move never takes the header below rest. With a
                    // rest of 400 px and the finger 150 px below the down point, the height
                    // becomes 475.
                    setHeaderHeight(headerHeight + Math.round(Math.max(0, ev.getY() - initialY) / FRICTION));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // How far above its resting height the header is at the moment of lifting.
                    int pulled = headerContainer.getLayoutParams().height - headerHeight;
                    // Only a lift refreshes, never a cancel. At density 1 the refresh distance is
                    // 60 px, so the 475 px header above (pulled by 75) asks for a refresh.
                    if (pulled > refreshDistance && refreshListener != null
                            && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        refreshListener.onRefresh();
                    }
                    // The spring-back runs whether or not a refresh was asked for.
                    smoothReset();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startDrag() {
        beingDragged = true;
        if (resetAnimator != null) {
            // A new drag stops a running spring-back, so the finger continues from the current
            // height.
            resetAnimator.cancel();
        }
        if (headerHeight <= 0) {
            // No size was given, so the header rests at the height it has now.
            headerHeight = headerContainer.getHeight();
        }
    }

    private void setHeaderHeight(int height) {
        // Reuses the container's own params, so only the height changes.
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = height;
        headerContainer.setLayoutParams(params);
    }

    private void smoothReset() {
        int from = headerContainer.getLayoutParams().height;
        // At or below rest there is nothing to animate, so the height snaps straight to rest.
        if (from <= headerHeight) {
            setHeaderHeight(headerHeight);
            return;
        }
        resetAnimator = ValueAnimator.ofInt(from, headerHeight);
        resetAnimator.setDuration(RESET_DURATION);
        resetAnimator.setInterpolator(new DecelerateInterpolator());
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sets the height through the same path as a drag.
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        resetAnimator.start();
    }
}
