package com.rd.zhongqipiaoetong.module.gesturelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.rd.zhongqipiaoetong.AppRun;
import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.module.gesturelock.activity.LockAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.utils.DeviceUtil;
import com.rd.zhongqipiaoetong.view.lock.LockState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StandInServer;
import unnamed.LockStateStore;
import unnamed.ObjectCache;

/**
 * 手势密码解锁: the lock asked for when the app comes to the front, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureLockTest {

    /**
     * Two users, so a lock set by one can be checked not to apply to the other.
     */
    private static final String FIRST = "13800138000";
    private static final String OTHER = "13900139000";
    /** The points 0, 4, 8, 5 of the grid, as the lock stores them. */
    private static final String PATTERN = "0485";

    private StandInServer server;
    /**
     * Set by start(), so a test can send this same main screen to the background and bring it
     * back.
     */
    private MainAct main;

    @Before
    public void setUp() {
        server = AppRun.server();
        // Marks the guide as seen, so the splash hands over to the main screen instead of the
        // guide.
        DeviceUtil.put("is_first_in-1.0", false);
    }

    /**
     * The first user's lock is kept in memory for the tests that follow: it goes.
     */
    @After
    public void tearDown() {
        // The key 10000 is the one under which the first user's lock state is cached.
        ObjectCache.getInstance().remove(LockState.class, "10000");
        server.reset();
    }

    @Test
    public void aUserWithALockDrawsItAtStartBeforeTheMainScreen() throws Exception {
        withLock(FIRST);
        Activity lock = start();
        AppRun.shot(lock, "lock");
        assertTrue(AppRun.texts(lock).contains("请绘制手势密码"));
        lock.onBackPressed();
        // Back cannot get past the lock.
        assertFalse(lock.isFinishing());

        AppRun.draw(lock, 0, 1, 2, 5);
        // One wrong pattern leaves four tries, five in all; the sign-out test draws five wrong
        // ones.
        assertTrue(AppRun.texts(lock).contains("密码错误，还可以再输入4次"));
        AppRun.draw(lock, 0, 4, 8, 5);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void theLockIsAskedForAgainWhenTheAppComesBackFromTheBackground() {
        withLock(FIRST);
        Activity lock = start();
        AppRun.draw(lock, 0, 4, 8, 5);
        AppRun.leave();
        AppRun.comeBack(main);
        // Coming back from the background opens a new LockAct over the main screen.
        assertTrue(shownLock() instanceof LockAct);
    }

    @Test
    public void wrongPatternsToTheEndSignOutAndOpenLogin() {
        withLock(FIRST);
        Activity lock = start();
        for (int i = 0; i < 5; i++) {
            AppRun.draw(lock, 0, 1, 2, 5);
        }
        assertEquals("手势密码输错次数过多，请重新登录", ShadowToast.getTextOfLatestToast());
        // The cached OAuth token is gone after the fifth wrong pattern, so the user is signed out.
        assertNull(ObjectCache.getInstance().get(OauthTokenMo.class));
        AppRun.started(LoginAct.class);
    }

    @Test
    public void aForgottenLockIsRemovedSoTheNextLoginAndStartAskForNone() throws Exception {
        withLock(FIRST);
        Activity lock = start();
        AppRun.textView(lock, "忘记手势密码").performClick();
        // Forgetting asks for confirmation first, and the lock is cleared only once it is
        // confirmed.
        AppRun.confirm("忘记手势密码需重新登录，确定吗？");
        assertNull(ObjectCache.getInstance().get(OauthTokenMo.class));
        AppRun.started(LoginAct.class);

        newProcess();
        AppRun.login(FIRST);
        // After a restart and a new login the lock is gone, so start returns null.
        assertNull(start());
    }

    @Test
    public void anotherUserIsNotAskedForTheFirstUsersLock() throws Exception {
        withLock(FIRST);
        Activity lock = start();
        AppRun.textView(lock, "使用其他账号登录").performClick();
        AppRun.settle();
        AppRun.started(LoginAct.class);

        newProcess();
        AppRun.login(OTHER);
        assertNull(start());

        newProcess();
        AppRun.login(FIRST);
        // The first user's lock survives the other user's login and is asked for again.
        assertTrue(start() instanceof LockAct);
    }

    // ---- helpers

    private void withLock(String phone) {
        AppRun.login(phone);
        LockStateStore.save(PATTERN);
    }

    /**
     * Started from the launcher: the splash hands over to the main screen, and the lock that opens
     * over it, or null.
     */
    private Activity start() {
        // Quit first, so the launch below starts fresh instead of resuming earlier screens.
        AppRun.quit();
        Activity splash = AppRun.open(AppRun.launcher());
        // The same 3000 ms splash delay as in StartTest, after which the splash has started the
        // main screen.
        AppRun.run(3000);
        main = (MainAct) AppRun.follow(splash);
        return shownLock();
    }

    /** The lock that the app opened, or null. */
    private static Activity shownLock() {
        Intent next;
        // Drains the queue of started activities and skips any intent that is not the lock, such
        // as one without a component.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(LockAct.class.getName())) {
                // Only the lock intent is opened; returns as soon as it is found.
                return AppRun.open(next);
            }
        }
        return null;
    }

    /** The app was ended and starts again: what it kept in memory is gone, what it stored stays. */
    private static void newProcess() throws Exception {
        // Reflection reaches ObjectCache's private field cache; nulling it drops what the instance
        // held in memory, while the device storage written through DeviceUtil stays.
        Field cache = ObjectCache.class.getDeclaredField("cache");
        cache.setAccessible(true);
        cache.set(ObjectCache.getInstance(), null);
    }
}
