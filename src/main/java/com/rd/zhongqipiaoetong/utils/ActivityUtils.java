package com.rd.zhongqipiaoetong.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 * <p>
 * BaseActivity adds itself in onCreate and removes itself in onDestroy, so the last entry is the
 * activity most recently created that is still alive. Starts without an explicit activity go out
 * from that one.
 */
public class ActivityUtils {

    /**
     * 两次返回键的最大间隔（毫秒）
     */
    private static final long EXIT_INTERVAL = 2000;

    private static final List<Activity> activities = new ArrayList<>();
    private static long lastBackPressedAt;

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶Activity. An activity that is already finishing is passed over while a live one is
     * below it; null when no activity is alive.
     */
    public static Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 从栈顶Activity启动. Without any live activity the start goes out from the application in a
     * new task.
     */
    public static void startActivity(Class<?> clazz, Intent intent) {
        Activity top = getTopActivity();
        Context context = top != null ? top : MyApplication.getInstance();
        Intent target = intent != null ? intent : new Intent();
        target.setClass(context, clazz);
        if (top == null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
    }

    public static void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * Started from the top activity, so that activity's onActivityResult gets the result. Without
     * any live activity the page is started in a new task and no result comes back.
     */
    public static void startActivityForResult(Class<?> clazz, Intent intent, int requestCode) {
        Activity top = getTopActivity();
        if (top == null) {
            startActivity(clazz, intent);
            return;
        }
        Intent target = intent != null ? intent : new Intent();
        target.setClass(top, clazz);
        top.startActivityForResult(target, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    /**
     * 以resultCode关闭页面: the result goes to the page that started this one, e.g. code 7 back
     * to the list that opened a transfer detail with request 7.
     */
    public static void finishWithResult(Activity activity, int resultCode, Intent data) {
        if (activity == null) {
            return;
        }
        activity.setResult(resultCode, data);
        activity.finish();
    }

    /**
     * 选择结果返回给调用页面: the activity is closed with RESULT_OK and the intent as its data, so
     * the page that started it reads the choice in onActivityResult.
     */
    public static void finishWithResult(Activity activity, Intent data) {
        finishWithResult(activity, Activity.RESULT_OK, data);
    }

    public static void finishWithResult(Activity activity) {
        finishWithResult(activity, Activity.RESULT_OK, null);
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭栈顶Activity
     */
    public static void finishCurrent() {
        finishActivity(getTopActivity());
    }

    /**
     * 关闭所有Activity, top first.
     */
    public static void finishAll() {
        List<Activity> all = new ArrayList<>(activities);
        for (int i = all.size() - 1; i >= 0; i--) {
            finishActivity(all.get(i));
        }
    }

    /**
     * 主界面返回键：再按一次退出. The first press only shows a toast; a second press within
     * EXIT_INTERVAL closes every activity.
     */
    public static void handleBackPressed() {
        long now = SystemClock.uptimeMillis();
        if (lastBackPressedAt > 0 && now - lastBackPressedAt < EXIT_INTERVAL) {
            lastBackPressedAt = 0;
            finishAll();
        } else {
            lastBackPressedAt = now;
            ToastUtils.show(R.string.exit_press_again);
        }
    }
}
