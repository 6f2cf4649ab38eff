/*
 * Encodes bytes as Base64 text with '=' padding, adding a space after every 15 four-letter groups
 * (60 characters).
 */
package com.brinevik.mbank.util.security;

public class Base64Encoder {

	// 将 s 进行 BASE64 编码
	public static String encode(byte[] s) {

		char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
				.toCharArray();

		byte[] buff;
		buff = s;

		int CYCLE = buff.length - 3;

		StringBuffer sb = new StringBuffer(3 * buff.length / 2);
		
		int cntr = 0;
		int p = 0;
		int i = p;
		// Each pass packs three bytes into 24 bits and emits four 6-bit letters, e.g. 0x4D 0x61
		// 0x6E gives b = 0x4D616E and TWFu.
		while (i <= CYCLE) {
			int b = (buff[i] & 0xff) << 16 | (buff[i + 1] & 0xff) << 8
					| (buff[i + 2] & 0xff);
			sb.append(alphabet[(b >> 18) & 0x3f]);
			sb.append(alphabet[(b >> 12) & 0x3f]);
			sb.append(alphabet[(b >> 6) & 0x3f]);
			sb.append(alphabet[b & 0x3f]);
			i += 3;
			//每60个字符输出一个空格 --------------
			if (cntr++ >= 14) {
				cntr = 0;
				sb.append(" ");
			}
			//-------------------------------
		}
		// Here i points at the first unencoded byte; one or two leftover bytes are zero-filled and
		// marked '=' or '=='. Empty input yields an empty string.
		int len = p + buff.length;
		if (i == len - 2) {
			int b = (buff[i] & 0xff) << 16 | (buff[i + 1] & 0xff) << 8;
			sb.append(alphabet[(b >> 18) & 0x3f]);
			sb.append(alphabet[(b >> 12) & 0x3f]);
			sb.append(alphabet[(b >> 6) & 0x3f]);
			sb.append("=");
		} else if (i == len - 1) {
			int b = (buff[i] & 0xff) << 16;
			sb.append(alphabet[(b >> 18) & 0x3f]);
			sb.append(alphabet[(b >> 12) & 0x3f]);
			sb.append("==");
		}
		return sb.toString();
	}

}
