package unnamed;

/**
 * The row chooser that a list view model hands to its layout.
 */
public interface ItemCreator<T> extends HuanKuanObservableList<T> {
}
