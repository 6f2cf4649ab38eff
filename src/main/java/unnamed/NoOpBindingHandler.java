/*
 * Abstract HuanKuanObservableList with a span count of one; getNoOp hands out one shared instance,
 * unchecked-cast to any item type, whose bind does nothing.
 */
package unnamed;

public abstract class NoOpBindingHandler<T> implements HuanKuanObservableList<T> {

	@SuppressWarnings("unchecked")
	private final static HuanKuanObservableList NO_OP = new NoOpBindingHandler() {
		@Override
		public void bind(BindingViewHolder binder, int oldLayoutRes, Object item) {

		}
	};

	@SuppressWarnings("unchecked")
	public static <T> HuanKuanObservableList<T> getNoOp() {
		return NO_OP;
	}

	@Override
	public int getSpanCount() {
		return 1;
	}

}
