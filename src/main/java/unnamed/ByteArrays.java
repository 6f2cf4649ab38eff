package unnamed;

/**
 * 字节数组工具
 */
public class ByteArrays {

    /**
     * first followed by second; a null first gives a copy of second.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        if (first == null) {
            return second == null ? null : second.clone();
        }
        if (second == null) {
            return first.clone();
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Bytes from index from up to to, with to cut down to the array's length, so the last block
     * of a split may be shorter.
     */
    public static byte[] copyOfRange(byte[] source, int from, int to) {
        int end = Math.min(to, source.length);
        int length = Math.max(end - from, 0);
        byte[] result = new byte[length];
        System.arraycopy(source, from, result, 0, length);
        return result;
    }
}
