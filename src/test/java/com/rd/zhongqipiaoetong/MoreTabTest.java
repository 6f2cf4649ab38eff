package com.rd.zhongqipiaoetong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.rd.zhongqipiaoetong.module.account.activity.CustomServiceAct;
import com.rd.zhongqipiaoetong.module.more.activity.ActivityAct;
import com.rd.zhongqipiaoetong.module.more.activity.FeedBackAct;
import com.rd.zhongqipiaoetong.module.more.activity.HelpCenterAct;
import com.rd.zhongqipiaoetong.module.more.activity.InvitationAct;
import com.rd.zhongqipiaoetong.module.more.activity.InvitationRecordAct;
import com.rd.zhongqipiaoetong.module.more.activity.MsgManageAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.view.ShareDialog;
import com.rd.zhongqipiaoetong.view.swipe.ZSwipeItem;
import com.umeng.socialize.ShareAction;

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

import java.util.List;

import stubserver.StandInServer;
import stubserver.State;

/**
 * The more tab and what it opens: help, activities, invitations, web pages, feedback and customer
 * service; and the message box of the account tab. Against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    private static final String PHONE = "13800138000";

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
        // Clears the forced share result so later tests get the default.
        ShareAction.setOutcome(null);
        AppRun.logout();
        server.reset();
    }

    @Test
    public void moreTabShowsItsRowsAndTheVersion() {
        MainAct main = moreTab();
        List<String> texts = AppRun.texts(main);
        for (String row : new String[]{"消息中心", "网站公告", "活动中心", "邀请好友", "帮助中心", "意见反馈",
                "客服中心", "关于我们", "当前版本：V1.0"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
    }

    @Test
    public void helpCenterPagesItsEntriesAndAnEntryOpensItsPageWithThePostedId() throws Exception {
        // Adds 12 help entries with ids 910 to 921 at the end of the list. The later total of 15
        // means three entries are seeded.
        addItems("helps", 12, i -> {
            JsonObject h = new JsonObject();
            h.addProperty("id", 910 + i);
            h.addProperty("title", "常见问题" + i);
            h.addProperty("content", "解答" + i);
            return h;
        });
        Activity help = open("帮助中心");
        assertTrue(help instanceof HelpCenterAct);
        assertTrue(AppRun.texts(help).contains("如何注册成为平台用户？"));
        // Only the first page of 10 is loaded until the list is scrolled to its end.
        assertEquals(10, AppRun.list(help).getAdapter().getItemCount());
        AppRun.scrollToEnd(help);
        assertEquals(15, AppRun.list(help).getAdapter().getItemCount());

        // Scrolls back so that the seeded row 如何充值？ is bound to a view and can be clicked.
        AppRun.list(help).scrollToPosition(0);
        AppRun.settle();
        AppRun.textView(help, "如何充值？").performClick();
        Activity page = AppRun.follow(help);
        assertTrue(page instanceof RDWebViewAct);
        assertTrue(AppRun.texts(page).contains("如何充值？"));
        String url = page.getIntent().getStringExtra("url");
        assertEquals(StandInServer.BASE_URL + "/app/more/getOne", url);
        String posted = page.getIntent().getStringExtra("postData");
        // The page is loaded by POST, so the entry's id (902 for 如何充值？) travels in postData and
        // not in the URL.
        assertTrue(posted, posted.endsWith("&id=902"));
        // The first character of the posted data is dropped before the same form is posted again,
        // and the answer must hold the entry's content.
        assertTrue(AppRun.post(url, posted.substring(1)).contains("在“我的账户”点击“充值”"));
    }

    @Test
    public void activitiesArePagedAndOneWithAnAddressOpensIt() throws Exception {
        // The 11 added activities have a title and an image but no address. The total of 13 means
        // two are seeded.
        addItems("activities", 11, i -> {
            JsonObject a = new JsonObject();
            a.addProperty("title", "往期活动" + i);
            a.addProperty("image", "images/old" + i + ".png");
            return a;
        });
        Activity activities = open("活动中心");
        assertTrue(activities instanceof ActivityAct);
        assertTrue(AppRun.texts(activities).contains("活动中心"));
        assertEquals(10, AppRun.list(activities).getAdapter().getItemCount());
        AppRun.scrollToEnd(activities);
        assertEquals(13, AppRun.list(activities).getAdapter().getItemCount());

        // the last one has no address: a tap opens nothing
        RecyclerView rows = AppRun.list(activities);
        // Position 12 is the last one added, which has no address, so clicking it starts nothing.
        rows.findViewHolderForAdapterPosition(12).itemView.performClick();
        assertNull(AppRun.follow(activities));

        rows.scrollToPosition(0);
        AppRun.settle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity page = AppRun.follow(activities);
        assertTrue(page instanceof RDWebViewAct);
        assertTrue(AppRun.texts(page).contains("理财节 加息狂欢"));
        String loaded = loaded(page);
        // The first seeded activity has an address that loads getOne with id 801 as a GET query.
        assertTrue(loaded, loaded.startsWith(StandInServer.BASE_URL + "/app/more/getOne?id=801&"));
        assertTrue(AppRun.get(loaded).contains("活动期间投资任意定期项目"));
    }

    /** Drawn as the start command draws it, with real pixels. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invitationShowsTheInviteAddressAsQrCodeSharesAndOpensTheRecords() throws Exception {
        login();
        Activity invitation = open("邀请好友");
        assertTrue(invitation instanceof InvitationAct);
        AppRun.shot(invitation, "invitation");
        Bitmap qr = null;
        // Polls up to 50 times, sleeping 100 ms and running queued work for 50 ms each time, until
        // the image view holds a bitmap.
        for (int i = 0; i < 50 && qr == null; i++) {
            Thread.sleep(100);
            AppRun.run(50);
            ImageView code = invitation.findViewById(R.id.code_iv);
            if (code.getDrawable() instanceof BitmapDrawable) {
                qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
            }
        }
        assertNotNull("no QR code shown", qr);
        // The code encodes the register URL carrying the logged-in user's invite code I10000.
        assertEquals(StandInServer.BASE_URL + "/app/user/register?inviteCode=I10000", decode(qr));

        // Each share forces one result: success, cancel and unavailable, which give the toasts
        // 分享成功, 分享已取消 and 分享失败.
        share(invitation, R.id.share_wechat, ShareAction.Outcome.SUCCESS);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        share(invitation, R.id.share_wxcircle, ShareAction.Outcome.CANCEL);
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        share(invitation, R.id.share_sina, ShareAction.Outcome.UNAVAILABLE);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        AppRun.tap(invitation, "邀请记录");
        assertTrue(AppRun.follow(invitation) instanceof InvitationRecordAct);
    }

    @Test
    public void invitationRecordsArePagedUnderTheirTips() {
        login();
        synchronized (server.state()) {
            // Adds 11 users invited by user 10000: ids 12000 to 12010, phones 13700000010 to
            // 13700000020, registered 1 to 11 days ago.
            for (int i = 0; i < 11; i++) {
                State.User u = new State.User();
                u.userId = String.valueOf(12000 + i);
                u.phone = "137000000" + (10 + i);
                u.password = "abc12345";
                u.userName = u.phone;
                u.inviteCode = "I" + u.userId;
                u.invitedBy = "10000";
                u.registerTime = System.currentTimeMillis() - (i + 1) * State.DAY;
                server.state().usersByPhone.put(u.phone, u);
            }
        }
        Activity records = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), InvitationRecordAct.class));
        List<String> texts = AppRun.texts(records);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("邀请记录", "邀请人", "被邀请人", "邀请时间")));
        // The user with i = 0, registered most recently, shows on the first page with a masked
        // phone.
        assertTrue(texts.toString(), texts.contains("137****0010"));
        assertEquals(10, AppRun.list(records).getAdapter().getItemCount());
        AppRun.scrollToEnd(records);
        // The 11 added plus one seeded record make 12 once the next page is loaded.
        assertEquals(12, AppRun.list(records).getAdapter().getItemCount());
    }

    @Test
    public void messageBoxPagesSelectsDeletesStoresTheSettingAndReloadsTheAccountTab() {
        // Adds ten announcements (msgType 1), three to twelve days old; the 12 rows after
        // scrolling mean two messages are seeded.
        addItems("messages", 10, i -> {
            JsonObject m = new JsonObject();
            m.addProperty("id", 1100 + i);
            m.addProperty("msgType", "1");
            m.addProperty("title", "平台公告" + i);
            m.addProperty("content", "公告内容" + i);
            m.addProperty("addTime", System.currentTimeMillis() - (3 + i) * State.DAY);
            return m;
        });
        login();
        MainAct main = AppRun.tab("我的账户");
        AppRun.tap(main, "消息");
        Activity box = AppRun.follow(main);
        assertTrue(box instanceof MsgManageAct);
        assertTrue(AppRun.texts(box).containsAll(java.util.Arrays.asList("消息管理", "系统公告", "还款提醒")));
        AppRun.scrollToEnd(box);
        assertEquals(12, AppRun.list(box).getAdapter().getItemCount());
        AppRun.list(box).scrollToPosition(0);
        AppRun.settle();

        // choose two and delete them
        AppRun.longTap(AppRun.textView(box, "系统公告"));
        AppRun.settle();
        assertTrue(AppRun.texts(box).contains("已选择1条"));
        AppRun.tap(box, "还款提醒");
        AppRun.settle();
        assertTrue(AppRun.texts(box).contains("已选择2条"));
        AppRun.tap(box.findViewById(R.id.msg_delete_button));
        AppRun.settle();
        // Deleting the two chosen seeded messages leaves only the ten added.
        assertEquals(10, AppRun.list(box).getAdapter().getItemCount());
        assertFalse(AppRun.texts(box).contains("还款提醒"));

        // no more announcements: the setting is kept by the server
        ZSwipeItem first = (ZSwipeItem) AppRun.list(box).findViewHolderForAdapterPosition(0).itemView;
        first.open();
        AppRun.settle();
        ((ViewGroup) first.getChildAt(0)).getChildAt(0).performClick();
        AppRun.settle();
        assertEquals(0, AppRun.list(box).getAdapter().getItemCount());
        // The server keeps the setting as "0" under key "1" of msgSettings, matching the msgType
        // of the hidden messages.
        assertEquals("0", server.user(PHONE).data.getAsJsonObject("msgSettings").get("1").getAsString());

        // leaving reloads the account tab
        server.user(PHONE).data.addProperty("balanceAvailable", 12345.67);
        box.finish();
        // Finishing the box sets result code 5, which is what makes MainAct reload the account
        // tab.
        assertEquals(5, shadowOf(box).getResultCode());
        // The result is handed to MainAct through its shadow, together with the box's intent and
        // code.
        shadowOf(main).receiveResult(box.getIntent(), shadowOf(box).getResultCode(), null);
        AppRun.settle();
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("12,345.67"));
    }

    @Test
    public void articlesWebArticlesAndAboutUsOpenTheirPages() throws Exception {
        Activity news = open("消息中心");
        assertTrue(news instanceof RDWebViewAct);
        assertTrue(AppRun.texts(news).containsAll(java.util.Arrays.asList("消息中心", "关闭")));
        String page = AppRun.get(loaded(news));
        assertTrue(page.contains("平台累计成交额突破1亿元"));
        // The news page lists articles only; the maintenance notice belongs to the 网站公告 page
        // checked next.
        assertFalse(page.contains("系统维护公告"));

        assertTrue(AppRun.get(loaded(open("网站公告"))).contains("系统维护公告"));

        Activity about = open("关于我们");
        assertTrue(AppRun.texts(about).contains("关于我们"));
        assertTrue(AppRun.get(loaded(about)).contains("本平台专注于票据理财"));
        AppRun.tap(about, "关闭");
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackClosesOnSubmitAndCustomServiceDialsOrCopiesTheQq() {
        Activity feedback = open("意见反馈");
        assertTrue(feedback instanceof FeedBackAct);
        AppRun.tap(feedback, "提交");
        assertTrue(feedback.isFinishing());

        Activity service = open("客服中心");
        assertTrue(service instanceof CustomServiceAct);
        AppRun.tap(service, "400-000-0000");
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number with its dashes removed.
        assertEquals("tel:4000000000", dial.getDataString());

        AppRun.tap(service, "800000001");
        // Tapping the QQ number copies it to the clipboard and confirms with a toast.
        assertEquals("已复制客服QQ：800000001", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void invitingWhileLoggedOutOpensTheLoginInstead() {
        // Without a session, the invitation row starts the login screen.
        assertTrue(open("邀请好友") instanceof LoginAct);
    }

    // ---- helpers

    private interface Item {
        /**
         * Builds the i-th item added to a section, with i counting from 0.
         */
        JsonObject make(int i);
    }

    private void addItems(String section, int n, Item item) {
        // Items are appended under the state's monitor, so they come after the seeded ones in the
        // order given.
        synchronized (server.state()) {
            JsonArray list = server.state().list(section);
            for (int i = 0; i < n; i++) {
                list.add(item.make(i));
            }
        }
    }

    private void login() {
        AppRun.login(PHONE);
    }

    private static MainAct moreTab() {
        return AppRun.tab("更多");
    }

    /** The screen that a row of the more tab opens. */
    private static Activity open(String row) {
        return AppRun.open("更多", row);
    }

    private static void share(Activity invitation, int platform, ShareAction.Outcome outcome) {
        ShareAction.setOutcome(outcome);
        AppRun.textView(invitation, "立即邀请").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping 立即邀请 must have shown a ShareDialog as the latest dialog before a platform is
        // chosen.
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        dialog.findViewById(platform).performClick();
        // a second tap on the button counts after a second
        AppRun.run(1000);
        // The dialog closes once a platform is chosen, whatever the forced result.
        assertFalse(dialog.isShowing());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // ARGB pixels are read row by row and turned into luminance for ZXing's QR reader, which
        // throws if it finds no code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static String loaded(Activity web) {
        // The URL most recently given to the page's WebView, read through its shadow.
        return shadowOf(AppRun.find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
