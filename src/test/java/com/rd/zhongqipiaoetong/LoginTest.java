package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.rd.zhongqipiaoetong.module.account.activity.PersonInfoAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.user.activity.ForgetAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.module.user.activity.RegisterFirstAct;
import com.rd.zhongqipiaoetong.module.user.activity.RegisterSecondAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.view.RoundImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StandInServer;
import unnamed.ApiClient;
import unnamed.ObjectCache;

/**
 * Login from the account tab, registration and password recovery from the login screen, sign-out
 * from the person info page and a session that the server no longer knows, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A seed user whose password is abc12345.
     */
    private static final String PHONE = "13800138000";
    /**
     * The phone of the account that the registration tests create; it is not a seed user.
     */
    private static final String NEW_PHONE = "13700137000";

    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /** The token cache and the client outlive the application between tests. */
    @After
    public void tearDown() {
        AppRun.logout();
        // Reinitialising the singleton client keeps a token or setting from this test out of the
        // next one.
        ApiClient.getInstance().init();
        server.reset();
    }

    @Test
    public void loginFromTheAccountTabOpensTheAccountWithTheUsersData() {
        MainAct main = openMain();
        Activity login = accountTab(main);
        assertTrue(login instanceof LoginAct);

        logIn(login, PHONE, "abc12345");
        // A successful login finishes the login screen and returns to the same MainAct, not a new
        // one.
        assertSame(main, AppRun.follow(login));
        assertTrue(login.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ACCOUNT").isVisible());
        // basic() answers only to the token that the login gave: the user's name and balance.
        List<String> texts = AppRun.texts(main);
        // The account shows the phone masked to 138****8000. The balance can only appear if
        // basic() accepted the new token.
        assertTrue(texts.toString(), texts.contains("138****8000") && texts.contains("69,816.11"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnTheLoginScreen() {
        Activity login = accountTab(openMain());
        // The password has one digit too many, so the server refuses it and its message shows as a
        // toast.
        logIn(login, PHONE, "abc123456");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.getInstance().isLoggedIn());
    }

    @Test
    public void registerWithAnSmsCodeAndTheAgreementThenTheNewUsersAccountOpens() {
        MainAct main = openMain();
        Activity login = accountTab(main);
        Activity first = tap(login, AppRun.textView(login, "快速注册"));
        assertTrue(first instanceof RegisterFirstAct);
        // With a null code, codeStep enters the code the server actually sent, so the next step
        // opens and the first step finishes.
        Activity second = tap(first, codeStep(first, NEW_PHONE, null));
        assertTrue(second instanceof RegisterSecondAct);
        assertTrue(first.isFinishing());

        AppRun.textView(second, "《注册协议》").performClick();
        AppRun.settle();
        // The agreement link starts RDWebViewAct with a title and HTML content in "data", not with
        // a URL.
        Intent agreement = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RDWebViewAct.class.getName(), agreement.getComponent().getClassName());
        assertEquals("注册协议", agreement.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("data").startsWith("<h4>注册协议</h4>"));

        // The & and + in the password are checked at the server below, so the form encoding must
        // keep them as typed.
        AppRun.editText(second, "8-16位字母和数字组合").setText("abc&12+345");
        AppRun.textView(second, "我已阅读并同意").performClick();
        // The queued work runs for 100 ms so that the agreement tick and the entered text take
        // effect before 注册 is tapped.
        AppRun.run(100);
        // Registering logs the new user in and returns to the same MainAct, finishing both the
        // second step and the login screen.
        assertSame(main, tap(second, AppRun.button(second, "注册")));
        assertTrue(second.isFinishing() && login.isFinishing());
        assertEquals("abc&12+345", server.user(NEW_PHONE).password);
        assertTrue(AppRun.texts(main).contains("137****7000"));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStaysOnTheFirstStep() {
        Activity login = accountTab(openMain());
        Activity first = tap(login, AppRun.textView(login, "快速注册"));
        // The code 000000 is not the one issued, so tapping 下一步 starts no screen.
        assertNull(tap(first, codeStep(first, NEW_PHONE, "000000")));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
    }

    @Test
    public void findPasswordSetsANewOneThatTheUserThenLogsInWith() {
        MainAct main = openMain();
        Activity login = accountTab(main);
        Activity forget = tap(login, AppRun.textView(login, "忘记密码？"));
        assertTrue(forget instanceof ForgetAct);
        // Password recovery stays in the same activity; a valid code switches it to its 设置新密码 step
        // instead of starting a screen.
        assertNull(tap(forget, codeStep(forget, PHONE, null)));
        assertTrue(AppRun.texts(forget).contains("设置新密码"));

        AppRun.editText(forget, "8-16位字母和数字组合").setText("xyz98765");
        AppRun.run(100);
        AppRun.button(forget, "确认").performClick();
        AppRun.settle();
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

        // The login screen is still open under the finished recovery screen, so the new password
        // can be tried there.
        logIn(login, PHONE, "xyz98765");
        assertSame(main, AppRun.follow(login));
        assertTrue(AppRun.texts(main).contains("138****8000"));
    }

    @Test
    public void signOutFromPersonInfoClearsTheTokenAndTheAccountTabAsksForLoginAgain() {
        AppRun.login(PHONE);
        MainAct main = openMain();
        // With a session already present, the account tab shows the account inside MainAct and
        // starts nothing over it.
        assertNull(accountTab(main));
        AppRun.tap(AppRun.find(main.getWindow().getDecorView(), RoundImageView.class));
        Activity person = AppRun.follow(main);
        assertTrue(person instanceof PersonInfoAct);

        AppRun.tap(person, "退出登录");
        // Answers the dialog that asks whether to sign out, so the sign-out goes ahead.
        AppRun.confirm("确定要退出登录吗？");

        assertNull(ObjectCache.getInstance().get(OauthTokenMo.class));
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertTrue(person.isFinishing());
        // The person screen finishes back to MainAct, which then starts LoginAct because the
        // account tab needs a session again.
        assertSame(main, AppRun.follow(person));
        assertTrue(AppRun.follow(main) instanceof LoginAct);
    }

    @Test
    public void anExpiredSessionSignsOutOnTheNextAccountCall() {
        AppRun.login(PHONE);
        MainAct main = openMain();
        assertNull(accountTab(main));
        // From here on the server refuses the current token, so the next account call made by the
        // app fails.
        server.expireTokens();

        // Reopening the tab makes that call; the app then clears the token and the flag, shows the
        // expiry toast and starts LoginAct.
        assertTrue(accountTab(main) instanceof LoginAct);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertNull(ObjectCache.getInstance().get(OauthTokenMo.class));
    }

    private MainAct openMain() {
        return (MainAct) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainAct.class));
    }

    /** Taps the account tab; the screen that this opens over the main screen, or null. */
    private Activity accountTab(MainAct main) {
        // The tab is clicked and the app settled before following, so whatever the click started
        // is recorded.
        AppRun.textView(main, "我的账户").performClick();
        AppRun.settle();
        Activity next = AppRun.follow(main);
        // The first activity followed can be MainAct itself; one more follow then gives the screen
        // started over it.
        if (next == main) {
            next = AppRun.follow(main);
        }
        return next;
    }

    /**
     * The SMS code step of registration and of the password recovery: the phone, a code asked
     * for, then the one the server sent (or the given one) entered; returns the next button.
     */
    private Button codeStep(Activity activity, String phone, String code) {
        // The recovery screen's phone field has a different hint from the registration screen's,
        // so the hint is chosen by activity type.
        AppRun.editText(activity, activity instanceof ForgetAct ? "请输入注册手机号" : "请输入手机号").setText(phone);
        AppRun.run(100);
        AppRun.button(activity, "获取验证码").performClick();
        AppRun.settle();
        // Every call asserts the server accepted the code request, so a rejected phone fails here
        // and not at the next step.
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // A null code means the one the server last issued for this phone; any other value is
        // entered as given.
        AppRun.editText(activity, "请输入短信验证码").setText(code != null ? code : server.lastSmsCode(phone));
        AppRun.run(100);
        return AppRun.button(activity, "下一步");
    }

    /** Taps the view; the screen that this opens, or null. */
    private static Activity tap(Activity activity, View view) {
        AppRun.tap(view);
        return AppRun.follow(activity);
    }

    private void logIn(Activity login, String phone, String password) {
        AppRun.editText(login, "请输入手机号").setText(phone);
        AppRun.editText(login, "请输入登录密码").setText(password);
        // The fields must take effect before the login button is clicked, so queued work runs for
        // 100 ms first.
        AppRun.run(100);
        AppRun.button(login, "登录").performClick();
        // Settling lets the login request and its answer complete, so callers can check the toast
        // or follow the next screen.
        AppRun.settle();
    }
}
