/*
 * Holds fixed integer constants: three attribute ids in a, and in b an array of the same ids plus
 * indices into it.
 */
package me.grantland.widget;

public final class c
{
    public static final class a
    {
        public static final int minTextSize = 2130772127;
        public static final int precision = 2130772128;
        public static final int sizeToFit = 2130772129;
    }

    public static final class b
    {
        public static final int AutofitTextView_minTextSize = 0x00000000;
        public static final int AutofitTextView_precision = 0x00000001;
        public static final int AutofitTextView_sizeToFit = 0x00000002;

        /**
         * Order must match the index constants, e.g. precision sits at index 1.
         */
        public static final int[] AutofitTextView = new int[] {
            2130772127,
            2130772128,
            2130772129
        };
    }
}
