/*
 * Parses JSON text, or a wrapped element, into the given class with one shared Gson instance.
 * Gson's parse failure is rethrown as this package's JsonParseException, with the target class
 * name in the message and the original error as its cause.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * JSON转对象
 */
public class GsonUtils {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException("Cannot convert JSON to " + clazz.getName(), e);
        }
    }

    public <T> T fromJson(JsonElement json, Class<T> clazz) {
        try {
            return gson.fromJson(json.element, clazz);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException("Cannot convert JSON to " + clazz.getName(), e);
        }
    }
}
