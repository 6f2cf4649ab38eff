/*
 * Fixed key names for reading a JSON response: status under STATUS, message under MSG, and success
 * when the status equals "1".
 */
package unnamed;

public class DefaultResponseKeys implements JsonResponseHandler.KeyNames {

    @Override
    public String codeKey() {
        return "STATUS";
    }

    @Override
    public String msgKey() {
        return "MSG";
    }

    @Override
    public String dataKey() {
        return "";
    }

    @Override
    public String successCode() {
        return "1";
    }
}
