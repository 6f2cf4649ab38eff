/*
 * Parses JSON text with Gson into this package's JsonElement, and rethrows Gson's parse error as
 * JsonParseException.
 */
package unnamed;

/**
 * JSON文本解析
 */
public class JsonParser {

    public JsonElement parse(String json) {
        try {
            return new JsonElement(com.google.gson.JsonParser.parseString(json));
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException("Malformed JSON", e);
        }
    }
}
