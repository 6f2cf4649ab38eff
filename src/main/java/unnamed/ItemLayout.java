package unnamed;

/**
 * The row chooser of a list that a screen's view model hands to its layout.
 */
public interface ItemLayout<T> extends HuanKuanObservableList<T> {
}
