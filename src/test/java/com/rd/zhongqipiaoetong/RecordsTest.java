/*
 * Logs in as a seeded user, opens record screens from 我的账户 through AppRun.open, and checks what
 * the lists show, how they page and which screens their rows start. Screen text is read with
 * AppRun.texts, lists are paged to their end with AppRun.scrollToEnd, and sub-tabs are switched
 * with AppRun.tap. Two tests recreate the activity to check that the chosen sub-tab survives. The
 * repayment plan test delays the server's first page and reads its request log to check paging
 * order. The qualifier gives a 360 by 1000 dp screen, so more rows are laid out at once.
 */
package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.account.activity.FinancialRecordsAct;
import com.rd.zhongqipiaoetong.module.account.activity.InvestmentDetailAct;
import com.rd.zhongqipiaoetong.module.account.activity.InvestmentRecordAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentRecordAct;
import com.rd.zhongqipiaoetong.module.account.activity.ScoreLogAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer;
import stubserver.State;
import unnamed.AccountPendingPaymentItemBinding;
import unnamed.RecordAdapter;

/**
 * The user's records from the account tab's grid: funds, investments and their detail, the
 * repayment plan and the score log, as the stand-in server keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RecordsTest {

    /** The seed user with investments in every state, bought bonds and flow investments. */
    private static final String INVESTOR = "13900139000";

    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Resets once before any test, so data left by an earlier test class does not show in
        // these records.
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        AppRun.logout();
        server.reset();
    }

    @Test
    public void fundsRecordsPageAllMovementsAndListRechargesAndWithdrawals() {
        AppRun.login(INVESTOR);
        // Taps the labels in turn: the account tab, then the grid entry.
        Activity records = AppRun.open("我的账户", "财务记录");
        assertTrue(records instanceof FinancialRecordsAct);
        List<String> all = AppRun.texts(records);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("全部", "充值记录", "提现记录", "投资", "-10,000.00")));
        // eleven movements under their month heads, the oldest on a second page
        AppRun.scrollToEnd(records);
        // RecordAdapter mixes month heads with movement rows, so only positions where isHead is
        // false are counted.
        RecordAdapter rows = (RecordAdapter) AppRun.list(records).getAdapter();
        int movements = 0;
        for (int i = 0; i < rows.getItemCount(); i++) {
            movements += rows.isHead(i) ? 0 : 1;
        }
        assertEquals(11, movements);
        assertTrue(AppRun.texts(records).contains("40,000.00"));

        AppRun.tap(records, "充值记录");
        // The 充值记录 list holds two recharges.
        assertEquals(2, AppRun.list(records).getAdapter().getItemCount());
        assertTrue(AppRun.texts(records).containsAll(Arrays.asList("+100,000.00", "充值成功")));

        AppRun.tap(records, "提现记录");
        assertTrue(AppRun.texts(records).contains("暂无提现记录"));
        // made again by the system, the page still lists withdrawals
        records = AppRun.recreate(records);
        assertTrue(AppRun.texts(records).contains("暂无提现记录"));
    }

    @Test
    public void investmentRecordsListEachKindAndATapOpensTheDetailWithItsIdAndType() {
        AppRun.login(INVESTOR);
        Activity records = AppRun.open("我的账户", "投资管理");
        assertTrue(records instanceof InvestmentRecordAct);
        List<String> invests = AppRun.texts(records);
        assertTrue(invests.toString(), invests.containsAll(Arrays.asList("投资项目", "购买债权", "流转标",
                "银票宝204期", "投标中", "商票通205期", "回款中")));
        AppRun.tap(records, "商票通205期");
        Intent detail = AppRun.started(InvestmentDetailAct.class);
        assertEquals("20005", detail.getStringExtra("id"));
        // transferType is 0 for a project investment. The default -1 makes a missing extra fail
        // instead of passing as 0.
        assertEquals(0, detail.getIntExtra("transferType", -1));

        AppRun.tap(records, "购买债权");
        // A bought bond's row starts the same detail screen, with id 20012 and transferType 1.
        AppRun.tap(records, "商票通202期");
        detail = AppRun.started(InvestmentDetailAct.class);
        assertEquals("20012", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("transferType", -1));

        AppRun.tap(records, "流转标");
        assertTrue(AppRun.texts(records).contains("灵活宝401期"));
        // Leaves 购买债权 selected before recreating. The new instance shows bonds, not the project
        // 商票通205期.
        AppRun.tap(records, "购买债权");
        records = AppRun.recreate(records);
        assertTrue(AppRun.texts(records).contains("商票通202期"));
        assertFalse(AppRun.texts(records).contains("商票通205期"));
    }

    @Test
    public void investmentDetailShowsItsInfoAndRepaymentsAndLinksToProductAndAgreement() {
        AppRun.login(INVESTOR);
        // Opens the detail directly with the intent from detail(), without going through the list.
        Activity detail = AppRun.open(detail("20005", 0));
        List<String> info = AppRun.texts(detail);
        assertTrue(info.toString(), info.containsAll(Arrays.asList("基本信息", "回款详情", "商票通205期", "回款中",
                "30,000.00", "查看协议")));

        AppRun.tap(detail, "回款详情");
        List<String> plan = AppRun.texts(detail);
        // The plan shows both repaid and pending periods; 10,183.89 is the amount repaid, as the
        // plan test's 已回款 list also shows.
        assertTrue(plan.toString(), plan.containsAll(Arrays.asList("10,183.89", "已回款", "待回款", "第3期")));

        AppRun.tap(detail, "基本信息");
        AppRun.tap(detail, "商票通205期");
        // Tapping the product name starts FinancingDetailAct with product id 205.
        Intent product = AppRun.started(FinancingDetailAct.class);
        assertEquals("205", product.getStringExtra("id"));

        AppRun.tap(detail, "查看协议");
        Activity agreement = AppRun.follow(detail);
        assertTrue(agreement instanceof RDWebViewAct);
        assertEquals("协议", agreement.getIntent().getStringExtra("title"));
        // The agreement is passed as HTML in the "data" extra, with the amount unformatted as
        // 30000.
        String html = agreement.getIntent().getStringExtra("data");
        assertTrue(html, html.contains("商票通205期") && html.contains("李华") && html.contains("30000"));
    }

    @Test
    public void boughtBondDetailShowsThePriceAndOneRepaymentAndLinksToTheBond() {
        AppRun.login(INVESTOR);
        Activity detail = AppRun.open(detail("20012", 1));
        List<String> info = AppRun.texts(detail);
        assertTrue(info.toString(), info.containsAll(Arrays.asList("商票通202期", "回款中", "5,000.00", "折让率")));
        // A bought bond shows no agreement link.
        assertFalse(info.contains("查看协议"));
        AppRun.tap(detail, "回款详情");
        assertTrue(AppRun.texts(detail).contains("第1期"));
        AppRun.tap(detail, "基本信息");
        AppRun.tap(detail, "商票通202期");
        assertEquals("302", AppRun.started(BondDetailAct.class).getStringExtra("id"));
    }

    @Test
    public void repaymentPlanPagesWhatIsToComeAndListsWhatCameBack() {
        AppRun.login(INVESTOR);
        // the first page comes late, as over a slow network
        server.delay("app/log/investRepayPlan", "page", "1", 300);
        Activity plan = AppRun.open("我的账户", "还款计划");
        AppRun.settle();
        assertTrue(plan instanceof PaymentRecordAct);
        List<String> pending = AppRun.texts(plan);
        assertTrue(pending.toString(), pending.containsAll(Arrays.asList("待回款", "已回款", "项目名称", "回款金额",
                "回款日期", "商票通202期", "第1期", "250.00")));
        // six months of 202, three of 205 less one repaid, one each of 204 and the bond, two of 201
        assertEquals(12, AppRun.scrollToEnd(plan));
        // page 1 once, page 2 only after it has arrived: the rows come by date
        List<String> pages = new ArrayList<>();
        // Only requests with status "0" are kept; exactly ["1","2"] means page 1 was asked once
        // and page 2 once.
        for (Map<String, String> asked : server.requests("app/log/investRepayPlan")) {
            if ("0".equals(asked.get("status"))) {
                pages.add(asked.get("page"));
            }
        }
        assertEquals(Arrays.asList("1", "2"), pages);
        List<String> dates = new ArrayList<>();
        RecyclerView rows = AppRun.list(plan);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolling to each position first makes sure its holder is bound, so the binding can
            // be read from its view.
            rows.scrollToPosition(i);
            AppRun.settle();
            AccountPendingPaymentItemBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(i).itemView);
            dates.add(row.timeText.getText().toString());
        }
        List<String> byDate = new ArrayList<>(dates);
        // Dates are compared as text, so this order holds only while the date text sorts
        // lexically, as a year-first format does.
        Collections.sort(byDate);
        assertEquals(byDate, dates);

        AppRun.tap(plan, "已回款");
        // Only one period has come back: 商票通205期's.
        assertEquals(1, AppRun.list(plan).getAdapter().getItemCount());
        assertTrue(AppRun.texts(plan).containsAll(Arrays.asList("商票通205期", "10,183.89")));
    }

    @Test
    public void scoreLogIsAPagedTimeline() {
        // Holds the server state's lock while the ten entries are added.
        synchronized (server.state()) {
            for (int i = 0; i < 10; i++) {
                JsonObject log = new JsonObject();
                log.addProperty("typeName", "签到奖励");
                log.addProperty("score", "+5");
                // Entry i is dated i days back: i = 0 now and i = 9 nine days ago.
                log.addProperty("addTime", System.currentTimeMillis() - i * State.DAY);
                server.user("13800138000").prepend("scoreLogList", log);
            }
        }
        AppRun.login("13800138000");
        Activity log = AppRun.open("我的账户", "积分记录");
        assertTrue(log instanceof ScoreLogAct);
        assertTrue(AppRun.texts(log).containsAll(Arrays.asList("积分记录", "签到奖励", "+5")));
        // 10 entries added here plus 2 from the seed make 12; the seed's include the 注册奖励 entry.
        assertEquals(12, AppRun.scrollToEnd(log));
        assertTrue(AppRun.texts(log).containsAll(Arrays.asList("注册奖励", "+100")));
    }

    // ---- helpers

    private static Intent detail(String id, int transferType) {
        // transferType 0 is used for a project investment and 1 for a bought bond, as the tests
        // pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestmentDetailAct.class);
        intent.putExtra("id", id);
        intent.putExtra("transferType", transferType);
        return intent;
    }
}
