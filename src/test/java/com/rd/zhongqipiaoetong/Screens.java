package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginDialogs;
import unnamed.ObjectCache;

/**
 * What a user does on the screens of the account and more tabs: log in through the server's hook,
 * open a tab of the main screen, tap, long-press, scroll a list to its end.
 */
final class Screens {

    private Screens() {
    }

    /** Logged in as the phone's user, as the login screen leaves it. */
    static void login(String phone) {
        LoginDialogs.saveLoginState(new Gson().fromJson(AppRun.server().loginAs(phone), OauthTokenMo.class));
    }

    /** Drops the token that a test left, for the next test. */
    static void logout() {
        ObjectCache.getInstance().remove(OauthTokenMo.class);
    }

    /** The main screen showing the tab of the label. */
    static MainAct tab(String label) {
        MainAct main = (MainAct) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainAct.class));
        AppRun.textView(main, label).performClick();
        AppRun.settle();
        return main;
    }

    /** The screen that the entry of the label on a tab opens. */
    static Activity open(String tab, String entry) {
        MainAct main = tab(tab);
        tap(AppRun.textView(main, entry));
        return AppRun.follow(main);
    }

    /** A tap on the view: it reaches the nearest view that takes clicks. */
    static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppRun.settle();
        frames(target.getRootView(), 600);
    }

    /**
     * Lets the window draw its frames for the given time, so that what scrolls while it is
     * drawn (a pager moving to the chosen tab) comes to rest.
     */
    static void frames(View root, int millis) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int t = 0; t < millis; t += 16) {
            AppRun.run(16);
            root.draw(canvas);
        }
    }

    static void longTap(View view) {
        View target = view;
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
        AppRun.settle();
    }

    /** The view shown with the description, as a screen reader names it. */
    static View described(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown() && description.contentEquals(view.getContentDescription())) {
                return view;
            }
        }
        throw new AssertionError("nothing described " + description);
    }

    /**
     * The texts a user sees, in layout order: of a pager, only the page on screen.
     */
    static List<String> texts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<String> out = new ArrayList<>();
        for (TextView view : views) {
            out.add(view.getText().toString().trim());
        }
        return out;
    }

    /** The TextView with the text that a user sees (see texts). */
    static TextView text(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (TextView view : views) {
            if (text.equals(view.getText().toString().trim())) {
                return view;
            }
        }
        throw new AssertionError("no shown text " + text + " on " + texts(activity));
    }

    private static void collect(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null
                && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, out);
                }
            }
        }
    }

    /** The shown list of the screen (of its current page). */
    static RecyclerView list(Activity activity) {
        RecyclerView found = find(activity.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull("no list on " + AppRun.texts(activity), found);
        return found;
    }

    /** The first shown view of the type. */
    static <V extends View> V find(View view, Class<V> type) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // of a pager, the page on screen
                if (view instanceof ViewPager && child.getLeft() != view.getScrollX()) {
                    continue;
                }
                V found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the shown list to its last row until no further page comes; its row count. */
    static int scrollToEnd(Activity activity) {
        int count = -1;
        while (count != list(activity).getAdapter().getItemCount()) {
            count = list(activity).getAdapter().getItemCount();
            list(activity).scrollToPosition(count - 1);
            AppRun.settle();
        }
        return count;
    }
}
