package com.rd.zhongqipiaoetong;

import static com.rd.zhongqipiaoetong.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.account.activity.CreditorListAct;
import com.rd.zhongqipiaoetong.module.account.activity.DoTransferAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyCouponAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyExpAct;
import com.rd.zhongqipiaoetong.module.account.activity.TransferDetailAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;
import stubserver.State;
import unnamed.LoginDialogs;

/**
 * The red packets and experience money held, and transferring the user's own investments, from
 * the account tab of the main screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class AccountCouponTransferTest {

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
    public void redPacketsShowByStatusAndAnExchangeableOneTurnsIntoBalance() throws Exception {
        JsonObject expired = new JsonObject();
        expired.addProperty("id", "709");
        expired.addProperty("name", "节日红包");
        expired.addProperty("amount", "30");
        expired.addProperty("minCapital", "3000");
        expired.addProperty("status", 0);
        expired.addProperty("exchange", true);
        expired.addProperty("expireTime", "2020-01-01");
        expired.addProperty("useTime", "");
        server.state().owned(user(PHONE), "coupons").add(expired);
        double balance = user(PHONE).balance();

        MainAct main = accountTab(PHONE);
        tap(main, "我的红包");
        Activity coupons = AppRun.follow(main);
        assertTrue(coupons instanceof MyCouponAct);
        shot(coupons, "coupons");
        List<String> unused = shown(coupons);
        assertTrue(unused.containsAll(Arrays.asList("未使用", "已使用", "已过期", "注册红包", "投资红包", "兑换")));
        assertFalse(unused.contains("节日红包"));

        tap(coupons, "兑换");
        confirm();
        assertEquals(balance + 50, user(PHONE).balance(), 0.001);
        // the pages show what the server now has
        assertFalse(shown(coupons).contains("投资红包"));
        tab(coupons, 1);
        assertTrue(shown(coupons).containsAll(Arrays.asList("投资红包", "使用时间")));
        tab(coupons, 2);

        assertTrue(shown(coupons).containsAll(Arrays.asList("节日红包", "过期时间")));
    }

    @Test
    public void theExperienceMoneyScreenListsTheExperienceVouchers() throws Exception {
        MainAct main = accountTab(PHONE);
        tap(main, "体验标");
        Activity exp = AppRun.follow(main);
        assertTrue(exp instanceof MyExpAct);
        shot(exp, "experience");
        assertTrue(shown(exp).containsAll(Arrays.asList("我的体验金", "新手体验金", "活动体验金")));
        assertFalse(shown(exp).contains("注册红包"));
    }

    @Test
    public void anInvestmentPutUpForTransferAtADiscountMovesToTheSellingTab() throws Exception {
        Activity hub = creditorList(PHONE);
        assertTrue(hub instanceof CreditorListAct);
        shot(hub, "creditor_list");
        assertTrue(shown(hub).containsAll(Arrays.asList("可转让", "转让中", "已转让", "商票通202期", "可转让本金：15,000.00元")));
        tap(hub, "可转让本金：15,000.00元");
        Activity put = AppRun.follow(hub);
        assertTrue(put instanceof DoTransferAct);
        assertEquals(5, put.getIntent().getDoubleExtra("discountRateMax", 0), 0);

        tap(put, "降低折让率");
        assertTrue(shown(put).contains("0.0"));
        tap(put, "提高折让率");
        tap(put, "提高折让率");
        shot(put, "do_transfer");
        assertTrue(shown(put).containsAll(Arrays.asList("15,000.00", "0.2", "30.00", "转让手续费：0.5%")));
        tap(put, "《债权转让协议》");
        Intent protocol = started(com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct.class);
        assertTrue(protocol.getStringExtra("data").contains("商票通202期"));

        tap(put, "确认转让");
        confirm();
        assertEquals("转让申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(put.isFinishing());
        JsonObject bond = server.state().list("bonds").get(0).getAsJsonObject();
        assertEquals("20001", bond.get("borrowInvestmentId").getAsString());
        assertEquals(0.2, bond.get("discountRate").getAsDouble(), 1e-9);
        assertEquals(15000, bond.get("bondCapital").getAsDouble(), 0);
        assertEquals("1", bond.get("status").getAsString());

        back(hub, put);
        assertTrue(shown(hub).contains("暂无记录"));
        tab(hub, 1);
        assertTrue(shown(hub).containsAll(Arrays.asList("商票通202期", "撤回")));
    }

    @Test
    public void theDetailOfATransferOnSaleAndOfASoldOne() throws Exception {
        Activity hub = creditorList("13900139000");
        tab(hub, 1);
        tap(hub, "商票通202期");
        Activity selling = AppRun.follow(hub);
        assertTrue(selling instanceof TransferDetailAct);
        assertEquals(1, selling.getIntent().getIntExtra("transferType", -1));
        shot(selling, "transfer_detail_selling");
        assertTrue(shown(selling).containsAll(Arrays.asList("撤回", "转让中", "挂单价格", "19,900.00", "折让率", "0.5%")));
        tapLast(selling, "债权详情");
        Intent bond = started(com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct.class);
        assertEquals("301", bond.getStringExtra("id"));
        assertTrue(shown(AppRun.open(bond)).contains("商票通202期"));

        Activity mine = creditorList(PHONE);
        tab(mine, 2);
        tap(mine, "转让金额：5,000.00元");
        Activity sold = AppRun.follow(mine);
        assertEquals(0, sold.getIntent().getIntExtra("transferType", -1));
        shot(sold, "transfer_detail_sold");
        assertTrue(shown(sold).containsAll(Arrays.asList("已转让", "管理费", "25.00", "转让价格", "5,000.00")));
        tapLast(sold, "查看协议");
        Intent protocol = started(com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct.class);
        assertTrue(protocol.getStringExtra("data").contains("商票通202期"));
    }

    @Test
    public void aTransferOnSaleIsRecalledAndWhatWasSoldOfItStaysSold() throws Exception {
        Activity hub = creditorList("13900139000");
        tab(hub, 1);
        shot(hub, "selling");
        tap(hub, "撤回");
        confirm();
        JsonObject bond = server.state().list("bonds").get(0).getAsJsonObject();
        assertEquals("3", bond.get("status").getAsString());
        assertEquals(5000, bond.get("bondCapital").getAsDouble(), 0);
        assertTrue(shown(hub).contains("暂无记录"));
        tab(hub, 2);
        assertTrue(shown(hub).contains("转让金额：5,000.00元"));
    }

    // ---- helpers

    private State.User user(String phone) {
        return server.user(phone);
    }

    /** Logged in through the server's hook, the main screen on its account tab. */
    private MainAct accountTab(String phone) {
        LoginDialogs.saveLoginState(new Gson().fromJson(server.loginAs(phone), OauthTokenMo.class));
        MainAct main = (MainAct) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainAct.class));
        tap(main, "我的账户");
        return main;
    }

    private Activity creditorList(String phone) {
        MainAct main = accountTab(phone);
        tap(main, "债权转让");
        return AppRun.follow(main);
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

    /** Shows the tab of the screen's pager. */
    private static void tab(Activity activity, int index) {
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(index, false);
        AppRun.settle();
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

    /** A tap on the last of the views that show the label: the link of a row titled alike. */
    private static void tapLast(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(found.size() - 1);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle();
    }

    /** The latest start of the activity that the app asked for. */
    private static Intent started(Class<? extends Activity> type) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found = next;
            }
        }
        assertNotNull("no start of " + type.getSimpleName(), found);
        return found;
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(android.R.id.button1).performClick();
        AppRun.settle();
    }

    private static void shot(Activity activity, String name) throws Exception {
        AppRun.screenshot(activity, new File("target/screens/account/" + name + ".png"));
    }
}
