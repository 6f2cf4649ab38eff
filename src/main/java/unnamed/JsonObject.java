package unnamed;

/**
 * JSON对象
 */
public class JsonObject extends JsonElement {

    JsonObject(com.google.gson.JsonObject object) {
        super(object);
    }

    public boolean has(String name) {
        return ((com.google.gson.JsonObject) element).has(name);
    }

    /**
     * The member's value, or null when there is no such member.
     */
    public JsonElement get(String name) {
        com.google.gson.JsonElement value = ((com.google.gson.JsonObject) element).get(name);
        return value != null ? new JsonElement(value) : null;
    }
}
