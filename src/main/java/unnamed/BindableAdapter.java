/*
 * Contract for an adapter over a typed item list: it replaces the list, returns the item at a
 * position, and inflates and binds a data-binding layout for each item.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public interface BindableAdapter<T> {

	void setItems(@android.support.annotation.Nullable List<T> items);

	ItemBinder<T> getItemView();

	T getItem(int position);

	void bind(ViewDataBinding binder, int layoutRes, @LayoutRes int oldLayoutRes, int position, T item);

	ViewDataBinding inflate(LayoutInflater inflater, @LayoutRes int layoutRes, ViewGroup parent);

}
