package unnamed;

/**
 * JSON值 (over a Gson element).
 */
public class JsonElement {

    final com.google.gson.JsonElement element;

    JsonElement(com.google.gson.JsonElement element) {
        this.element = element != null ? element : com.google.gson.JsonNull.INSTANCE;
    }

    public boolean isJsonNull() {
        return element.isJsonNull();
    }

    /**
     * Text of a primitive value; a number or boolean gives its JSON text.
     */
    public String getAsString() {
        return element.getAsString();
    }

    /**
     * This value as an object; throws IllegalStateException when it is not one.
     */
    public JsonObject asJsonObject() {
        return new JsonObject(element.getAsJsonObject());
    }
}
