/*
 * Stand-in for the platform's backend, which can't be had: the account of the logged-in user.
 * Its summary and security state, funds records, the login and pay passwords (the pay password
 * set, changed, and reset with an SMS code and the ID card), the e-mail address bound with a code,
 * the auto-invest settings, the red packets, experience money and up-rate coupons held, and what
 * the user borrows: the products of the user's borrows, what their lenders have put in and what
 * is owed them period by period. Every call needs the token (532/533).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
                .route("app/account/autoTender", this::autoTender)
                .page("account/borrowAutoTender/getBorrowAutoTenderInitPage", this::autoTenderPage)
                .route("app/account/modifyPwd", this::modifyPwd)
                .route("app/account/modifyPayPwd", this::modifyPayPwd)
                .route("app/account/myLoan", this::myLoan)
                .route("app/account/borrowManage", this::borrowManage)
                .route("app/account/borrowList", this::borrowList)
                .route("app/account/redPacketList", r -> vouchers(r, "coupons", "expireTime", ProductRoutes.COUPON))
                .route("app/account/experienceList", r -> vouchers(r, "experiences", "time", ProductRoutes.EXPERIENCE));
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
        o.addProperty("infoStatus", u.num("realNameStatus") == 1 ? "已认证" : "未认证");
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

    /**
     * HuanKuanListMo: what the user owes on loans taken, period by period (status 0 待还, 1 已还),
     * the periods to pay soonest first, then the ones paid latest first.
     */
    private Object getRepayments(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : borrows(u)) {
            for (JsonObject k : plan(p)) {
                JsonObject o = new JsonObject();
                o.addProperty("borrowId", str(p, "id"));
                o.addProperty("borrowName", str(p, "name"));
                o.addProperty("repaymentAmount", money(num(k, "repaymentAmount")));
                o.addProperty("expectedRepaymentTime", k.get("repaymentTime").getAsLong());
                o.addProperty("status", k.get("repaid").getAsBoolean() ? "1" : "0");
                o.addProperty("period", k.get("period").getAsInt());
                o.addProperty("periods", k.get("periods").getAsInt());
                items.add(o);
            }
        }
        items.sort((a, b) -> {
            int paid = str(a, "status").compareTo(str(b, "status"));
            int order = "0".equals(str(a, "status")) ? 1 : -1;
            return paid != 0 ? paid
                    : order * Long.compare(a.get("expectedRepaymentTime").getAsLong(), b.get("expectedRepaymentTime").getAsLong());
        });
        return r.page(items, "borrowRepaymentList");
    }

    private static String payPassword(Req r) {
        return payPassword(r, "payPwd", "请输入交易密码");
    }

    private static String payPassword(Req r, String name, String missing) {
        String pwd = State.unbase64(r.require(name, missing));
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

    /** oldPayPwd and newPayPwd Base64, as setPayPwd sends the pay password. */
    private Object modifyPayPwd(Req r) {
        State.User u = st.auth(r);
        if (u.str("payPwd").isEmpty()) {
            throw ApiError.of("请先设置交易密码");
        }
        String old = State.unbase64(r.require("oldPayPwd", "请输入原交易密码"));
        if (!u.str("payPwd").equals(old)) {
            throw ApiError.of("原交易密码错误");
        }
        String pwd = payPassword(r, "newPayPwd", "请输入新交易密码");
        if (pwd.equals(old)) {
            throw ApiError.of("新交易密码不能与原交易密码相同");
        }
        u.data.addProperty("payPwd", pwd);
        r.message = "交易密码修改成功";
        return r.message;
    }

    /**
     * oldPwd and newPwd Base64, as doLogin sends the password. The user's other sessions end;
     * the one that changed it goes on.
     */
    private Object modifyPwd(Req r) {
        State.User u = st.auth(r);
        String old = State.unbase64(r.require("oldPwd", "请输入原密码"));
        if (!u.password.equals(old)) {
            throw ApiError.of("原密码错误");
        }
        String pwd = State.checkPassword(State.unbase64(r.require("newPwd", "请输入新密码")));
        if (pwd.equals(old)) {
            throw ApiError.of("新密码不能与原密码相同");
        }
        u.password = pwd;
        String token = r.get("oauthToken");
        st.sessions.entrySet().removeIf(e -> e.getValue() == u && !e.getKey().equals(token));
        r.message = "登录密码修改成功";
        return r.message;
    }

    /**
     * ListMo of the user's red packets (CouponMo) or experience money (ExperienceMo): status 0
     * 未使用, 1 已使用, 2 已过期 (unused past its day); those of the status asked for, or all of
     * them with the usable ones first.
     */
    private Object vouchers(Req r, String section, String expiry, String[] fields) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.owned(u, section)) {
            JsonObject o = pick(e.getAsJsonObject(), fields);
            if (num(o, "status") == 0 && ProductRoutes.expired(o, expiry)) {
                o.addProperty("status", 2);
            }
            if (r.get("status") == null || num(o, "status") == r.getInt("status", 0)) {
                items.add(o);
            }
        }
        items.sort((a, b) -> Double.compare(num(a, "status"), num(b, "status")));
        return r.page(items, "list");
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

    /** 智投宝: the web page of the user's auto-invest, whether it is on and how it bids. */
    private Object autoTenderPage(Req r) {
        State.User u = st.auth(r);
        JsonObject a = auto(u);
        String[] styles = {"", "按可用余额投标", "按固定金额投标", "按金额范围投标"};
        int style = (int) num(a, "tenderStyle");
        String body = "<p id=\"status\">自动投标：" + (a.get("enable").getAsBoolean() ? "已开启" : "未开启") + "</p>"
                + "<p>投标方式：" + (style >= 1 && style <= 3 ? styles[style] : "未设置") + "</p>"
                + "<p>最低年化利率：" + (str(a, "aprDown").isEmpty() ? "不限" : str(a, "aprDown") + "%") + "</p>"
                + "<p>可用余额：" + money(u.balance()) + "元</p>";
        return new StandInServer.Page("智投宝", body);
    }

    // ---- borrowing

    /** The products the user borrows by (the user's borrows name them), newest first. */
    private List<JsonObject> borrows(State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : u.list("borrows")) {
            out.add(st.findAny("products", str(e.getAsJsonObject(), "borrowId"), "借款不存在"));
        }
        return out;
    }

    /** A borrow's status as text: -1 审核未通过, 0 待审核, 1 招标中, 2 满标待审, 3 还款中, 4 已还清, 5 已流标. */
    static String borrowStatus(JsonObject p) {
        switch ((int) num(p, "status")) {
            case -1:
                return "审核未通过";
            case 0:
                return "待审核";
            case 1:
                return "招标中";
            case 2:
                return "满标待审";
            case 3:
                return "还款中";
            case 4:
                return "已还清";
            default:
                return "已流标";
        }
    }

    /** Raising (招标中), full (满标待审) or being repaid (还款中). */
    private static boolean running(JsonObject p) {
        int status = (int) num(p, "status");
        return status >= 1 && status <= 3;
    }

    private static double invested(JsonObject p) {
        return State.round(num(p, "amountBorrow") - num(p, "amountInvestable"));
    }

    /** The lenders' investments in a product once the loan is made (还款中, 已还清), as InvestRecordDetailMo. */
    private List<JsonObject> lent(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        int status = (int) num(p, "status");
        if (status == 3 || status == 4) {
            for (Map.Entry<State.User, JsonObject> e : st.everyone("invests", "borrowId", str(p, "id"))) {
                JsonObject d = st.investDetail(e.getValue());
                if (d.get("status").getAsInt() != 3) {
                    out.add(d);
                }
            }
        }
        return out;
    }

    /**
     * What the borrower owes on a product, period by period ({period, periods, repaymentTime,
     * repaymentAmount, repaid}): the sum of what the period brings back to each lender, due on the
     * latest lender's day, repaid once every lender has had it.
     */
    private List<JsonObject> plan(JsonObject p) {
        Map<Integer, JsonObject> periods = new TreeMap<>();
        for (JsonObject d : lent(p)) {
            for (JsonElement e : d.getAsJsonArray("returnList")) {
                JsonObject k = e.getAsJsonObject();
                int period = k.get("period").getAsInt();
                JsonObject sum = periods.get(period);
                if (sum == null) {
                    sum = new JsonObject();
                    sum.addProperty("period", period);
                    sum.addProperty("repaymentTime", 0L);
                    sum.addProperty("repaymentAmount", 0);
                    sum.addProperty("repaid", true);
                    periods.put(period, sum);
                }
                sum.addProperty("repaymentTime", Math.max(sum.get("repaymentTime").getAsLong(), k.get("repaymentTime").getAsLong()));
                sum.addProperty("repaymentAmount", State.round(num(sum, "repaymentAmount") + num(k, "repaymentAmount")));
                sum.addProperty("repaid", sum.get("repaid").getAsBoolean() && "已回款".equals(str(k, "statusStr")));
            }
        }
        List<JsonObject> out = new ArrayList<>(periods.values());
        for (JsonObject k : out) {
            k.addProperty("periods", out.size());
        }
        return out;
    }

    /** 待还金额: the periods not yet repaid. */
    private double owed(State.User u) {
        double owed = 0;
        for (JsonObject p : borrows(u)) {
            for (JsonObject k : plan(p)) {
                owed += k.get("repaid").getAsBoolean() ? 0 : num(k, "repaymentAmount");
            }
        }
        return owed;
    }

    /** The term in days: a term in months counts the days from the opening. */
    private static long days(JsonObject p) {
        int term = (int) num(p, "timeLimit");
        if (State.isDay(p)) {
            return term;
        }
        long open = State.millis(p.get("openTime"));
        return (State.plusMonths(open, term) - open) / State.DAY;
    }

    /** LoanMo: what is owed, and the latest three borrows (BorrowMo). */
    private Object myLoan(Req r) {
        State.User u = st.auth(r);
        JsonArray list = new JsonArray();
        for (JsonObject p : borrows(u)) {
            if (list.size() == 3) {
                break;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", str(p, "name"));
            o.addProperty("typeStr", str(p, "borrowType"));
            o.addProperty("statusStr", borrowStatus(p));
            o.addProperty("apr", State.plain(num(p, "rateYear")));
            o.addProperty("allAmount", money(num(p, "amountBorrow")));
            o.addProperty("collectAmount", money(invested(p)));
            o.addProperty("progressPercentage", str(p, "progressPercentage"));
            o.addProperty("timeLimit", String.valueOf(days(p)));
            o.addProperty("investedCount", str(p, "investedCount"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("repayment", money(owed(u)));
        o.add("borrowList", list);
        return o;
    }

    /**
     * JieKuanManageMo: 已还总额 the periods repaid, 待还本金 what the lenders' capital still is,
     * 待还金额 the periods to come, and the borrows still running.
     */
    private Object borrowManage(Req r) {
        State.User u = st.auth(r);
        double repaid = 0, capital = 0;
        int running = 0;
        for (JsonObject p : borrows(u)) {
            running += running(p) ? 1 : 0;
            for (JsonObject k : plan(p)) {
                repaid += k.get("repaid").getAsBoolean() ? num(k, "repaymentAmount") : 0;
            }
            for (JsonObject d : lent(p)) {
                capital += num(d, "capital") - num(d, "repaidCapital");
            }
        }
        JsonObject account = new JsonObject();
        account.addProperty("repaidTotal", money(repaid));
        account.addProperty("amountToBeBack", money(capital));
        account.addProperty("amountBorrowing", money(owed(u)));
        account.addProperty("projectBorrowing", String.valueOf(running));
        JsonObject o = new JsonObject();
        o.add("account", account);
        return o;
    }

    /** ListMo&lt;JieKuanMo&gt;: every borrow, newest first; id opens the product's detail. */
    private Object borrowList(Req r) {
        State.User u = st.auth(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : borrows(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("status", borrowStatus(p));
            o.addProperty("amountBorrow", money(num(p, "amountBorrow")));
            o.addProperty("amountInvested", money(invested(p)));
            o.addProperty("progressPercentage", str(p, "progressPercentage"));
            items.add(o);
        }
        return r.page(items, "list");
    }
}
