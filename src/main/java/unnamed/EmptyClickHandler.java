/*
 * Gives data bindings a click target whose onClick does nothing.
 */
package unnamed;

import android.view.View;

/**
 * 空点击事件处理
 */

public class EmptyClickHandler {
    public void onClick(View v) {}
}
