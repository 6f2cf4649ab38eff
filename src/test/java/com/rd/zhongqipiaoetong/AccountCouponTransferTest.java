/*
 * Robolectric tests that drive the red packet, experience money and creditor transfer screens of
 * the account tab against the server given by AppRun. Each test logs in, opens the account tab of
 * MainAct, moves on by tapping views through their visible text, and checks both the texts shown
 * and the server's state afterwards. The server is reset before the class and after each test, so
 * a balance change or a new bond from one test does not reach the next. Two helpers switch the
 * screen's pager tab and tap the last view showing a label, climbing to a clickable parent.
 */
package com.rd.zhongqipiaoetong;

import static com.rd.zhongqipiaoetong.AppRun.confirm;
import static com.rd.zhongqipiaoetong.AppRun.find;
import static com.rd.zhongqipiaoetong.AppRun.shot;
import static com.rd.zhongqipiaoetong.AppRun.started;
import static com.rd.zhongqipiaoetong.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.account.activity.CreditorListAct;
import com.rd.zhongqipiaoetong.module.account.activity.DoTransferAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyCouponAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyExpAct;
import com.rd.zhongqipiaoetong.module.account.activity.TransferDetailAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;
import stubserver.State;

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
        // Reset before the first test as well, so the first test starts from the same state as the
        // ones after it.
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        // Undoes what the test added, such as the extra coupon or a submitted bond.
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
        // Added to the user's own coupons before login, so the coupon screen loads it from the
        // server.
        server.state().owned(user(PHONE), "coupons").add(expired);
        // Read before the exchange; the check below expects exactly 50 more than this.
        double balance = user(PHONE).balance();

        AppRun.login(PHONE);
        MainAct main = AppRun.tab("我的账户");
        tap(main, "我的红包");
        Activity coupons = AppRun.follow(main);
        assertTrue(coupons instanceof MyCouponAct);
        shot(coupons, "coupons");
        List<String> unused = AppRun.texts(coupons);
        assertTrue(unused.containsAll(Arrays.asList("未使用", "已使用", "已过期", "注册红包", "投资红包", "兑换")));
        // The added packet is not on the first tab, so the exchanged one is another packet from
        // the server data, and the 50 is not this packet's 30.
        assertFalse(unused.contains("节日红包"));

        tap(coupons, "兑换");
        confirm("确定要兑换该红包吗？");
        // Compared as doubles with a tolerance of 0.001.
        assertEquals(balance + 50, user(PHONE).balance(), 0.001);
        // the pages show what the server now has
        assertFalse(AppRun.texts(coupons).contains("投资红包"));
        // Tab 1 now holds the exchanged packet with its use time; tab 2 holds the added packet.
        tab(coupons, 1);
        assertTrue(AppRun.texts(coupons).containsAll(Arrays.asList("投资红包", "使用时间")));
        tab(coupons, 2);

        // The added packet shows on the third tab together with its expiry label.
        assertTrue(AppRun.texts(coupons).containsAll(Arrays.asList("节日红包", "过期时间")));
    }

    @Test
    public void theExperienceMoneyScreenListsTheExperienceVouchers() throws Exception {
        AppRun.login(PHONE);
        MainAct main = AppRun.tab("我的账户");
        tap(main, "体验标");
        Activity exp = AppRun.follow(main);
        assertTrue(exp instanceof MyExpAct);
        shot(exp, "experience");
        assertTrue(AppRun.texts(exp).containsAll(Arrays.asList("我的体验金", "新手体验金", "活动体验金")));
        assertFalse(AppRun.texts(exp).contains("注册红包"));
        // made again by the system, the page still lists the vouchers
        exp = AppRun.recreate(exp);
        // After recreation the list is loaded again, with the same vouchers and no red packets.
        assertTrue(AppRun.texts(exp).contains("新手体验金"));
        assertFalse(AppRun.texts(exp).contains("注册红包"));
    }

    @Test
    public void anInvestmentPutUpForTransferAtADiscountMovesToTheSellingTab() throws Exception {
        Activity hub = creditorList(PHONE);
        assertTrue(hub instanceof CreditorListAct);
        shot(hub, "creditor_list");
        assertTrue(AppRun.texts(hub).containsAll(Arrays.asList("可转让", "转让中", "已转让", "商票通202期", "可转让本金：15,000.00元")));
        tap(hub, "可转让本金：15,000.00元");
        Activity put = AppRun.follow(hub);
        assertTrue(put instanceof DoTransferAct);
        // The row passes a maximum discount rate of 5 through the intent.
        assertEquals(5, put.getIntent().getDoubleExtra("discountRateMax", 0), 0);

        // Lowering right at the start shows 0.0, so the rate does not go below zero.
        tap(put, "降低折让率");
        assertTrue(AppRun.texts(put).contains("0.0"));
        // Two raises from 0.0 give 0.2, one step of 0.1 each: 0.0, 0.1, 0.2.
        tap(put, "提高折让率");
        tap(put, "提高折让率");
        shot(put, "do_transfer");
        // 30.00 is 15,000.00 taken at 0.2 percent: 15,000 × 0.002 = 30.
        assertTrue(AppRun.texts(put).containsAll(Arrays.asList("15,000.00", "0.2", "30.00", "转让手续费：0.5%")));
        tap(put, "《债权转让协议》");
        Intent protocol = started(com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct.class);
        // The agreement page gets the investment's name in its data extra.
        assertTrue(protocol.getStringExtra("data").contains("商票通202期"));

        tap(put, "确认转让");
        confirm("确定要转让该债权吗？");
        assertEquals("转让申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(put.isFinishing());
        // The only bond, because the server was reset after the last test: the investment id, the
        // 0.2 rate, the full 15,000 capital and status "1".
        JsonObject bond = server.state().list("bonds").get(0).getAsJsonObject();
        assertEquals("20001", bond.get("borrowInvestmentId").getAsString());
        assertEquals(0.2, bond.get("discountRate").getAsDouble(), 1e-9);
        assertEquals(15000, bond.get("bondCapital").getAsDouble(), 0);
        assertEquals("1", bond.get("status").getAsString());

        // Back on the list, the investment has left the first tab, which is now empty, and shows
        // on tab 1 with a recall button.
        AppRun.back(hub, put);
        assertTrue(AppRun.texts(hub).contains("暂无记录"));
        tab(hub, 1);
        assertTrue(AppRun.texts(hub).containsAll(Arrays.asList("商票通202期", "撤回")));
    }

    @Test
    public void theDetailOfATransferOnSaleAndOfASoldOne() throws Exception {
        // A second user whose server data already holds a transfer on sale.
        Activity hub = creditorList("13900139000");
        tab(hub, 1);
        tap(hub, "商票通202期");
        Activity selling = AppRun.follow(hub);
        assertTrue(selling instanceof TransferDetailAct);
        // The sale tab opens the detail with transferType 1; the sold tab at the end of this test
        // opens it with 0.
        assertEquals(1, selling.getIntent().getIntExtra("transferType", -1));
        shot(selling, "transfer_detail_selling");
        assertTrue(AppRun.texts(selling).containsAll(Arrays.asList("撤回", "转让中", "挂单价格", "19,900.00", "折让率", "0.5%")));
        // The label also appears as a row title, so the last match is taken, which is the link.
        tapLast(selling, "债权详情");
        Intent bond = started(com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct.class);
        // The bond detail is opened by id, and its page lists the investment's name.
        assertEquals("301", bond.getStringExtra("id"));
        assertTrue(AppRun.texts(AppRun.open(bond)).contains("商票通202期"));

        Activity mine = creditorList(PHONE);
        tab(mine, 2);
        tap(mine, "转让金额：5,000.00元");
        Activity sold = AppRun.follow(mine);
        assertEquals(0, sold.getIntent().getIntExtra("transferType", -1));
        shot(sold, "transfer_detail_sold");
        // 25.00 is 0.5 percent of the 5,000.00 sold: 5,000 × 0.005 = 25.
        assertTrue(AppRun.texts(sold).containsAll(Arrays.asList("已转让", "管理费", "25.00", "转让价格", "5,000.00")));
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
        confirm("确定要撤回该债权转让吗？");
        JsonObject bond = server.state().list("bonds").get(0).getAsJsonObject();
        // After the recall the bond has status "3" and keeps a capital of 5,000, the part already
        // sold.
        assertEquals("3", bond.get("status").getAsString());
        assertEquals(5000, bond.get("bondCapital").getAsDouble(), 0);
        assertTrue(AppRun.texts(hub).contains("暂无记录"));
        tab(hub, 2);
        // The sold part stays listed on the third tab after the recall.
        assertTrue(AppRun.texts(hub).contains("转让金额：5,000.00元"));
    }

    // ---- helpers

    private State.User user(String phone) {
        return server.user(phone);
    }

    private Activity creditorList(String phone) {
        AppRun.login(phone);
        MainAct main = AppRun.tab("我的账户");
        tap(main, "债权转让");
        // Returns the activity that the tap on the transfer row started.
        return AppRun.follow(main);
    }

    /** Shows the tab of the screen's pager. */
    private static void tab(Activity activity, int index) {
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        // Switches without animation so the page is current at once, then AppRun.settle() runs
        // before any check.
        pager.setCurrentItem(index, false);
        AppRun.settle();
    }

    /** A tap on the last of the views that show the label: the link of a row titled alike. */
    private static void tapLast(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches text that contains the label, ignoring case; with no match,
        // index -1 throws here.
        View view = found.get(found.size() - 1);
        // Climbs from the text view to its nearest clickable ancestor, and stops at the top view
        // if none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle();
    }
}
