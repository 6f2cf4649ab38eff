/*
 * Turns one HTTP response into a callback. onSuccess may first decrypt the text through the shared
 * DecryptCallback, then parses it as a JSON object and reads the code and message fields named by
 * the shared KeyNames. On the success code it calls onData; on any other code it calls onError. In
 * raw mode (built without a class) success calls onData(null); otherwise GsonUtils converts either
 * the data field or the whole object to T. Transport failures and parse or conversion errors
 * become internal negative codes that reportErrorCode hands to onError. Both static hooks are
 * shared by every instance, so setting them affects all handlers.
 */
package unnamed;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.Header;

public abstract class JsonResponseHandler<T> extends ResponseHandler {
    /**
     * Null until setDecryptCallback runs. While it is null, even handlers given a key parse the
     * body exactly as received.
     */
    private static DecryptCallback decryptCallback = null;
    /**
     * Shared by all handlers. A constructor sets it to DefaultResponseKeys only when no names
     * have been set yet, so names passed to setKeyNames stay in effect.
     */
    private static KeyNames keyNames;
    private boolean rawMode = true;
    private String key = null;
    private Class<T> type;

    public interface DecryptCallback {
        String decrypt(String str, String str2);
    }

    public interface KeyNames {
        String codeKey();

        String dataKey();

        String msgKey();

        String successCode();
    }

    public abstract void onData(T t);

    public abstract void onError(String str, String str2);

    public static void setKeyNames(KeyNames names) {
        keyNames = names;
    }

    public static void setDecryptCallback(DecryptCallback callback) {
        decryptCallback = callback;
    }

    /**
     * Without a class, type stays null and rawMode stays true, so the payload is never converted.
     */
    public JsonResponseHandler() {
        this.rawMode = true;
        if (keyNames == null) keyNames = new DefaultResponseKeys();
    }

    public JsonResponseHandler(String key) {
        this.key = key;
        this.rawMode = true;
        if (keyNames == null) keyNames = new DefaultResponseKeys();
    }

    public JsonResponseHandler(Class<T> clazz) {
        this(clazz, "UTF-8", null);
    }

    public JsonResponseHandler(Class<T> clazz, String key) {
        this(clazz, "UTF-8", key);
    }

    /**
     * The only constructor that clears rawMode and passes a charset to the superclass. The other
     * class-taking constructors reach it with UTF-8.
     */
    public JsonResponseHandler(Class<T> clazz, String charset, String key) {
        super(charset);
        this.key = key;
        this.type = clazz;
        this.rawMode = false;
        if (keyNames == null) keyNames = new DefaultResponseKeys();
    }

    /**
     * Maps internal codes to user messages. -900 is a network failure, -901 a missing trusted
     * certificate, -800 a failed object conversion, -801 a failed parse and -700 a mismatched
     * result key. Any other code gets an unknown-error message.
     */
    private void reportErrorCode(String code) {
        onError(code, code.equals("-900") ? "网络连接失败，请稍后重试" : code.equals("-901") ? "缺少可信证书" : code.equals("-800") ? "对象转换失败" : code.equals("-801") ? "对象解析失败" : code.equals("-700") ? "结果字段key不匹配" : "未知错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String result) {
        // Encrypted responses are decrypted with the handler's key before parsing
        if (this.key != null && decryptCallback != null) {
            result = decryptCallback.decrypt(result, this.key);
        }
        try {
            GsonUtils gsonUtils = new GsonUtils();
            JsonParser parser = new JsonParser();
            // From here on, any exception is caught below and reported as -801, including one
            // thrown by onData or onError. The exception is a JsonParseException inside the two
            // conversion blocks, which yields -800.
            JsonObject json = parser.parse(result).asJsonObject();
            String code = "";
            String message = "";
            String codeKey = keyNames.codeKey();
            if (json.has(codeKey)) {
                code = json.get(codeKey).getAsString();
            }
            String messageKey = keyNames.msgKey();
            if (json.has(messageKey)) {
                JsonElement msgElement = json.get(messageKey);
                // A JSON null message becomes the empty string instead of being read as text.
                message = msgElement.isJsonNull() ? "" : msgElement.getAsString();
            }
            if (this.rawMode) {
                if (code.equals(keyNames.successCode())) {
                    onData(null);
                } else {
                    onError(code, message);
                }
            } else {
                String dataKey = keyNames.dataKey();
                if (code.equals(keyNames.successCode())) {
                    // Without a data key the whole response object is the payload
                    if (StringUtils.isEmpty(dataKey)) {
                        try {
                            onData(gsonUtils.fromJson(json, this.type));
                        } catch (JsonParseException e) {
                            reportErrorCode("-800");
                        }
                    } else if (json.has(dataKey)) {
                        JsonElement dataElement = json.get(dataKey);
                        try {
                            onData(gsonUtils.fromJson(dataElement, this.type));
                        } catch (JsonParseException e2) {
                            reportErrorCode("-800");
                        }
                    } else {
                        // Reached when the code signals success but the configured data field is
                        // absent, giving -700.
                        reportErrorCode("-700");
                    }
                } else {
                    onError(code, message);
                }
            }
        } catch (JsonParseException | IllegalStateException e3) {
            reportErrorCode("-801");
        } catch (Exception e4) {
            e4.printStackTrace();
            reportErrorCode("-801");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String result, Throwable throwable) {
        throwable.printStackTrace();
        // Only status 0 together with SSLPeerUnverifiedException becomes the certificate error
        // -901. Every other failure, including other SSL errors and HTTP error statuses, becomes
        // -900.
        if (statusCode == 0 && (throwable instanceof SSLPeerUnverifiedException)) {
            reportErrorCode("-901");
        } else {
            reportErrorCode("-900");
        }
    }
}
