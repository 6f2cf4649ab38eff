/*
 * Restores and decrypts a scrambled hex string: it parses a fixed header, undoes the reordering of
 * one segment, trims to the stated length, turns the hex into bytes and passes them to CryptoUtil
 * with the key. Any exception along the way makes it return the input unchanged.
 */
package com.brinevik.mbank.util.security;

import android.app.Application;

/**
 * 解密器
 * 
 * 
 */
public class Decryptor {

	public static final Integer version = 2;// 版本

	// 单例
	private static Decryptor instance = new Decryptor();

	public static Decryptor getInstance() {
		return instance;
	}

	/**
	 * 解密
	 * 
	 * @param encrypted
	 *            加密パラメタ
	 * @return 明文，解密失败时返回原文
	 */
	public String decrypt(Application context, String encrypted, String aesKey) {
		// 生成AES秘钥（结果未使用）
		AesKeys.createAesKey(aesKey.getBytes());

		// Header: characters 3-4 give the segment start, 5-6 its length, 7 the scramble type and
		// 8-13 the cipher length, all in hex; the body starts at 14. Input shorter than 14
		// characters throws into the catch.
		try {
			// 加密数据
			String ctext = encrypted.substring(14);
			// 需要乱序的起始位置
			Integer start = Integer.parseInt(encrypted.substring(3, 5), 16);
			// 需要乱序的长度
			Integer length = Integer.parseInt(encrypted.substring(5, 7), 16);
			// 乱序类型
			Integer disorderType = Integer
					.parseInt(encrypted.substring(7, 8), 16);
			// 密文的有效长度
			Integer cipherLength = Integer.parseInt(encrypted.substring(8, 14), 16);

			// 需要乱序的数据
			StringBuffer ciphertextBuffer = new StringBuffer();
			String needDisorderCiphertext = ctext.substring(start, start
					+ length);
			Integer needDisorderLength = needDisorderCiphertext.length();
			ciphertextBuffer.append(ctext.substring(0, start));

			// 乱序还原
			switch (disorderType) {
			case 0:
				// 无乱序
				break;
			// Swaps the segment's first and last characters, e.g. CDEF becomes FDEC; a segment
			// shorter than two characters throws.
			case 1:
				// 首尾乱序
				ciphertextBuffer.append(needDisorderCiphertext
						.charAt(needDisorderLength - 1));
				ciphertextBuffer.append(needDisorderCiphertext.substring(1,
						needDisorderLength - 1));
				ciphertextBuffer.append(needDisorderCiphertext.charAt(0));
				break;
			// Swaps each adjacent pair and keeps an odd last character in place, e.g. CDEFG
			// becomes DCFEG.
			case 2:
				// 隔位乱序
				for (int i = 2; i <= needDisorderLength; i++) {
					if (i % 2 == 0) {
						ciphertextBuffer.append(needDisorderCiphertext
								.charAt(i - 1));
						ciphertextBuffer.append(needDisorderCiphertext
								.charAt(i - 2));
					}
				}
				if (needDisorderLength % 2 != 0) {
					if (needDisorderLength > 0)
						ciphertextBuffer.append(needDisorderCiphertext
								.charAt(needDisorderLength - 1));
				}
				break;
			}
			// 无乱序时直接使用原数据
			if (disorderType != 0) {
				ciphertextBuffer.append(ctext.substring(start + length));
				ctext = ciphertextBuffer.toString();
			}
			// 只保留有效长度的密文
			ctext = ctext.substring(0, cipherLength);

			// 解密
			byte[] cipherByte = HexUtil.hexToBytes(ctext);
			// cipherLength should be even, since HexUtil reads two characters per byte; encrypted
			// is replaced only when every step succeeds.
			encrypted = CryptoUtil.decrypt(context, cipherByte, aesKey);
		} catch (Exception e) {
		}
		// 解密失败时返回原文
		return encrypted;

	}
}
