/*
 * Stand-in for the platform's backend, which can't be had: products. Fixed-term products with
 * their details, protocols and invest records; investing from the balance with red packets,
 * experience money and up-rate coupons; transfers (bonds) put up, bought through the escrow page
 * and withdrawn; flow products. Replies carry the fields of the model classes only.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.State.money;
import static stubserver.State.num;
import static stubserver.State.pick;
import static stubserver.State.round;
import static stubserver.State.str;

class ProductRoutes {

    /** FinancingMo */
    static final String[] FINANCING = {"id", "name", "classify", "category", "isDirect", "status", "type",
            "progressPercentage", "amountBorrow", "timeLimit", "timeType", "rateYear", "investMin", "investedCount"};
    /** FinancingDetailMo.BorrowVO */
    static final String[] BORROW_VO = {"id", "name", "amountBorrow", "amountInvestable", "investedCount", "countDown",
            "progressPercentage", "timeLimit", "timetype", "openTime", "limit", "repayWay", "investMin", "status",
            "rateYear", "platformRateYear", "showTime", "borrowType"};
    /** CreditorMo */
    static final String[] CREDITOR = {"id", "uuid", "borrowName", "rateYear", "discountRate", "remainDays", "sellingProgress"};
    /** BondMo */
    static final String[] BOND = {"id", "borrowId", "rateYear", "remainDays", "bondCapital", "discountRate", "remainCapital",
            "interest", "sellingProgress", "progressPercentage", "repayWay", "addTime", "status"};
    /** FlowDetailMo */
    static final String[] FLOW = {"id", "uuid", "name", "apr", "scales", "timeLimit", "timeType", "account", "eachMoney",
            "totalCopies", "yesCopies", "tenderTimes", "addTime", "repayStyle", "paybackTypeStr", "status"};
    static final String[] COUPON = {"id", "name", "amount", "minCapital", "status", "exchange", "expireTime", "useTime"};
    static final String[] EXPERIENCE = {"id", "name", "amount", "status", "time"};
    static final String[] UP_RATE = {"id", "name", "upRate", "status", "expiredTime"};

    private final StandInServer server;
    private final State st;

    ProductRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/product/investList", this::investList)
                .route("app/product/investDetail", this::investDetail)
                .route("app/product/getProductDetail", this::getProductDetail)
                .route("app/product/borrowerDetail", this::borrowerDetail)
                .route("app/product/getBorrowProtocol", this::getBorrowProtocol)
                .route("app/product/getBorrowProtocolTwo", this::getBorrowProtocolTwo)
                .route("app/product/investInitialize", this::investInitialize)
                .route("app/product/investRecordList", this::investRecordList)
                .route("app/product/doInvest", this::doInvest)
                .route("app/product/bondList", this::bondList)
                .route("app/product/bondDetail", this::bondDetail)
                .route("app/product/bondRecordList", this::bondRecordList)
                .route("app/product/bondInitialize", this::bondInitialize)
                .route("app/product/bondInvest", this::bondInvest)
                .route("app/product/getBondSellProtocol", this::getBondSellProtocol)
                .route("app/product/getBondSellProtocolTwo", this::getBondSellProtocolTwo)
                .route("app/product/doAddBond", this::doAddBond)
                .route("app/product/stopBond", this::stopBond)
                .route("app/product/redEnvelopeExchange", this::redEnvelopeExchange)
                .route("app/product/flowList", this::flowList)
                .route("app/product/flowDetail", this::flowDetail)
                .route("app/product/flowInvestInitialize", this::flowInvestInitialize)
                .route("app/product/flowInvestRecordList", this::flowInvestRecordList)
                .page("app/tender/tenderInfomation", this::tenderInfomation);
    }

    // ---- fixed-term products

    /** ProductMoList */
    private Object investList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (String section : new String[]{"products", "expProducts"}) {
            for (JsonElement e : st.list(section)) {
                items.add(pick(e.getAsJsonObject(), FINANCING));
            }
        }
        return r.page(items, "tenderList");
    }

    private JsonObject product(Req r, String param) {
        return st.findAny("products", r.require(param, "缺少项目编号"), "项目不存在");
    }

    /** FinancingDetailMo: countDown is the time left to the opening. */
    private Object investDetail(Req r) {
        JsonObject p = product(r, "id");
        JsonObject vo = pick(p, BORROW_VO);
        vo.addProperty("countDown", Math.max(0, State.millis(p.get("openTime")) - System.currentTimeMillis()));
        JsonObject o = new JsonObject();
        o.add("borrowVO", vo);
        State.User u = st.userOf(r);
        o.addProperty("authorized", u != null && u.flag("authorize"));
        return o;
    }

    /** ProductInfoMo of a product, experience product or flow product. */
    private Object getProductDetail(Req r) {
        JsonObject p = st.borrow(r.require("borrowId", "缺少项目编号"));
        JsonObject vo = new JsonObject();
        vo.add("borrowImageList", p.has("borrowImageList") ? p.get("borrowImageList").deepCopy() : new JsonArray());
        vo.addProperty("content", p.has("content") ? str(p, "content")
                : "<p>" + str(p, "name") + "，期限" + State.term(p) + "，" + repay(p) + "。</p>");
        JsonObject o = new JsonObject();
        o.add("borrowVO", vo);
        o.addProperty("qiniu_domain", str(st.obj("servers"), "qiniuDomain"));
        return o;
    }

    /** BorrowerDetailMo of a product or experience product, with its authentication list. */
    private Object borrowerDetail(Req r) {
        JsonObject p = st.borrow(r.require("uuid", "缺少项目编号"));
        if (!p.has("borrower")) {
            throw ApiError.of("暂无借款人信息");
        }
        return p.get("borrower").deepCopy();
    }

    private String repay(JsonObject p) {
        return p.has("paybackTypeStr") ? str(p, "paybackTypeStr") : st.repayName(p);
    }

    private JsonObject borrowProtocol(JsonObject p, String lender, String capital) {
        return st.protocol("borrow", "name", str(p, "name"),
                "amount", money(num(p, p.has("account") ? "account" : "amountBorrow")),
                "rate", str(p, p.has("apr") ? "apr" : "rateYear"), "term", State.term(p), "repayWay", repay(p),
                "lender", lender, "capital", capital);
    }

    /** ProtocolMo before investing: the lender is the logged-in user, if any. */
    private Object getBorrowProtocol(Req r) {
        State.User u = st.userOf(r);
        return borrowProtocol(st.borrow(r.require("borrowId", "缺少项目编号")),
                u == null ? "____" : State.fullName(u), "____");
    }

    /** ProtocolMo of one of the user's investments (key: its id). */
    private Object getBorrowProtocolTwo(Req r) {
        State.User u = st.auth(r);
        JsonObject rec = u.find("invests", "id", r.require("key", "缺少投资记录"), "投资记录不存在");
        return borrowProtocol(st.borrow(str(rec, "borrowId")), State.fullName(u), money(num(rec, "capital")));
    }

    /**
     * 招标需求单: the page of a product, experience product or flow product (uuid: its id or
     * uuid) with what it borrows and on which terms.
     */
    private Object tenderInfomation(Req r) {
        JsonObject p = st.borrow(r.require("uuid", "缺少项目编号"));
        String[][] rows = {
                {"项目名称", str(p, "name")},
                {"借款类型", p.has("borrowType") ? str(p, "borrowType") : "流转标"},
                {"借款金额", money(num(p, p.has("account") ? "account" : "amountBorrow")) + "元"},
                {"年化收益率", str(p, p.has("apr") ? "apr" : "rateYear") + "%"},
                {"借款期限", State.term(p)},
                {"还款方式", repay(p)},
                {"起投金额", money(num(p, p.has("eachMoney") ? "eachMoney" : "investMin")) + "元"}};
        StringBuilder table = new StringBuilder("<table>");
        for (String[] row : rows) {
            table.append("<tr><th>").append(StandInServer.Page.escape(row[0])).append("</th><td>")
                    .append(StandInServer.Page.escape(row[1])).append("</td></tr>");
        }
        return new StandInServer.Page("招标需求单", table.append("</table>").toString());
    }

    static boolean expired(JsonObject c, String field) {
        return State.millis(c.get(field)) != 0 && State.millis(c.get(field)) < System.currentTimeMillis();
    }

    /** The unused, unexpired vouchers of a list, as the model shows them. */
    private static JsonArray usable(JsonArray list, String expiry, String[] fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "status") == 0 && !expired(c, expiry)) {
                out.add(pick(c, fields));
            }
        }
        return out;
    }

    /** The vouchers chosen by their comma-separated ids; each must be unused and unexpired. */
    static List<JsonObject> chosen(JsonArray list, String ids, String expiry, String what) {
        List<JsonObject> out = new ArrayList<>();
        if (ids == null || ids.trim().isEmpty()) {
            return out;
        }
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject found = null;
            for (JsonElement e : list) {
                if (id.trim().equals(str(e.getAsJsonObject(), "id"))) {
                    found = e.getAsJsonObject();
                }
            }
            if (found == null || num(found, "status") != 0 || expired(found, expiry) || out.contains(found)) {
                throw ApiError.of(what + "不可用");
            }
            out.add(found);
        }
        return out;
    }

    static void use(List<JsonObject> vouchers) {
        for (JsonObject c : vouchers) {
            c.addProperty("status", 1);
            if (c.has("useTime")) {
                c.addProperty("useTime", State.time(System.currentTimeMillis()));
            }
        }
    }

    /** InvestmentMo: what the user can invest and the vouchers this product accepts. */
    private Object investInitialize(Req r) {
        State.User u = st.auth(r);
        JsonObject p = product(r, "id");
        double rate = num(p, "redEnvelopeRate");
        JsonArray reds = usable(st.owned(u, "coupons"), "expireTime", COUPON);
        JsonArray exps = usable(st.owned(u, "experiences"), "time", EXPERIENCE);
        JsonArray ups = usable(st.owned(u, "upRates"), "expiredTime", UP_RATE);
        JsonObject o = new JsonObject();
        o.addProperty("amountInvestable", num(p, "amountInvestable"));
        o.addProperty("useableBalanceAvailable", u.balance());
        o.addProperty("canUseRedCoupen", rate > 0 && reds.size() > 0);
        o.addProperty("canUseExpCoupen", exps.size() > 0);
        o.addProperty("canUseUpCoupen", ups.size() > 0);
        o.addProperty("isDirect", (int) num(p, "isDirect"));
        o.addProperty("limit", str(p, "limit"));
        o.addProperty("redEnvelopeRate", rate);
        o.add("redEnvelopeList", rate > 0 ? reds : new JsonArray());
        o.add("experienceList", exps);
        o.add("upRateList", ups);
        return o;
    }

    /** ListMo&lt;InvestRecordMo&gt;: everyone's investments in the product, newest first. */
    private Object investRecordList(Req r) {
        String id = r.get("id") == null || r.get("id").isEmpty() ? r.get("uuid") : r.get("id");
        JsonObject p = st.borrow(id);
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<State.User, JsonObject> e : st.everyone("invests", "borrowId", str(p, "id"))) {
            JsonObject rec = e.getValue();
            JsonObject o = new JsonObject();
            o.addProperty("username", e.getKey().hideUserName());
            o.addProperty("capital", money(num(rec, "capital")));
            o.addProperty("addTime", State.time(State.millis(rec.get("addTime"))));
            o.addProperty("usedRedMoney", num(rec, "usedRedMoney"));
            o.addProperty("usedExperienceMoney", num(rec, "usedExperienceMoney"));
            o.addProperty("usedUpRate", num(rec, "usedUpRate"));
            o.addProperty("show", num(rec, "usedRedMoney") + num(rec, "usedExperienceMoney") + num(rec, "usedUpRate") > 0);
            items.add(o);
        }
        return r.page(items, "list");
    }

    /**
     * Invests at once from the balance (resData {}): params id, amount, redEnvelopeIds, expIds,
     * upRateId, directPwd, payPwd (Base64). The red packets pay part of the amount; experience
     * money and the up-rate add interest. The product's remaining amount and the balance go down,
     * the investment and the funds record are added, the vouchers are used.
     */
    private Object doInvest(Req r) {
        State.User u = st.auth(r);
        st.authorized(u);
        JsonObject p = product(r, "id");
        double amount = r.amount("amount", "请输入投资金额");
        long now = System.currentTimeMillis();
        if (!"1".equals(str(p, "status")) || State.millis(p.get("openTime")) > now) {
            throw ApiError.of("该项目当前不可投资");
        }
        double left = num(p, "amountInvestable");
        if (amount > left) {
            throw ApiError.of("投资金额不能超过可投金额" + money(left) + "元");
        }
        if (amount < num(p, "investMin") && amount < left) {
            throw ApiError.of("投资金额不能低于起投金额" + money(num(p, "investMin")) + "元");
        }
        double limit = num(p, "limit");
        if (limit > 0) {
            double mine = amount;
            for (JsonElement e : u.list("invests")) {
                mine += str(e.getAsJsonObject(), "borrowId").equals(str(p, "id")) ? num(e.getAsJsonObject(), "capital") : 0;
            }
            if (mine > limit) {
                throw ApiError.of("该项目每人限投" + money(limit) + "元");
            }
        }
        if (num(p, "isDirect") == 1 && (r.get("directPwd") == null || r.get("directPwd").trim().isEmpty())) {
            throw ApiError.of("请输入定向密码");
        }
        st.checkPayPwd(u, r.get("payPwd"));
        List<JsonObject> reds = chosen(st.owned(u, "coupons"), r.get("redEnvelopeIds"), "expireTime", "红包");
        double red = 0;
        for (JsonObject c : reds) {
            if (amount < num(c, "minCapital")) {
                throw ApiError.of("投资金额未达到红包“" + str(c, "name") + "”的使用条件");
            }
            red += num(c, "amount");
        }
        if (red > round(amount * num(p, "redEnvelopeRate"))) {
            throw ApiError.of("红包抵扣不能超过投资金额的" + State.plain(num(p, "redEnvelopeRate") * 100) + "%");
        }
        List<JsonObject> exps = chosen(st.owned(u, "experiences"), r.get("expIds"), "time", "体验金");
        double exp = 0;
        for (JsonObject c : exps) {
            exp += num(c, "amount");
        }
        List<JsonObject> ups = chosen(st.owned(u, "upRates"), r.get("upRateId"), "expiredTime", "加息券");
        if (ups.size() > 1) {
            throw ApiError.of("每次投资只能使用一张加息券");
        }
        u.move("投资", -round(amount - red));
        use(reds);
        use(exps);
        use(ups);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.newId());
        rec.addProperty("borrowId", str(p, "id"));
        rec.addProperty("capital", amount);
        rec.addProperty("addTime", now);
        rec.addProperty("usedRedMoney", round(red));
        rec.addProperty("usedExperienceMoney", round(exp));
        rec.addProperty("usedUpRate", ups.isEmpty() ? 0 : num(ups.get(0), "upRate"));
        u.prepend("invests", rec);
        State.invested(p, amount);
        if (amount >= 100) {
            JsonObject score = new JsonObject();
            score.addProperty("typeName", "投资奖励");
            score.addProperty("score", "+" + (int) (amount / 100));
            score.addProperty("addTime", now);
            u.prepend("scoreLogList", score);
        }
        r.message = "投资成功";
        return new JsonObject();
    }

    // ---- transfers

    /** ListMo&lt;CreditorMo&gt;: the bonds on sale. */
    private Object bondList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.list("bonds")) {
            if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                items.add(pick(st.bondView(e.getAsJsonObject()), CREDITOR));
            }
        }
        return r.page(items, "list");
    }

    private JsonObject bond(Req r, String... params) {
        for (String param : params) {
            String v = r.get(param);
            if (v != null && !v.trim().isEmpty() && !"null".equals(v)) {
                return st.findAny("bonds", v, "债权不存在");
            }
        }
        throw ApiError.of("缺少债权编号");
    }

    /** BondDetailMo */
    private Object bondDetail(Req r) {
        JsonObject o = new JsonObject();
        o.add("bond", pick(st.bondView(bond(r, "bondId", "uuid")), BOND));
        return o;
    }

    /** ListMo&lt;BondRecordMo&gt;: who bought the bond (productCode: its id, bondType: its uuid). */
    private Object bondRecordList(Req r) {
        JsonObject b = bond(r, "productCode", "bondType");
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<State.User, JsonObject> e : st.everyone("boughtBonds", "bondId", str(b, "id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("username", e.getKey().hideUserName());
            o.addProperty("investMoney", num(e.getValue(), "investMoney"));
            o.addProperty("addTime", State.time(State.millis(e.getValue().get("addTime"))));
            items.add(o);
        }
        return r.page(items, "list");
    }

    private JsonObject onSale(Req r) {
        JsonObject b = bond(r, "id");
        if (!"1".equals(str(b, "status")) || num(b, "remainCapital") <= 0) {
            throw ApiError.of("该债权已不在转让中");
        }
        return b;
    }

    /** BondTenderMo: what is left of the bond is bought whole (bondRes.bondCapital, investAmount). */
    private Object bondInitialize(Req r) {
        State.User u = st.auth(r);
        JsonObject b = onSale(r);
        double remain = num(b, "remainCapital");
        JsonObject res = st.transfer(b);
        res.addProperty("bondCapital", remain);
        res.addProperty("investAmount", money(remain));
        res.addProperty("sellingPrice", round(remain * (1 - num(b, "discountRate") / 100)));
        JsonObject o = new JsonObject();
        o.add("bondRes", res);
        o.addProperty("balanceAvailable", u.balance());
        o.addProperty("totalInterest", round(remain * num(b, "rateYear") / 100 * res.get("holdDays").getAsInt() / 365));
        return o;
    }

    /**
     * DoBondMo: the escrow page of the purchase, asked for with the pay password (Base64). Paid
     * (markPaid), the price leaves the buyer's balance, the capital leaves the bond (sold out at
     * 0), and the seller gets the price less the transfer fee.
     */
    private Object bondInvest(Req r) {
        final State.User u = st.auth(r);
        st.authorized(u);
        final JsonObject b = onSale(r);
        if (st.investOwner(str(b, "borrowInvestmentId")) == u) {
            throw ApiError.of("不能购买自己转让的债权");
        }
        final double capital = r.amount("investCapital", "请输入购买金额");
        if (capital > num(b, "remainCapital")) {
            throw ApiError.of("购买金额不能超过剩余可购金额" + money(num(b, "remainCapital")) + "元");
        }
        final double price = round(capital * (1 - num(b, "discountRate") / 100));
        if (price > u.balance()) {
            throw ApiError.of("可用余额不足，请先充值");
        }
        st.checkPayPwd(u, r.get("payPwd"));
        JsonObject o = new JsonObject();
        o.addProperty("url", st.payUrl(st.openOrder(u, "购买债权", price, order -> {
            if (!"1".equals(str(b, "status")) || capital > num(b, "remainCapital")) {
                throw ApiError.of("该债权已不在转让中");
            }
            long end = st.bondEnd(b);
            u.move("购买债权", -price);
            double remain = round(num(b, "remainCapital") - capital);
            b.addProperty("remainCapital", remain);
            if (remain <= 0) {
                b.addProperty("status", "3");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", st.newId());
            rec.addProperty("bondId", str(b, "id"));
            rec.addProperty("investMoney", capital);
            rec.addProperty("boughtPrice", price);
            rec.addProperty("addTime", System.currentTimeMillis());
            rec.addProperty("repaymentTime", end);
            u.prepend("boughtBonds", rec);
            State.User seller = st.investOwner(str(b, "borrowInvestmentId"));
            if (seller != null) {
                seller.move("债权转让", round(price - st.transferFee(capital)));
            }
        })));
        return o;
    }

    private JsonObject bondProtocol(String name, String seller, String buyer, double capital, double discount) {
        return st.protocol("bondSell", "name", name, "seller", seller, "buyer", buyer, "capital", money(capital),
                "discount", State.plain(discount),
                "price", money(capital * (1 - discount / 100)));
    }

    /** ProtocolMo of a bond (type 1 its detail, 3 the seller's sold list): seller and buyers. */
    private Object getBondSellProtocol(Req r) {
        JsonObject b = bond(r, "id");
        State.User seller = st.investOwner(str(b, "borrowInvestmentId"));
        StringBuilder buyers = new StringBuilder();
        for (Map.Entry<State.User, JsonObject> e : st.everyone("boughtBonds", "bondId", str(b, "id"))) {
            String name = e.getKey().hideUserName();
            if (buyers.indexOf(name) < 0) {
                buyers.append(buyers.length() == 0 ? "" : "、").append(name);
            }
        }
        return bondProtocol(str(b, "borrowName"), seller == null ? "____" : State.fullName(seller),
                buyers.length() == 0 ? "____" : buyers.toString(), num(b, "bondCapital"), num(b, "discountRate"));
    }

    /** ProtocolMo before putting up a transfer (id: the investment). */
    private Object getBondSellProtocolTwo(Req r) {
        State.User u = st.auth(r);
        JsonObject rec = u.find("invests", "id", r.require("id", "缺少投资记录"), "投资记录不存在");
        return bondProtocol(st.investDetail(rec).get("borrowName").getAsString(), State.fullName(u), "____",
                st.transferable(rec), num(st.obj("transferRule"), "discountRateMin"));
    }

    /** DoAddBondMo: the transfer is put up and moves to the seller's selling list. */
    private Object doAddBond(Req r) {
        State.User u = st.auth(r);
        st.opened(u);
        if (!r.getBool("agree", false)) {
            throw ApiError.of("请阅读并同意债权转让协议");
        }
        JsonObject rec = u.find("invests", "id", r.require("borrowInvestmentId", "缺少投资记录"), "投资记录不存在");
        double remain = st.transferable(rec);
        double capital = r.amount("bondCapital", "请输入转让本金");
        if (capital > remain) {
            throw ApiError.of("转让本金不能超过待收本金" + money(remain) + "元");
        }
        JsonObject rule = st.obj("transferRule");
        double discount;
        try {
            discount = Double.parseDouble(r.require("discountRate", "请输入折让率"));
        } catch (NumberFormatException e) {
            throw ApiError.of("折让率格式错误");
        }
        if (discount < num(rule, "discountRateMin") || discount > num(rule, "discountRateMax")) {
            throw ApiError.of("折让率须在" + str(rule, "discountRateMin") + "%-" + str(rule, "discountRateMax") + "%之间");
        }
        JsonObject p = st.borrow(str(rec, "borrowId"));
        JsonObject b = new JsonObject();
        String id = st.newId();
        b.addProperty("id", id);
        b.addProperty("uuid", "c" + id);
        b.addProperty("borrowId", str(p, "id"));
        b.addProperty("borrowName", str(p, "name"));
        b.addProperty("borrowInvestmentId", str(rec, "id"));
        b.addProperty("rateYear", str(p, "rateYear"));
        b.addProperty("discountRate", discount);
        b.addProperty("bondCapital", capital);
        b.addProperty("remainCapital", capital);
        b.addProperty("repayWay", (int) num(p, "repayWay"));
        b.addProperty("status", "1");
        b.addProperty("addTime", State.time(System.currentTimeMillis()));
        st.list("bonds").asList().add(0, b);
        r.message = "转让发布成功";
        JsonObject o = new JsonObject();
        o.addProperty("borrowInvestmentId", str(rec, "id"));
        o.addProperty("bondCapital", capital);
        o.addProperty("discountRate", discount);
        o.addProperty("agree", true);
        return o;
    }

    /**
     * TransferingMo: the transfer is withdrawn. Unsold, it is gone; partly sold, what was sold
     * stays as a sold transfer.
     */
    private Object stopBond(Req r) {
        State.User u = st.auth(r);
        JsonObject b = bond(r, "id");
        if (st.investOwner(str(b, "borrowInvestmentId")) != u) {
            throw ApiError.of("债权不存在");
        }
        if (!"1".equals(str(b, "status"))) {
            throw ApiError.of("该债权已不在转让中");
        }
        double sold = round(num(b, "bondCapital") - num(b, "remainCapital"));
        if (sold <= 0) {
            st.list("bonds").remove(b);
        } else {
            b.addProperty("bondCapital", sold);
            b.addProperty("remainCapital", 0);
            b.addProperty("status", "3");
        }
        r.message = "撤回成功";
        return new JsonObject();
    }

    /** A red packet that may be exchanged is turned into balance. */
    private Object redEnvelopeExchange(Req r) {
        State.User u = st.auth(r);
        st.owned(u, "coupons");
        JsonObject c = u.find("coupons", "id", r.require("id", "缺少红包编号"), "红包不存在");
        if (num(c, "status") != 0 || expired(c, "expireTime") || !"true".equals(str(c, "exchange"))) {
            throw ApiError.of("该红包不可兑换");
        }
        u.move("红包兑换", num(c, "amount"));
        use(Collections.singletonList(c));
        r.message = "兑换成功";
        return new JsonObject();
    }

    // ---- flow products

    /** FlowDetailMo with scales (sold share, 0-1) computed. */
    private JsonObject flowView(JsonObject f) {
        JsonObject o = pick(f, FLOW);
        o.addProperty("scales", num(f, "totalCopies") <= 0 ? 0 : round(num(f, "yesCopies") / num(f, "totalCopies") * 100) / 100);
        return o;
    }

    private Object flowList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.list("flows")) {
            items.add(flowView(e.getAsJsonObject()));
        }
        return r.page(items, "list");
    }

    private Object flowDetail(Req r) {
        JsonObject o = flowView(st.findAny("flows", r.require("uuid", "缺少项目编号"), "项目不存在"));
        State.User u = st.userOf(r);
        o.addProperty("authorized", u != null && u.flag("authorize"));
        return o;
    }

    /** FlowInitMo; the user must have opened the escrow account. */
    private Object flowInvestInitialize(Req r) {
        State.User u = st.auth(r);
        if (u.num("realNameStatus") == 0) {
            throw ApiError.of("请先通过实名认证");
        }
        JsonObject f = st.findAny("flows", r.require("uuid", "缺少项目编号"), "项目不存在");
        JsonObject o = new JsonObject();
        o.addProperty("hasSetPayPwd", !u.str("payPwd").isEmpty());
        o.addProperty("authorizeType", u.str("authorizeType"));
        o.addProperty("authorized", u.flag("authorize"));
        o.addProperty("useMoney", u.balance());
        o.addProperty("minCount", 1);
        o.addProperty("remainCount", (int) (num(f, "totalCopies") - num(f, "yesCopies")));
        return o;
    }

    /** FlowTenderMo of a user's flow investment ({uuid, buyCopies, addTime, status}). */
    static JsonObject flowTender(State st, State.User u, JsonObject rec) {
        JsonObject o = new JsonObject();
        o.addProperty("userName", u.hideUserName());
        o.addProperty("projectName", str(st.findAny("flows", str(rec, "uuid"), "项目不存在"), "name"));
        o.addProperty("buyCopies", (int) num(rec, "buyCopies"));
        o.addProperty("addTime", State.millis(rec.get("addTime")));
        o.addProperty("status", (int) num(rec, "status"));
        return o;
    }

    /** ListMo&lt;FlowTenderMo&gt;: everyone's investments in the flow product. */
    private Object flowInvestRecordList(Req r) {
        JsonObject f = st.findAny("flows", r.require("flowId", "缺少项目编号"), "项目不存在");
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<State.User, JsonObject> e : st.everyone("flowTenders", "uuid", str(f, "uuid"))) {
            items.add(flowTender(st, e.getKey(), e.getValue()));
        }
        return r.page(items, "list");
    }
}
