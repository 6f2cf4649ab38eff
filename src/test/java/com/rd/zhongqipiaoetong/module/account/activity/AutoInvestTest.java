package com.rd.zhongqipiaoetong.module.account.activity;

import static com.rd.zhongqipiaoetong.AppRun.shot;
import static com.rd.zhongqipiaoetong.AppRun.tap;
import static com.rd.zhongqipiaoetong.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.AppRun;
import com.rd.zhongqipiaoetong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;
import stubserver.State;

/**
 * Auto-invest: the switch (no screen of the app opens it), the settings screen that switches it
 * on or modifies it (from the detail), the detail, the log and switching it off, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class AutoInvestTest {

    /**
     * The logged-in user; the server keys its state by this phone.
     */
    private static final String PHONE = "13800138000";

    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        server.reset();
    }

    @Test
    public void autoInvestIsSwitchedOnWithItsSettingsShownModifiedLoggedAndSwitchedOff() throws Exception {
        AppRun.login(PHONE);
        // Built with a controller instead of AppRun.open so that comeBack can later cycle this
        // same instance through its lifecycle.
        ActivityController<AutoInvestAct> switchScreen = Robolectric.buildActivity(AutoInvestAct.class).setup();
        Activity hub = switchScreen.get();
        AppRun.settle();
        shot(hub, "auto_invest");
        // The list of texts is passed as the message, so a failure shows what the screen actually
        // held.
        assertTrue(AppRun.texts(hub).toString(), AppRun.texts(hub).containsAll(Arrays.asList("可用余额(元)：", "69,816.11")));
        // The log entry only appears while auto-invest is on.
        assertFalse(AppRun.texts(hub).contains("自动投标记录"));

        tap(hub, "开启/关闭自动投标");
        Activity setup = AppRun.follow(hub);
        // Opened from the switch, the settings screen is told it is the first setup, which routes
        // saving through the escrow page.
        assertTrue(setup.getIntent().getBooleanExtra("isFirst", false));
        shot(setup, "auto_setup");
        assertTrue(AppRun.texts(setup).containsAll(Arrays.asList("可用余额", "69,816.11元", "余额投标", "保存设置")));
        tap(setup, "固定金额投标");
        type(setup, "每次投标金额，100元起", "500");
        tap(setup, "最低年化利率");
        type(setup, "请输入最低年化利率", "8");
        tap(setup, "等额本息");
        tap(setup, "按月付息到期还本");
        tap(setup, "保存设置");
        // Saving a first setup opens a web screen on the escrow address instead of saving at once.
        Activity web = AppRun.follow(setup);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/invest/autoTender.html"));
        // Nothing is enabled until the escrow payment completes.
        assertFalse(auto().get("enable").getAsBoolean());

        pay(web);
        JsonObject auto = auto();
        assertTrue(auto.get("enable").getAsBoolean());
        // These values are what the server stored from the choices tapped above: fixed amount 500
        // and a minimum rate of 8.
        assertEquals(2, auto.get("tenderStyle").getAsInt());
        assertEquals("500", auto.get("money").getAsString());
        assertEquals("8", auto.get("aprDown").getAsString());
        // Backing out of the web screen also finishes the settings screen beneath it.
        AppRun.back(setup, web);
        assertTrue(setup.isFinishing());
        // The switch screen reloads on return, and the log entry is now shown.
        comeBack(switchScreen);
        assertTrue(AppRun.texts(hub).contains("自动投标记录"));

        tap(hub, "自动投标详情");
        Activity detail = AppRun.follow(hub);
        shot(detail, "auto_detail");
        // The detail formats the stored settings: 500 as a fixed amount, 8 as 8%以上, and both
        // repayment styles joined.
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("固定金额 500元", "不限", "8%以上", "等额本息、按月付息到期还本")));
        tap(detail, "修改设置");
        Activity modify = AppRun.follow(detail);
        assertTrue(modify instanceof AutoSetupAct);
        type(modify, "每次投标金额，100元起", "800");
        tap(modify, "保存设置");
        // A modification made from the detail saves directly, with a toast and no escrow page, and
        // the server's money becomes 800.
        assertEquals("自动投标设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        assertEquals("800", auto().get("money").getAsString());

        JsonObject log = new JsonObject();
        log.addProperty("borrowName", "商票通203期");
        log.addProperty("tenderMoney", 800);
        log.addProperty("status", 1);
        log.addProperty("addtime", System.currentTimeMillis());
        // A log entry is added straight into the server's list, so the log screen has a record to
        // show; tenderMoney 800 is shown as 800.00.
        user(PHONE).list("autoLogs").add(log);
        tap(hub, "自动投标记录");
        Activity logs = AppRun.follow(hub);
        shot(logs, "auto_log");
        assertTrue(AppRun.texts(logs).containsAll(Arrays.asList("商票通203期", "800.00", getString(R.string.auto_status_success))));

        // switched off through the escrow page
        tap(hub, "开启/关闭自动投标");
        Activity off = AppRun.follow(hub);
        // Switching off also goes through an escrow page, this time autoStatus, and takes effect
        // only once it is paid.
        assertTrue(off.getIntent().getStringExtra("url").endsWith("/invest/autoStatus.html"));
        pay(off);
        assertFalse(auto().get("enable").getAsBoolean());
        comeBack(switchScreen);
        assertFalse(AppRun.texts(hub).contains("自动投标记录"));
    }

    /**
     * The checks run in order: the amount is asked for first, then a repayment style; neither
     * failure sends anything or opens a screen.
     */
    @Test
    public void aFixedAmountLeftEmptyOrNoRepaymentStyleIsAskedForBeforeAnythingIsSent() throws Exception {
        AppRun.login(PHONE);
        Intent first = new Intent(RuntimeEnvironment.getApplication(), AutoSetupAct.class);
        first.putExtra("isFirst", true);
        Activity setup = AppRun.open(first);
        tap(setup, "固定金额投标");
        tap(setup, "保存设置");
        assertEquals("请输入投标金额", ShadowToast.getTextOfLatestToast());
        type(setup, "每次投标金额，100元起", "500");
        tap(setup, "保存设置");
        assertEquals("请至少选择一种还款方式", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.follow(setup));
        assertFalse(setup.isFinishing());
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private JsonObject auto() {
        return user(PHONE).obj("autoTender");
    }

    /**
     * The escrow page as a browser opens it (the form posted to its address), paid through the
     * server's hook, and the page's report of the payment to the app.
     */
    private void pay(Activity web) throws Exception {
        // Posts the form to the page's address as a browser would; the server records an order for
        // it.
        AppRun.post(web.getIntent().getStringExtra("url"), web.getIntent().getStringExtra("params"));
        String userId = user(PHONE).userId;
        List<JsonObject> orders = server.orders(userId);
        // The order just created is taken as the last one in the user's list.
        server.markPaid(userId, orders.get(orders.size() - 1).get("orderId").getAsString());
        // Only after the order is paid does the page report the payment to the app.
        AppRun.paid(web);
    }

    // ---- helpers

    private State.User user(String phone) {
        return server.user(phone);
    }

    /** The screen is shown again after the ones it opened. */
    private static void comeBack(ActivityController<?> screen) {
        // Pause, stop, restart, start and resume is the sequence an activity goes through when it
        // comes back to the front.
        screen.pause().stop().restart().start().resume();
        AppRun.settle();
    }
}
