package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.account.model.AreaVersionMo;
import com.rd.zhongqipiaoetong.module.homepage.activity.GuideAct;
import com.rd.zhongqipiaoetong.module.homepage.activity.SplashAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.utils.DeviceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StandInServer;

/**
 * The start: splash, guide, main screen with its tabs, update prompt, from the launcher intent
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Taken from AppRun in setUp, so each test reads and changes the server the app itself talks
     * to.
     */
    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Clears whatever an earlier test class left, so the first test here sees exactly one
        // promotion report.
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /**
     * The application reports to the server before a test begins, so each test leaves a fresh
     * state for the next one.
     */
    @After
    public void tearDown() {
        // Resets the shared server and undoes changes such as the raised androidVersion in the
        // update test.
        server.reset();
    }

    @Test
    public void launchReportsTheDeviceFetchesServersAndOpensTheGuideOnFirstStart() {
        Activity splash = AppRun.open(AppRun.launcher());
        assertTrue(splash instanceof SplashAct);

        List<JsonObject> promotions = server.promotions();
        assertEquals(1, promotions.size());
        // The reported version 1.0 is the same one that the first-start key is_first_in-1.0
        // carries.
        assertEquals("1.0", promotions.get(0).get("appVersion").getAsString());
        // repayTypes is stored on the device only once the splash has fetched its area and version
        // data, so non-null proves the fetch happened.
        assertNotNull(DeviceUtil.getObject(AreaVersionMo.class, "repayTypes", null));
        // the server addresses that the splash fetched: the stand-in's own
        assertEquals(StandInServer.BASE_URL, MyApplication.getBaseUrl());
        assertEquals(StandInServer.BASE_URL + "/images", MyApplication.getInstance().getToken());

        // 3000 ms of scheduler time is what the splash waits before it hands over; the other
        // start-up tests use the same figure.
        AppRun.run(3000);
        Activity next = AppRun.follow(splash);
        assertTrue(next instanceof GuideAct);
        // The splash finishes itself when it hands over, so back from the guide cannot return to
        // it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNothingAfterwards() {
        Activity splash = AppRun.open(AppRun.launcher());
        // Back pressed and the app left before the delay runs out; the delayed hand-over must then
        // start nothing, so follow returns null.
        splash.onBackPressed();
        AppRun.leave();
        AppRun.run(3000);
        assertNull(AppRun.follow(splash));
    }

    @Test
    public void guideClosedRecordsItSoTheNextStartGoesToTheMainScreen() {
        Activity guide = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), GuideAct.class));
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        LinearLayout dots = guide.findViewById(R.id.guide_bottom_point);
        // One indicator dot per guide page; a page added without a dot would fail this check.
        assertEquals(pager.getAdapter().getCount(), dots.getChildCount());

        // The close button stores the first-start flag and opens the main screen directly.
        guide.findViewById(R.id.guide_tv_close).performClick();
        assertTrue(AppRun.follow(guide) instanceof MainAct);

        // A second launch goes through the splash again, but the stored flag now sends it to
        // MainAct instead of the guide.
        Activity splash = AppRun.open(AppRun.launcher());
        AppRun.run(3000);
        assertTrue(AppRun.follow(splash) instanceof MainAct);
    }

    @Test
    public void leavingTheGuideByItsLastPageAlsoRecordsIt() throws Exception {
        Activity guide = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), GuideAct.class));
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppRun.settle();
        // Real time passes here, not scheduler time, and settle runs again afterwards; the flag
        // read below defaults to true, so false means the guide stored it.
        Thread.sleep(3500);
        AppRun.settle();
        assertFalse(DeviceUtil.getBoolean("is_first_in-1.0", true));
    }

    @Test
    public void tabsSwitchAndTheAccountTabAsksForLoginWhenLoggedOut() {
        MainAct main = (MainAct) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainAct.class));
        TextView home = AppRun.textView(main, "首页");
        TextView list = AppRun.textView(main, "理财");
        TextView account = AppRun.textView(main, "我的账户");
        // Fragments are looked up by the tags HOME and LIST; hidden and visible show that the tabs
        // switch with show and hide instead of replacement.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME").isVisible());

        list.performClick();
        AppRun.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("LIST").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME").isHidden());

        home.performClick();
        AppRun.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME").isVisible());

        account.performClick();
        AppRun.settle();
        // The account tab opens no fragment while logged out; it starts LoginAct instead.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());

        // The first back only shows a toast, and only a second back finishes the main screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWhoseButtonOpensTheDownload() {
        // The version the server offers is raised above the app's 1.0, which makes the main screen
        // show its update dialog at once.
        server.state().data.getAsJsonObject("version").addProperty("androidVersion", "1.1");
        MainAct main = (MainAct) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainAct.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Empties the queue of started activities, so the next intent read is the one the dialog's
        // button starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the permission request from onCreate
        }
        // button1 is the dialog's positive button.
        View button = dialog.findViewById(android.R.id.button1);
        button.performClick();
        AppRun.run(100);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The button opens the APK address with ACTION_VIEW, which Android hands to a browser or
        // download app.
        assertEquals(StandInServer.BASE_URL + "/download/zhongqipiaoetong.apk", view.getDataString());
    }
}
