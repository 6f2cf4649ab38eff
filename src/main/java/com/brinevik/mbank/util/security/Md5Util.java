/*
 * Hashes a string's UTF-8 bytes, or raw bytes, with MD5 and returns the 16-byte digest as 32
 * lowercase hex characters.
 */
package com.brinevik.mbank.util.security;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	/**
	 * MD5加密密码
	 * @param str
	 * @return
	 * @throws UnsupportedEncodingException 
	 * @throws NoSuchAlgorithmException 
	 */
	public static  String md5(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException {
		String md5hex = md5Hex(str.getBytes("utf-8"));
		return md5hex;
	}
	
	// 计算数据的MD5并返回小写十六进制字符串
	public static  String md5Hex(byte md5[]) throws NoSuchAlgorithmException {
		try {
			final char HEX_CHAR_TABLE[] = { '0', '1', '2', '3', '4', '5', '6',
					'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
			MessageDigest md5Msg = MessageDigest
					.getInstance("MD5");

			md5Msg.update(md5);
			md5 = md5Msg.digest();

			char str[] = new char[32];
			int k = 0;
			for (int i = 0; i < 16; i++) {
				byte byte0 = md5[i];
				// The byte is sign-extended to int, so the mask after >>> 4 is what isolates the
				// high nibble; e.g. 0xAB yields "ab".
				str[k++] = HEX_CHAR_TABLE[byte0 >>> 4 & 0xf];
				str[k++] = HEX_CHAR_TABLE[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			Log.e("com.example.Util.MD5", "get md5 str error!");
			// Only logs before rethrowing, so callers still receive the original exception.
			throw e;
		}
	}
}
