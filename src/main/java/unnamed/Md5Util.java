/*
 * Passes text to HashUtils.hash and returns that result unchanged, giving callers one static md5
 * entry point.
 */
package unnamed;

/**
 * MD5，小写十六进制
 */
public class Md5Util {

    public static String md5(String text) {
        return HashUtils.hash(text);
    }
}
