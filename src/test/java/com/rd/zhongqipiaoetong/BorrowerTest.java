package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.account.activity.HuanKuanAct;
import com.rd.zhongqipiaoetong.module.account.activity.JieKuanDetailAct;
import com.rd.zhongqipiaoetong.module.account.activity.JieKuanManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.LoanDetailAct;
import com.rd.zhongqipiaoetong.module.account.activity.LoanManageAct;
import com.rd.zhongqipiaoetong.view.pullToZoom.PullToZoomScrollViewEx;
import com.rd.zhongqipiaoetong.view.pullToZoom.WaveView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;
import stubserver.State;

/**
 * The borrower's side of the account tab's grid: borrowings with their detail, the repayments,
 * and the creditor management with its loan detail, as the stand-in server keeps them for the
 * seed borrower.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BorrowerTest {

    /** The seed user who borrows by 204 (raising) and 205 (being repaid). */
    private static final String BORROWER = "13800138000";

    /**
     * The same server instance AppRun hands out; the tests edit its state directly and tearDown
     * resets it.
     */
    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        // The reset runs before the first test so that data left by an earlier test class cannot
        // change the sums checked here.
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        // Logging out before the reset means the next test starts with no session and with only
        // the seed data.
        AppRun.logout();
        server.reset();
    }

    @Test
    public void borrowingManagementSumsUpPagesTheBorrowingsAndOpensOne() {
        // ten more borrowings still raising money
        for (int i = 0; i < 10; i++) {
            // Adds ids 210 to 219, named 银票宝210期 to 银票宝219期, with status 1, 60 months and no
            // capital, so each stays raising with 30000 still investable.
            borrow("21" + i, "银票宝21" + i + "期", 1, "60", 0);
        }
        AppRun.login(BORROWER);
        Activity manage = AppRun.open("我的账户", "借款管理");
        assertTrue(manage instanceof JieKuanManageAct);
        List<String> texts = AppRun.texts(manage);
        // The count 12 is the ten added plus 204 and 205. 银票宝219期 is prepended last, so it sits at
        // the top of the first page.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("借款管理", "10,183.89", "已还总额(元)",
                "20,091.11", "待还本金(元)", "20,367.78", "待还金额(元)", "12", "借款中项目", "银票宝219期", "招标中")));
        // The expected value is the number of rows once every page has loaded: 10 added plus the
        // two seed borrowings.
        assertEquals(12, AppRun.scrollToEnd(manage));

        AppRun.tap(manage, "商票通205期");
        // Following the tap should start the detail screen with the row's id as the string extra
        // "id".
        Activity detail = AppRun.follow(manage);
        assertTrue(detail instanceof JieKuanDetailAct);
        assertEquals("205", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void borrowingDetailShowsTheBorrowingAndItsActionOpensTheRepayments() {
        AppRun.login(BORROWER);
        // Starts the detail screen directly, with the same "id" extra the management list passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JieKuanDetailAct.class);
        intent.putExtra("id", "205");
        Activity detail = AppRun.open(intent);
        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("借款详情", "借款金额", "30,000.00", "还款中",
                "商业承兑汇票", "11.00%", "等额本息", "查看还款计划")));
        AppRun.tap(detail, "查看还款计划");
        assertTrue(AppRun.follow(detail) instanceof HuanKuanAct);
    }

    @Test
    public void repaymentManagementPagesWhatIsOwedThenWhatIsPaid() {
        // a year-long loan being repaid, lent by the other seed user
        borrow("206", "商票通206期", 3, "12", 12000);
        AppRun.login(BORROWER);
        Activity repayments = AppRun.open("我的账户", "还款管理");
        assertTrue(repayments instanceof HuanKuanAct);
        List<String> texts = AppRun.texts(repayments);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("还款管理", "商票通205期", "待还款", "10,183.89",
                "第2/3期")));
        // twelve months of 206 and three of 205, one of them paid
        assertEquals(15, AppRun.scrollToEnd(repayments));
        // The paid instalments come only after the owed ones, so they show up only at the end of
        // the list.
        List<String> end = AppRun.texts(repayments);
        assertTrue(end.toString(), end.containsAll(Arrays.asList("已还款", "第1/12期", "第1/3期")));
    }

    @Test
    public void creditorManagementPullsItsHeaderAndOpensALoanAndAllBorrowings() {
        AppRun.login(BORROWER);
        Activity loans = AppRun.open("我的账户", "债权管理");
        assertTrue(loans instanceof LoanManageAct);
        List<String> texts = AppRun.texts(loans);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("债权管理", "待还金额（元）", "20,367.78",
                "银票宝204期", "商票通205期", "还款中")));

        // pulled down, the header stretches; let go, it springs back
        PullToZoomScrollViewEx page = AppRun.find(loans.getWindow().getDecorView(), PullToZoomScrollViewEx.class);
        WaveView wave = AppRun.find(loans.getWindow().getDecorView(), WaveView.class);
        int rest = wave.getHeight();
        // At rest, the wave header's height is a third of the page's width.
        assertEquals(page.getWidth() / 3, rest);
        drag(page, 200);
        // A drag of 200 must grow the header by more than 50, so a small stretch alone does not
        // pass.
        assertTrue(wave.getHeight() > rest + 50);
        release(page, 200);
        // After the release and 500 ms of settling, the header must be back at exactly its resting
        // height.
        assertEquals(rest, wave.getHeight());

        AppRun.tap(loans, "商票通205期");
        Activity loan = AppRun.follow(loans);
        assertTrue(loan instanceof LoanDetailAct);
        List<String> detail = AppRun.texts(loan);
        // This screen shows the amount unformatted as 30000.00 and the rate as 11%, unlike
        // 30,000.00 and 11.00% on the borrowing detail.
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("借款详情", "商票通205期", "30000.00", "还款中", "11%")));

        // The tap goes to the loans screen again, which is still open under the loan detail.
        AppRun.tap(loans, "查看全部");
        assertTrue(AppRun.follow(loans) instanceof JieKuanManageAct);
    }

    @Test
    public void aUserWithoutBorrowingsSeesNoneAndNothingToRepay() {
        // The other seed user has no borrowings, so the summary shows zeros and both lists are
        // empty.
        AppRun.login("13900139000");
        Activity manage = AppRun.open("我的账户", "借款管理");
        assertTrue(AppRun.texts(manage).containsAll(Arrays.asList("0.00", "0")));
        assertEquals(0, AppRun.list(manage).getAdapter().getItemCount());
        Activity repayments = AppRun.open("我的账户", "还款管理");
        assertEquals(0, AppRun.list(repayments).getAdapter().getItemCount());
    }

    // ---- helpers

    /**
     * One more borrowing of the borrower, a copy of 205 with the status and term given; with a
     * capital, the other seed user lent it that much when it opened 35 days ago.
     */
    private void borrow(String id, String name, int status, String months, double capital) {
        // The state's monitor is held for all edits, so other code that locks the same object sees
        // the product, the borrow and the invest together.
        synchronized (server.state()) {
            // A deep copy keeps the edits below off product 205 itself. Every field not
            // overwritten, such as the amount and the rate, comes from 205.
            JsonObject p = server.state().find("products", "id", "205", "").deepCopy();
            p.addProperty("id", id);
            p.addProperty("uuid", "b" + id);
            p.addProperty("name", name);
            p.addProperty("status", String.valueOf(status));
            p.addProperty("timeLimit", months);
            // Only a raising borrowing (status 1) keeps 30000 investable; any other status leaves
            // 0.
            p.addProperty("amountInvestable", status == 1 ? 30000 : 0);
            server.state().list("products").add(p);
            JsonObject b = new JsonObject();
            b.addProperty("borrowId", id);
            b.addProperty("addTime", System.currentTimeMillis());
            // Prepending puts the newest borrowing first in the borrower's list.
            server.user(BORROWER).prepend("borrows", b);
            if (capital > 0) {
                JsonObject invest = new JsonObject();
                // The invest id is "2" followed by the borrowing id, so borrowing 206 gets invest
                // 2206.
                invest.addProperty("id", "2" + id);
                invest.addProperty("borrowId", id);
                invest.addProperty("capital", capital);
                // Back-dating by 35 days places the invest's start before the first monthly
                // repayment date.
                invest.addProperty("addTime", System.currentTimeMillis() - 35 * State.DAY);
                server.user("13900139000").prepend("invests", invest);
            }
        }
    }

    /** A finger put down on the view and moved down by the distance. */
    private static void drag(View view, int distance) {
        // Every event shares the down time as its gesture start, and each move is stamped y ms
        // later.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 20, 0));
        // With a distance of 200, moves go to y = 20, 40 … 220: eleven steps of 20 pixels from the
        // down point.
        for (int y = 20; y <= 20 + distance; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lets the view handle the moves for 50 ms before the test reads the header's height.
        AppRun.run(50);
    }

    /** The finger lifted after a drag of the distance; the view is left to settle. */
    private static void release(View view, int distance) {
        long now = SystemClock.uptimeMillis();
        // The finger lifts where drag() ended, at y = 20 plus the distance, with a fresh gesture
        // time.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth() / 2f,
                20 + distance, 0));
        // 500 ms is given for the header to animate back to its resting height.
        AppRun.run(500);
    }
}
