package com.brinevik.mbank.util.security;

import android.app.Application;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;

/**
 * AES加解密
 * <p>
 * The AES key is the MD5 digest of the key text (16 bytes, AES-128); ECB mode with PKCS5
 * padding. Encrypted text travels as lower-case hex.
 */
public class CryptoUtil {

	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * 加密
	 *
	 * @return 密文（十六进制），加密失败时返回原文
	 */
	public static String encrypt(Application context, String plain, String key) {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, createKey(key));
			byte[] encrypted = cipher.doFinal(plain.getBytes(UTF8));
			StringBuilder hex = new StringBuilder(encrypted.length * 2);
			for (byte b : encrypted) {
				hex.append(HexUtil.hexDigits[(b >> 4) & 0xf]).append(HexUtil.hexDigits[b & 0xf]);
			}
			return hex.toString();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
			return plain;
		}
	}

	/**
	 * 解密
	 *
	 * @return 明文；密钥或密文不对时抛出异常
	 */
	public static String decrypt(Application context, byte[] cipherText, String key) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, createKey(key));
		return new String(cipher.doFinal(cipherText), UTF8);
	}

	private static Key createKey(String key) throws GeneralSecurityException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8));
		return AesKeys.createAesKey(digest);
	}
}
