package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 证书库
 */
public class KeyStores {

    /**
     * The SSL factory that trusts the system's certificates.
     */
    public static SSLSocketFactory createDefaultSslFactory() {
        return SSLSocketFactory.getSocketFactory();
    }

    /**
     * An empty key store of the default type; null when none can be made.
     */
    public static KeyStore newKeyStore() {
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            return store;
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A key store holding the one X.509 certificate read from in; null when it cannot be read.
     */
    public static KeyStore loadKeyStore(InputStream in) {
        KeyStore store = newKeyStore();
        if (store == null) {
            return null;
        }
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
            store.setCertificateEntry("ca", certificate);
            return store;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
