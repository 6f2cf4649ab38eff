/*
 * Encrypts text with an RSA public key read from an X.509 certificate in the app's assets.
 * getInstance lazily builds one shared instance and initialises its cipher once; encrypt then
 * splits the UTF-8 bytes into 100-byte pieces, encrypts each with PKCS#1 padding, joins the blocks
 * and Base64-encodes the result.
 */
package com.brinevik.mbank.util.security;

import android.app.Application;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import unnamed.ByteArrays;

public class RsaEncryptor {

	private static RsaEncryptor instance = null;

	private Cipher cipher = null;
	 // 单例
    private RsaEncryptor() {
    }
    public static RsaEncryptor getInstance(Application context, String pubPath) {
        // Only the first call loads a key; later calls ignore pubPath, and a failed load is only
        // logged while the instance stays cached.
        if (instance == null) {
            instance = new RsaEncryptor();
            try {
                instance.loadPublicKey(context, pubPath);
            } catch (Exception e) {
                Log.e("TAG", "init the cer ERROR!", e);
            }
        }
        return instance;
    }

    // 从assets中的证书读入公钥
    private void loadPublicKey(Application context, String name) throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, NoSuchPaddingException {

        PublicKey publicKey;
        InputStream in = context.getAssets().open(name);
        try {
            publicKey = CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
        } finally {
            in.close();
        }
        cipher =Cipher.getInstance("RSA/ECB/PKCS1Padding"); 

        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
    }

    public String encrypt(String source) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
        byte[] encrypted = null;
        byte[] plainText = source.getBytes("UTF-8");


        // Pieces of 100 bytes fit PKCS#1 v1.5's key-size-minus-11 limit for keys of 1024 bits or
        // more, and doFinal resets the cipher so it serves every piece. E.g. 250 bytes under a
        // 2048-bit key give three 256-byte blocks.
        for (int i = 0; i < plainText.length; i += 100) {
            encrypted = ByteArrays.concat(encrypted, cipher.doFinal(ByteArrays.copyOfRange(plainText, i, i + 100)));
        }
        return Base64Encoder.encode(encrypted);
    }
	
	

}
