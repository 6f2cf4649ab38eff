package com.rd.zhongqipiaoetong.module.product.activity;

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
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.AppRun;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.account.activity.PwdManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.RechargeAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import stubserver.State;

/**
 * Investing: a fixed-term product from its detail's invest button, with the red packets,
 * experience vouchers and up-rate coupon chosen on their screens; the experience product and its
 * security page; the checks before investing and the real-name form with its escrow page.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestingTest {

    /**
     * The server's user record and the login both use this number, so the record the tests change
     * and read belongs to the logged-in user.
     */
    private static final String PHONE = "13800138000";

    private StandInServer server;
    /**
     * The server's record of that user; tests change its data to set up a case and read its
     * balance and lists afterwards.
     */
    private State.User user;

    @BeforeClass
    public static void startServer() {
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
        // Taken after the previous test's reset, so it holds that reset state.
        user = server.user(PHONE);
        AppRun.login(PHONE);
    }

    @After
    public void tearDown() {
        // Undoes what the test changed, such as user data, investments and orders, before the next
        // test logs in.
        server.reset();
    }

    @Test
    public void investInAFixedTermProductWithCouponsVouchersAndAnUpRate() {
        // Read before investing, so the drop can be compared with the amount paid.
        double balance = user.balance();
        Activity invest = investment();
        // The amount is typed before any chooser opens, because red packet choices are checked
        // against it (see the next test).
        AppRun.editText(invest, "请输入投资金额").setText("10000");
        AppRun.settle();
        AppRun.textView(invest, "选择红包").performClick();
        // Red packet rows 0 and 1; together they make the 70.00元 checked below.
        choose(invest, 0, 1);
        AppRun.textView(invest, "选择体验金").performClick();
        // Two experience vouchers, together 6000.00元.
        choose(invest, 0, 1);
        AppRun.textView(invest, "选择加息券").performClick();
        // Only the first up-rate coupon, shown as 1%.
        choose(invest, 0);
        AppRun.textView(invest, "70.00元");
        AppRun.textView(invest, "6000.00元");
        AppRun.textView(invest, "1%");
        // (10000 + 6000) at 8.5% + 0.5% + 1% for 90 days
        AppRun.textView(invest, "预计收益：394.52元");
        // 10000 less the 70 of red packets. The 6000 of experience money is not charged, which the
        // balance check below confirms.
        AppRun.textView(invest, "需支付：9,930.00元");

        pay(invest, "123456");
        assertEquals("投资成功", ShadowToast.getTextOfLatestToast());
        assertTrue(invest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(invest).getResultCode());
        assertEquals(balance - 9930, user.balance(), 0.001);
        // The new record is at index 0 of the user's invests. Its fields show that the server got
        // each choice, with the up-rate as the number 1.0.
        JsonObject record = user.list("invests").get(0).getAsJsonObject();
        assertEquals("201", record.get("borrowId").getAsString());
        assertEquals(10000, record.get("capital").getAsDouble(), 0);
        assertEquals(70, record.get("usedRedMoney").getAsDouble(), 0);
        assertEquals(6000, record.get("usedExperienceMoney").getAsDouble(), 0);
        assertEquals(1.0, record.get("usedUpRate").getAsDouble(), 0);
        assertEquals(470000, server.state().findAny("products", "201", "").get("amountInvestable").getAsDouble(), 0);
    }

    @Test
    public void aRedPacketChosenBeforeCountsTowardsTheMinimumInvestmentOfTheNextOne() {
        Activity invest = investment();
        AppRun.editText(invest, "请输入投资金额").setText("5500");
        AppRun.settle();
        AppRun.textView(invest, "选择红包").performClick();
        // The 50.00元 red packet is accepted for an amount of 5500.
        choose(invest, 1);
        // Tapping the shown amount reopens the red packet chooser for another choice.
        AppRun.textView(invest, "50.00元").performClick();
        // Row 0 needs 6000 in all, which 5500 does not reach, so the screen refuses it with this
        // toast.
        choose(invest, 0);
        assertEquals("未达到使用红包的投资金额,需投资满6000.0元", ShadowToast.getTextOfLatestToast());
        // The earlier 50.00元 choice is still shown after the refusal.
        AppRun.textView(invest, "50.00元");
    }

    @Test
    public void anAmountBelowTheMinimumGetsTheServersMessageAndOneOverTheBalanceOffersRecharge() {
        double balance = user.balance();
        Activity invest = investment();
        AppRun.editText(invest, "请输入投资金额").setText("50");
        AppRun.settle();
        // pay goes through the password dialog, so the 100.00元 minimum is checked by the server
        // after submitting, not by the screen before the dialog.
        pay(invest, "123456");
        assertEquals("投资金额不能低于起投金额100.00元", ShadowToast.getTextOfLatestToast());
        assertFalse(invest.isFinishing());
        assertEquals(balance, user.balance(), 0);
        assertEquals(1, user.list("invests").size());

        AppRun.editText(invest, "请输入投资金额").setText("70000");
        AppRun.settle();
        // An amount over the balance is caught at the button, before any password dialog, so the
        // test clicks the button here instead of calling pay.
        AppRun.textView(invest, "确认投资").performClick();
        confirm("可用余额不足，是否前往充值？");
        assertTrue(AppRun.follow(invest) instanceof RechargeAct);
    }

    @Test
    public void investInTheExperienceProductWithVouchers() {
        Activity product = experienceProduct();
        tap(product, "立即体验");
        // With no voucher chosen, the experience investment is refused on the screen.
        assertEquals("请先选择体验金", ShadowToast.getTextOfLatestToast());

        tap(product, "使用体验金投资");
        choose(product, 0, 1);
        // Rows 0 and 1 add up to the label's 6,000.00元.
        AppRun.textView(product, "已选体验金6,000.00元");
        tap(product, "立即体验");
        // Success is shown in a dialog here, not in a toast as on the fixed-term screen.
        assertTrue(texts(shownDialog()).contains("投资成功"));
        JsonObject record = user.list("invests").get(0).getAsJsonObject();
        assertEquals("501", record.get("borrowId").getAsString());
        assertEquals(6000, record.get("usedExperienceMoney").getAsDouble(), 0);
        assertEquals(994000, server.state().findAny("expProducts", "501", "").get("amountInvestable").getAsDouble(), 0);
        // The page then shows one investment and no vouchers left, so it must reload after
        // investing.
        AppRun.textView(product, "1人次");
        AppRun.textView(product, "暂无可用体验金");
    }

    @Test
    public void theExperienceProductOpensTheSecurityPage() {
        Activity product = experienceProduct();
        tap(product, "安全保障");
        Activity security = AppRun.follow(product);
        assertTrue(security instanceof SecurityAct);
        AppRun.textView(security, "风险评估");
        AppRun.textView(security, "担保信息");
    }

    @Test
    public void beforeInvestingARealNameAndAPayPasswordAreAskedFor() {
        // realNameStatus 0 makes the detail ask to open an escrow account, as the confirm text
        // shows.
        user.data.addProperty("realNameStatus", 0);
        Activity detail = productDetail();
        AppRun.textView(detail, "立即投资").performClick();
        AppRun.settle();
        confirm("您尚未开通资金托管账户，是否立即开通？");
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(PaymentAccountAct.class.getName(), started.intent.getComponent().getClassName());
        // The form is started for a result with request code 16; the last test sees the form
        // return 16 as its result code.
        assertEquals(16, started.requestCode);

        // The same detail screen is tapped again, so its checks must read the user's changed data
        // on each tap. With a real name in place, the empty pay password is what gets asked for
        // next.
        user.data.addProperty("realNameStatus", 1);
        user.data.addProperty("payPwd", "");
        AppRun.textView(detail, "立即投资").performClick();
        AppRun.settle();
        confirm("您尚未设置交易密码，是否立即设置？");
        assertTrue(AppRun.follow(detail) instanceof PwdManageAct);
    }

    @Test
    public void theRealNameFormRefusesMistakesAndOpensTheEscrowPage() throws Exception {
        user.data.addProperty("realNameStatus", 0);
        // Empty name and ID data make the form start blank.
        user.data.addProperty("realName", "");
        user.data.addProperty("idNo", "");
        Activity form = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), PaymentAccountAct.class));
        EditText name = AppRun.editText(form, "请输入真实姓名");
        EditText idNo = AppRun.editText(form, "请输入身份证号");
        View submit = AppRun.textView(form, "开通托管账户");
        name.setText("王小明");
        // Gives the form time to react to the text before the button state is read; with only a
        // name typed, the button stays disabled.
        AppRun.run(50);
        assertFalse(submit.isEnabled());
        idNo.setText("110101199003070011");
        // With both fields filled, the button can be pressed, so the local checks of the name and
        // then of the ID number show one at a time.
        name.setText("Zhang3");
        tap(submit);
        assertEquals("请输入正确的真实姓名", ShadowToast.getTextOfLatestToast());
        name.setText("王小明");
        // An ID number that differs only in its last character is refused by the form.
        idNo.setText("110101199003070012");
        tap(submit);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // No escrow order reaches the server while the form refuses its input.
        assertTrue(server.orders(user.userId).isEmpty());

        idNo.setText("110101199003070011");
        // Accepted input creates an order on the server and opens that order's page for a result.
        tap(submit);
        AppRun.settle();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(RDWebViewAct.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("开通托管账户", started.intent.getStringExtra("title"));
        JsonObject order = server.orders(user.userId).get(0);
        assertEquals(order.get("url").getAsString(), started.intent.getStringExtra("url"));
        assertFalse(order.get("paid").getAsBoolean());
        Activity page = AppRun.open(started.intent);
        server.markPaid(user.userId, order.get("orderId").getAsString());
        paid(page);
        // The page's result is handed back to the form by hand. The form then finishes with result
        // code 16, with the real name stored and realNameStatus at 3.
        shadowOf(form).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(form.isFinishing());
        assertEquals(16, shadowOf(form).getResultCode());
        assertEquals("王小明", user.str("realName"));
        assertEquals(3, user.num("realNameStatus"), 0);
    }

    // ---- helpers

    /**
     * A fixed-term product's detail, with the extras the product list gives it.
     */
    private static Activity productDetail() {
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), FinancingDetailAct.class)
                .putExtra("id", "201").putExtra("name", "银票宝201期"));
    }

    /**
     * The investment screen, from the invest button of the product's detail.
     */
    private static Activity investment() {
        // The invest button leads to InvestmentAct only while the user has a real name and a pay
        // password; otherwise the detail asks for them first (see
        // beforeInvestingARealNameAndAPayPasswordAreAskedFor).
        Activity detail = productDetail();
        AppRun.textView(detail, "立即投资").performClick();
        AppRun.settle();
        Activity invest = AppRun.follow(detail);
        assertTrue(invest instanceof InvestmentAct);
        return invest;
    }

    /**
     * The experience product, with the extra the product list gives a row of classify 4.
     */
    private static Activity experienceProduct() {
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), NewProductAct.class)
                .putExtra("id", "501"));
    }

    /**
     * Submits the investment and types the pay password the dialog asks for.
     */
    private static void pay(Activity invest, String password) {
        AppRun.textView(invest, "确认投资").performClick();
        // Gives the screen time to show the password dialog that shownDialog then returns.
        AppRun.run(50);
        AlertDialog dialog = (AlertDialog) shownDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settled so that the caller's assertions see the outcome of the submission.
        AppRun.settle();
    }

    /**
     * On the chooser the caller opened for a result: the rows at the positions tapped, then 确定;
     * its result goes back to the caller, as the system hands it over when the chooser closes.
     */
    private static void choose(Activity caller, int... rows) {
        // Consumes one started-for-result entry from the caller's queue, so every call needs a
        // chooser started since the last call; with none, it fails with the message below.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no chooser opened", started);
        Activity chooser = AppRun.open(started.intent);
        // The list must already be loaded when the chooser opens, with no loading text left.
        assertFalse(AppRun.texts(chooser).contains("加载中…"));
        RecyclerView list = (RecyclerView) find(chooser.getWindow().getDecorView(), RecyclerView.class);
        for (int row : rows) {
            // getChildAt counts laid-out rows, not adapter positions, so only rows on screen can
            // be chosen; each tap gets time to take effect.
            list.getChildAt(row).performClick();
            AppRun.run(50);
        }
        AppRun.textView(chooser, "确定").performClick();
        // The chooser must close itself on 确定 before its result is passed on.
        assertTrue(chooser.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
        AppRun.settle();
    }
}
