package com.rd.zhongqipiaoetong.module.account.activity;

import static com.rd.zhongqipiaoetong.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.AppRun;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;
import stubserver.State;
import unnamed.LoginDialogs;

/**
 * Auto-invest: the switch (no screen of the app opens it), the settings screen that switches it
 * on or modifies it (from the detail), the detail, the log and switching it off, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class AutoInvestTest {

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
        login(PHONE);
        ActivityController<AutoInvestAct> switchScreen = Robolectric.buildActivity(AutoInvestAct.class).setup();
        Activity hub = switchScreen.get();
        AppRun.settle();
        shot(hub, "auto_invest");
        assertTrue(shown(hub).toString(), shown(hub).containsAll(Arrays.asList("可用余额(元)：", "69,816.11")));
        assertFalse(shown(hub).contains("自动投标记录"));

        tap(hub, "开启/关闭自动投标");
        Activity setup = AppRun.follow(hub);
        assertTrue(setup.getIntent().getBooleanExtra("isFirst", false));
        shot(setup, "auto_setup");
        assertTrue(shown(setup).containsAll(Arrays.asList("可用余额", "69,816.11元", "余额投标", "保存设置")));
        tap(setup, "固定金额投标");
        type(setup, "每次投标金额，100元起", "500");
        tap(setup, "最低年化利率");
        type(setup, "请输入最低年化利率", "8");
        tap(setup, "等额本息");
        tap(setup, "按月付息到期还本");
        tap(setup, "保存设置");
        Activity web = AppRun.follow(setup);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/invest/autoTender.html"));
        assertFalse(auto().get("enable").getAsBoolean());

        pay(web);
        JsonObject auto = auto();
        assertTrue(auto.get("enable").getAsBoolean());
        assertEquals(2, auto.get("tenderStyle").getAsInt());
        assertEquals("500", auto.get("money").getAsString());
        assertEquals("8", auto.get("aprDown").getAsString());
        back(setup, web);
        assertTrue(setup.isFinishing());
        comeBack(switchScreen);
        assertTrue(shown(hub).contains("自动投标记录"));

        tap(hub, "自动投标详情");
        Activity detail = AppRun.follow(hub);
        shot(detail, "auto_detail");
        assertTrue(shown(detail).containsAll(Arrays.asList("固定金额 500元", "不限", "8%以上", "等额本息、按月付息到期还本")));
        tap(detail, "修改设置");
        Activity modify = AppRun.follow(detail);
        assertTrue(modify instanceof AutoSetupAct);
        type(modify, "每次投标金额，100元起", "800");
        tap(modify, "保存设置");
        assertEquals("自动投标设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        assertEquals("800", auto().get("money").getAsString());

        JsonObject log = new JsonObject();
        log.addProperty("borrowName", "商票通203期");
        log.addProperty("tenderMoney", 800);
        log.addProperty("status", 1);
        log.addProperty("addtime", System.currentTimeMillis());
        user(PHONE).list("autoLogs").add(log);
        tap(hub, "自动投标记录");
        Activity logs = AppRun.follow(hub);
        shot(logs, "auto_log");
        assertTrue(shown(logs).containsAll(Arrays.asList("商票通203期", "800.00", getString(R.string.auto_status_success))));

        // switched off through the escrow page
        tap(hub, "开启/关闭自动投标");
        Activity off = AppRun.follow(hub);
        assertTrue(off.getIntent().getStringExtra("url").endsWith("/invest/autoStatus.html"));
        pay(off);
        assertFalse(auto().get("enable").getAsBoolean());
        comeBack(switchScreen);
        assertFalse(shown(hub).contains("自动投标记录"));
    }

    @Test
    public void aFixedAmountLeftEmptyOrNoRepaymentStyleIsAskedForBeforeAnythingIsSent() throws Exception {
        login(PHONE);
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
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(web.getIntent().getStringExtra("url")).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(web.getIntent().getStringExtra("params").getBytes("UTF-8"));
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
        String userId = user(PHONE).userId;
        List<JsonObject> orders = server.orders(userId);
        server.markPaid(userId, orders.get(orders.size() - 1).get("orderId").getAsString());
        android.webkit.WebView view = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        Object bridge = shadowOf(view).getJavascriptInterface(RDWebViewAct.PAYMENT_BRIDGE);
        bridge.getClass().getMethod("paySuccess").invoke(bridge);
        AppRun.settle();
    }

    private void login(String phone) {
        LoginDialogs.saveLoginState(new Gson().fromJson(server.loginAs(phone), OauthTokenMo.class));
    }

    // ---- helpers

    private State.User user(String phone) {
        return server.user(phone);
    }

    /** The screen is shown again after the ones it opened. */
    private static void comeBack(ActivityController<?> screen) {
        screen.pause().stop().restart().start().resume();
        AppRun.settle();
    }

    /** The child closed: its result goes to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.settle();
    }

    /** The texts on the screen now, in layout order, without those of pages out of sight. */
    private static List<String> shown(Activity activity) {
        ArrayList<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View view : views) {
            String text = String.valueOf(((TextView) view).getText()).trim();
            if (!text.isEmpty() && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                out.add(text);
            }
        }
        return out;
    }

    private static void collect(View view, Class<? extends View> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /**
     * A tap on the label goes to the view that takes it: the label itself (a button) rather than
     * a title of the same text, else the row around it.
     */
    private static void tap(Activity activity, String label) {
        View target = null;
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())
                    || view instanceof TextView && !label.equals(String.valueOf(((TextView) view).getText()))) {
                continue;
            }
            View taker = view;
            while (!taker.isClickable() && taker.getParent() instanceof View) {
                taker = (View) taker.getParent();
            }
            if (taker.isClickable() && (target == null || taker == view)) {
                target = taker;
            }
        }
        assertNotNull("no " + label + " to tap on " + AppRun.texts(activity), target);
        target.performClick();
        AppRun.settle();
    }

    private static void type(Activity activity, String hint, String text) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
                // key by key, as the field's filters see typing
                ((EditText) view).setText("");
                for (char c : text.toCharArray()) {
                    ((EditText) view).getText().append(c);
                }
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no field " + hint + " on " + AppRun.texts(activity));
    }

    private static void shot(Activity activity, String name) throws Exception {
        AppRun.screenshot(activity, new File("target/screens/account/" + name + ".png"));
    }
}
