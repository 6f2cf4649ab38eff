/*
 * Stand-in for the platform's backend, which can't be had: the logged-in user's records.
 * Recharges and withdrawals, investments and bought bonds with their repayment plans, flow
 * investments, points and auto-invest results, and the transfers that can be put up, are on
 * sale or are sold. Every call needs the token (532/533); lists are paged.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.State.money;
import static stubserver.State.num;
import static stubserver.State.pick;
import static stubserver.State.str;

class LogRoutes {

    private final StandInServer server;
    private final State st;

    LogRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/log/rechargeLoglist", r -> cashList(r, "rechargeList"))
                .route("app/log/cashLogList", r -> cashList(r, "withdrawList"))
                .route("app/log/investRecordDetail", this::investRecordDetail)
                .route("app/log/boughtBondDetail", this::boughtBondDetail)
                .route("app/log/investRepayPlan", this::investRepayPlan)
                .route("app/log/flowInvestRecordList", this::flowInvestRecordList)
                .route("app/log/scoreLogList", this::scoreLogList)
                .route("app/log/autoTenderList", this::autoTenderList)
                .route("app/log/saleableBondList", this::saleableBondList)
                .route("app/log/sellingBondList", r -> bondList(r, 1))
                .route("app/log/soldBondList", r -> bondList(r, 3))
                .route("app/log/investRecordList", this::investRecordList)
                .route("app/log/boughtBondList", this::boughtBondList);
    }

    /** RechargeRecodMoList / WithdrawRecodMoList: {cash, status, addTime} newest first. */
    private Object cashList(Req r, String key) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list(key)) {
            JsonObject o = pick(e.getAsJsonObject(), "cash", "status");
            o.addProperty("addTime", State.time(State.millis(e.getAsJsonObject().get("addTime"))));
            items.add(o);
        }
        return r.page(items, key);
    }

    /** InvestRecordDetailMo */
    private Object investRecordDetail(Req r) {
        State.User u = st.auth(r);
        return st.investDetail(u.find("invests", "id", r.require("id", "缺少投资记录"), "投资记录不存在"));
    }

    /** ListMo&lt;InvestmentRecordMo&gt;: the investments, status 0 投标中, 1 回款中, 2 已回款, 3 failed. */
    private Object investRecordList(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("invests")) {
            JsonObject rec = e.getAsJsonObject();
            JsonObject d = st.investDetail(rec);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(rec, "id"));
            o.addProperty("borrowName", str(d, "borrowName"));
            o.addProperty("capital", money(num(rec, "capital")));
            o.addProperty("addTime", State.millis(rec.get("addTime")));
            o.addProperty("status", String.valueOf(d.get("status").getAsInt()));
            items.add(o);
        }
        return r.page(items, "list");
    }

    /** ListMo&lt;CashRecordMo&gt;: the bought bonds, status 1 once they came back. */
    private Object boughtBondList(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("boughtBonds")) {
            JsonObject rec = e.getAsJsonObject();
            JsonObject d = st.boughtDetail(rec);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(rec, "id"));
            o.addProperty("borrowName", str(d, "borrowName"));
            o.addProperty("capital", money(num(rec, "investMoney")));
            o.addProperty("addTime", State.millis(rec.get("addTime")));
            o.addProperty("status", d.get("noPayPeriod").getAsInt() == 0 ? 1 : 0);
            items.add(o);
        }
        return r.page(items, "list");
    }

    /** CashRecordDetailMo */
    private Object boughtBondDetail(Req r) {
        State.User u = st.auth(r);
        return st.boughtDetail(u.find("boughtBonds", "id", r.require("id", "缺少债权记录"), "债权记录不存在"));
    }

    /**
     * PendingPaymentMoList: the periods of the investments and bought bonds, status 0 the ones to
     * come (soonest first), 1 the ones repaid (latest first).
     */
    private Object investRepayPlan(Req r) {
        State.User u = st.auth(r);
        String wanted = r.getInt("status", 0) == 1 ? "已回款" : "待回款";
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> details = new ArrayList<>();
        for (JsonElement e : u.list("invests")) {
            details.add(st.investDetail(e.getAsJsonObject()));
        }
        for (JsonElement e : u.list("boughtBonds")) {
            details.add(st.boughtDetail(e.getAsJsonObject()));
        }
        for (JsonObject d : details) {
            if (d.has("status") && d.get("status").getAsInt() == 3) {
                continue;
            }
            for (JsonElement e : d.getAsJsonArray("returnList")) {
                JsonObject p = e.getAsJsonObject();
                if (wanted.equals(str(p, "statusStr"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("borrowName", str(d, "borrowName"));
                    o.addProperty("period", p.get("period").getAsInt());
                    o.addProperty("repaymentAmount", money(num(p, "repaymentAmount")));
                    o.addProperty("repaymentTime", p.get("repaymentTime").getAsLong());
                    items.add(o);
                }
            }
        }
        int order = "待回款".equals(wanted) ? 1 : -1;
        items.sort((a, b) -> order * Long.compare(a.get("repaymentTime").getAsLong(), b.get("repaymentTime").getAsLong()));
        return r.page(items, "returnList");
    }

    /** ListMo&lt;FlowTenderMo&gt;: the user's flow investments. */
    private Object flowInvestRecordList(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("flowTenders")) {
            items.add(ProductRoutes.flowTender(st, u, e.getAsJsonObject()));
        }
        return r.page(items, "list");
    }

    /** ScoreLogListMo: the page travels as scoreLogList, a ListMo. */
    private Object scoreLogList(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("scoreLogList")) {
            JsonObject o = pick(e.getAsJsonObject(), "typeName", "score");
            o.addProperty("addTime", State.millis(e.getAsJsonObject().get("addTime")));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("scoreLogList", r.page(items, "list"));
        return o;
    }

    /** ListMo&lt;AutoLogMo&gt; */
    private Object autoTenderList(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("autoLogs")) {
            JsonObject o = pick(e.getAsJsonObject(), "borrowName", "tenderMoney", "status");
            o.addProperty("addtime", State.millis(e.getAsJsonObject().get("addtime")));
            items.add(o);
        }
        return r.page(items, "list");
    }

    /** TransferListMo: one page of transfers with the transfer rule. */
    private JsonObject transfers(Req r, List<JsonObject> items) {
        JsonObject o = r.page(items, "assigmentList");
        JsonObject rule = st.obj("transferRule");
        o.addProperty("feeType", str(rule, "feeType"));
        o.addProperty("discountRateMin", num(rule, "discountRateMin"));
        o.addProperty("discountRateMax", num(rule, "discountRateMax"));
        o.addProperty("sellFee", num(rule, "sellFee"));
        return o;
    }

    /** The investments whose capital still to come can be put up (TransferMo: id = investment). */
    private Object saleableBondList(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("invests")) {
            JsonObject rec = e.getAsJsonObject();
            double left;
            try {
                left = st.transferable(rec);
            } catch (ApiError notTransferable) {
                continue;
            }
            JsonObject d = st.investDetail(rec);
            long end = d.get("paymentTime").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) num(rec, "id"));
            o.addProperty("borrowId", str(d, "borrowId"));
            o.addProperty("borrowName", str(d, "borrowName"));
            o.addProperty("borrowInvestmentId", str(rec, "id"));
            o.addProperty("remainCapital", left);
            o.addProperty("bondCapital", left);
            o.addProperty("sellingPrice", left);
            o.addProperty("discountRate", 0);
            o.addProperty("manageFee", st.transferFee(left));
            o.addProperty("rateYear", num(d, "rateYear"));
            o.addProperty("holdDays", Math.max(0, (end - System.currentTimeMillis() + State.DAY - 1) / State.DAY));
            o.addProperty("addTime", State.millis(rec.get("addTime")));
            o.addProperty("repaymentTime", end);
            o.addProperty("investAmount", money(num(rec, "capital")));
            items.add(o);
        }
        return transfers(r, items);
    }

    /** The user's transfers in a status (1 on sale, 3 sold), newest first. */
    private Object bondList(Req r, int defaultStatus) {
        State.User u = st.auth(r);
        String status = String.valueOf(r.getInt("status", defaultStatus));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.list("bonds")) {
            JsonObject b = e.getAsJsonObject();
            if (status.equals(str(b, "status")) && st.investOwner(str(b, "borrowInvestmentId")) == u) {
                items.add(st.transfer(b));
            }
        }
        items.sort((a, b) -> Long.compare(b.get("addTime").getAsLong(), a.get("addTime").getAsLong()));
        return transfers(r, items);
    }
}
