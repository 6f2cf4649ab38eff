package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Layout managers for bindLayoutManager. Each Creator makes a new manager for the RecyclerView it
 * is given, since a manager can serve only one view.
 */
public final class LayoutManagerFactory {

    private LayoutManagerFactory() {
    }

    /**
     * A vertical list.
     */
    public static Creator create() {
        return new Creator() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * A vertical grid of spanCount columns.
     */
    public static Creator grid(final int spanCount) {
        return new Creator() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    public interface Creator {

        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
