package com.rd.zhongqipiaoetong.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Helpers for text inputs.
 */
public class InputUtils {

    /**
     * Told the whole text of an input after each change. Implementations override either method;
     * both are called.
     */
    public interface TextChangeListener {

        default void onTextChanged(String text) {
        }

        default void onTextChange(String text) {
        }
    }

    /**
     * Adds a watcher that hands the input's text to the listener after every change, and returns
     * it so that it can be removed again.
     */
    public static TextWatcher addTextChangeListener(EditText input, final TextChangeListener listener) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                listener.onTextChanged(text);
                listener.onTextChange(text);
            }
        };
        input.addTextChangedListener(watcher);
        return watcher;
    }

    /**
     * Drops every blank from the input, so "6222 0200 1234" gives "622202001234". Null gives "".
     */
    public static String trimInput(String input) {
        if (input == null) {
            return "";
        }
        return input.replaceAll("\\s", "");
    }
}
