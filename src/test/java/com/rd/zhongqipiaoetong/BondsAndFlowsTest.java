package com.rd.zhongqipiaoetong;

import static com.rd.zhongqipiaoetong.AppRun.find;
import static com.rd.zhongqipiaoetong.AppRun.shownDialog;
import static com.rd.zhongqipiaoetong.AppRun.tap;
import static com.rd.zhongqipiaoetong.AppRun.texts;
import static com.rd.zhongqipiaoetong.AppRun.confirm;
import static com.rd.zhongqipiaoetong.AppRun.paid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.account.activity.RechargeAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondRecordListAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondTenderAct;
import com.rd.zhongqipiaoetong.module.product.activity.FlowDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.FlowInvestListAct;
import com.rd.zhongqipiaoetong.module.product.activity.FlowInvestmentAct;
import com.rd.zhongqipiaoetong.module.product.activity.ProductInfoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;
import stubserver.State;
import unnamed.ProductFlowListFragment;
import unnamed.ProductNoticeListFragment;

/**
 * Bonds on sale and flow products, from their pages on the products tab: the detail, its buy
 * records, buying through the escrow page and the checks before it.
 */
@RunWith(RobolectricTestRunner.class)
public class BondsAndFlowsTest {

    /**
     * The user each test logs in as; setUp also keeps its server record, so tests can read its
     * balance and change its data directly.
     */
    private static final String PHONE = "13800138000";

    /**
     * Both set afresh by setUp for each test.
     */
    private StandInServer server;
    private State.User user;

    @BeforeClass
    public static void startServer() {
        // Reset once before any test, so the first test also starts from the server's initial
        // data.
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
        user = server.user(PHONE);
        // Stores the token as the login screen leaves it, so screens that need a logged-in user
        // load without passing through login.
        AppRun.login(PHONE);
    }

    @After
    public void tearDown() {
        // Undoes what a test changed: bond status, balance, real-name and authorisation fields,
        // orders and bought records.
        server.reset();
    }

    @Test
    public void bondDetailShowsTheBondItsAgreementAndItsProject() {
        Activity detail = bondDetail();
        // The detail's intent carries the bond with a "c" prefix, while the server's bonds are
        // searched by the plain id.
        assertEquals("c301", detail.getIntent().getStringExtra("uuid"));
        // The remaining days are read from the server's view of the bond rather than fixed here.
        JsonObject bond = server.state().bondView(server.state().findAny("bonds", "301", ""));
        // Each textView call is an assertion: it throws when no shown TextView's trimmed text
        // equals the given one.
        AppRun.textView(detail, "商票通202期");
        AppRun.textView(detail, "10.00%");
        AppRun.textView(detail, "20,000.00");
        AppRun.textView(detail, bond.get("remainDays").getAsString());
        AppRun.textView(detail, "0.50%");
        AppRun.textView(detail, "15,000.00元");
        AppRun.textView(detail, "按月付息到期还本");

        tap(detail, "债权转让协议");
        // The agreement is only read from the detail's queue of started activities, not opened,
        // since only its extras are checked.
        Intent agreement = shadowOf(detail).getNextStartedActivity();
        assertEquals(RDWebViewAct.class.getName(), agreement.getComponent().getClassName());
        assertEquals("协议", agreement.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("data").contains("<p>转让人：李华</p>"));

        tap(detail, "原项目详情");
        // Followed and opened, so the assertions check the intent ProductInfoAct actually
        // received.
        Activity project = AppRun.follow(detail);
        assertTrue(project instanceof ProductInfoAct);
        assertEquals("202", project.getIntent().getStringExtra("borrowId"));
        assertTrue(project.getIntent().getBooleanExtra("isBondDetail", false));
        assertNotNull(project.getIntent().getSerializableExtra("productInfo"));
    }

    @Test
    public void theBondRateDialogShowsTheInterestOfABondWithStatusZero() {
        // the detail's binding offers the calculator for status 0 only; bonds on sale are 1
        synchronized (server.state()) {
            // Changed before the detail opens, so its first load already sees status 0.
            server.state().findAny("bonds", "301", "").addProperty("status", "0");
        }
        // The expected interest comes from the server's view of the bond, formatted to two
        // decimals as the dialog prints it.
        JsonObject bond = server.state().bondView(server.state().findAny("bonds", "301", ""));
        // Opened straight from an intent, with the prefixed uuid the list row would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BondDetailAct.class);
        intent.putExtra("uuid", "c301");
        Activity detail = AppRun.open(intent);
        tap(detail, "收益计算器");
        List<String> dialog = texts(shownDialog());
        assertTrue(dialog.toString(), dialog.containsAll(Arrays.asList("20000.00",
                "预期收益：" + String.format("%.2f", bond.get("interest").getAsDouble()) + "元")));
    }

    @Test
    public void bondBuyRecordsArePaged() {
        // Records under a second user, so they appear as other investors' buys of bond 301.
        State.User buyer = server.user("13900139000");
        for (int i = 1; i <= 25; i++) {
            JsonObject rec = new JsonObject();
            // Ids run from "91" to "925"; each record is a minute older than the one before, so i
            // = 1 is the newest, and its amount 100 is the first row's "100.00".
            rec.addProperty("id", "9" + i);
            rec.addProperty("bondId", "301");
            rec.addProperty("investMoney", 100 * i);
            rec.addProperty("boughtPrice", 100 * i);
            rec.addProperty("addTime", System.currentTimeMillis() - i * 60000L);
            buyer.list("boughtBonds").add(rec);
        }
        Activity detail = bondDetail();
        tap(detail, "投资记录");
        Activity records = AppRun.follow(detail);
        assertTrue(records instanceof BondRecordListAct);
        AppRun.textView(records, "投资人");
        AppRun.textView(records, "100.00");
        // One page holds 10 rows; scrollToEnd then scrolls to the last row and settles until the
        // count stops growing, for example 10, 20, 26, 26, and returns 26.
        assertEquals(10, AppRun.list(records).getAdapter().getItemCount());
        assertEquals(26, AppRun.scrollToEnd(records));
    }

    @Test
    public void buyABondThroughTheEscrowPage() throws Exception {
        double balance = user.balance();
        Activity detail = bondDetail();
        tap(detail, "立即购买");
        Activity tender = AppRun.follow(detail);
        assertTrue(tender instanceof BondTenderAct);
        // The amount starts at the bond's whole remaining capital; 0.50% of 15,000.00 gives the
        // 75.00 discount, and 15,000 minus 75 gives the 14,925.00 to pay.
        assertEquals("15000.00", AppRun.editText(tender, "请输入投资金额").getText().toString());
        AppRun.textView(tender, "折让金额：75.00元");
        AppRun.textView(tender, "实际支付：14,925.00元");

        tap(tender, "确认投资");
        // With the right password the app opens the escrow page for a result instead of paying.
        payPassword("123456");
        ShadowActivity.IntentForResult started = shadowOf(tender).getNextStartedActivityForResult();
        assertEquals(RDWebViewAct.class.getName(), started.intent.getComponent().getClassName());
        JsonObject order = server.orders(user.userId).get(0);
        assertEquals(order.get("url").getAsString(), started.intent.getStringExtra("url"));
        assertEquals(14925, order.get("amount").getAsDouble(), 0);
        // Nothing is taken from the balance until the order is marked paid.
        assertEquals(balance, user.balance(), 0);

        Activity page = AppRun.open(started.intent);
        // The order is marked paid on the server before the bridge runs, so the page's close leads
        // to a completed buy.
        server.markPaid(user.userId, order.get("orderId").getAsString());
        paid(page);
        // The page's result goes back to the tender screen by hand; the tender screen finishes on
        // it.
        shadowOf(tender).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(tender.isFinishing());
        assertEquals(balance - 14925, user.balance(), 0.001);
        // The whole remaining capital was bought, so none is left.
        assertEquals(0, server.state().findAny("bonds", "301", "").get("remainCapital").getAsDouble(), 0);
        JsonObject bought = user.list("boughtBonds").get(0).getAsJsonObject();
        assertEquals("301", bought.get("bondId").getAsString());
        assertEquals(15000, bought.get("investMoney").getAsDouble(), 0);
    }

    @Test
    public void buyingABondRefusesAnEmptyOrWrongPayPasswordAndOffersRechargeWhenTheBalanceIsShort() {
        Activity detail = bondDetail();
        tap(detail, "立即购买");
        Activity tender = AppRun.follow(detail);
        tap(tender, "确认投资");
        // An empty password gives a toast, leaves the dialog open and creates no order.
        Dialog password = payPassword("");
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        assertTrue(server.orders(user.userId).isEmpty());
        // The refused dialog is still open; it is closed so the next tap shows a new one.
        password.dismiss();
        tap(tender, "确认投资");
        payPassword("111111");
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders(user.userId).isEmpty());

        // A balance below the 14,925 to pay; the tender screen is left and opened again, so the
        // check runs against the new balance.
        user.data.addProperty("balanceAvailable", 1000);
        tender.onBackPressed();
        tap(detail, "立即购买");
        tender = AppRun.follow(detail);
        tap(tender, "确认投资");
        // confirm asserts the dialog's message and taps its positive button.
        confirm("可用余额不足，是否前往充值？");
        assertEquals(RechargeAct.class.getName(),
                shadowOf(tender).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flowDetailShowsProgressRateCalculatorAndProject() {
        Activity detail = flowDetail();
        AppRun.textView(detail, "灵活宝401期");
        AppRun.textView(detail, "6.50%");
        AppRun.textView(detail, "200,000.00");
        AppRun.textView(detail, "1990份");
        AppRun.textView(detail, "1人次");

        tap(detail, "收益计算器");
        // The texts are joined into one string, so the rate may sit inside a longer line.
        assertTrue(texts(shownDialog()).toString().contains("年化收益率：6.5%"));
        shownDialog().dismiss();

        tap(detail, "项目详情");
        Activity project = AppRun.follow(detail);
        assertTrue(project instanceof ProductInfoAct);
        assertTrue(project.getIntent().getBooleanExtra("isFlow", false));
        assertEquals("f401", project.getIntent().getStringExtra("uuid"));
    }

    @Test
    public void flowRecordsArePaged() {
        State.User other = server.user("13900139000");
        for (int i = 1; i <= 25; i++) {
            JsonObject rec = new JsonObject();
            // Records point at the flow by uuid and buy 1 to 25 copies; the first page shows 10,
            // and the end 26.
            rec.addProperty("uuid", "f401");
            rec.addProperty("buyCopies", i);
            rec.addProperty("addTime", System.currentTimeMillis() - i * 60000L);
            rec.addProperty("status", 0);
            other.list("flowTenders").add(rec);
        }
        Activity detail = flowDetail();
        tap(detail, "投资记录");
        Activity records = AppRun.follow(detail);
        assertTrue(records instanceof FlowInvestListAct);
        AppRun.textView(records, "认购份数");
        assertEquals(10, AppRun.list(records).getAdapter().getItemCount());
        assertEquals(26, AppRun.scrollToEnd(records));
    }

    @Test
    public void investInAFlowProductThroughTheEscrowPage() throws Exception {
        double balance = user.balance();
        Activity detail = flowDetail();
        tap(detail, "立即投资");
        Activity invest = AppRun.follow(detail);
        assertTrue(invest instanceof FlowInvestmentAct);
        // Set in one change rather than typed key by key; settle lets the amount to pay update: 5
        // copies give 500.00, 100 a copy.
        AppRun.editText(invest, "请输入购买份数").setText("5");
        AppRun.settle();
        AppRun.textView(invest, "需支付：500.00元");

        tap(invest, "立即支付");
        payPassword("123456");
        ShadowActivity.IntentForResult started = shadowOf(invest).getNextStartedActivityForResult();
        assertEquals(RDWebViewAct.class.getName(), started.intent.getComponent().getClassName());
        Activity page = AppRun.open(started.intent);
        // Posting the page's address and parameters as a browser would, before the order is marked
        // paid, gives the server's page for an unfinished payment.
        assertTrue(AppRun.post(started.intent.getStringExtra("url"), started.intent.getStringExtra("params")).contains("支付未完成"));
        JsonObject order = server.orders(user.userId).get(0);
        assertEquals(500, order.get("amount").getAsDouble(), 0);
        assertEquals(balance, user.balance(), 0);

        server.markPaid(user.userId, order.get("orderId").getAsString());
        paid(page);
        shadowOf(invest).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(invest.isFinishing());
        assertEquals(balance - 500, user.balance(), 0.001);
        // 5 copies bought on top of the flow's 10 already sold.
        assertEquals(15, server.state().findAny("flows", "f401", "").get("yesCopies").getAsInt());
        assertEquals(5, user.list("flowTenders").get(0).getAsJsonObject().get("buyCopies").getAsInt());
    }

    @Test
    public void flowInvestingAsksForTheRealNameAndThenTheAuthorisation() {
        // Without a real name the first check's dialog leads to PaymentAccountAct; with status 3
        // but no authorisation, the second dialog leads to the escrow page.
        user.data.addProperty("realNameStatus", 0);
        Activity detail = flowDetail();
        tap(detail, "立即投资");
        confirm("您尚未开通资金托管账户，是否立即开通？");
        assertEquals(PaymentAccountAct.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        user.data.addProperty("realNameStatus", 3);
        user.data.addProperty("authorize", false);
        tap(detail, "立即投资");
        confirm("您尚未开通投资授权，是否立即授权？");
        // One more settle, so the authorisation order reaches the server and its page is started.
        AppRun.settle();
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(RDWebViewAct.class.getName(), started.intent.getComponent().getClassName());
        JsonObject order = server.orders(user.userId).get(0);
        assertEquals("授权", order.get("title").getAsString());
        assertEquals(order.get("url").getAsString(), started.intent.getStringExtra("url"));
        // The authorisation page is only opened, never completed, so its order stays unpaid.
        assertFalse(order.get("paid").getAsBoolean());
    }

    // ---- helpers

    private static Activity bondDetail() {
        Activity detail = fromProductsTab("债权转让", ProductNoticeListFragment.class);
        assertTrue(detail instanceof BondDetailAct);
        return detail;
    }

    private static Activity flowDetail() {
        Activity detail = fromProductsTab("流转标", ProductFlowListFragment.class);
        assertTrue(detail instanceof FlowDetailAct);
        return detail;
    }

    /**
     * The products tab, its page of the title, the first row tapped: the screen it opens.
     */
    private static Activity fromProductsTab(String title, Class<? extends Fragment> page) {
        MainAct main = AppRun.tab("理财");
        // Empties the application's queue of started activities, so the later follow finds the
        // row's screen and not an earlier start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the permission request from onCreate
        }
        // Tapping the title moves the tab's pager to that page.
        tap(main, title);
        View pageView = null;
        // The products tab's fragment is found by tag; its child fragments are the pager's pages,
        // and the page of the given class supplies the list.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("LIST");
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                pageView = f.getView();
            }
        }
        RecyclerView list = (RecyclerView) find(pageView, RecyclerView.class);
        // The first laid-out row is clicked directly, then settle lets the screen it starts reach
        // the queue that follow reads.
        list.getChildAt(0).performClick();
        AppRun.settle();
        Activity next = AppRun.follow(main);
        assertNotNull(next);
        return next;
    }

    /**
     * Types the password into the shown pay password dialog and confirms it.
     */
    private static Dialog payPassword(String password) {
        // The shown dialog must be an AlertDialog; its first visible input takes the password, and
        // the dialog is returned so callers can check that it still shows.
        AlertDialog dialog = (AlertDialog) shownDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        return dialog;
    }
}
