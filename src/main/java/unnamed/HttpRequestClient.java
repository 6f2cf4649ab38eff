/*
 * Wraps an ApiHttpClient with helpers that turn RequestParams or raw strings into bodies,
 * optionally encode them with a key, and post them. The constructors set the client's timeouts
 * and, in one case, a fixed thread pool. request picks the content type from the params type,
 * encodeParams and encodeValue apply an encoder, and BodyEntities wraps the result for the post.
 * An encoder set on this client is the fallback when the params carry none.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;

public class HttpRequestClient {

    private ApiHttpClient httpClient = null;


    /**
     * Encoder used when the params carry none; while null, content stays unencoded.
     */
    private ParamEncoder paramEncoder = null;

    public HttpRequestClient() {
        this.httpClient = new ApiHttpClient();
    }

    public HttpRequestClient(int timeout,int socketTimeout) {
        this.httpClient = new ApiHttpClient();
        this.httpClient.setConnectTimeout(timeout);
        this.httpClient.setSocketTimeout(socketTimeout);
    }

    public HttpRequestClient(int timeout,int socketTimeout,int threadCount) {
        this.httpClient = new ApiHttpClient();
        this.httpClient.setConnectTimeout(timeout);
        this.httpClient.setSocketTimeout(socketTimeout);
        this.httpClient.setExecutor(Executors.newFixedThreadPool(threadCount));
    }

    /**
     * Content is encoded only with a non-null key; the params' own encoder wins over the
     * client-wide one, and with neither the plain content is returned. Null params or empty
     * content give an empty body, which BodyEntities turns into no entity.
     */
    private String encodeParams(RequestParams params, String key) {
        String content = "";

        if (params == null) {
            return content;
        }

        content = params.getContent();
        if (content == null || content.equals("")) {
            return "";
        }
        if (key != null) {
            ParamEncoder encoder = params.getEncoder();
            if (encoder != null) {
                content = encoder.encode(content, key);
            } else if (paramEncoder != null) {
                content = paramEncoder.encode(content, key);
            }
        }

        return content;

    }

    /**
     * Unlike encodeParams, only the client-wide encoder is consulted here.
     */
    private String encodeValue(String value, String key) {
        if (value == null || value.equals("")) {
            return "";
        }
        if (paramEncoder != null && key != null) {
            value = paramEncoder.encode(value, key);
        }
        return value;
    }

    public ApiHttpClient getHttpClient() {
        return httpClient;
    }

    public void setParamEncoder(ParamEncoder paramEncoder) {
        this.paramEncoder = paramEncoder;
    }

    public void init(Context context) {
        httpClient.init(context, true);
    }

    public void request(Context context,String url, RequestParams params,RequestCallback callback,String paramEncodingKey) {

        // Null params post with no body and no content type.
        if (params == null) {
            requestWithBody(context,url,null,null,callback);
        } else {
            String body = encodeParams(params,paramEncodingKey);
            // Type 1 posts form-encoded, type 0 posts JSON, and any other type posts without a
            // content type.
            if (params.getType() == 1) {
                requestWithBody(context,url,body, "application/x-www-form-urlencoded", callback);
            } else if (params.getType() == 0) {
                requestWithBody(context,url, body, "application/json", callback);
            }else {
                requestWithBody(context,url, body, null, callback);
            }
        }

    }

    public void requestWithBody(Context context,String url, String body,String contentType, RequestCallback callback) {
        HttpEntity entity = BodyEntities.createEntity(body);
        httpClient.post(context,url, entity,contentType,callback);
    }

    public void requestWithEncodedBody(Context context,String url, String body,String contentType, RequestCallback callback,String encodingKey) {
        HttpEntity entity = BodyEntities.createEntity(encodeValue(body,encodingKey));
        httpClient.post(context,url, entity,contentType,callback);
    }

    /**
     * The query is appended as the params give it, with no key encoding; empty content adds no
     * "?".
     */
    public void get(String url, RequestParams params, RequestCallback callback) {
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        if (params != null) {
            String s = params.getContent();
            if (s != null && !s.equals("")) {
                builder.append("?").append(s);
            }
        }
        httpClient.get(builder.toString(),callback);

    }

    /**
     * Goes through request with a null Context, so the params are sent as a post body, not as a
     * query string.
     */
    public void getWithKey(String url, RequestParams params, RequestCallback callback,String paramEncodingKey) {
        request(null,url,params,callback,paramEncodingKey);
    }

    /**
     * A null factory is ignored, and the client keeps the one it has.
     */
    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        if (sslSocketFactory != null) {
            httpClient.setSslSocketFactory(sslSocketFactory);
        }
    }

    public static interface ParamEncoder {
        public String encode(String param,String paramKey);
    }


    /**
     * Throws ClassCastException if the underlying client is not an AbstractHttpClient.
     */
    public List<Cookie> getCookies2(){
        return ((AbstractHttpClient) httpClient.getHttpClient()).getCookieStore().getCookies();
    }
}
