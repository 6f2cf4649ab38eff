/*
 * Turns a string of hex digit pairs into bytes, e.g. "0aff" gives 0x0A and 0xFF (-1 as a signed
 * byte).
 */
package com.brinevik.mbank.util.security;

/**
 * 16进制工具函数
 * 
 * 
 */
public class HexUtil {
	public final static char[] hexDigits = { 48, 49, 50, 51, 52, 53, 54, 55,
			56, 57, 97, 98, 99, 100, 101, 102 };

	/**
	 * Hex字符串转byte
	 * 
	 * @param hex
	 * @return
	 */
	public static byte[] hexToBytes(String hex) {
		byte[] data = hex.getBytes();
		int i = data.length;
		int j = i / 2;
		byte[] arab = new byte[j];
		int k = 0;
		while (k < i) {
			// Odd-length input makes the last two-character read run past the end and throw.
			String val2 = new String(data, k, 2);
			int m = Integer.parseInt(val2, 16);
			arab[(k / 2)] = (byte) m;
			k += 2;
		}
		return arab;
	}
}
