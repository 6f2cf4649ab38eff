/*
 * OkHttp interceptor that logs each call to logcat at debug level under the "OkHttp" tag. Before
 * the call goes on, it logs the request line, content type, headers and any text body. After the
 * response, it logs status, URL, elapsed time, headers and up to 64 KiB of a text body. A failed
 * call is logged and its IOException rethrown.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 请求日志：以android.util.Log输出请求和响应
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {
        /**
         * 请求行和响应行、请求头和响应头，另加文本请求体和响应体
         */
        BODY
    }

    private static final String TAG = "OkHttp";
    /**
     * Used when the content type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Response bodies are logged up to this many bytes.
     */
    private static final long MAX_BODY_BYTES = 64 * 1024;

    /**
     * BODY is the only level, so every request is logged in full.
     */
    public LoggingInterceptor setLevel(Level level) {
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Log.d(TAG, "--> " + request.method() + ' ' + request.url());
        if (requestBody != null && requestBody.contentType() != null) {
            Log.d(TAG, "Content-Type: " + requestBody.contentType());
        }
        logHeaders(request.headers());
        // The body is written into a separate buffer to read it as text; the request passed to
        // proceed is the same object.
        if (requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Log.d(TAG, buffer.readString(charsetOf(requestBody.contentType())));
        }
        Log.d(TAG, "--> END " + request.method());

        // The elapsed time covers only chain.proceed, not the logging before it.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            // Rethrown so the caller still gets the failure.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        // An empty message is left out, e.g. "<-- 200 <url> (35ms)".
        Log.d(TAG, "<-- " + response.code()
                + (response.message().isEmpty() ? "" : " " + response.message())
                + ' ' + response.request().url() + " (" + tookMs + "ms)");
        logHeaders(response.headers());
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            // peekBody copies at most MAX_BODY_BYTES without consuming the body, so the caller can
            // still read the returned response; longer bodies appear cut off.
            ResponseBody peeked = response.peekBody(MAX_BODY_BYTES);
            Log.d(TAG, new String(peeked.bytes(), charsetOf(body.contentType())));
        }
        Log.d(TAG, "<-- END HTTP");
        return response;
    }

    private static void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            Log.d(TAG, headers.name(i) + ": " + headers.value(i));
        }
    }

    /**
     * Null types count as binary and are not logged; "application/json; charset=utf-8" passes by
     * its subtype, while "image/png" does not.
     */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charsetOf(MediaType type) {
        // Uses the type's charset parameter when there is one, otherwise UTF-8.
        return type != null ? type.charset(UTF8) : UTF8;
    }
}
