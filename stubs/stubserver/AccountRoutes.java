/*
 * Stand-in for the platform's backend, which can't be had: the account of the logged-in user.
 * Its summary and security state, funds and repayment records, the pay password (set, and reset
 * with an SMS code and the ID card), the e-mail address bound with a code, and the auto-invest
 * settings. Every call needs the token (532/533).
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

class AccountRoutes {

    /** The settings of AutoTenderDetailMo */
    static final String[] AUTO = {"enable", "tenderStyle", "money", "min", "max", "timelimitDown", "timelimitUp", "aprDown", "style"};

    private final StandInServer server;
    private final State st;

    AccountRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/account/basic", this::basic)
                .route("app/account/securityInfo", this::securityInfo)
                .route("app/account/isExpOpen", this::isExpOpen)
                .route("app/account/getAccountLog", this::getAccountLog)
                .route("app/account/getRepayments", this::getRepayments)
                .route("app/account/setPayPwd", this::setPayPwd)
                .route("app/account/resetPayPwdGetCode", this::resetPayPwdGetCode)
                .route("app/account/resetPayPwd", this::resetPayPwd)
                .route("app/account/getEmailCode", this::getEmailCode)
                .route("app/account/bindEmail", this::bindEmail)
                .route("app/account/autoTenderDetail", this::autoTenderDetail)
                .route("app/account/autoStatus", this::autoStatus)
                .route("app/account/autoTender", this::autoTender);
    }

    /**
     * AccountMo. 待收 is what the investments (less what was sold of them) and the bought bonds
     * still bring back; 资产总额 the balance plus 待收本金 and 待收收益.
     */
    private Object basic(Req r) {
        State.User u = st.auth(r);
        double waitCapital = 0, waitInterest = 0, gotInterest = 0;
        for (JsonElement e : u.list("invests")) {
            JsonObject rec = e.getAsJsonObject();
            JsonObject d = st.investDetail(rec);
            if (d.get("status").getAsInt() == 3) {
                continue;
            }
            double principal = d.get("classify").getAsInt() == 4 ? 0 : num(rec, "capital");
            double unpaid = principal - num(d, "repaidCapital");
            double left = Math.max(0, unpaid - st.sold(str(rec, "id")));
            waitCapital += left;
            waitInterest += (num(d, "interest") - num(d, "repaidInterest")) * (unpaid <= 0 ? (principal == 0 ? 1 : 0) : left / unpaid);
            gotInterest += num(d, "repaidInterest");
        }
        for (JsonElement e : u.list("boughtBonds")) {
            JsonObject d = st.boughtDetail(e.getAsJsonObject());
            waitCapital += num(d, "noPayPeriod") > 0 ? num(d, "investMoney") : 0;
            waitInterest += num(d, "waitInterest");
            gotInterest += num(d, "receivedInterest");
        }
        int unread = 0;
        for (JsonObject m : ExtraRoutes.messages(st, u)) {
            unread += u.list("readMsgIds").contains(m.get("id")) ? 0 : 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("username", u.hideUserName());
        o.addProperty("headPortraitUrl", u.str("headPortraitUrl"));
        o.addProperty("unreadMsgCount", unread);
        o.addProperty("realNameStatus", (int) u.num("realNameStatus"));
        o.addProperty("bankNum", u.list("bankCardList").size());
        o.addProperty("hasSetPayPwd", !u.str("payPwd").isEmpty());
        o.addProperty("authorize", u.flag("authorize"));
        o.addProperty("authorizeType", u.str("authorizeType"));
        o.addProperty("accountAmountTotal", money(u.balance() + waitCapital + waitInterest));
        o.addProperty("balanceAvailable", money(u.balance()));
        o.addProperty("incomeCollected", money(gotInterest));
        o.addProperty("incomeCollecting", money(waitInterest));
        return o;
    }

    /** PersonInfoMo */
    private Object securityInfo(Req r) {
        State.User u = st.auth(r);
        JsonObject o = new JsonObject();
        o.addProperty("username", u.hideUserName());
        o.addProperty("headUrl", u.str("headPortraitUrl"));
        o.addProperty("phone", u.hideUserName());
        o.addProperty("email", u.str("email"));
        o.addProperty("emailStatus", (int) u.num("emailStatus"));
        o.addProperty("infoStatus", u.str("realName").isEmpty() ? "0" : "1");
        o.addProperty("realNameStatus", (int) u.num("realNameStatus"));
        o.addProperty("bankNum", u.list("bankCardList").size());
        o.addProperty("has_set_paypwd", u.str("payPwd").isEmpty() ? 0 : 1);
        return o;
    }

    /** SummaryMo: whether an experience product is open. */
    private Object isExpOpen(Req r) {
        st.auth(r);
        boolean open = false;
        for (JsonElement e : st.list("expProducts")) {
            open |= num(e.getAsJsonObject(), "status") == 1 && num(e.getAsJsonObject(), "amountInvestable") > 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasExpBorrow", open);
        return o;
    }

    /** ListMo&lt;CashRecordItem&gt;: the funds records, newest first. */
    private Object getAccountLog(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("accountLogs")) {
            JsonObject o = pick(e.getAsJsonObject(), "typeName", "money");
            o.addProperty("addTime", State.millis(e.getAsJsonObject().get("addTime")));
            items.add(o);
        }
        return r.page(items, "list");
    }

    /** HuanKuanListMo: what the user owes on loans taken. */
    private Object getRepayments(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : u.list("borrowRepaymentList")) {
            items.add(pick(e.getAsJsonObject(), "borrowId", "borrowName", "repaymentAmount", "expectedRepaymentTime",
                    "status", "period", "periods"));
        }
        return r.page(items, "borrowRepaymentList");
    }

    private static String payPassword(Req r) {
        String pwd = State.unbase64(r.require("payPwd", "请输入交易密码"));
        if (!pwd.matches("\\d{6}")) {
            throw ApiError.of("交易密码为6位数字");
        }
        return pwd;
    }

    private Object setPayPwd(Req r) {
        State.User u = st.auth(r);
        String pwd = payPassword(r);
        if (!u.str("payPwd").isEmpty()) {
            throw ApiError.of("交易密码已设置，如已忘记请找回交易密码");
        }
        u.data.addProperty("payPwd", pwd);
        r.message = "交易密码设置成功";
        return r.message;
    }

    /** An SMS code to the user's own phone. */
    private Object resetPayPwdGetCode(Req r) {
        State.User u = st.auth(r);
        st.sendCode("resetPayPwd", u.phone);
        r.message = "验证码已发送";
        return r.message;
    }

    /** idCard: Base64 of the last six characters of the ID card given at opening. */
    private Object resetPayPwd(Req r) {
        State.User u = st.auth(r);
        st.opened(u);
        String last6 = State.unbase64(r.require("idCard", "请输入身份证号后六位")).trim();
        String idNo = u.str("idNo");
        if (idNo.length() < 6 || !idNo.substring(idNo.length() - 6).equalsIgnoreCase(last6)) {
            throw ApiError.of("身份证号后六位不正确");
        }
        String pwd = payPassword(r);
        st.checkCode("resetPayPwd", u.phone, r.require("code", "请输入验证码"), true);
        u.data.addProperty("payPwd", pwd);
        r.message = "交易密码重置成功";
        return r.message;
    }

    private static String email(Req r) {
        String email = r.require("email", "请输入邮箱");
        if (!email.matches("[\\w.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) {
            throw ApiError.of("邮箱格式不正确");
        }
        return email;
    }

    /** A code sent to the address (StandInServer.lastSmsCode(email) reads it). */
    private Object getEmailCode(Req r) {
        State.User u = st.auth(r);
        String email = email(r);
        if (u.num("emailStatus") == 1 && email.equalsIgnoreCase(u.str("email"))) {
            throw ApiError.of("该邮箱已绑定");
        }
        st.sendCode("email", email);
        r.message = "验证码已发送至邮箱";
        return r.message;
    }

    private Object bindEmail(Req r) {
        State.User u = st.auth(r);
        String email = email(r);
        st.checkCode("email", email, r.require("validCode", "请输入验证码"), true);
        u.data.addProperty("email", email);
        u.data.addProperty("emailStatus", 1);
        r.message = "邮箱绑定成功";
        return r.message;
    }

    /** The user's auto-invest settings; off, by balance, any term and rate until set. */
    static JsonObject auto(State.User u) {
        JsonObject a = u.obj("autoTender");
        if (!a.has("tenderStyle")) {
            a.addProperty("enable", false);
            a.addProperty("tenderStyle", 1);
            for (String f : new String[]{"money", "min", "max", "aprDown", "style"}) {
                a.addProperty(f, "");
            }
            a.addProperty("timelimitDown", 0);
            a.addProperty("timelimitUp", 0);
        }
        return a;
    }

    /** AutoTenderDetailMo: the settings kept, with the authorization state. */
    private Object autoTenderDetail(Req r) {
        State.User u = st.auth(r);
        JsonObject o = pick(auto(u), AUTO);
        o.addProperty("authorizated", u.flag("authorize"));
        o.addProperty("authorizeType", u.str("authorizeType"));
        return o;
    }

    /** Switches auto-invest on (authorized users only) or off. */
    private Object autoStatus(Req r) {
        State.User u = st.auth(r);
        boolean on = r.getBool("status", false);
        if (on) {
            st.authorized(u);
        }
        auto(u).addProperty("enable", on);
        r.message = on ? "自动投标已开启" : "自动投标已关闭";
        return r.message;
    }

    /**
     * Checks auto-invest settings sent as the fields of AutoTenderDetailMo (tenderStyle 1 the
     * whole balance, 2 a fixed money, 3 between min and max; timelimitUp 0 for no limit) and
     * writes them into target.
     */
    static void autoSettings(Req r, JsonObject target) {
        JsonObject s = target.deepCopy();
        for (String f : AUTO) {
            if (!"enable".equals(f) && r.get(f) != null) {
                s.addProperty(f, r.get(f).trim());
            }
        }
        int style = (int) num(s, "tenderStyle");
        if (style < 1 || style > 3) {
            throw ApiError.of("请选择投标方式");
        }
        if (style == 2 && num(s, "money") < 100) {
            throw ApiError.of("每次投标金额不能低于100元");
        }
        if (style == 3 && (num(s, "min") < 100 || num(s, "max") < num(s, "min"))) {
            throw ApiError.of("单笔最小金额不能低于100元且不能大于最大金额");
        }
        if (num(s, "timelimitUp") > 0 && num(s, "timelimitDown") > num(s, "timelimitUp")) {
            throw ApiError.of("期限下限不能大于期限上限");
        }
        if (!str(s, "aprDown").isEmpty() && !str(s, "aprDown").matches("\\d+(\\.\\d+)?")) {
            throw ApiError.of("最低年化利率格式错误");
        }
        for (String f : new String[]{"tenderStyle", "timelimitDown", "timelimitUp"}) {
            s.addProperty(f, (int) num(s, f));
        }
        for (String f : AUTO) {
            if (s.has(f)) {
                target.add(f, s.get(f));
            }
        }
    }

    private Object autoTender(Req r) {
        State.User u = st.auth(r);
        st.opened(u);
        autoSettings(r, auto(u));
        r.message = "自动投标设置已保存";
        return r.message;
    }
}
