/*
 * Turns a request body string into a UTF-8 StringEntity, so callers can hand the result straight
 * to a post.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

public class BodyEntities {

    private static String charset = "UTF-8";

    public static HttpEntity createEntity(String content) {
        StringEntity entity = null;
        // Null or empty content gives a null entity, meaning the request goes out without a body.
        if (content != null && !content.equals("")) {
            try {
                entity = new StringEntity(content,charset);
            } catch (java.nio.charset.UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        return entity;
    }

}
