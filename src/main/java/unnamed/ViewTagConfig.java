package unnamed;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide的View tag配置
 */
public class ViewTagConfig {

    private static Integer tagId;

    /**
     * Glide keeps its requests in this view tag id instead of the plain view tag, which the app's
     * views use themselves. Glide accepts the id once per process, so setting the same id again
     * (a new Application in the same process) does nothing.
     */
    public static synchronized void setTagId(int id) {
        if (tagId != null && tagId == id) {
            return;
        }
        ViewTarget.setTagId(id);
        tagId = id;
    }
}
