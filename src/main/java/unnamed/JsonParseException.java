/*
 * Unchecked exception that JsonParser throws, keeping Gson's error as its cause.
 */
package unnamed;

/**
 * JSON解析失败
 */
public class JsonParseException extends RuntimeException {

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
