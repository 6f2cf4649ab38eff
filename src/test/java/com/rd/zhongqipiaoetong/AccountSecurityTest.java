/*
 * Drives the account-security screens under Robolectric on a 360×1200 dp screen, against the
 * server from AppRun.server(). Each test reaches its screen through personInfo or pwdManage, which
 * log in and walk down from the account tab. It then types into fields found by hint, taps views
 * by text and follows each started activity. It checks the toast, the screen's texts and the user
 * record the server holds. The server field is refreshed in setUp, and the server is reset once
 * before the class and again after every test, along with the cached gesture lock.
 */
package com.rd.zhongqipiaoetong;

import static com.rd.zhongqipiaoetong.AppRun.confirm;
import static com.rd.zhongqipiaoetong.AppRun.find;
import static com.rd.zhongqipiaoetong.AppRun.shot;
import static com.rd.zhongqipiaoetong.AppRun.started;
import static com.rd.zhongqipiaoetong.AppRun.tap;
import static com.rd.zhongqipiaoetong.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.rd.zhongqipiaoetong.module.account.activity.EmailBindAct;
import com.rd.zhongqipiaoetong.module.account.activity.ModfiyLoginPwdAct;
import com.rd.zhongqipiaoetong.module.account.activity.ModfiyPayPwdAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.account.activity.PersonInfoAct;
import com.rd.zhongqipiaoetong.module.account.activity.PwdManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.ResetPayPwdAct;
import com.rd.zhongqipiaoetong.module.account.activity.SetPayPwdAct;
import com.rd.zhongqipiaoetong.module.gesturelock.activity.LockModifyPwdAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.view.lock.LockState;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StandInServer;
import stubserver.State;
import unnamed.ObjectCache;

/**
 * Person info, the e-mail binding, the login and pay passwords and the gesture lock, from the
 * account tab of the main screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class AccountSecurityTest {

    /**
     * The seeded user's phone, which the person info screen shows masked as 138****8000.
     */
    private static final String PHONE = "13800138000";

    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Reset before the first test so nothing a previous run left on the shared server reaches
        // this class.
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /**
     * A gesture lock set here is kept in memory for the tests that follow: it goes.
     */
    @After
    public void tearDown() {
        ObjectCache.getInstance().remove(LockState.class, "10000");
        // Tests change the user record in place (payPwd, realNameStatus, email, password), so the
        // server is reset after each one as well.
        server.reset();
    }

    @Test
    public void personInfoShowsTheUsersRowsChoosesAnAvatarOpensItsRowsAndSignsOut() throws Exception {
        Activity info = personInfo(PHONE);
        assertTrue(info instanceof PersonInfoAct);
        shot(info, "person_info");
        assertTrue(AppRun.texts(info).containsAll(Arrays.asList(
                "个人信息", "用户名", "138****8000", "实名认证", "已认证", "邮箱", "去绑定", "银行卡", "1张", "密码管理", "退出登录")));

        tap(info, "头像");
        // The avatar choice opens as a PopupWindow rather than an activity, so it is read from the
        // application shadow, and its cancel button must close it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.popup_cancel).performClick();
        assertFalse(popup.isShowing());

        tap(info, "去绑定");
        assertTrue(AppRun.follow(info) instanceof EmailBindAct);
        tap(info, "密码管理");
        // 密码管理 is checked through the raw started intent rather than followed, so the extra it
        // carries can be read.
        Intent pwd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PwdManageAct.class.getName(), pwd.getComponent().getClassName());
        // The seeded user already has a pay password (123456, as the reset test checks), so the
        // extra is 1; the default 0 makes a missing extra fail.
        assertEquals(1, pwd.getIntExtra("hasSetPayPwd", 0));

        tap(info, "退出登录");
        // Signing out asks for confirmation first; once confirmed, the app is logged out and
        // MainAct is started again.
        confirm("确定要退出登录吗？");
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertNotNull(started(MainAct.class));
    }

    @Test
    public void anEmailIsBoundWithTheCodeSentToItAndAWrongCodeIsRefused() throws Exception {
        Activity info = personInfo(PHONE);
        tap(info, "去绑定");
        Activity bind = AppRun.follow(info);
        shot(bind, "email_bind");
        type(bind, "请输入邮箱地址", "zhangming@example.com");
        tap(bind, "获取验证码");
        assertEquals("验证码已发送至您的邮箱", ShadowToast.getTextOfLatestToast());
        String code = server.lastSmsCode("zhangming@example.com");
        assertNotNull(code);

        // Picks a code sure to differ from the one sent: 000000, unless that was the real code, in
        // which case 111111.
        type(bind, "请输入验证码", code.equals("000000") ? "111111" : "000000");
        tap(bind, "确认绑定");
        assertFalse(bind.isFinishing());
        // A refused code keeps the screen open and leaves the stored email empty.
        assertEquals("", user(PHONE).str("email"));

        type(bind, "请输入验证码", code);
        tap(bind, "确认绑定");
        assertEquals("邮箱绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("zhangming@example.com", user(PHONE).str("email"));
    }

    @Test
    public void thePasswordHubOpensTheLoginPayAndGesturePasswordScreens() throws Exception {
        Activity hub = pwdManage(PHONE);
        shot(hub, "pwd_manage");
        tap(hub, "登录密码");
        assertTrue(AppRun.follow(hub) instanceof ModfiyLoginPwdAct);
        tap(hub, "交易密码");
        assertTrue(AppRun.follow(hub) instanceof ModfiyPayPwdAct);
        tap(hub, "手势密码");
        assertTrue(AppRun.follow(hub) instanceof LockModifyPwdAct);
    }

    @Test
    public void anUnverifiedUserIsSentToOpenTheEscrowAccountBeforeAPayPassword() throws Exception {
        // Set before the screen opens so the loaded account shows 未认证 instead of 已认证; addProperty
        // replaces the existing value.
        user(PHONE).data.addProperty("realNameStatus", 0);
        Activity info = personInfo(PHONE);
        tap(info, "未认证");
        assertNotNull(started(PaymentAccountAct.class));

        tap(info, "密码管理");
        Activity hub = AppRun.follow(info);
        tap(hub, "交易密码");
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertNotNull(started(PaymentAccountAct.class));
    }

    @Test
    public void theLoginPasswordIsChangedWhenTheServerAcceptsTheOldOneAndTheNewOneLogsIn() throws Exception {
        Activity hub = pwdManage(PHONE);
        tap(hub, "登录密码");
        Activity modify = AppRun.follow(hub);
        shot(modify, "modify_login_pwd");
        // abc99999 is not the current password (abc12345 below), so the server refuses it and the
        // screen stays open.
        type(modify, "请输入原登录密码", "abc99999");
        type(modify, "8-16位字母和数字组合", "new12345");
        tap(modify, "确认修改");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        // Only the old password is retyped; the new one typed above is still in its field.
        type(modify, "请输入原登录密码", "abc12345");
        tap(modify, "确认修改");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        assertEquals("new12345", user(PHONE).password);

        // The new password is proved by a real login through LoginAct, which starts MainAct with
        // isShow set.
        Activity login = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        type(login, "请输入手机号", PHONE);
        type(login, "请输入登录密码", "new12345");
        tap(login, "登录");
        assertTrue(started(MainAct.class).getBooleanExtra("isShow", false));
        assertTrue(MyApplication.getInstance().isLoggedIn());
    }

    @Test
    public void aPayPasswordIsSetTwiceTypedThenChanged() throws Exception {
        // An empty payPwd makes the hub offer 设置 and open SetPayPwdAct instead of the change
        // screen.
        user(PHONE).data.addProperty("payPwd", "");
        Activity hub = pwdManage(PHONE);
        assertTrue(AppRun.texts(hub).contains("设置"));
        tap(hub, "交易密码");
        Activity set = AppRun.follow(hub);
        assertTrue(set instanceof SetPayPwdAct);
        shot(set, "set_pay_pwd");
        type(set, "请输入6位数字交易密码", "246810");
        // The second entry differs in its last digit, so the mismatch toast shows and nothing is
        // stored.
        type(set, "请再次输入交易密码", "246811");
        tap(set, "确认");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, "请再次输入交易密码", "246810");
        tap(set, "确认");
        assertEquals("246810", user(PHONE).str("payPwd"));
        assertTrue(set.isFinishing());
        // Robolectric does not deliver the finished screen's result by itself, so it is handed to
        // the hub, which then relabels the row 修改.
        shadowOf(hub).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        AppRun.settle();
        assertTrue(AppRun.texts(hub).contains("修改"));

        // With a pay password now stored, the same row leads to ModfiyPayPwdAct.
        tap(hub, "交易密码");
        Activity modify = AppRun.follow(hub);
        assertTrue(modify instanceof ModfiyPayPwdAct);
        type(modify, "请输入原交易密码", "246810");
        type(modify, "请输入6位数字交易密码", "135790");
        tap(modify, "确认修改");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", user(PHONE).str("payPwd"));
    }

    @Test
    public void aForgottenPayPasswordIsResetWithTheIdCardDigitsAndTheSmsCode() throws Exception {
        Activity hub = pwdManage(PHONE);
        tap(hub, "交易密码");
        Activity modify = AppRun.follow(hub);
        tap(modify, "忘记密码");
        Activity reset = AppRun.follow(modify);
        assertTrue(reset instanceof ResetPayPwdAct);
        tap(reset, "获取验证码");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String code = server.lastSmsCode(PHONE);
        shot(reset, "reset_pay_pwd");

        type(reset, "请输入身份证号后六位", "123456");
        type(reset, "请输入短信验证码", code);
        type(reset, "请输入6位数字交易密码", "112233");
        type(reset, "请再次输入交易密码", "112233");
        tap(reset, "确认");
        assertEquals("身份证号后六位不正确", ShadowToast.getTextOfLatestToast());
        // Wrong ID digits leave the seeded pay password 123456 in place.
        assertEquals("123456", user(PHONE).str("payPwd"));

        // Only the ID field is corrected; the code and both password fields keep what was typed.
        type(reset, "请输入身份证号后六位", "31002X");
        tap(reset, "确认");
        assertTrue(reset.isFinishing());
        assertEquals("112233", user(PHONE).str("payPwd"));
    }

    @Test
    public void theGesturePasswordIsDrawnTwiceRefusedWhenShortAndCheckedBeforeAChange() throws Exception {
        Activity hub = pwdManage(PHONE);
        tap(hub, "手势密码");
        Activity lock = AppRun.follow(hub);
        shot(lock, "lock_modify");
        assertTrue(AppRun.texts(lock).contains("请绘制新手势密码"));
        // Three points fall below the four-point minimum and are refused before any confirming
        // draw is asked for.
        AppRun.draw(lock, 0, 1, 2);
        assertTrue(AppRun.texts(lock).contains("至少连接4个点，请重新绘制"));
        AppRun.draw(lock, 0, 1, 2, 5);
        assertTrue(AppRun.texts(lock).contains("请再次绘制手势密码"));
        // A draw with one point more than 0,1,2,5 does not match it, so the next two draws start
        // over.
        AppRun.draw(lock, 0, 1, 2, 5, 8);
        assertTrue(AppRun.texts(lock).contains("与上次绘制不一致，请重新绘制"));
        AppRun.draw(lock, 0, 4, 8, 5);
        AppRun.draw(lock, 0, 4, 8, 5);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isFinishing());

        // With a gesture stored, the same row asks for the old one first: a wrong draw costs an
        // attempt and the right one moves on to drawing a new gesture.
        tap(hub, "手势密码");
        Activity change = AppRun.follow(hub);
        assertTrue(AppRun.texts(change).contains("请绘制原手势密码"));
        AppRun.draw(change, 0, 1, 2, 5);
        assertTrue(AppRun.texts(change).contains("密码错误，还可以再输入4次"));
        AppRun.draw(change, 0, 4, 8, 5);
        assertTrue(AppRun.texts(change).contains("请绘制新手势密码"));
    }

    // ---- helpers

    private State.User user(String phone) {
        return server.user(phone);
    }

    /** Logged in through the server's hook, the account head's avatar opens the person info. */
    private Activity personInfo(String phone) {
        // The login goes through AppRun rather than the login screen, so every test starts already
        // signed in on the account tab.
        AppRun.login(phone);
        MainAct main = AppRun.tab("我的账户");
        tap(main, "头像");
        return AppRun.follow(main);
    }

    private Activity pwdManage(String phone) {
        // Builds on personInfo, so the hub is always reached already logged in, one screen deeper.
        Activity info = personInfo(phone);
        tap(info, "密码管理");
        return AppRun.follow(info);
    }

}
