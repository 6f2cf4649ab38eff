package unnamed;

/**
 * Layout managers under the names the account grid uses; see LayoutManagerFactory.
 */
public final class aln {

    private aln() {
    }

    /**
     * A vertical grid of spanCount columns.
     */
    public static LayoutManagerFactory.Creator a(int spanCount) {
        return LayoutManagerFactory.grid(spanCount);
    }
}
