package com.rd.zhongqipiaoetong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;

import stubserver.StandInServer;

/**
 * Runs the app the way a user meets it, for the tests and for the start command: the stand-in
 * server, activities started from the intents the app fires, the main looper run with the
 * network answers it waits for.
 */
public final class AppRun {

    /** The activities opened here, to hand a singleTask activity the intents that reach it again. */
    private static final Map<Activity, ActivityController<? extends Activity>> opened = new WeakHashMap<>();

    private AppRun() {
    }

    public static StandInServer server() {
        return StandInServer.start();
    }

    /**
     * Lets the main looper run for the given virtual time, a frame of 16 ms at a time, so that
     * views which post themselves again until an animation ends (scrollers, pull-to-refresh) see
     * the clock move; the OkHttp threads get real time to answer between frames, so callbacks
     * posted from them run too.
     */
    public static void run(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t <= millis; t += 16) {
            for (int n = 0; n < 200 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            if (t % 160 == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Waits until no call is in flight: a few rounds of real time for the server to answer.
     */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            run(100);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The launcher intent from the manifest.
     */
    public static Intent launcher() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return intent;
    }

    /**
     * Creates, starts and resumes the activity that the intent names, and shows it.
     */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.put(controller.get(), controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The next activity the app asked to start, opened; null when it asked for none. An intent
     * for a singleTask activity that is still open goes to that activity's onNewIntent, as on a
     * device.
     */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return null;
        }
        for (Map.Entry<Activity, ActivityController<? extends Activity>> e : opened.entrySet()) {
            Activity running = e.getKey();
            if (running.getClass().getName().equals(next.getComponent().getClassName())
                    && running.getApplication() == RuntimeEnvironment.getApplication()
                    && !running.isFinishing() && !running.isDestroyed() && singleTask(running)) {
                e.getValue().newIntent(next);
                settle();
                return running;
            }
        }
        return open(next);
    }

    /**
     * The user leaves the app (the home key): each of its screens that shows stops, and one that
     * has finished is destroyed.
     */
    public static void leave() {
        for (Map.Entry<Activity, ActivityController<? extends Activity>> e : new ArrayList<>(opened.entrySet())) {
            Activity activity = e.getKey();
            if (activity.getApplication() != RuntimeEnvironment.getApplication() || activity.isDestroyed()) {
                continue;
            }
            if (((android.support.v7.app.AppCompatActivity) activity).getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                e.getValue().pause().stop();
            }
            if (activity.isFinishing()) {
                e.getValue().destroy();
            }
        }
        settle();
    }

    /**
     * The app ends: its screens stop and are destroyed.
     */
    public static void quit() {
        leave();
        for (Map.Entry<Activity, ActivityController<? extends Activity>> e : new ArrayList<>(opened.entrySet())) {
            if (e.getKey().getApplication() == RuntimeEnvironment.getApplication() && !e.getKey().isDestroyed()) {
                e.getValue().destroy();
            }
        }
    }

    /**
     * The user comes back to the app: its screen on top starts again.
     */
    public static void comeBack(Activity top) {
        opened.get(top).restart().resume();
        settle();
    }

    private static boolean singleTask(Activity activity) {
        try {
            int mode = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
            return mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The texts a user sees on the activity's window, in layout order.
     */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The shown TextView whose text is the given one: what a user taps by its label.
     */
    public static TextView textView(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text,
                View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && view instanceof TextView
                    && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no shown text " + text + " on " + texts(activity));
    }

    /**
     * The shown button with the given label, which a user can tap: it must be enabled.
     */
    public static Button button(Activity activity, String label) {
        List<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, label,
                View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && view instanceof Button
                    && label.equals(((Button) view).getText().toString())) {
                if (!view.isEnabled()) {
                    throw new AssertionError("button " + label + " is disabled");
                }
                return (Button) view;
            }
        }
        throw new AssertionError("no shown button " + label + " on " + texts(activity));
    }

    /**
     * The shown input whose hint is the given one: where a user types what the hint asks for.
     */
    public static EditText editText(Activity activity, String hint) {
        List<EditText> found = new ArrayList<>();
        collectInputs(activity.getWindow().getDecorView(), found);
        for (EditText edit : found) {
            if (edit.getHint() != null && hint.equals(edit.getHint().toString())) {
                return edit;
            }
        }
        throw new AssertionError("no shown input with hint " + hint + " on " + texts(activity));
    }

    private static void collectInputs(View view, List<EditText> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectInputs(group.getChildAt(i), out);
            }
        }
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown last that is still showing. */
    public static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** The texts of the dialog's window, in layout order. */
    public static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * The shown dialog says the message; its confirm button is tapped.
     */
    public static void confirm(String message) {
        run(50);
        AlertDialog dialog = (AlertDialog) shownDialog();
        if (!texts(dialog).contains(message)) {
            throw new AssertionError("no " + message + " in " + texts(dialog));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(50);
    }

    /**
     * What the escrow page's script does once the payment is complete: the page closes.
     */
    public static void paid(Activity page) throws Exception {
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface(RDWebViewAct.PAYMENT_BRIDGE);
        bridge.getClass().getMethod("paySuccess").invoke(bridge);
        settle();
        if (!page.isFinishing()) {
            throw new AssertionError("the paid page stays open");
        }
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
