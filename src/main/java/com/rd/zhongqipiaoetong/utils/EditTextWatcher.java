/*
 * Forwards an edit text's full contents to one callback after each change is done, and ignores the
 * before and during notifications.
 */
package com.rd.zhongqipiaoetong.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容变化监听: passes the whole text to a TextChangeListener after every change.
 */
public class EditTextWatcher implements TextWatcher {

    public interface TextChangeListener {
        void onTextChanged(String content);
    }

    private final TextChangeListener listener;

    public EditTextWatcher(TextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            // Only afterTextChanged reports, so the listener sees the finished text; with a null
            // listener every change is ignored.
            listener.onTextChanged(s.toString());
        }
    }
}
