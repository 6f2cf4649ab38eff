/*
 * Process-wide facade over one shared HttpRequestClient set up in a static block, plus helpers
 * that build a short-lived client for each call. The encoder from setParamEncoder goes to the
 * shared client and is also copied into the per-call clients of getWithNewClientAndKey and
 * postWithNewClient; getFresh gets none. SSL setup replaces the shared client's socket factory,
 * and on SDK levels up to GINGERBREAD_MR1 it uses the default one.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class StaticHttpClient {

    private static HttpRequestClient client;
    private static HttpRequestClient.ParamEncoder paramEncoder;

    static {
        // client must be assigned before getClient() on the next line reads it; the timeouts are
        // 120000 for connect and 90000 for the socket.
        client = new HttpRequestClient(120000, 90000);
        getClient().setDefaultHeader("user-agent", "android");
    }
    public static void useDefaultSsl() {
        client.setSslSocketFactory(SslSocketFactories.getDefaultSslFactory());
    }

    public static void setParamEncoder(HttpRequestClient.ParamEncoder paramEncoder) {
        StaticHttpClient.paramEncoder = paramEncoder;
        client.setParamEncoder(paramEncoder);
    }

    public static void init(Context context) {
        client.init(context);
    }

    public static void setSslFromAsset(Context context, String cerificateFileName) {
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            useDefaultSsl();
            return;
        }
        // If building the factory fails it is null, which setSslSocketFactory ignores, so the
        // previous factory stays in use.
        org.apache.http.conn.ssl.SSLSocketFactory factory = SslSocketFactories.createSslFactoryFromAsset(context, cerificateFileName);
        client.setSslSocketFactory(factory);
    }

    public static void request(Context context, String url, RequestParams params, RequestCallback callback,
                        String paramEncodingKey) {
        client.request(context, url, params, callback, paramEncodingKey);
    }

    public static void postBody(Context context, String url, String body, RequestCallback callback) {
        // Posts the raw body with no content type and no encoding.
        client.requestWithBody(context, url, body, null, callback);
    }

    public static void setSslFromCertificates(Context context, List<String> certificateFileNames) {
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            useDefaultSsl();
            return;
        }
        org.apache.http.conn.ssl.SSLSocketFactory factory = SslSocketFactories.createSslFactoryFromCertificates(context, certificateFileNames);
        client.setSslSocketFactory(factory);
    }


    public static void get(String url, RequestParams params, RequestCallback callback) {
        client.get(url, params, callback);
    }

    public static void getWithKey(String url, RequestParams params, RequestCallback callback, String key) {
        client.getWithKey(url, params, callback, key);
    }
    
    public static void postRaw(String url, String jsonparams, RequestCallback callback) {
        client.requestWithBody(null, url, jsonparams, null, callback);
    }

    public static void postRawWithKey(String url, String jsonparams, RequestCallback callback,String key) {
        // The body is encoded with the shared encoder only when both the encoder and the key are
        // set.
        client.requestWithEncodedBody(null, url, jsonparams, null, callback,key);
    }

    public static void postRawWithType(String url, String jsonparams, String type,RequestCallback callback,String key) {
        client.requestWithEncodedBody(null, url, jsonparams, type, callback,key);
    }

    public static ApiHttpClient getClient() {
        return client.getHttpClient();
    }

    public static void getWithNewClient(String url, RequestParams params, RequestCallback callback) {
        // Uses the shared client, not a new one, and goes through request with no key, so the
        // params are posted unencoded.
        client.getWithKey(url, params, callback, null);
    }

    public static void getWithNewClientAndKey(String url, RequestParams params, RequestCallback callback,String key) {
        // A separate client for each call, with connect 20000, socket 30000, three threads, the
        // android user agent and the default SSL factory.
        HttpRequestClient c = new HttpRequestClient(20000, 30000, 3);
        c.getHttpClient().setDefaultHeader("user-agent", "android");
        c.setSslSocketFactory(SslSocketFactories.getDefaultSslFactory());
        if (paramEncoder != null) {
            c.setParamEncoder(paramEncoder);
        }
        c.getWithKey(url, params, callback,key);
    }

    /**
     * Cookies held in the shared client's cookie store.
     */
    public static List<Cookie> getCookies(){
        return client.getCookies2();
    }

    public static void postWithNewClient(String url, String jsonparams, RequestCallback callback,String key) {
        HttpRequestClient c = new HttpRequestClient(20000, 30000, 3);
        c.getHttpClient().setDefaultHeader("user-agent", "android");
        c.setSslSocketFactory(SslSocketFactories.getDefaultSslFactory());
        if (paramEncoder != null) {
            c.setParamEncoder(paramEncoder);
        }
        c.requestWithEncodedBody(null, url, jsonparams, null, callback,key);
    }

    /**
     * Like getWithNewClientAndKey but with no encoder and a null key, so the params are posted as
     * they are.
     */
    public static void getFresh(String url, RequestParams params, RequestCallback callback) {
        HttpRequestClient c = new HttpRequestClient(20000, 30000, 3);
        c.getHttpClient().setDefaultHeader("user-agent", "android");
        c.setSslSocketFactory(SslSocketFactories.getDefaultSslFactory());
        c.getWithKey(url, params, callback, null);
    }

}
