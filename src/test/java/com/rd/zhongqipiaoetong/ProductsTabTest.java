/*
 * Drives MainAct's 理财 tab under Robolectric against the server from AppRun.server(), checking its
 * three lists and the detail screen each row opens. Each test opens the tab through productsTab,
 * finds a row by climbing from a text view up to the child of a RecyclerView, clicks it, and
 * follows the activity that click starts. Some tests edit the server's seed data through state()
 * before the screen loads. Every test ends by logging out and resetting that data, so the next
 * test starts from the seed.
 */
package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.NewProductAct;
import com.rd.zhongqipiaoetong.module.product.activity.FlowDetailAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import stubserver.StandInServer;

/**
 * The products tab (理财): fixed-term products, bonds on sale and flow products, each a paged list
 * whose rows open their detail, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductsTabTest {

    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Resets once before any test, so data changed by an earlier test class is gone before the
        // first setUp.
        AppRun.server().reset();
    }

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /**
     * The token cache outlives the application between tests: the user logs out with the
     * server's reset.
     */
    @After
    public void tearDown() {
        AppRun.logout();
        server.reset();
    }

    @Test
    public void fixedTermListShowsTheExperienceCardPagesAndRefreshes() throws Exception {
        // Products added to this array are expected in the server's later answers, as the paging
        // and refresh checks below rely on.
        JsonArray products = server.state().list("products");
        for (int i = 0; i < 7; i++) {
            // Each of the seven rows is a deep copy of the first product, so setting its id and
            // name leaves the original untouched; the loop adds ids 90 to 96.
            JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", "9" + i);
            p.addProperty("name", "银票宝9" + i + "期");
            products.add(p);
        }
        MainAct main = productsTab();
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("新手体验标"));
        assertTrue(texts.contains("15%"));
        assertTrue(texts.contains("银票宝201期"));
        AppRun.shot(main, "products_fixed");

        // row returns the list's direct child, so its parent is the list itself.
        RecyclerView list = (RecyclerView) row(main, "银票宝201期").getParent();
        // The first page holds 10 items, although the server now has 12 products plus the
        // experience product.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the last loaded position asks for the next page, and settle lets that
        // request finish before the count is read.
        list.scrollToPosition(9);
        AppRun.settle();
        // the twelve products and the experience product
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(12);
        AppRun.settle();
        // Product 96 was added last, so seeing it shows the second page reached the end.
        assertTrue(AppRun.texts(main).contains("银票宝96期"));

        // Renames the first product on the server, then starts a pull-to-refresh on the
        // PtrFrameLayout that encloses the list.
        products.get(0).getAsJsonObject().addProperty("name", "银票宝201期（加开）");
        ((PtrFrameLayout) parentOf(list, PtrFrameLayout.class)).autoRefresh();
        AppRun.settle();
        list.scrollToPosition(0);
        AppRun.settle();
        // Back to 10 items, not 13: refresh replaces the list with its first page instead of
        // appending to it.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("银票宝201期（加开）"));
    }

    @Test
    public void aProductRowAsksForLoginThenOpensTheProductDetail() {
        MainAct main = productsTab();
        row(main, "银票宝201期").performClick();
        // Without a login, the first click leads to LoginAct; after AppRun.login, the same row
        // opens the detail with the product's id and name as extras.
        Activity login = AppRun.follow(main);
        assertTrue(login instanceof LoginAct);

        AppRun.login("13800138000");
        row(main, "银票宝201期").performClick();
        Activity detail = AppRun.follow(main);
        assertTrue(detail instanceof FinancingDetailAct);
        assertEquals("201", detail.getIntent().getStringExtra("id"));
        assertEquals("银票宝201期", detail.getIntent().getStringExtra("name"));
        assertTrue(AppRun.texts(detail).contains("银票宝201期"));
    }

    @Test
    public void theExperienceProductsRowOpensTheExperienceProduct() {
        AppRun.login("13800138000");
        MainAct main = productsTab();
        RecyclerView list = (RecyclerView) row(main, "银票宝201期").getParent();
        // The experience product is the list's last item; scrolling there first lets
        // findViewHolderForAdapterPosition return a bound holder instead of null.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.settle();
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        Activity product = AppRun.follow(main);
        assertTrue(product instanceof NewProductAct);
        assertEquals("501", product.getIntent().getStringExtra("id"));
        assertTrue(AppRun.texts(product).contains("新手体验标"));
    }

    @Test
    public void bondsOnSaleListTheBondsWhoseRowOpensTheBondDetail() throws Exception {
        AppRun.login("13800138000");
        MainAct main = productsTab();
        // Switches to the 债权转让 list.
        AppRun.tap(main, "债权转让");
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("折让率 0.50%"));
        // Exactly one bond is on sale in the seed data.
        assertEquals(1, ((RecyclerView) row(main, "折让率 0.50%").getParent()).getAdapter().getItemCount());
        AppRun.shot(main, "products_bonds");

        row(main, "折让率 0.50%").performClick();
        Activity detail = AppRun.follow(main);
        assertTrue(detail instanceof BondDetailAct);
        assertEquals("301", detail.getIntent().getStringExtra("id"));
        assertEquals("c301", detail.getIntent().getStringExtra("uuid"));
        assertEquals("商票通202期", detail.getIntent().getStringExtra("name"));
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.toString(), shown.contains("商票通202期") && shown.contains("15,000.00元"));
        AppRun.shot(detail, "bond_detail");
    }

    @Test
    public void flowProductsListTheFlowsWhoseRowOpensTheFlowDetail() throws Exception {
        AppRun.login("13800138000");
        MainAct main = productsTab();
        AppRun.tap(main, "流转标");
        assertTrue(AppRun.texts(main).contains("100.00元/份"));
        AppRun.shot(main, "products_flows");

        row(main, "灵活宝401期").performClick();
        Activity detail = AppRun.follow(main);
        assertTrue(detail instanceof FlowDetailAct);
        assertEquals("f401", detail.getIntent().getStringExtra("uuid"));
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.toString(), shown.contains("灵活宝401期") && shown.contains("1990份"));
        AppRun.shot(detail, "flow_detail");
    }

    @Test
    public void noBondOnSaleShowsTheEmptyPrompt() {
        // Setting the seed's only on-sale bond to status "3" leaves the 债权转让 list empty, so the
        // empty prompt shows.
        server.state().list("bonds").get(0).getAsJsonObject().addProperty("status", "3");
        MainAct main = productsTab();
        AppRun.tap(main, "债权转让");
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.empty_product)));
    }

    private MainAct productsTab() {
        return AppRun.tab("理财");
    }

    /** The shown list row that holds the text: what a user taps. */
    private static View row(Activity activity, String text) {
        View view = AppRun.textView(activity, text);
        // Climbs until the parent is a RecyclerView. If the text is not inside a list, the climb
        // reaches the window root, whose parent is not a View, and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View parentOf(View view, Class<?> type) {
        // The view itself is checked first, so a view already of the type is returned unchanged.
        while (!type.isInstance(view)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
