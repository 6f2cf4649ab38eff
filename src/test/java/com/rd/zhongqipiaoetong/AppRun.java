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
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.view.lock.LockPatternView;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StandInServer;
import unnamed.LoginDialogs;
import unnamed.ObjectCache;

/**
 * Runs the app the way a user meets it, for the tests and for the start command: the stand-in
 * server, activities started from the intents the app fires, the main looper run with the
 * network answers it waits for; and what a user does there: log in through the server's hook,
 * open a tab of the main screen, read, tap, type, long-press, scroll a list to its end.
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
            if (((AppCompatActivity) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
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

    /**
     * The system makes the activity again, as on rotation: its state saved, then restored.
     */
    public static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = opened.remove(activity).recreate();
        opened.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    private static boolean singleTask(Activity activity) {
        try {
            int mode = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
            return mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Logged in as the phone's user, as the login screen leaves it. */
    public static void login(String phone) {
        LoginDialogs.saveLoginState(new Gson().fromJson(server().loginAs(phone), OauthTokenMo.class));
    }

    /** Drops the token that a test left, for the next test. */
    public static void logout() {
        ObjectCache.getInstance().remove(OauthTokenMo.class);
    }

    /** The main screen showing the tab of the label. */
    public static MainAct tab(String label) {
        MainAct main = (MainAct) open(new Intent(RuntimeEnvironment.getApplication(), MainAct.class));
        textView(main, label).performClick();
        settle();
        return main;
    }

    /** The screen that the entry of the label on a tab opens. */
    public static Activity open(String tab, String entry) {
        MainAct main = tab(tab);
        tap(textView(main, entry));
        return follow(main);
    }

    /**
     * The texts a user sees on the activity's window, in layout order: of a pager, only the page
     * on screen.
     */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialog's window, in layout order. */
    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView view : seen(root, TextView.class)) {
            String text = view.getText().toString().trim();
            if (text.length() > 0) {
                out.add(text);
            }
        }
        return out;
    }

    /**
     * The TextView whose text a user sees (see texts) is the given one: what a user taps by its
     * label.
     */
    public static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    public static TextView textView(View root, String text) {
        for (TextView view : seen(root, TextView.class)) {
            if (text.equals(view.getText().toString().trim())) {
                return view;
            }
        }
        throw new AssertionError("no shown text " + text + " on " + texts(root));
    }

    /**
     * The shown button with the given label, which a user can tap: it must be enabled.
     */
    public static Button button(Activity activity, String label) {
        for (Button view : seen(activity.getWindow().getDecorView(), Button.class)) {
            if (label.equals(view.getText().toString())) {
                if (!view.isEnabled()) {
                    throw new AssertionError("button " + label + " is disabled");
                }
                return view;
            }
        }
        throw new AssertionError("no shown button " + label + " on " + texts(activity));
    }

    /**
     * The shown input whose hint is the given one: where a user types what the hint asks for.
     */
    public static EditText editText(Activity activity, String hint) {
        for (EditText edit : seen(activity.getWindow().getDecorView(), EditText.class)) {
            if (edit.getHint() != null && hint.equals(edit.getHint().toString())) {
                return edit;
            }
        }
        throw new AssertionError("no shown input with hint " + hint + " on " + texts(activity));
    }

    /** Types the text key by key, as the field's filters see typing, into the input of the hint. */
    public static void type(Activity activity, String hint, String text) {
        EditText edit = editText(activity, hint);
        edit.setText("");
        for (char c : text.toCharArray()) {
            edit.getText().append(c);
        }
        settle();
    }

    /** The view shown with the description, as a screen reader names it. */
    public static View described(Activity activity, String description) {
        for (View view : seen(activity.getWindow().getDecorView(), View.class)) {
            if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        throw new AssertionError("nothing shown described " + description);
    }

    /** The first view of the type that a user sees in the tree (see seen), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        List<T> found = seen(view, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The views of the type in the tree that a user sees, in layout order: those left visible, of a
     * pager only the page on screen.
     */
    private static <T extends View> List<T> seen(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        seen(root, type, out);
        return out;
    }

    private static <T extends View> void seen(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    seen(child, type, out);
                }
            }
        }
    }

    /** Every view of the type in the tree, shown or not, in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        views(view, type, out);
        return out;
    }

    private static <T extends View> void views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * A user's tap on the label: on the label itself when it takes taps (a button) rather than on
     * a title of the same text, else on the row around it.
     */
    public static void tap(Activity activity, String label) {
        View target = null;
        for (View view : seen(activity.getWindow().getDecorView(), View.class)) {
            boolean named = view instanceof TextView
                    ? label.equals(((TextView) view).getText().toString().trim())
                    : label.contentEquals(String.valueOf(view.getContentDescription()));
            View taker = taker(view);
            if (named && (taker.hasOnClickListeners() || taker.isClickable()) && (target == null || taker == view)) {
                target = taker;
            }
        }
        if (target == null) {
            throw new AssertionError("no " + label + " to tap on " + texts(activity));
        }
        tap(target);
    }

    /**
     * A user's tap on the view, or on the row or button around it that takes the tap, a moment
     * after the last one (buttons ignore a second tap at once); then the calls it makes are
     * answered and what it scrolls comes to rest.
     */
    public static void tap(View view) {
        run(1000);
        View target = taker(view);
        if (!target.isEnabled()) {
            throw new AssertionError(target + " can't be tapped");
        }
        target.performClick();
        settle();
        frames(target.getRootView(), 600);
    }

    /** The view or the nearest around it that takes taps. */
    private static View taker(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target;
    }

    public static void longTap(View view) {
        View target = view;
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
        settle();
    }

    /**
     * Lets the window draw its frames for the given time, so that what scrolls while it is
     * drawn (a pager moving to the chosen tab) comes to rest.
     */
    private static void frames(View root, int millis) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int t = 0; t < millis; t += 16) {
            run(16);
            root.draw(canvas);
        }
    }

    /** The shown list of the screen (of its current page). */
    public static RecyclerView list(Activity activity) {
        RecyclerView found = find(activity.getWindow().getDecorView(), RecyclerView.class);
        if (found == null) {
            throw new AssertionError("no list on " + texts(activity));
        }
        return found;
    }

    /** Scrolls the shown list to its last row until no further page comes; its row count. */
    public static int scrollToEnd(Activity activity) {
        int count = -1;
        while (count != list(activity).getAdapter().getItemCount()) {
            count = list(activity).getAdapter().getItemCount();
            list(activity).scrollToPosition(count - 1);
            settle();
        }
        return count;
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
        settle();
    }

    /** The latest start of the activity that the app asked for. */
    public static Intent started(Class<? extends Activity> type) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found = next;
            }
        }
        if (found == null) {
            throw new AssertionError("no start of " + type.getSimpleName());
        }
        return found;
    }

    /** A finger drawn over the points (0 to 8, row by row) of the lock's grid. */
    public static void draw(Activity activity, int... points) {
        LockPatternView view = find(activity.getWindow().getDecorView(), LockPatternView.class);
        float cell = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float x = view.getPaddingLeft() + cell * (points[i] % 3) + cell / 2;
            float y = view.getPaddingTop() + cell * (points[i] / 3) + cell / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
            if (i == points.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50 + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        run(1200);
    }

    /** The child closed: its result goes to the screen that started it. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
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

    /** The page at the address, as a browser gets it. */
    public static String get(String url) throws IOException {
        return call(new Request.Builder().url(url).build());
    }

    /** What a browser gets for the form posted to the address. */
    public static String post(String url, String form) throws IOException {
        return call(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build());
    }

    private static String call(Request request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError(request.url() + " answered " + response.code());
            }
            return response.body().string();
        }
    }

    /**
     * Draws the activity's window into target/screens/<name>.png.
     */
    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
