package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.rd.zhongqipiaoetong.AppRun;
import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.module.more.activity.ActivityAct;
import com.rd.zhongqipiaoetong.module.more.activity.HelpCenterAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.NewProductAct;
import com.rd.zhongqipiaoetong.module.product.activity.SecurityAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StandInServer;

/**
 * The home tab, the first tab of the main screen: banner, chosen products, activities, the entry
 * buttons, tip and shortcut, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StandInServer server;
    private Application app;
    /**
     * main and home are set by openHome, which each test calls before the helpers that use them.
     */
    private MainAct main;
    private HomeFragBinding home;

    @BeforeClass
    public static void startServer() {
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Logging out lets the next test start logged out, which the login prompts depend on.
        AppRun.logout();
        server.reset();
    }

    @Test
    public void homeShowsBannerProductsAndActivitiesAndPullingDownReloadsThem() {
        openHome();
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("银票宝201期", "商票通202期", "新手标203期")));
        // The fourth product is not among those the home shows.
        assertFalse(texts.contains("银票宝204期"));
        assertEquals(2, bannerCount());
        assertEquals(2, list(1).getAdapter().getItemCount());

        visiblePage().performClick();
        Intent web = next();
        assertEquals(RDWebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("理财节 加息狂欢", web.getStringExtra("title"));

        // The server's data is changed in place, so only a reload can show the new name.
        server.state().data.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("name", "银票宝201期（加息）");
        // Removing one activity takes one row off the activity list and one page off the banner,
        // as the counts after the refresh show.
        server.state().data.getAsJsonArray("activities").remove(1);
        home.refreshLayout.autoRefresh();
        AppRun.settle();
        assertTrue(AppRun.texts(main).contains("银票宝201期（加息）"));
        assertEquals(1, list(1).getAdapter().getItemCount());
        assertEquals(1, bannerCount());
        // The refresh indicator must stop once loading ends.
        assertFalse(home.refreshLayout.isRefreshing());
    }

    @Test
    public void tappingAProductAsksForLoginFirstThenOpensItsDetailOrTheExperienceProduct() {
        // classify 4 makes the second product open NewProductAct instead of the detail.
        server.state().data.getAsJsonArray("products").get(1).getAsJsonObject().addProperty("classify", 4);
        openHome();
        // While logged out, a row tap starts login instead of the product.
        tapRow(0);
        assertEquals(LoginAct.class.getName(), next().getComponent().getClassName());

        AppRun.login("13800138000");
        tapRow(0);
        Intent detail = next();
        assertEquals(FinancingDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("id"));
        assertEquals("银票宝201期", detail.getStringExtra("name"));
        // The detail opened from the intent shows the name it was given.
        Activity shown = AppRun.open(detail);
        assertTrue(AppRun.texts(shown).toString(), AppRun.texts(shown).contains("银票宝201期"));

        tapRow(1);
        Intent experience = next();
        assertEquals(NewProductAct.class.getName(), experience.getComponent().getClassName());
        assertEquals("202", experience.getStringExtra("id"));
    }

    @Test
    public void entriesTipAndShortcutOpenTheirScreens() {
        openHome();
        assertEquals(HelpCenterAct.class.getName(), click("新手指引").getComponent().getClassName());
        assertEquals(ActivityAct.class.getName(), click("活动中心").getComponent().getClassName());
        assertEquals(SecurityAct.class.getName(), click("安全保障").getComponent().getClassName());
        // Inviting friends needs a login, and the test is logged out at this point.
        assertEquals(LoginAct.class.getName(), click("邀请好友").getComponent().getClassName());

        Intent list = click("精选理财");
        // The product list is reached through a MainAct intent that carries isProduct, not through
        // a separate screen.
        assertTrue(list.getBooleanExtra("isProduct", false));
        // Delivered to the running main screen as a new intent, which brings up the LIST fragment.
        newIntent(list);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("LIST").isVisible());
        // A MainAct intent without isProduct is delivered next, before the home's own views are
        // used again.
        newIntent(new Intent(app, MainAct.class));

        home.tipIcon.performClick();
        Intent tip = next();
        assertEquals(RDWebViewAct.class.getName(), tip.getComponent().getClassName());
        assertEquals("网站公告", tip.getStringExtra("title"));
        assertTrue(tip.getStringExtra("url"), tip.getStringExtra("url").contains("/app/column/articleListPage"));

        AppRun.login("13800138000");
        // Once logged in, the shortcut opens the detail of the first product, 201.
        shortcut().performClick();
        Intent first = next();
        assertEquals(FinancingDetailAct.class.getName(), first.getComponent().getClassName());
        assertEquals("201", first.getStringExtra("id"));
    }

    @Test
    public void withNothingOnSaleTheHomeSaysSoAndTheShortcutOpensTheProductList() {
        // Empty arrays replace the seeded lists before home opens.
        server.state().data.add("products", new JsonArray());
        server.state().data.add("expProducts", new JsonArray());
        server.state().data.add("activities", new JsonArray());
        openHome();
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("暂无理财产品"));
        assertTrue(texts.contains("暂无活动"));
        assertEquals(0, bannerCount());

        shortcut().performClick();
        // With no product to open, the shortcut starts the product list intent instead.
        assertTrue(next().getBooleanExtra("isProduct", false));
    }

    // ---- helpers

    private void openHome() {
        main = (MainAct) AppRun.open(new Intent(app, MainAct.class));
        // Clears the starts queued during onCreate, so next() returns only what the test's taps
        // start.
        drainStarted();
        View view = main.getSupportFragmentManager().findFragmentByTag("HOME").getView();
        // DataBindingUtil finds the binding from the fragment's root view.
        home = DataBindingUtil.getBinding(view);
    }

    /** The product list (0) or the activity list (1). */
    private RecyclerView list(int which) {
        // The order follows AppRun.views' walk of the home's views, which finds the product list
        // before the activity list.
        return AppRun.views(home.getRoot(), RecyclerView.class).get(which);
    }

    private void tapRow(int position) {
        list(0).getChildAt(position).performClick();
        // Gives the click time to start its screen.
        AppRun.run(100);
    }

    private ViewPager bannerPager() {
        return AppRun.views(home.banner, ViewPager.class).get(0);
    }

    /** The real pages: the loop adds a copy at each end. */
    private int bannerCount() {
        ViewPager pager = bannerPager();
        // A pager with no adapter counts as 0 pages; otherwise an adapter of 4 gives 2 real pages.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount() - 2;
    }

    private View visiblePage() {
        ViewPager pager = bannerPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge matches the pager's scroll position is the one on screen.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page on show");
    }

    private View shortcut() {
        ArrayList<View> found = new ArrayList<>();
        // The shortcut is matched by its content description, which this flag includes in the
        // search.
        home.getRoot().findViewsWithText(found, "快捷投资", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private Intent click(String label) {
        AppRun.textView(main, label).performClick();
        AppRun.run(100);
        return next();
    }

    private Intent next() {
        // Starts made from the application context are recorded on the application, and starts
        // from the activity on the activity. Both queues are checked, the application's first.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("nothing opened");
        }
        return intent;
    }

    /** MainAct is singleTask: a start of it reaches the running one. */
    private void newIntent(Intent intent) {
        // performNewIntent is called by reflection to hand the intent to the running main screen,
        // as the system does for a singleTask start, instead of starting another one.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        AppRun.settle();
    }

    private void drainStarted() {
        // Each call takes one queued start off the application's queue; the loop ends when none is
        // left.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the permission request from onCreate
        }
    }
}
