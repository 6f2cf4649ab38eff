package com.rd.zhongqipiaoetong.utils;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * 证件号码掩码显示: the first 3 and the last 4 characters stay readable and those between show
 * as '*', so "110101199003070012" reads "110***********0012". Only the display changes; the text
 * of the field is what was typed.
 */
public class MaskTransformation implements TransformationMethod {

    private static final int HEAD = 3;
    private static final int TAIL = 4;
    private static final char MASK = '*';

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedText(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    /**
     * A live view of the source text, so the display follows each edit.
     */
    private static class MaskedText implements CharSequence {

        private final CharSequence source;

        MaskedText(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            int length = source.length();
            if (length > HEAD + TAIL && index >= HEAD && index < length - TAIL) {
                return MASK;
            }
            return source.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            StringBuilder builder = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                builder.append(charAt(i));
            }
            return builder.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
