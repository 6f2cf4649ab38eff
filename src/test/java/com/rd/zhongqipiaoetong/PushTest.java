/*
 * Checks how a pushed message becomes a notification and where tapping that notification leads.
 * PushManager.deliver hands the message bytes to the app, and Robolectric shadows read the posted
 * notifications and the activities started. runningTasks sets the task list ActivityManager
 * reports. From it, the tests expect a tap to open SplashAct, bring MainAct forward, or start
 * nothing. push and tap each let queued work run before returning, so assertions see the result.
 * The last test checks that the push client id reaches MyApplication and is sent to the server
 * with the login.
 */
package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.rd.zhongqipiaoetong.module.homepage.activity.SplashAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;

/**
 * Push messages: the Getui stand-in hands a message to the registered intent service, which posts
 * a notification; tapping it opens the app; the client id the SDK reports goes with the login.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Used as "com.android.launcher3/.Launcher". ComponentName.unflattenFromString expands the
     * leading dot into com.android.launcher3.Launcher.
     */
    private static final String LAUNCHER = "com.android.launcher3";

    private StandInServer server;
    private Application app;

    @BeforeClass
    public static void startServer() {
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
        // Notifications and started activities are both read from this application's shadows.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppRun.logout();
        server.reset();
    }

    @Test
    public void aPushMessageShowsANotificationWithTheAppNameAndTheMessage() {
        // deliver is expected to report true, meaning the message was handed on.
        assertTrue(push("您投资的银票宝201期已满标"));

        Notification notification = onlyNotification();
        assertEquals("中企票e通", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您投资的银票宝201期已满标", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The auto-cancel bit is checked by mask, so other flags set on the notification do not
        // matter.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void tappingTheNotificationOpensTheSplashWhenTheAppIsNotRunning() throws Exception {
        // Only the launcher is listed, so the app has no task at all.
        runningTasks(LAUNCHER + "/.Launcher");
        push("新标上线");

        tap(onlyNotification());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAct.class.getName(), next.getComponent().getClassName());
        // The activity is started from outside any activity, which on Android needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(AppRun.open(next) instanceof SplashAct);
    }

    @Test
    public void eachOfTwoNotificationsOpensTheSplashWhenTheSystemListsOnlyTheAppsOwnTasks() throws Exception {
        // An empty list means none of the app's own tasks exist, like a system that only reports
        // the caller's tasks.
        runningTasks();
        push("新标上线");
        push("您投资的银票宝201期已满标");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Two notifications means the second did not replace the first.
        assertEquals(2, all.size());
        for (Notification notification : all) {
            // getNextStartedActivity removes what it returns, so each pass reads only the activity
            // started by that tap.
            tap(notification);
            assertEquals(SplashAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tappingTheNotificationBringsTheMainScreenForwardWhenTheAppRunsBehind() throws Exception {
        MainAct main = (MainAct) AppRun.open(new Intent(app, MainAct.class));
        // Switches away from the home tab, so showing HOME after the tap proves the intent
        // switched back.
        AppRun.textView(main, "理财").performClick();
        AppRun.settle();
        // Clears activities already started, such as the permission request from onCreate, so the
        // next one read comes from the tap.
        drainStarted();
        // Launcher in front and MainAct second: the app runs behind.
        runningTasks(LAUNCHER + "/.Launcher", app.getPackageName() + "/" + MainAct.class.getName());
        push("新标上线");

        tap(onlyNotification());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        // MainAct is singleTask: the running one gets the intent and shows the home tab.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, next));
        AppRun.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME").isVisible());
        // Fragment tags HOME and LIST are the ones MainAct uses for its tabs.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("LIST").isHidden());
    }

    @Test
    public void aTapWhileTheAppIsOnTopOrABroadcastWithoutThePushMarkOpensNothing() throws Exception {
        // MainAct is the front task, so the tap should start nothing.
        runningTasks(app.getPackageName() + "/" + MainAct.class.getName());
        push("新标上线");
        tap(onlyNotification());
        assertNull(shadowOf(app).getNextStartedActivity());

        runningTasks(LAUNCHER + "/.Launcher");
        // Targets the receiver by component only, with no extras, unlike the notification's
        // intent; nothing should start even with the launcher in front.
        app.sendBroadcast(new Intent(app, GetuiNotifactionReciever.class));
        AppRun.run(100);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theClientIdTheServiceReportsIsStoredAndSentWithTheLogin() {
        // The push SDK is expected to have a client id ready without a prior login, and
        // MyApplication to hold the same one.
        String clientId = PushManager.getInstance().getClientid(app);
        assertNotNull(clientId);
        assertEquals(clientId, MyApplication.getInstance().getClientId());

        LoginAct login = (LoginAct) AppRun.open(new Intent(app, LoginAct.class));
        // The first EditText takes the phone number and the second the password, in the order they
        // appear in the view tree.
        List<EditText> fields = AppRun.views(login.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("13800138000");
        fields.get(1).setText("abc12345");
        for (Button button : AppRun.views(login.getWindow().getDecorView(), Button.class)) {
            // contentEquals compares the button's CharSequence by content, whatever CharSequence
            // type it is.
            if ("登录".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        AppRun.settle();

        assertTrue(MyApplication.getInstance().isLoggedIn());
        // The server's record for the user holds the client id sent with the login.
        assertEquals(clientId, server.user("13800138000").clientId);
    }

    private boolean push(String message) {
        // deliver takes bytes, so the Chinese text is encoded as UTF-8.
        boolean delivered = PushManager.getInstance().deliver(app, message.getBytes(StandardCharsets.UTF_8));
        AppRun.run(100);
        return delivered;
    }

    private Notification onlyNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Fails unless exactly one notification is posted, so a notification left over from an
        // earlier push would show up here.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private void tap(Notification notification) throws Exception {
        // send fires the PendingIntent as a tap would; it can throw
        // PendingIntent.CanceledException, hence the throws clause.
        notification.contentIntent.send();
        AppRun.run(100);
    }

    /** The tasks that the system reports, front first, each by its top activity. */
    private void runningTasks(String... topActivities) {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        for (String top : Arrays.asList(topActivities)) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = ComponentName.unflattenFromString(top);
            tasks.add(task);
        }
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Replaces what getRunningTasks reports for every later call in this test.
        shadowOf(manager).setTasks(tasks);
    }

    private void drainStarted() {
        // Each call removes one queued intent and returns null once the queue is empty, so the
        // empty body just drains it.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the permission request from onCreate and the like
        }
    }
}
