/*
 * Builds Apache SSLSocketFactory instances whose trust store comes either from KeyStores or from
 * certificate files in the app's assets. Each failure along the way, from opening an asset to
 * building the factory, prints a stack trace. The result is then a null factory or a skipped
 * certificate, so callers must handle null.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.List;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SslSocketFactories {

    public static SSLSocketFactory getDefaultSslFactory() {
        return KeyStores.createDefaultSslFactory();
    }

    /**
     * The asset is read as a whole key store by KeyStores.loadKeyStore; the finally block closes
     * the stream on every path, including the return inside the try.
     */
    public static SSLSocketFactory createSslFactoryFromAsset(Context context,String certificateName) {
        InputStream in = null;
        KeyStore trustStrore = null;

        try {
            in = context.getAssets().open(certificateName);
            trustStrore = KeyStores.loadKeyStore(in);
            SSLSocketFactory factory = null;
            if (trustStrore != null) {
                try
                {
                    factory = new SSLSocketFactory(trustStrore);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return factory;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * 按证书名读取证书到证书库。
     */
    public static SSLSocketFactory createSslFactoryFromCertificates(Context context, List<String> certificateNames) {

        SSLSocketFactory factory = null;
        KeyStore trustStrore = null;

        // A null or empty list gives null before any key store is made.
        if (certificateNames == null || certificateNames.size() == 0) {
            return null;
        }

        trustStrore = KeyStores.newKeyStore();

        if (trustStrore != null) {

            for (int i = 0; i < certificateNames.size(); i++) {

                // Each certificate is stored under its asset file name as alias, so a name listed
                // twice overwrites the earlier entry.
                String tag = certificateNames.get(i);

                Certificate cert = loadCertificate(context, certificateNames.get(i));

                // A certificate that fails to load is skipped, and the factory is still built from
                // the rest, even if the store ends up empty.
                if (cert != null) {

                    try {
                        trustStrore.setCertificateEntry(tag, cert);
                    } catch (KeyStoreException e) {
                        e.printStackTrace();
                    }
                }

            }

            try {

                factory = new SSLSocketFactory(trustStrore);

            } catch (Exception e) {
                factory = null;
                e.printStackTrace();
            }

        }

        return factory;

    }

    /**
     * Parses the asset as one X.509 certificate; an unreadable or invalid file gives null.
     */
    private static Certificate loadCertificate(Context context, String assetFileName) {
        InputStream in = null;
        Certificate certificate = null;

        try {
            in = context.getAssets().open(assetFileName);
            CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
            certificate = cerFactory.generateCertificate(in);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return certificate;
    }
}
