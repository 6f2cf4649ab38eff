/*
 * Keeps static AES key text and a tag string, and wraps raw bytes into an AES key spec.
 */
package com.brinevik.mbank.util.security;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

/**
 * aes秘钥
 * 
 * 
 */
public class AesKeys {
	static String aesKey = "YOUR_AES_KEY_HERE";  //秘钥
	static String tag = "BHPC";
	
	public static Key createAesKey(byte[] arby) {
		return (new SecretKeySpec(arby, "AES"));
	}
    
}
