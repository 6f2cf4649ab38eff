/*
 * Stand-in for the platform's backend, which can't be had: the calls that go through the
 * third-party payment service (汇付天下). Opening the escrow account, authorizing, recharging,
 * withdrawing, flow investments and switching auto-invest each open an order and answer the
 * address of the payment page. The page is a plain billing stand-in that shows 支付未完成; it
 * never completes anything. Only the test hook StandInServer.markPaid does, with the effect the
 * service's report would have.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.State.money;
import static stubserver.State.num;
import static stubserver.State.str;

class PayRoutes {

    private final StandInServer server;
    private final State st;

    PayRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/pay/toRecharge", this::toRecharge)
                .route("app/pay/doRecharge", this::doRecharge)
                .route("app/pay/toCash", this::toCash)
                .route("app/pay/cashBank", this::cashBank)
                .route("app/pay/doCash", this::doCash)
                .route("app/account/realnameIdentify", this::realnameIdentify)
                .route("app/account/doAuthorization", this::doAuthorization)
                .page("pay/page", this::payPage)
                .page("flow/doFlowInvset.html", this::flowInvest)
                .page("invest/autoTender.html", r -> autoSwitch(r, true))
                .page("invest/autoStatus.html", r -> autoSwitch(r, false));
    }

    /** AppPaymentMo / DoBondMo / resData of an HttpResult: {url} of the order's page. */
    private JsonObject payment(State.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("url", st.payUrl(o));
        return j;
    }

    private State.User withCard(Req r) {
        State.User u = st.auth(r);
        st.authorized(u);
        if (u.list("bankCardList").size() == 0) {
            throw ApiError.of("请先绑定银行卡");
        }
        return u;
    }

    /** RechargeMo */
    private Object toRecharge(Req r) {
        State.User u = st.auth(r);
        JsonObject o = new JsonObject();
        o.addProperty("balance", money(u.balance()));
        o.addProperty("minInvest", num(st.obj("payRule"), "minInvest"));
        o.addProperty("authorizated", u.flag("authorize"));
        o.addProperty("authorizeType", u.str("authorizeType"));
        o.add("bankCardList", BankRoutes.cards(u));
        o.addProperty("host", StandInServer.BASE_URL);
        return o;
    }

    /** The recharge is recorded 处理中 (0); paid, it is 充值成功 (1) and credited. */
    private Object doRecharge(Req r) {
        final State.User u = withCard(r);
        final double cash = r.amount("cash", "请输入充值金额");
        double min = num(st.obj("payRule"), "minInvest");
        if (cash < min) {
            throw ApiError.of("充值金额不能低于" + money(min) + "元");
        }
        final JsonObject rec = record(u, "rechargeList", cash);
        return payment(st.openOrder(u, "充值", cash, o -> {
            u.move("充值", cash);
            rec.addProperty("status", "1");
        }));
    }

    /** WithdrawMo: the balance can be withdrawn; a withdrawal leaves it only once paid. */
    private Object toCash(Req r) {
        State.User u = st.auth(r);
        JsonObject o = new JsonObject();
        o.addProperty("balance", money(u.balance()));
        return o;
    }

    /** ToCashMo: the card of bankNo the money goes to, the first card bound without one. */
    private Object cashBank(Req r) {
        State.User u = st.auth(r);
        if (u.list("bankCardList").size() == 0) {
            throw ApiError.of("请先绑定银行卡");
        }
        String bankNo = r.get("bankNo");
        JsonObject card = bankNo == null || bankNo.trim().isEmpty()
                ? u.list("bankCardList").get(0).getAsJsonObject()
                : u.find("bankCardList", "bankNo", bankNo.replace(" ", ""), "银行卡不存在");
        JsonObject o = new JsonObject();
        o.addProperty("bank", str(card, "bank"));
        o.addProperty("bankNO", str(card, "bankNo"));
        return o;
    }

    /**
     * The withdrawal (cash, or money/amount) to the card of bankNo (the first card bound without
     * one) is recorded 审核中 (0); paid, 提现成功 (1) and debited.
     */
    private Object doCash(Req r) {
        final State.User u = withCard(r);
        String name = r.get("cash") != null ? "cash" : r.get("money") != null ? "money" : "amount";
        final double cash = r.amount(name, "请输入提现金额");
        double min = num(st.obj("payRule"), "minCash");
        if (cash < min) {
            throw ApiError.of("提现金额不能低于" + money(min) + "元");
        }
        if (cash > u.balance()) {
            throw ApiError.of("提现金额不能超过可用余额" + money(u.balance()) + "元");
        }
        String bankNo = r.get("bankNo");
        JsonObject card = bankNo == null || bankNo.trim().isEmpty()
                ? u.list("bankCardList").get(0).getAsJsonObject()
                : u.find("bankCardList", "bankNo", bankNo.replace(" ", ""), "银行卡不存在");
        final JsonObject rec = record(u, "withdrawList", cash);
        rec.addProperty("bankNo", str(card, "bankNo"));
        return payment(st.openOrder(u, "提现", cash, o -> {
            u.move("提现", -cash);
            rec.addProperty("status", "1");
        }));
    }

    private static JsonObject record(State.User u, String key, double cash) {
        JsonObject rec = new JsonObject();
        rec.addProperty("cash", money(cash));
        rec.addProperty("status", "0");
        rec.addProperty("addTime", State.time(System.currentTimeMillis()));
        return u.prepend(key, rec);
    }

    private static boolean idCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * Opens the escrow account (realName, idNo). Paid, the user is real-named and awaits the
     * authorization (real-name status 3).
     */
    private Object realnameIdentify(Req r) {
        final State.User u = st.auth(r);
        if (u.num("realNameStatus") != 0) {
            throw ApiError.of("已开通第三方支付账户");
        }
        final String name = r.require("realName", "请输入真实姓名");
        if (!name.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·•]{0,13}[\\u4e00-\\u9fa5]")) {
            throw ApiError.of("真实姓名格式不正确");
        }
        final String idNo = r.require("idNo", "请输入身份证号码").toUpperCase();
        if (!idCard(idNo)) {
            throw ApiError.of("身份证号码格式不正确");
        }
        for (State.User other : st.usersByPhone.values()) {
            if (other != u && idNo.equals(other.str("idNo"))) {
                throw ApiError.of("该身份证号码已开户");
            }
        }
        return payment(st.openOrder(u, "开通第三方支付账户", 0, o -> {
            if (u.num("realNameStatus") != 0) {
                throw ApiError.of("已开通第三方支付账户");
            }
            u.data.addProperty("realName", name);
            u.data.addProperty("idNo", idNo);
            u.data.addProperty("realNameStatus", 3);
            u.data.addProperty("authorize", false);
            u.data.addProperty("authorizeType", "1");
        }));
    }

    /** Authorizes the platform (type, on_off). Paid, real-name status 3 becomes 1. */
    private Object doAuthorization(Req r) {
        final State.User u = st.auth(r);
        st.opened(u);
        final boolean on = r.getBool("on_off", true);
        final String type = r.get("type") == null || r.get("type").isEmpty() ? u.str("authorizeType") : r.get("type");
        return payment(st.openOrder(u, on ? "授权" : "取消授权", 0, o -> {
            u.data.addProperty("authorize", on);
            u.data.addProperty("authorizeType", type);
            u.data.addProperty("realNameStatus", on ? 1 : 3);
        }));
    }

    /** The billing page of an order. A completed one tells the app through window.payment. */
    private Object payPage(Req r) {
        State.Order o = st.orders.get(r.require("orderId", "订单不存在"));
        if (o == null) {
            throw ApiError.of("订单不存在");
        }
        return page(o);
    }

    private StandInServer.Page page(State.Order o) {
        String body = "<p>业务：" + StandInServer.Page.escape(o.title) + "</p><p>订单号：" + o.id + "</p>"
                + (o.amount > 0 ? "<p>金额：" + money(o.amount) + "元</p>" : "")
                + "<p id=\"status\">" + (o.paid ? "支付已完成" : "支付未完成") + "</p>"
                + (o.paid ? "<script>if (window.payment) { window.payment.paySuccess(); }</script>"
                : "<p>请在第三方支付平台完成操作。</p>");
        return new StandInServer.Page("第三方支付", body);
    }

    /**
     * The flow investment page, POSTed with uuid, buyCopies, payPwd and the common params.
     * Paid, the copies are bought from the balance.
     */
    private Object flowInvest(Req r) {
        final State.User u = st.auth(r);
        st.authorized(u);
        final JsonObject f = st.findAny("flows", r.require("uuid", "缺少项目编号"), "项目不存在");
        final int copies = r.getInt("buyCopies", 0);
        if (copies < 1) {
            throw ApiError.of("请输入购买份数");
        }
        if (num(f, "status") != 1 || copies > num(f, "totalCopies") - num(f, "yesCopies")) {
            throw ApiError.of("剩余份数不足");
        }
        st.checkPayPwd(u, r.get("payPwd"));
        final double amount = State.round(copies * num(f, "eachMoney"));
        if (amount > u.balance()) {
            throw ApiError.of("可用余额不足，请先充值");
        }
        return page(st.openOrder(u, "流转标投资", amount, o -> {
            if (num(f, "status") != 1 || copies > num(f, "totalCopies") - num(f, "yesCopies")) {
                throw ApiError.of("剩余份数不足");
            }
            u.move("流转标投资", -amount);
            f.addProperty("yesCopies", (int) num(f, "yesCopies") + copies);
            f.addProperty("tenderTimes", String.valueOf((int) num(f, "tenderTimes") + 1));
            if (num(f, "yesCopies") >= num(f, "totalCopies")) {
                f.addProperty("status", 2);
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("uuid", str(f, "uuid"));
            rec.addProperty("buyCopies", copies);
            rec.addProperty("addTime", System.currentTimeMillis());
            rec.addProperty("status", 0);
            u.prepend("flowTenders", rec);
        }));
    }

    /**
     * The pages that switch auto-invest on (with the settings, AutoTenderDetailMo fields) and
     * off. Paid, the settings are kept and the switch set.
     */
    private Object autoSwitch(Req r, final boolean on) {
        final State.User u = st.auth(r);
        final JsonObject settings = AccountRoutes.auto(u).deepCopy();
        if (on) {
            st.authorized(u);
            AccountRoutes.autoSettings(r, settings);
        }
        return page(st.openOrder(u, on ? "开启自动投标" : "关闭自动投标", 0, o -> {
            for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
                AccountRoutes.auto(u).add(e.getKey(), e.getValue());
            }
            AccountRoutes.auto(u).addProperty("enable", on);
        }));
    }
}
