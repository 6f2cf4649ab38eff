package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框焦点管理
 * <p>
 * owner is a plain view that takes the focus away from the inputs, so no input is focused (and
 * no keyboard shown) when the screen opens or when the user touches outside the inputs of root.
 */
public class FocusHelper {

    private final View root;
    private final View owner;

    public FocusHelper(View root, View owner) {
        this.root = root;
        this.owner = owner;
    }

    public void init() {
        owner.setFocusable(true);
        owner.setFocusableInTouchMode(true);
        owner.requestFocus();
    }

    /**
     * The focused input is marked selected, so its row can show it.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        view.setSelected(hasFocus);
        if (view.getParent() instanceof View && view.getParent() != root) {
            ((View) view.getParent()).setSelected(hasFocus);
        }
    }

    /**
     * A touch outside the inputs clears their focus and hides the keyboard. The touch is never
     * consumed.
     */
    public boolean handleTouch(View view) {
        if (!(view instanceof EditText)) {
            owner.requestFocus();
            hideKeyboard();
        }
        return false;
    }

    /**
     * Moves the focus into target (its first focusable view) and hides the keyboard; when target
     * takes no focus, owner takes it.
     */
    public void moveFocusTo(View target) {
        if (target == null || !target.requestFocus()) {
            owner.requestFocus();
        }
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) root.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
    }
}
