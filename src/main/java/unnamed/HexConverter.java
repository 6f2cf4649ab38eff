/*
 * Converts bytes to uppercase hex text and hex characters back to bytes, two characters per byte.
 */
package unnamed;

/**
 * 16进制工具函数
 * 
 * 
 */
public class HexConverter {

    /**
     * 二进制转Hex字符串
     * 
     * @param input
     * @return
     */
    public static String toHex(byte[] input) {
        char[] output = new char[2 * input.length];
        for (int i = 0; i < input.length; i++) {
            // Each nibble picks '0'+n for 0-9 or 'A'+n-10 for 10-15, e.g. 0x3C becomes "3C".
            char nibble = (char) ((input[i] & 0xF0) >> 4 & 0xF);

            output[i * 2] = (char) ((nibble > 9 ? 'A' : '0') + (nibble > 9 ? nibble - 10 : nibble));

            nibble = (char) (input[i] & 0xF);
            output[i * 2 + 1] = (char) ((nibble > 9 ? 'A' : '0') + (nibble > 9 ? nibble - 10 : nibble));
        }
        return new String(output);
    }

    /**
     * 16进制转二进制
     * 
     * @param input
     * @return
     */
    public static byte[] fromHex(byte[] input, int length) {
        int byteLength = (length + 1) / 2;

        byte[] ab = new byte[byteLength];

        int pos = 0;
        for (int i = 0; i < (length + 1) / 2; i++) {
            ab[i] = HexConverter.hexValue(input[pos++]);

            // With an odd length the last digit fills the high half and the low half is 0, e.g.
            // "ABC" gives 0xAB, 0xC0.
            byte c = pos >= length ? (byte) 0x00 : HexConverter.hexValue(input[pos++]);
            ab[i] = (byte) (c + (ab[i] << 4));
        }
        return ab;
    }

    /**
     * 16进制字符转数值
     * 
     * @param ch
     * @return
     */
    private static byte hexValue(byte ch) {
        // Characters that are not hex digits are not rejected; they fall through to ch - '0'.
        return (ch >= '0' && ch <= '9') ? (byte) (ch - '0') : (ch >= 'A' && ch <= 'F') ? (byte) (ch - 'A' + 10) : (ch >= 'a' && ch <= 'f') ? (byte) (ch - 'a' + 10)
                : (byte) (ch - '0');
    }
}
