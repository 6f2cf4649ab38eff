package unnamed;

/**
 * The row chooser of a list, under the name the account grid uses; see HuanKuanObservableList.
 */
public interface alm<T> extends HuanKuanObservableList<T> {
}
