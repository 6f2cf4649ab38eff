package unnamed;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Pull-to-refresh callbacks of a list or detail screen, set on its PtrClassicFrameLayout through
 * the binding. Every callback does nothing until a subclass overrides it, and screens override one
 * of each kind under the name that suits them:
 * <ul>
 * <li>a frame callback, called once when the handler is bound to the frame (the first load, or
 * storing the frame, or starting an autoRefresh);</li>
 * <li>a reset callback, called first whenever a refresh begins (paging goes back to the start);</li>
 * <li>a refresh callback, called right after the reset (the first page or the detail is loaded
 * again).</li>
 * </ul>
 * Binding the same handler to the same frame again calls nothing. A list that pages asks for its
 * next page with dispatchLoadMore, which calls the refresh callbacks without the reset.
 */
public abstract class PtrRefreshHandler extends RefreshState {

    private static final Map<PtrFrameLayout, PtrRefreshHandler> attached = new WeakHashMap<>();

    private PtrClassicFrameLayout attachedFrame;

    /**
     * The handler bound to the frame, or null; for lists whose rows are shown by an adapter of
     * their own, which ask for the next page through it.
     */
    public static PtrRefreshHandler of(PtrFrameLayout frame) {
        return attached.get(frame);
    }

    /**
     * For a list shown by an adapter of its own, once its last row is shown: asks the handler of
     * the frame around the list for the next page, unless the frame is refreshing or its last
     * page is shown. Whether it asked.
     */
    public static boolean requestNextPage(View list) {
        View parent = list;
        while (parent != null && !(parent instanceof PtrFrameLayout)) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        final PtrFrameLayout frame = (PtrFrameLayout) parent;
        final PtrRefreshHandler handler = frame == null ? null : of(frame);
        if (handler == null || frame.isRefreshing() || Boolean.TRUE.equals(frame.getTag())) {
            return false;
        }
        // Not while the rows are being laid out.
        frame.post(new Runnable() {
            @Override
            public void run() {
                if (!frame.isRefreshing()) {
                    handler.dispatchLoadMore(frame);
                }
            }
        });
        return true;
    }

    /**
     * Refreshes every list in the window that shows the view: each frame bound to a handler
     * there loads again from its first page.
     */
    public static void refreshAll(View view) {
        View root = view.getRootView();
        for (PtrFrameLayout frame : new ArrayList<>(attached.keySet())) {
            if (frame.getRootView() == root) {
                frame.autoRefresh();
            }
        }
    }

    // frame callbacks: once, when bound to the frame

    public void onRefresh(PtrClassicFrameLayout frame) {
    }

    public void onUIReset(PtrClassicFrameLayout frame) {
    }

    public void onRefreshPrepare(PtrClassicFrameLayout frame) {
    }

    public void onRefreshComplete(PtrClassicFrameLayout frame) {
    }

    public void onRefreshClassic(PtrClassicFrameLayout frame) {
    }

    public void onLoadMore(PtrClassicFrameLayout frame) {
    }

    public void onInit(PtrClassicFrameLayout frame) {
    }

    // reset callbacks: first, when a refresh begins

    public void onReset() {
    }

    public void reset() {
    }

    public void resetPage() {
    }

    public void onUIRefreshPrepare() {
    }

    public void onRefreshCancel() {
    }

    public void openProductInfo() {
    }

    // refresh callbacks: after the reset

    public void onRefresh(PtrFrameLayout frame) {
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
    }

    public void onLoadMore(PtrFrameLayout frame) {
    }

    public void loadDetail(PtrFrameLayout frame) {
    }

    public void onLoad(PtrFrameLayout frame) {
    }

    /**
     * The frame this handler was last bound to; null before that and after detach.
     */
    public final PtrClassicFrameLayout getAttachedFrame() {
        return attachedFrame;
    }

    /**
     * Unbinds this handler from its frame, which then calls it no more.
     */
    public final void detach() {
        PtrClassicFrameLayout frame = attachedFrame;
        attachedFrame = null;
        if (frame != null) {
            attached.remove(frame);
            ViewBindingAdapters.setPtrHandler(frame, null);
        }
    }

    /**
     * Asks for the next page: the refresh callbacks run, the reset callbacks do not.
     */
    public final void dispatchLoadMore(PtrFrameLayout frame) {
        onRefresh(frame);
        onRefreshBegin(frame);
        onLoadMore(frame);
        loadDetail(frame);
        onLoad(frame);
    }

    @Override
    final void dispatchAttach(PtrClassicFrameLayout frame) {
        if (attachedFrame != null) {
            attached.remove(attachedFrame);
        }
        attachedFrame = frame;
        attached.put(frame, this);
        onRefresh(frame);
        onUIReset(frame);
        onRefreshPrepare(frame);
        onRefreshComplete(frame);
        onRefreshClassic(frame);
        onLoadMore(frame);
        onInit(frame);
    }

    @Override
    final void dispatchRefresh(PtrFrameLayout frame) {
        onReset();
        reset();
        resetPage();
        onUIRefreshPrepare();
        onRefreshCancel();
        openProductInfo();

        dispatchLoadMore(frame);
    }
}
