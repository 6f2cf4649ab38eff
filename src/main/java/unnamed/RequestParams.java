package unnamed;

/**
 * 旧版HTTP请求参数: the body text, how it is sent (1 form, 0 JSON, other values without a
 * content type) and an optional encoder of its own.
 */
public class RequestParams {

    private final String content;
    private final int type;
    private final HttpRequestClient.ParamEncoder encoder;

    public RequestParams(String content, int type, HttpRequestClient.ParamEncoder encoder) {
        this.content = content;
        this.type = type;
        this.encoder = encoder;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public HttpRequestClient.ParamEncoder getEncoder() {
        return encoder;
    }
}
