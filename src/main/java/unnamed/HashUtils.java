/*
 * Hashes text with MD5 and returns the digest as 32 lowercase hex characters, two per byte of the
 * 16-byte digest.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具：MD5，小写十六进制
 */
public class HashUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * MD5 of the text encoded in charset (UTF-8 when the charset is unknown).
     */
    public static String hash(String text, String charset) {
        byte[] bytes;
        try {
            bytes = text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to UTF-8 instead of failing.
            bytes = text.getBytes(Charset.forName("UTF-8"));
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The & 0xf is needed because a byte is sign-extended when shifted. For the byte
                // 0xAB (-85), -85 >> 4 is -6, and -6 & 0xf is 10, which gives 'a'; the low half,
                // 0xB, gives 'b'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
                out[i * 2 + 1] = HEX[digest[i] & 0xf];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this case is reported as a broken runtime.
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        return hash(text, "UTF-8");
    }
}
