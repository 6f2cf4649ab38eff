/*
 * Stand-in for the platform's backend, which can't be had: the extras. The experience product
 * and investing experience money in it, activities, the help centre and its article pages,
 * messages with each user's choice of what to receive, and the user's invitations.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.State.num;
import static stubserver.State.pick;
import static stubserver.State.str;

class ExtraRoutes {

    /** ExpProductMo.ExpProduct, without ticketExpList */
    static final String[] EXP_PRODUCT = {"id", "name", "rateYear", "timeLimit", "timetypeStr", "repayWay", "investMin",
            "amountBorrow", "amountInvestable", "investedCount", "progressPercentage", "status", "statusStr"};

    private final StandInServer server;
    private final State st;

    ExtraRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/extra/getExp", this::getExp)
                .route("app/common/expBorrowDetail", this::expBorrowDetail)
                .route("app/common/expBorrowInvest", this::expBorrowInvest)
                .route("app/extra/getActivity", this::getActivity)
                .route("app/extra/helpCenter", this::helpCenter)
                .route("app/extra/messageList", this::messageList)
                .route("app/extra/messageSetting", this::messageSetting)
                .route("app/extra/userInvite", this::userInvite)
                .route("app/extra/inviteList", this::userInvite)
                .page("app/more/getOne", this::getOne)
                .page("app/column/articleListPage", this::articleListPage);
    }

    // ---- experience product

    private static boolean open(JsonObject p) {
        return num(p, "status") == 1 && num(p, "amountInvestable") > 0;
    }

    /** ExpProductMo: the product, with the logged-in user's usable experience money. */
    private JsonObject expProduct(JsonObject p, Req r) {
        JsonObject e = pick(p, EXP_PRODUCT);
        e.addProperty("statusStr", open(p) ? str(p, "statusStr") : "已结束");
        State.User u = st.userOf(r);
        JsonArray tickets = new JsonArray();
        if (u != null) {
            for (JsonElement t : st.owned(u, "experiences")) {
                JsonObject c = t.getAsJsonObject();
                if (num(c, "status") == 0 && !ProductRoutes.expired(c, "time")) {
                    tickets.add(pick(c, ProductRoutes.EXPERIENCE));
                }
            }
        }
        e.add("ticketExpList", tickets);
        JsonObject o = new JsonObject();
        o.add("expBorrowDetail", e);
        return o;
    }

    /** The experience product open now; expBorrowDetail null when there is none. */
    private Object getExp(Req r) {
        for (JsonElement e : st.list("expProducts")) {
            if (open(e.getAsJsonObject())) {
                return expProduct(e.getAsJsonObject(), r);
            }
        }
        JsonObject o = new JsonObject();
        o.add("expBorrowDetail", null);
        return o;
    }

    private Object expBorrowDetail(Req r) {
        return expProduct(st.findAny("expProducts", r.require("uuid", "缺少项目编号"), "项目不存在"), r);
    }

    /**
     * ExpInfoMo {expIds, borrowId}: the experience money chosen is invested; it earns the
     * product's interest and is used up.
     */
    private Object expBorrowInvest(Req r) {
        State.User u = st.auth(r);
        JsonObject p = st.findAny("expProducts", r.require("borrowId", "缺少项目编号"), "项目不存在");
        if (!open(p)) {
            throw ApiError.of("该体验标已结束");
        }
        List<JsonObject> exps = ProductRoutes.chosen(st.owned(u, "experiences"), r.require("expIds", "请选择体验金"), "time", "体验金");
        double total = 0;
        for (JsonObject c : exps) {
            total += num(c, "amount");
        }
        if (total > num(p, "amountInvestable")) {
            throw ApiError.of("体验金额超过可投金额");
        }
        ProductRoutes.use(exps);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.newId());
        rec.addProperty("borrowId", str(p, "id"));
        rec.addProperty("capital", State.round(total));
        rec.addProperty("addTime", System.currentTimeMillis());
        rec.addProperty("usedRedMoney", 0);
        rec.addProperty("usedExperienceMoney", State.round(total));
        rec.addProperty("usedUpRate", 0);
        u.prepend("invests", rec);
        State.invested(p, total);
        r.message = "体验成功";
        return "体验成功";
    }

    // ---- activities, help

    /** ActivityMo */
    private Object getActivity(Req r) {
        String domain = str(st.obj("servers"), "qiniuDomain");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.list("activities")) {
            JsonObject a = pick(e.getAsJsonObject(), "title", "url", "image");
            a.addProperty("imageHost", domain);
            items.add(a);
        }
        JsonObject o = r.page(items, "activityList");
        o.addProperty("qiniuDomain", domain);
        return o;
    }

    /** HelpMo: the questions; each answer is the page app/more/getOne?id=. */
    private Object helpCenter(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.list("helps")) {
            items.add(pick(e.getAsJsonObject(), "id", "title"));
        }
        return r.page(items, "helpCenterList");
    }

    /** The page of a help entry or of an article (banners, activities). */
    private Object getOne(Req r) {
        String id = r.require("id", "缺少文章编号");
        JsonObject a;
        try {
            a = st.findAny("helps", id, "");
        } catch (ApiError e) {
            a = st.findAny("articles", id, "文章不存在");
        }
        return new StandInServer.Page(str(a, "title"), "<p>" + StandInServer.Page.escape(str(a, "content")) + "</p>");
    }

    /**
     * The article list of a column (type 1 消息中心, 2 网站公告), newest first, each title a link to
     * its page; without a type, the page about the platform.
     */
    private Object articleListPage(Req r) {
        String type = r.get("type");
        if (type == null || type.trim().isEmpty()) {
            JsonObject about = st.obj("about");
            return new StandInServer.Page(str(about, "title"), "<p>" + StandInServer.Page.escape(str(about, "content")) + "</p>");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.list("articles")) {
            if (type.trim().equals(str(e.getAsJsonObject(), "type"))) {
                items.add(e.getAsJsonObject());
            }
        }
        items.sort((a, b) -> Long.compare(State.millis(b.get("addTime")), State.millis(a.get("addTime"))));
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonObject a : items) {
            body.append("<li><a href=\"").append(st.url("app/more/getOne?id=" + str(a, "id"))).append("\">")
                    .append(StandInServer.Page.escape(str(a, "title"))).append("</a> ")
                    .append(StandInServer.Page.escape(str(a, "addTime"))).append("</li>");
        }
        body.append("</ul>");
        return new StandInServer.Page("2".equals(type.trim()) ? "网站公告" : "消息中心",
                items.isEmpty() ? "<p>暂无文章</p>" : body.toString());
    }

    // ---- messages

    /** The messages the user receives (all of them without a user), newest first. */
    static List<JsonObject> messages(State st, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            String notify = u == null ? "" : str(u.obj("msgSettings"), str(m, "msgType"));
            if (!"0".equals(notify) && !"false".equals(notify)) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(State.millis(b.get("addTime")), State.millis(a.get("addTime"))));
        return out;
    }

    /** MsgMoList: one page of the messages, which then count as read. */
    private Object messageList(Req r) {
        State.User u = st.userOf(r);
        JsonObject o = r.page(messageItems(u), "infoList");
        if (u != null) {
            JsonArray read = u.list("readMsgIds");
            for (JsonElement e : o.getAsJsonArray("infoList")) {
                if (!read.contains(e.getAsJsonObject().get("id"))) {
                    read.add(e.getAsJsonObject().get("id"));
                }
            }
        }
        return o;
    }

    private List<JsonObject> messageItems(State.User u) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : messages(st, u)) {
            items.add(pick(m, "id", "msgType", "title", "content", "addTime"));
        }
        return items;
    }

    /** Whether the user receives a type of message (notify "1"/"0"); answers the first page. */
    private Object messageSetting(Req r) {
        State.User u = st.auth(r);
        String notify = r.require("notify", "缺少设置");
        u.obj("msgSettings").addProperty(r.require("msgType", "缺少消息类型"),
                "0".equals(notify) || "false".equalsIgnoreCase(notify) ? "0" : "1");
        r.message = "设置成功";
        return r.page(messageItems(u), "infoList");
    }

    // ---- invitations

    /** InviteMo: the user's invite link and one page of the users who registered with it. */
    private Object userInvite(Req r) {
        State.User u = st.auth(r);
        List<State.User> invited = new ArrayList<>();
        for (State.User other : st.usersByPhone.values()) {
            if (u.userId.equals(other.invitedBy)) {
                invited.add(other);
            }
        }
        invited.sort((a, b) -> Long.compare(b.registerTime, a.registerTime));
        List<JsonObject> items = new ArrayList<>();
        for (State.User other : invited) {
            JsonObject i = new JsonObject();
            i.addProperty("inviteUsername", u.hideUserName());
            i.addProperty("invitedUsername", other.hideUserName());
            i.addProperty("inviteTime", other.registerTime);
            items.add(i);
        }
        JsonObject o = r.page(items, "inviteList");
        o.addProperty("url", st.url("app/user/register?inviteCode=" + u.inviteCode));
        return o;
    }
}
