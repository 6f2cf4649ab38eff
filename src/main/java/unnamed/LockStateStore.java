package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.view.lock.LockState;

/**
 * 手势密码: the LockState of the logged-in user, kept in ObjectCache under the user's id (the key
 * LoginDialogs removes on sign-out), and what the lock screens share.
 */
public class LockStateStore {

    /**
     * 至少连接的点数
     */
    public static final int MIN_POINTS = 4;

    /**
     * 允许输错的次数
     */
    public static final int MAX_ATTEMPTS = 5;

    /**
     * 输错后红色显示的时长（毫秒）
     */
    public static final long WRONG_DELAY = 1000;

    /**
     * The lock of the logged-in user; null when nobody is logged in or no lock was set.
     */
    public static LockState load() {
        String userId = getUserId();
        if (userId == null) {
            return null;
        }
        return ObjectCache.getInstance().get(LockState.class, userId);
    }

    /**
     * The pattern that unlocks the app, or null when the lock is off.
     */
    public static String getPattern() {
        LockState state = load();
        if (state == null || !state.isEnabled() || state.getPattern() == null || state.getPattern().isEmpty()) {
            return null;
        }
        return state.getPattern();
    }

    /**
     * Saves pattern as the user's lock and turns the lock on.
     */
    public static void save(String pattern) {
        String userId = getUserId();
        if (userId == null) {
            return;
        }
        LockState state = new LockState();
        state.setPattern(pattern);
        state.setEnabled(true);
        ObjectCache.getInstance().put(LockState.class, state, userId);
    }

    private static String getUserId() {
        OauthTokenMo token = ObjectCache.getInstance().get(OauthTokenMo.class);
        return token == null ? null : token.getUserId();
    }

    /**
     * Signs out and opens the login screen over the main screen. With clearLock the forgotten
     * lock is removed too, so the user sets a new one after logging in.
     */
    public static void signOutAndLogin(Activity activity, boolean clearLock) {
        LoginDialogs.signOut(activity, false, clearLock);
        ActivityUtils.startActivity(LoginAct.class);
    }

    /**
     * 小九宫格: fills container with three rows of three dots and fills in the points of pattern
     * (the point numbers "0" to "8", as LockPatternView reports them); null shows every dot empty.
     */
    public static void showPreview(LinearLayout container, String pattern) {
        Context context = container.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int dotSize = (int) (8 * density);
        int gap = (int) (3 * density);
        int color = ContextCompat.getColor(context, R.color.white);

        container.removeAllViews();
        container.setOrientation(LinearLayout.VERTICAL);
        for (int row = 0; row < 3; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                int index = row * 3 + col;
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setStroke((int) density, color);
                if (pattern != null && pattern.indexOf((char) ('0' + index)) >= 0) {
                    dot.setColor(color);
                }
                View dotView = new View(context);
                dotView.setBackground(dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                params.setMargins(gap, gap, gap, gap);
                rowLayout.addView(dotView, params);
            }
            container.addView(rowLayout);
        }
    }
}
