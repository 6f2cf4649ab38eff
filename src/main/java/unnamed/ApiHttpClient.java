/*
 * Sends GET and POST requests through one shared Apache HttpClient and hands each outcome to a
 * ResponseHandler. get and post build the request, and send adds any default header the request
 * does not already carry. The shared client and the executor are both made lazily under the
 * instance lock. On the worker thread the whole body is read as text and the status is sorted into
 * success or failure; deliver then either runs the callback in place or posts it to a main-thread
 * Handler. Timeout and SSL settings changed after the client exists are pushed into it, while
 * default headers are read again on every send.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 旧版HTTP客户端 over an Apache DefaultHttpClient. Requests run on the executor; the replies go
 * to the ResponseHandler on the main thread (see init). The Apache client is built on the first
 * request, with the timeouts, SSL factory and headers set until then.
 */
public class ApiHttpClient {

    /**
     * Ten seconds, in milliseconds, for both the connect and the read timeout until a setter
     * changes them.
     */
    private static final int DEFAULT_TIMEOUT = 10000;

    private int connectTimeout = DEFAULT_TIMEOUT;
    private int socketTimeout = DEFAULT_TIMEOUT;
    private SSLSocketFactory sslSocketFactory;
    private final Map<String, String> defaultHeaders = new LinkedHashMap<>();
    private ExecutorService executor;
    /**
     * True unless init turns it off; when off, deliver runs callbacks on the worker thread that
     * made the request.
     */
    private boolean callbackOnMainThread = true;
    private Handler mainHandler;
    /**
     * Null until getHttpClient first runs; the setters check it to decide whether the live client
     * must be changed as well.
     */
    private DefaultHttpClient httpClient;

    public ApiHttpClient() {
    }

    public synchronized void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
        if (httpClient != null) {
            // Once the client exists, its own params are changed too, because connectTimeout is
            // only read when the client is built.
            HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), timeout);
        }
    }

    public synchronized void setSocketTimeout(int timeout) {
        this.socketTimeout = timeout;
        if (httpClient != null) {
            HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
        }
    }

    public synchronized void setExecutor(ExecutorService executor) {
        // Only requests sent after this call use the new executor.
        this.executor = executor;
    }

    /**
     * With callbackOnMainThread the replies are handed over on the main thread (the default);
     * without, on the request's worker thread.
     */
    public synchronized void init(Context context, boolean callbackOnMainThread) {
        this.callbackOnMainThread = callbackOnMainThread;
        // With a null context and main-thread delivery asked for, mainHandler stays unset, and
        // deliver later builds one on Looper.getMainLooper() instead.
        if (callbackOnMainThread && context != null) {
            mainHandler = new Handler(context.getMainLooper());
        }
    }

    public synchronized void setSslSocketFactory(SSLSocketFactory factory) {
        this.sslSocketFactory = factory;
        if (httpClient != null) {
            // Registering under the same scheme name replaces the https entry the client was built
            // with, so later connections on port 443 use the new factory.
            httpClient.getConnectionManager().getSchemeRegistry().register(new Scheme("https", factory, 443));
        }
    }

    public synchronized void setDefaultHeader(String name, String value) {
        // Kept in insertion order; setting a name again replaces its value. The headers are copied
        // into each request at send time, so they also reach a client that already exists.
        defaultHeaders.put(name, value);
    }

    public synchronized HttpClient getHttpClient() {
        // Built once; the stored timeouts and SSL factory are read only here, which is why the
        // setters also patch the live client.
        if (httpClient == null) {
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
            HttpConnectionParams.setSoTimeout(params, socketTimeout);
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https",
                    sslSocketFactory != null ? sslSocketFactory : SSLSocketFactory.getSocketFactory(), 443));
            // ThreadSafeClientConnManager lets the one client serve several worker threads at the
            // same time.
            httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
        }
        return httpClient;
    }

    /**
     * POSTs entity (null for no body) with contentType when one is given. context is the caller
     * and may be null.
     */
    public void post(Context context, String url, HttpEntity entity, String contentType, RequestCallback callback) {
        HttpPost post = new HttpPost(url);
        if (entity != null) {
            post.setEntity(entity);
        }
        if (contentType != null) {
            post.setHeader("Content-Type", contentType);
        }
        send(post, callback);
    }

    public void get(String url, RequestCallback callback) {
        send(new HttpGet(url), callback);
    }

    private void send(final HttpUriRequest request, final RequestCallback callback) {
        // Header names the request already has take precedence, so a Content-Type set by post is
        // not replaced by a default one. The map is read under the lock because setDefaultHeader
        // may change it from another thread.
        synchronized (this) {
            for (Map.Entry<String, String> header : defaultHeaders.entrySet()) {
                if (!request.containsHeader(header.getKey())) {
                    request.addHeader(header.getKey(), header.getValue());
                }
            }
        }
        // Fetched on the caller's thread so the client exists before the task runs.
        final HttpClient client = getHttpClient();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse response = client.execute(request);
                    int status = response.getStatusLine().getStatusCode();
                    Header[] headers = response.getAllHeaders();
                    HttpEntity entity = response.getEntity();
                    // The whole body is read here, off the main thread; the charset from charsetOf
                    // applies when the reply does not name its own.
                    String body = entity != null ? EntityUtils.toString(entity, charsetOf(callback)) : null;
                    // Only 2xx counts as success. For example, a 204 with no entity arrives as
                    // onSuccess with a null body, while a 404 goes to onFailure with its body and
                    // an HttpResponseException carrying the status and reason phrase.
                    if (status >= 200 && status < 300) {
                        deliverSuccess(callback, status, headers, body);
                    } else {
                        deliverFailure(callback, status, headers, body,
                                new HttpResponseException(status, response.getStatusLine().getReasonPhrase()));
                    }
                } catch (IOException | RuntimeException e) {
                    // Network and read errors have no response, so status is 0 and headers and
                    // body are null.
                    deliverFailure(callback, 0, null, null, e);
                }
            }
        });
    }

    private synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    private static String charsetOf(RequestCallback callback) {
        // Plain RequestCallbacks get UTF-8.
        return callback instanceof ResponseHandler ? ((ResponseHandler) callback).getCharset() : "UTF-8";
    }

    private void deliverSuccess(final RequestCallback callback, final int status, final Header[] headers,
                                final String body) {
        // A callback that is not a ResponseHandler is never told the outcome, though the request
        // still runs.
        if (!(callback instanceof ResponseHandler)) {
            return;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                ((ResponseHandler) callback).onSuccess(status, headers, body);
            }
        });
    }

    private void deliverFailure(final RequestCallback callback, final int status, final Header[] headers,
                                final String body, final Throwable error) {
        if (!(callback instanceof ResponseHandler)) {
            return;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                ((ResponseHandler) callback).onFailure(status, headers, body, error);
            }
        });
    }

    private void deliver(Runnable runnable) {
        Handler handler;
        // Only the choice of handler is made under the lock, so the callback itself never runs
        // while the lock is held.
        synchronized (this) {
            if (!callbackOnMainThread) {
                handler = null;
            } else {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
            }
        }
        if (handler == null) {
            runnable.run();
        } else {
            // Posted rather than run, so the reply arrives later on the main thread even when send
            // was called there.
            handler.post(runnable);
        }
    }
}
