package com.rd.zhongqipiaoetong;

import android.app.Activity;

import com.rd.zhongqipiaoetong.module.homepage.activity.GuideAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README "Run"), not a test: launches the app from the manifest's launcher
 * intent against the stand-in server, follows it through the splash into the main screen, and
 * prints and saves each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Before the application starts: it reports to the server from onCreate.
     */
    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void start() throws Exception {
        Activity activity = AppRun.open(AppRun.launcher());
        int n = 0;
        while (activity != null && n < 5) {
            show(activity, ++n);
            AppRun.run(3500);
            if (activity instanceof GuideAct) {
                // The guide waits for the user: leave it as a user would.
                AppRun.textView(activity, "跳过").performClick();
            }
            activity = AppRun.follow(activity);
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        String name = activity.getClass().getSimpleName();
        File png = AppRun.shot(activity, n + "-" + name);
        System.out.println("== " + name + " (" + png.getPath() + ")");
        for (String text : AppRun.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
