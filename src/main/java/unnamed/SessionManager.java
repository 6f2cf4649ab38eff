package unnamed;

import android.os.SystemClock;

import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;

/**
 * 会话状态
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private boolean loggedIn;
    /**
     * uptimeMillis of the last refresh, 0 before the first one.
     */
    private long refreshedAt;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Reads the login state again from the cached token.
     */
    public void refresh() {
        loggedIn = ObjectCache.getInstance().get(OauthTokenMo.class) != null;
        refreshedAt = SystemClock.uptimeMillis();
    }

    public void clear() {
        loggedIn = false;
        refreshedAt = 0;
    }
}
