/*
 * Drives the account tab of MainAct under Robolectric against the server from AppRun.server(),
 * with a seeded logged-in user whose record the tests change directly before opening screens.
 * openAccountTab logs in, selects the tab and empties the started-activity queue, so each later
 * getNextStartedActivity or follow sees only what the test triggered. Screens that pay end in an
 * RDWebViewAct whose url the test fetches. An order stays unpaid until markPaid, and results are
 * passed back by hand with receiveResult so the tab or form reloads. After each test the user is
 * logged out, the cached PersonInfoMo is removed and the server is reset.
 */
package com.rd.zhongqipiaoetong;

import static com.rd.zhongqipiaoetong.AppRun.find;
import static com.rd.zhongqipiaoetong.AppRun.shot;
import static com.rd.zhongqipiaoetong.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.account.activity.BankCardListAct;
import com.rd.zhongqipiaoetong.module.account.activity.CreditorListAct;
import com.rd.zhongqipiaoetong.module.account.activity.FinancialRecordsAct;
import com.rd.zhongqipiaoetong.module.account.activity.HuanKuanAct;
import com.rd.zhongqipiaoetong.module.account.activity.InvestmentRecordAct;
import com.rd.zhongqipiaoetong.module.account.activity.JieKuanManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.LoanManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyAssetsAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyCouponAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyExpAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountOCRAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentRecordAct;
import com.rd.zhongqipiaoetong.module.account.activity.ScoreLogAct;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.view.pullToZoom.PullToZoomScrollViewEx;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer;
import stubserver.State;
import unnamed.ObjectCache;

/**
 * The account tab (我的账户) of a logged-in user and what it opens: the overview from the
 * server, hiding the amounts, the menu grid, 资产统计, recharge and withdrawal, the bank cards and
 * the payment account with card recognition. Payments end on the escrow stand-in's page, which
 * answers unpaid until the test marks the order paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTabTest {

    /**
     * The seeded user's phone, which the tab shows masked as 138****8000.
     */
    private static final String PHONE = "13800138000";
    /**
     * The key the server files this user's orders under, read back after each payment.
     */
    private static final String USER_ID = "10000";
    /**
     * Typed into the ID field by hand after card recognition leaves it empty.
     */
    private static final String ID_NO = "110108199003071238";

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
        AppRun.logout();
        // Removing the cached PersonInfoMo keeps the next test from starting with this one's
        // account data.
        ObjectCache.getInstance().remove(PersonInfoMo.class);
        server.reset();
    }

    @Test
    public void theTabShowsTheAccountFromTheServerAndPullingReloadsIt() throws Exception {
        MainAct main = openAccountTab(PHONE);
        List<String> texts = AppRun.texts(main);
        // Passing the text list as the message shows every text on the screen when one is missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "138****8000", "90,786.66", "970.55", "0.00", "69,816.11")));
        assertTrue(AppRun.described(main, "未读消息").isShown());
        shot(main, "account-tab");

        // move adds 1000 to the user's money on the server. After the pull, the total goes from
        // 90,786.66 to 91,786.66 and the available balance from 69,816.11 to 70,816.11, while
        // 970.55 and 0.00 stay.
        server.user(PHONE).move("充值", 1000);
        pull(main);
        texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("91,786.66", "70,816.11")));
    }

    @Test
    public void hiddenAmountsStayHiddenWhenTheAccountReloads() {
        MainAct main = openAccountTab(PHONE);
        tap(main, "显示或隐藏金额");
        // Exactly four amounts are masked; the masked phone 138****8000 is a different text, so it
        // is not counted.
        assertEquals(4, Collections.frequency(AppRun.texts(main), "****"));

        // The reload brings fresh amounts, and they must arrive masked too.
        pull(main);
        assertEquals(4, Collections.frequency(AppRun.texts(main), "****"));

        tap(main, "显示或隐藏金额");
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("90,786.66", "69,816.11")));
    }

    @Test
    public void everyGridEntryOpensItsScreen() throws Exception {
        MainAct main = openAccountTab(PHONE);
        // Insertion order is kept, so the final comparison also checks the order of the grid.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("资产统计", MyAssetsAct.class);
        screens.put("投资管理", InvestmentRecordAct.class);
        screens.put("还款计划", PaymentRecordAct.class);
        screens.put("财务记录", FinancialRecordsAct.class);
        screens.put("我的红包", MyCouponAct.class);
        screens.put("债权转让", CreditorListAct.class);
        screens.put("智投宝", RDWebViewAct.class);
        screens.put("积分记录", ScoreLogAct.class);
        screens.put("借款管理", JieKuanManageAct.class);
        screens.put("还款管理", HuanKuanAct.class);
        screens.put("债权管理", LoanManageAct.class);
        // 体验标: the server has an experience product open
        screens.put("体验标", MyExpAct.class);

        List<String> titles = new ArrayList<>();
        RecyclerView grid = AppRun.list(main);
        // Each click's intent is taken off the queue at once, so the next entry starts from an
        // empty queue and a missing launch fails under its own title.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            String title = firstText(item);
            titles.add(title);
            item.performClick();
            AppRun.run(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(title, next);
            // The title is the assertion message, so a failure names the grid entry.
            assertEquals(title, screens.get(title).getName(), next.getComponent().getClassName());
            if ("资产统计".equals(title)) {
                assertNotNull(next.getSerializableExtra("accountMo"));
            }
            if ("智投宝".equals(title)) {
                assertEquals("智投宝", next.getStringExtra("title"));
                // The url is fetched to check that the page reports auto bidding as off for this
                // user.
                String page = AppRun.get(next.getStringExtra("url"));
                assertTrue(page, page.contains("自动投标：未开启"));
            }
        }
        assertEquals(new ArrayList<>(screens.keySet()), titles);
    }

    @Test
    public void anUnverifiedUserIsAskedToOpenThePaymentAccountFirst() {
        // An unverified user gets a dialog instead of the 智投宝 page.
        server.user(PHONE).data.addProperty("realNameStatus", 0);
        MainAct main = openAccountTab(PHONE);
        RecyclerView grid = AppRun.list(main);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            if ("智投宝".equals(firstText(item))) {
                item.performClick();
            }
        }
        AppRun.run(100);
        // Null here relies on openAccountTab having drained the permission request.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // button1 is the dialog's positive button; it opens PaymentAccountAct for a result from
        // the main screen.
        dialog.findViewById(android.R.id.button1).performClick();
        AppRun.run(100);
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PaymentAccountAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myAssetsShowsTheBreakdownAndTheTabReloadsOnReturn() throws Exception {
        MainAct main = openAccountTab(PHONE);
        tap(main, "资产统计");
        Activity assets = AppRun.follow(main);
        List<String> texts = AppRun.texts(assets);
        // The whole list in order, so any extra or missing row fails; amounts carry the 元 suffix
        // here.
        assertEquals(Arrays.asList("资产统计", "资产总额", "90,786.66元",
                "可用余额", "69,816.11元", "待收收益", "970.55元", "累计收益", "0.00元"), texts);
        shot(assets, "account-assets");

        server.user(PHONE).move("充值", 1000);
        assets.finish();
        // The result is delivered by hand with no data. The tab reloads and shows the 1000 added
        // meanwhile, 69,816.11 becoming 70,816.11.
        shadowOf(main).receiveResult(assets.getIntent(), shadowOf(assets).getResultCode(), null);
        AppRun.settle();
        assertTrue(AppRun.texts(main).contains("70,816.11"));
    }

    @Test
    public void rechargeChecksTheAmountAndOpensTheEscrowPageForIt() throws Exception {
        MainAct main = openAccountTab(PHONE);
        tap(main, "充值");
        Activity recharge = AppRun.follow(main);
        assertTrue(AppRun.texts(recharge).toString(), AppRun.texts(recharge).containsAll(Arrays.asList(
                "中国工商银行（尾号3445）", "69,816.11")));
        EditText amount = find(recharge.getWindow().getDecorView(), EditText.class);
        // The minimum shown in the hint is 100.0, and amounts below it keep the button disabled.
        assertEquals("最低充值100.0元", amount.getHint().toString());
        View submit = AppRun.textView(recharge, "立即充值");

        // A lone dot is no number, 50 is below the minimum and 500 passes. The looper runs after
        // each change before the button state is read.
        amount.setText(".");
        AppRun.run(50);
        assertFalse(submit.isEnabled());
        amount.setText("50");
        AppRun.run(50);
        assertFalse(submit.isEnabled());
        amount.setText("500");
        AppRun.run(50);
        assertTrue(submit.isEnabled());
        shot(recharge, "account-recharge");
        submit.performClick();
        AppRun.settle();

        Activity page = AppRun.follow(recharge);
        assertTrue(page instanceof RDWebViewAct);
        assertEquals("充值", page.getIntent().getStringExtra("title"));
        // The server holds no order before this submit, so the first one is the recharge.
        JsonObject order = server.orders(USER_ID).get(0);
        assertEquals("充值", order.get("title").getAsString());
        assertEquals(500, order.get("amount").getAsDouble(), 0);
        assertFalse(order.get("paid").getAsBoolean());
        String html = AppRun.get(page.getIntent().getStringExtra("url"));
        // The escrow page prints the amount with two decimals and reads unpaid until markPaid.
        assertTrue(html, html.contains("金额：500.00元") && html.contains("支付未完成"));

        server.markPaid(USER_ID, order.get("orderId").getAsString());
        // RESULT_OK from the page finishes the recharge screen; the tab, given its result, reloads
        // to 69,816.11 + 500 = 70,316.11.
        shadowOf(recharge).receiveResult(page.getIntent(), Activity.RESULT_OK, null);
        assertTrue(recharge.isFinishing());
        shadowOf(main).receiveResult(recharge.getIntent(), shadowOf(recharge).getResultCode(), null);
        AppRun.settle();
        assertTrue(AppRun.texts(main).contains("70,316.11"));
    }

    @Test
    public void withdrawalGoesToTheCardPickedFromTheList() throws Exception {
        // A second card is added to the record before the tab loads, so the card list has two
        // banks to pick from.
        server.user(PHONE).list("bankCardList").add(card("CMB", "招商银行", "6225880123456783"));
        MainAct main = openAccountTab(PHONE);
        tap(main, "提现");
        Activity withdraw = AppRun.follow(main);
        assertTrue(AppRun.texts(withdraw).containsAll(Arrays.asList("中国工商银行（尾号3445）", "69,816.11")));

        tap(withdraw, "中国工商银行（尾号3445）");
        Activity cards = AppRun.follow(withdraw);
        assertTrue(cards instanceof BankCardListAct);
        assertTrue(AppRun.texts(cards).containsAll(Arrays.asList("中国工商银行", "招商银行")));
        tap(cards, "招商银行");
        assertTrue(cards.isFinishing());
        // The picked card reaches the withdrawal screen only through this hand-delivered result;
        // its label ends in the card's last four digits, 6783.
        shadowOf(withdraw).receiveResult(cards.getIntent(), shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        AppRun.settle();
        assertTrue(AppRun.texts(withdraw).toString(), AppRun.texts(withdraw).contains("招商银行（尾号6783）"));

        EditText amount = find(withdraw.getWindow().getDecorView(), EditText.class);
        View submit = AppRun.textView(withdraw, "确认提现");
        // 80000 is above the 69,816.11 shown as available and leaves the button disabled.
        amount.setText("80000");
        AppRun.run(50);
        assertFalse(submit.isEnabled());
        amount.setText("1000");
        AppRun.run(50);
        assertTrue(submit.isEnabled());
        shot(withdraw, "account-withdraw");
        submit.performClick();
        AppRun.settle();

        Activity page = AppRun.follow(withdraw);
        assertEquals("提现", page.getIntent().getStringExtra("title"));
        JsonObject order = server.orders(USER_ID).get(0);
        assertEquals(1000, order.get("amount").getAsDouble(), 0);
        assertTrue(AppRun.get(page.getIntent().getStringExtra("url")).contains("支付未完成"));
        // The withdrawal record carries the picked card's number, and the balance stays at
        // 69,816.11 while the order is unpaid.
        JsonObject record = server.user(PHONE).list("withdrawList").get(0).getAsJsonObject();
        assertEquals("6225880123456783", record.get("bankNo").getAsString());
        assertEquals(69816.11, server.user(PHONE).balance(), 0.001);
    }

    @Test
    public void aCardAddedFromTheListIsBoundOnceTheEscrowPageIsPaid() throws Exception {
        MainAct main = openAccountTab(PHONE);
        tap(main, "提现");
        Activity withdraw = AppRun.follow(main);
        tap(withdraw, "中国工商银行（尾号3445）");
        Activity cards = AppRun.follow(withdraw);
        shot(cards, "account-cards");
        tap(cards, "添加银行卡");
        Activity add = AppRun.follow(cards);
        assertTrue(AppRun.texts(add).contains("张明"));

        tap(add, "请选择银行");
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picker value 4 is the entry the next assertion reads as 招商银行.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(4);
        AppRun.textView(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(AppRun.texts(add).contains("招商银行"));
        EditText number = find(add.getWindow().getDecorView(), EditText.class);
        number.setText("6214830100123454");
        tap(add, "确认绑定");
        // The two numbers differ only in their last digit; the first is refused in the app, before
        // any order reaches the server.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders(USER_ID).isEmpty());

        number.setText("6214830100123453");
        shot(add, "account-add-card");
        tap(add, "确认绑定");
        AppRun.settle();
        Activity page = AppRun.follow(add);
        assertEquals("添加银行卡", page.getIntent().getStringExtra("title"));
        assertTrue(add.isFinishing());
        JsonObject order = server.orders(USER_ID).get(0);
        assertEquals("绑定银行卡", order.get("title").getAsString());
        // Right after submitting, the record still holds one card; the new one is listed only
        // after its order is paid.
        assertEquals(1, server.user(PHONE).list("bankCardList").size());

        server.markPaid(USER_ID, order.get("orderId").getAsString());
        // Finishing the page and opening the list again makes it load the cards afresh.
        page.finish();
        tap(withdraw, "中国工商银行（尾号3445）");
        cards = AppRun.follow(withdraw);
        assertTrue(AppRun.texts(cards).toString(), AppRun.texts(cards).containsAll(Arrays.asList(
                "中国工商银行", "招商银行", "6214830100123453")));
    }

    @Test
    public void cardRecognitionFillsWhatThePhotoGaveAndAsksForTheRest() throws Exception {
        // Clearing the status, name and ID number makes 充值 ask to open the escrow account first.
        unverified();
        MainAct main = openAccountTab(PHONE);
        tap(main, "充值");
        AppRun.confirm("您尚未开通资金托管账户，是否立即开通？");
        Activity form = AppRun.follow(main);
        assertTrue(form instanceof PaymentAccountAct);
        tap(form, "智能识卡");
        Activity ocr = AppRun.follow(form);
        assertTrue(ocr instanceof PaymentAccountOCRAct);
        // The form finishes once the recognition screen opens, so going back does not return to
        // it.
        assertTrue(form.isFinishing());

        tap(ocr, "拍摄身份证");
        Intent camera = shadowOf(ocr).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is answered with a blank 40×25 bitmap and a realName extra. Recognition fails
        // with a toast, yet the name field comes back filled, and the ID is typed by hand.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888))
                .putExtra("realName", "王芳");
        shadowOf(ocr).receiveResult(camera, Activity.RESULT_OK, photo);
        assertEquals("未能识别身份证信息，请手动填写", ShadowToast.getTextOfLatestToast());
        List<EditText> edits = AppRun.views(ocr.getWindow().getDecorView(), EditText.class);
        assertEquals("王芳", edits.get(0).getText().toString());
        edits.get(1).setText(ID_NO);
        shot(ocr, "account-ocr");
        tap(ocr, "开通托管账户");
        AppRun.settle();

        assertTrue(AppRun.follow(ocr) instanceof RDWebViewAct);
        // Opening the account creates an order titled 开通第三方支付账户 and ends on the escrow page.
        assertEquals("开通第三方支付账户", server.orders(USER_ID).get(0).get("title").getAsString());
    }

    // ---- helpers

    /** The user has not opened the payment account yet. */
    private void unverified() {
        State.User user = server.user(PHONE);
        user.data.addProperty("realNameStatus", 0);
        user.data.addProperty("realName", "");
        user.data.addProperty("idNo", "");
    }

    /**
     * Builds a card in the form the test adds to bankCardList, with a logo url on the server at
     * images/bank/ plus the code and .png.
     */
    private static JsonObject card(String code, String bank, String bankNo) {
        JsonObject card = new JsonObject();
        card.addProperty("id", code);
        card.addProperty("bank", bank);
        card.addProperty("bankNo", bankNo);
        card.addProperty("logoPicUrl", StandInServer.BASE_URL + "/images/bank/" + code + ".png");
        card.addProperty("bindingStatus", "1");
        card.addProperty("fastPayment", true);
        card.addProperty("show", false);
        return card;
    }

    /** Logs the user in as the login screen does and opens the account tab of the main screen. */
    private static MainAct openAccountTab(String phone) {
        AppRun.login(phone);
        MainAct main = AppRun.tab("我的账户");
        // Drains every queued start so each test's next getNextStartedActivity or follow sees only
        // what it triggers.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the permission request from onCreate
        }
        return main;
    }

    /** Pulls the tab down from its top and lets go, as a user reloads it. */
    private static void pull(Activity activity) {
        View view = find(activity.getWindow().getDecorView(), PullToZoomScrollViewEx.class);
        long t = SystemClock.uptimeMillis();
        // Five events go out 20 ms apart: DOWN at y 100, MOVE at 140, 300 and 500, then UP at 500
        // again, since Math.min keeps the last index in range.
        float[] ys = {100, 140, 300, 500};
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, action, 100, ys[Math.min(i, ys.length - 1)], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            AppRun.run(20);
        }
        // Settling lets the reload the pull started finish before the tab's texts are read.
        AppRun.settle();
    }

    private static String firstText(View view) {
        // The TextView that find returns first in the item serves as its title, both for the map
        // lookup and for the grid-order check.
        return find(view, TextView.class).getText().toString();
    }
}
