package unnamed;

import android.view.View;

/**
 * Told which menu entry was tapped, by the string id of its title.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int titleId);
}
