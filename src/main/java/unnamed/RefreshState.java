package unnamed;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * What a pull-to-refresh frame is bound to. It is told once when it is put on a frame, and again
 * each time a refresh begins on that frame. The frame may be pulled only while its content is
 * scrolled to the top.
 */
public abstract class RefreshState {

    private final PtrHandler ptrHandler = new PtrDefaultHandler() {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            dispatchRefresh(frame);
        }
    };

    /**
     * The handler that the frame calls back when a pull or an autoRefresh begins.
     */
    PtrHandler getPtrHandler() {
        return ptrHandler;
    }

    /**
     * Runs once, when this state is bound to the frame.
     */
    abstract void dispatchAttach(PtrClassicFrameLayout frame);

    /**
     * Runs each time a refresh begins on the frame.
     */
    abstract void dispatchRefresh(PtrFrameLayout frame);
}
