package unnamed;

import org.apache.http.Header;

/**
 * 旧版HTTP响应处理: the body is read as text in the handler's charset. A 2xx status goes to
 * onSuccess; any other status, or a failed connection (status 0), goes to onFailure.
 */
public abstract class ResponseHandler implements RequestCallback {

    private final String charset;

    public ResponseHandler() {
        this("UTF-8");
    }

    public ResponseHandler(String charset) {
        this.charset = charset != null ? charset : "UTF-8";
    }

    public String getCharset() {
        return charset;
    }

    public abstract void onSuccess(int statusCode, Header[] headers, String result);

    public abstract void onFailure(int statusCode, Header[] headers, String result, Throwable throwable);
}
