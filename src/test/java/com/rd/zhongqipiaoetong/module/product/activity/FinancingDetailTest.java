package com.rd.zhongqipiaoetong.module.product.activity;

import static com.rd.zhongqipiaoetong.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.rd.zhongqipiaoetong.AppRun;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;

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
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StandInServer;
import stubserver.State;
import unnamed.ProductImageFragment;

/**
 * A fixed-term product's detail as the product list opens it (extras "id" and "name"), against
 * the stand-in server: its figures, the interest calculator, the agreement, the investment
 * records, the project information and its images full screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinancingDetailTest {

    /**
     * Shared with AppRun; tests change products and invest records on it and tearDown resets them.
     */
    private StandInServer server;

    @BeforeClass
    public static void startServer() {
        AppRun.server().reset();
    }

    /**
     * The product list opens a detail only for a logged-in user.
     */
    @Before
    public void setUp() {
        server = AppRun.server();
        // The same user in every test; the investment-record test adds records under a second
        // user.
        AppRun.login("13800138000");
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
    public void detailShowsTheProductCalculatesInterestAndOpensTheAgreement() throws Exception {
        // Sets product 201's investable amount on the server, which the detail shows as
        // 470,000.00元.
        server.state().findAny("products", "201", "").addProperty("amountInvestable", 470000);
        Activity detail = detail("201", "银票宝201期");
        List<String> texts = AppRun.texts(detail);
        // The rate is shown as base plus extra, both to two decimals.
        assertTrue(texts.toString(), texts.contains("8.50%+0.50%"));
        assertTrue(texts.contains("500,000.00"));
        assertTrue(texts.contains("90"));
        assertTrue(texts.contains("一次性还本付息"));
        assertTrue(texts.contains("470,000.00元"));
        assertTrue(texts.contains("2人次"));
        AppRun.shot(detail, "financing_detail");

        AppRun.tap(detail, "收益计算器");
        Dialog calculator = ShadowDialog.getLatestDialog();
        assertTrue(calculator.isShowing());
        find(calculator.getWindow().getDecorView(), EditText.class).setText("10000");
        // 10000 at 8.5% + 0.5% for 90 days
        assertTrue(AppRun.texts(calculator).contains("预期收益：221.92元"));
        calculator.dismiss();

        AppRun.textView(detail, "借款协议").performClick();
        AppRun.settle();
        Activity agreement = AppRun.follow(detail);
        assertTrue(agreement instanceof RDWebViewAct);
        assertTrue(AppRun.texts(agreement).contains("协议"));
        String html = shadowOf(find(agreement.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
        // The agreement is loaded as HTML data, not a URL; the product name and the lender's name
        // are filled in.
        assertTrue(html, html.contains("项目名称：银票宝201期") && html.contains("出借人：张明"));
    }

    @Test
    public void aProductTheServerNoLongerHasShowsItsMessage() {
        Activity detail = detail("299", "银票宝299期");
        // An id the server lacks shows the server's message as a toast.
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
        for (String entry : Arrays.asList("项目详情", "投资记录", "借款协议")) {
            // With no product loaded, none of the entries opens a screen.
            AppRun.tap(detail, entry);
        }
        assertNull(AppRun.follow(detail));
    }

    @Test
    public void investmentRecordsPageBelowTheirColumnTips() throws Exception {
        State.User other = server.user("13900139000");
        // Eleven records from another user on product 201, each with its own capital 100 to 110
        // and add time 30 days back, offset by i ms.
        for (int i = 0; i < 11; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("id", "8" + i);
            record.addProperty("borrowId", "201");
            record.addProperty("capital", 100 + i);
            record.addProperty("addTime", System.currentTimeMillis() - 86400000L * 30 - i);
            other.list("invests").add(record);
        }
        Activity detail = detail("201", "银票宝201期");
        ((View) AppRun.textView(detail, "投资记录").getParent()).performClick();
        Activity records = AppRun.follow(detail);
        assertTrue(records instanceof InvestListAct);
        List<String> texts = AppRun.texts(records);
        // The screen's title comes first and the three column tips next, above the records.
        assertEquals(texts.toString(), "投资记录", texts.get(0));
        assertEquals(Arrays.asList("投资人", "投资金额", "投资时间"), texts.subList(1, 4));
        assertTrue(texts.contains("15,000.00"));
        AppRun.shot(records, "invest_records");

        RecyclerView list = find(records.getWindow().getDecorView(), RecyclerView.class);
        // Ten records on the first page; scrolling to the tenth loads the next page, which brings
        // the count to 13.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        AppRun.settle();
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(12);
        AppRun.settle();
        // 110.00 is the capital of the record with i = 10, shown once the last position is
        // reached.
        assertTrue(AppRun.texts(records).contains("110.00"));
    }

    @Test
    public void projectInformationFillsItsTabsFromTheServer() throws Exception {
        Activity info = productInfo("201");
        // The tab titles in the order the pager holds them; imageList uses this order to find the
        // image tab.
        assertEquals(Arrays.asList("项目描述", "招标需求单", "借款人信息", "项目图片", "风险评估", "担保信息"),
                tabTitles(info));
        AppRun.shot(info, "product_info");
        AppRun.tap(info, "风险评估");
        assertTrue(AppRun.texts(info).contains("风险提示"));
        AppRun.tap(info, "担保信息");
        assertTrue(AppRun.texts(info).contains("担保方式"));

        // The first web view holds the description as HTML data; the second loads the tender sheet
        // from the server by URL.
        List<WebView> pages = AppRun.views(info.getWindow().getDecorView(), WebView.class);
        assertEquals("<p>本项目以银行承兑汇票为质押，到期由承兑银行无条件兑付。</p>",
                shadowOf(pages.get(0)).getLastLoadDataWithBaseURL().data);
        String tender = shadowOf(pages.get(1)).getLastLoadedUrl();
        // The sheet's address ends with the product id as uuid.
        assertTrue(tender, tender.startsWith(StandInServer.BASE_URL + "/app/tender/tenderInfomation?") && tender.endsWith("&uuid=201"));
        String sheet = new OkHttpClient().newCall(new Request.Builder().url(tender).build()).execute().body().string();
        assertTrue(sheet, sheet.contains("银票宝201期") && sheet.contains("8.5%") && sheet.contains("90天"));

        // Product 201 has two images on the server.
        assertEquals(2, imageList(info).getAdapter().getItemCount());
    }

    @Test
    public void theBorrowerTabShowsTheBorrowerOfTheProjectAndItsAuthentications() throws Exception {
        Activity info = productInfo("204");
        AppRun.tap(info, "借款人信息");
        List<String> texts = AppRun.texts(info);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("陈**", "45", "大专", "已婚", "宁波", "20年",
                "25,000.00", "身份认证", "实地考察", "2016-02-15", "已认证")));
        // A field missing from the server response must not appear as the text null.
        assertFalse(texts.toString(), texts.toString().contains("null"));
        AppRun.shot(info, "product_borrower");
    }

    @Test
    public void aProductWithoutImagesShowsTheEmptyPromptOnItsImageTab() {
        Activity info = productInfo("203");
        // Product 203 has no images, so the tab shows the empty-record prompt instead.
        assertEquals(0, imageList(info).getAdapter().getItemCount());
        assertTrue(AppRun.texts(info).contains(info.getString(R.string.empty_record)));
    }

    @Test
    public void imagesOpenFullScreenAtTheTappedOneAndSwipe() throws Exception {
        Activity info = productInfo("201");
        RecyclerView images = imageList(info);
        // Taps the second image; the full-screen view opens at that index, with the whole list of
        // URLs passed along.
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity display = AppRun.follow(info);
        assertTrue(display instanceof ImageDisplayAct);
        assertEquals(1, display.getIntent().getIntExtra("position", -1));
        assertEquals(StandInServer.BASE_URL + "/borrow/201-2.png",
                display.getIntent().getStringArrayListExtra("list").get(1));
        assertTrue(AppRun.texts(display).contains("查看图片"));
        // The counter is one-based: index 1 of two images shows 2/2, and swiping to index 0 shows
        // 1/2.
        assertTrue(AppRun.texts(display).contains("2/2"));
        AppRun.shot(display, "image_display");

        find(display.getWindow().getDecorView(), ViewPager.class).setCurrentItem(0);
        AppRun.settle();
        assertTrue(AppRun.texts(display).contains("1/2"));
    }

    private Activity detail(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinancingDetailAct.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        return AppRun.open(intent);
    }

    /** 项目详情 tapped on the product's detail. */
    private Activity productInfo(String id) {
        Activity detail = detail(id, "");
        AppRun.textView(detail, "项目详情").performClick();
        AppRun.settle();
        Activity info = AppRun.follow(detail);
        assertTrue(info instanceof ProductInfoAct);
        return info;
    }

    /** The image tab selected, its list. */
    private static RecyclerView imageList(Activity info) {
        // The index is taken before tapping, so the check below proves the tap moved the pager to
        // that tab.
        int tab = tabTitles(info).indexOf("项目图片");
        AppRun.tap(info, "项目图片");
        assertEquals(tab, find(info.getWindow().getDecorView(), ViewPager.class).getCurrentItem());
        // The image list is found through the fragment that holds it; with no ProductImageFragment
        // the test fails with an AssertionError.
        for (Fragment page : ((FragmentActivity) info).getSupportFragmentManager().getFragments()) {
            if (page instanceof ProductImageFragment) {
                return find(page.getView(), RecyclerView.class);
            }
        }
        throw new AssertionError("no image page");
    }

    private static List<String> tabTitles(Activity activity) {
        TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab without text into the text null instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }
}
