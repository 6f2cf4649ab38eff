/*
 * Stand-in for the platform's backend, which can't be had: everything the server holds, in
 * memory. The catalogue (products, bonds, flow products, banners, activities, help, messages,
 * coupons, experience products, repay types, version, seed users) is read from data.json at
 * start; users, sessions, SMS codes, payment orders and reports are added by the calls. Each
 * user's account (balance, cards, investments, records, settings) is kept in User.data under the
 * keys that data.json's users use.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {

    /** SMS codes stay valid this long. */
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    public static final long DAY = 24 * 60 * 60 * 1000L;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A registered user. */
    public static class User {
        public String userId;
        public String phone;
        public String password;
        public String userName;
        public String inviteCode;
        /** userId of the inviter, or null. */
        public String invitedBy;
        public String deviceId;
        public String appCode;
        /** The push client id of the device the user last registered or logged in on. */
        public String clientId;
        public long registerTime;
        /** Per-user data kept by the account calls (balance, cards, records...). */
        public JsonObject data = new JsonObject();

        /** 138****8000 */
        public String hideUserName() {
            return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        }

        /** A list kept in data, created empty when absent. */
        public JsonArray list(String key) {
            if (!data.has(key) || !data.get(key).isJsonArray()) {
                data.add(key, new JsonArray());
            }
            return data.getAsJsonArray(key);
        }

        /** Adds an item in front, so that lists read newest first. */
        public JsonObject prepend(String key, JsonObject item) {
            list(key).asList().add(0, item);
            return item;
        }

        /** An object kept in data, created empty when absent. */
        public JsonObject obj(String key) {
            if (!data.has(key) || !data.get(key).isJsonObject()) {
                data.add(key, new JsonObject());
            }
            return data.getAsJsonObject(key);
        }

        public double num(String key) {
            return State.num(data, key);
        }

        public String str(String key) {
            return State.str(data, key);
        }

        public boolean flag(String key) {
            JsonElement e = data.get(key);
            return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean()
                    ? e.getAsBoolean() : "1".equals(e.getAsString()) || "true".equals(e.getAsString()));
        }

        public double balance() {
            return num("balanceAvailable");
        }

        /**
         * Moves money into (delta &gt; 0) or out of the balance and adds the funds record
         * (CashRecordItem). Too little balance is an error and changes nothing.
         */
        public void move(String typeName, double delta) {
            double balance = round(balance() + delta);
            if (balance < 0) {
                throw ApiError.of("可用余额不足，请先充值");
            }
            data.addProperty("balanceAvailable", balance);
            JsonObject log = new JsonObject();
            log.addProperty("typeName", typeName);
            log.addProperty("money", (delta >= 0 ? "+" : "") + money(delta));
            log.addProperty("addTime", System.currentTimeMillis());
            prepend("accountLogs", log);
        }

        /** An item of one of the user's lists by its field; an error if there is none. */
        public JsonObject find(String key, String field, String value, String notFound) {
            for (JsonElement e : list(key)) {
                if (value != null && value.trim().equals(State.str(e.getAsJsonObject(), field))) {
                    return e.getAsJsonObject();
                }
            }
            throw ApiError.of(notFound);
        }
    }

    /**
     * A payment opened at the escrow stand-in page. The page never completes it; only the test
     * hook StandInServer.markPaid runs its effect.
     */
    public static class Order {
        public final String id;
        public final String userId;
        /** What is paid for: 开户, 授权, 充值, 提现, 绑定银行卡, 购买债权... */
        public final String title;
        public final double amount;
        final Consumer<Order> effect;
        public boolean paid;
        public final long addTime = System.currentTimeMillis();

        Order(String id, String userId, String title, double amount, Consumer<Order> effect) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.amount = amount;
            this.effect = effect;
        }
    }

    /** An SMS code sent to a phone for one purpose. */
    static class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();

    /** data.json, with {base} replaced by the server's address. */
    public JsonObject data;
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, User> sessions = new LinkedHashMap<>();
    /** key purpose:phone */
    final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    final Map<String, String> lastCodes = new LinkedHashMap<>();
    public final List<JsonObject> promotions = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextId;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        load();
    }

    /** Drops everything and reads data.json again. */
    synchronized void load() {
        data = JsonParser.parseString(dates(readSeed().replace("{base}", baseUrl))).getAsJsonObject();
        usersByPhone.clear();
        sessions.clear();
        smsCodes.clear();
        lastCodes.clear();
        promotions.clear();
        orders.clear();
        nextId = 10001;
        for (JsonElement e : list("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = o.get("userId").getAsString();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            u.userName = o.has("userName") ? o.get("userName").getAsString() : u.phone;
            u.inviteCode = o.has("inviteCode") ? o.get("inviteCode").getAsString() : "I" + u.userId;
            u.invitedBy = o.has("invitedBy") ? o.get("invitedBy").getAsString() : null;
            u.registerTime = o.has("registerTime") ? millis(o.get("registerTime")) : System.currentTimeMillis();
            if (o.has("data")) {
                u.data = o.getAsJsonObject("data");
            }
            usersByPhone.put(u.phone, u);
            nextId = Math.max(nextId, Integer.parseInt(u.userId) + 1);
        }
    }

    /**
     * Dates relative to today, so that the seed never goes stale: {date+30} is the day 30 days
     * ahead (yyyy-MM-dd), {time-2} the moment two days ago (yyyy-MM-dd HH:mm:ss), {millis-2} the
     * same moment in epoch milliseconds (a number, also when written in quotes).
     */
    private static String dates(String s) {
        Matcher m = Pattern.compile("(\"?)\\{(date|time|millis)([+-]\\d+)}(\"?)").matcher(s);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDateTime t = LocalDateTime.now().plusDays(Integer.parseInt(m.group(3))).withNano(0);
            String v = m.group(2).equals("millis")
                    ? String.valueOf(t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    : m.group(1) + t.format(DateTimeFormatter.ofPattern(m.group(2).equals("date") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss")) + m.group(4);
            m.appendReplacement(out, v);
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * data.json: the file named by -Dstubserver.data, else the resource beside this class, else
     * stubs/stubserver/data.json under the working directory (or its parent).
     */
    private static String readSeed() {
        try {
            String named = System.getProperty("stubserver.data");
            if (named != null) {
                return read(new FileInputStream(named));
            }
            InputStream in = State.class.getResourceAsStream("data.json");
            if (in != null) {
                return read(in);
            }
            File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
            for (int i = 0; i < 2 && dir != null; i++, dir = dir.getParentFile()) {
                File f = new File(dir, "stubs/stubserver/data.json");
                if (f.isFile()) {
                    return read(new FileInputStream(f));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: data.json unreadable", e);
        }
        throw new IllegalStateException("stubserver: data.json not found (set -Dstubserver.data)");
    }

    static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** A list section of data.json (empty if absent). */
    public JsonArray list(String section) {
        JsonArray a = data.getAsJsonArray(section);
        if (a == null) {
            a = new JsonArray();
            data.add(section, a);
        }
        return a;
    }

    /** An object section of data.json. */
    public JsonObject obj(String section) {
        JsonObject o = data.getAsJsonObject(section);
        if (o == null) {
            throw new ApiError(ApiError.SERVER, "数据缺失：" + section);
        }
        return o;
    }

    /** The item of a list section whose field equals the value; an error if there is none. */
    public JsonObject find(String section, String field, String value, String notFound) {
        for (JsonElement e : list(section)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.of(notFound);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---- sessions

    /** A fresh oauthToken for the user. */
    public String openSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    /**
     * The user of the request's oauthToken: 532 when none is sent, 533 when it is unknown or
     * expired, or belongs to another userId than the one sent.
     */
    public User auth(Req r) {
        String token = r.get("oauthToken");
        if (token == null || token.isEmpty()) {
            throw new ApiError(ApiError.NO_TOKEN, "请先登录");
        }
        User u = sessions.get(token);
        String userId = r.get("userId");
        if (u == null || (userId != null && !userId.isEmpty() && !userId.equals(u.userId))) {
            throw new ApiError(ApiError.BAD_TOKEN, "登录已过期，请重新登录");
        }
        return u;
    }

    // ---- SMS codes

    /** Sends (keeps) a new 6-digit code for the phone. */
    public String sendCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + phone, new SmsCode(code, System.currentTimeMillis()));
        lastCodes.put(phone, code);
        return code;
    }

    /** Checks a code sent to the phone; consume drops it once it matched. */
    public void checkCode(String purpose, String phone, String code, boolean consume) {
        SmsCode sent = smsCodes.get(purpose + ":" + phone);
        if (sent == null) {
            throw ApiError.of("请先获取短信验证码");
        }
        if (System.currentTimeMillis() - sent.sentAt > CODE_TTL_MS) {
            throw ApiError.of("验证码已过期，请重新获取");
        }
        if (code == null || !sent.code.equals(code.trim())) {
            throw ApiError.of("验证码错误");
        }
        if (consume) {
            smsCodes.remove(purpose + ":" + phone);
        }
    }

    /** The last code sent to the phone for any purpose, or null. */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The user of the request's oauthToken, or null when none or no valid one is sent. */
    public User userOf(Req r) {
        User u = sessions.get(r.get("oauthToken"));
        String userId = r.get("userId");
        return u == null || (userId != null && !userId.isEmpty() && !userId.equals(u.userId)) ? null : u;
    }

    /** Real-name status 0: no escrow account yet. */
    public void opened(User u) {
        if (u.num("realNameStatus") == 0) {
            throw ApiError.of("请先开通第三方支付账户");
        }
    }

    /** Opened and authorized (real-name status 1). */
    public void authorized(User u) {
        opened(u);
        if (!u.flag("authorize")) {
            throw ApiError.of("请先完成授权");
        }
    }

    /** The Base64 pay password sent matches the one set. */
    public void checkPayPwd(User u, String encoded) {
        if (u.str("payPwd").isEmpty()) {
            throw ApiError.of("请先设置交易密码");
        }
        if (encoded == null || !u.str("payPwd").equals(unbase64(encoded))) {
            throw ApiError.of("交易密码错误");
        }
    }

    /** Login passwords follow the app's rule: 8-16 visible characters with letters and digits. */
    public static String checkPassword(String password) {
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}")) {
            throw ApiError.of("密码为8-16位字母和数字组合");
        }
        return password;
    }

    // ---- payment orders

    /** An address of this server. */
    public String url(String path) {
        return baseUrl + "/" + path;
    }

    /** Opens an unpaid order. */
    public Order openOrder(User u, String title, double amount, Consumer<Order> effect) {
        Order o = new Order(newId(), u.userId, title, round(amount), effect);
        orders.put(o.id, o);
        return o;
    }

    /** The address of an order's payment page. */
    public String payUrl(Order o) {
        return url("pay/page?orderId=" + o.id);
    }

    /** Runs the effect of a paid order once. */
    void pay(Order o) {
        if (o.paid) {
            throw ApiError.of("订单已支付");
        }
        o.effect.accept(o);
        o.paid = true;
    }

    // ---- catalogue

    /** The item of a list section whose id or uuid is the value. */
    public JsonObject findAny(String section, String value, String notFound) {
        for (JsonElement e : list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && !value.trim().isEmpty()
                    && (value.trim().equals(str(o, "id")) || value.trim().equals(str(o, "uuid")))) {
                return o;
            }
        }
        throw ApiError.of(notFound);
    }

    /** A product, experience product or flow product by id or uuid. */
    public JsonObject borrow(String id) {
        for (String section : new String[]{"products", "expProducts", "flows"}) {
            try {
                return findAny(section, id, "");
            } catch (ApiError e) {
                // the next section
            }
        }
        throw ApiError.of("项目不存在");
    }

    /** The user's own copy of a catalogue list (coupons, experiences, upRates), made on first use. */
    public JsonArray owned(User u, String section) {
        if (!u.data.has(section)) {
            u.data.add(section, list(section).deepCopy());
        }
        return u.list(section);
    }

    /** Recomputes progressPercentage (and status "2" 满标待审 when full) after an investment. */
    public static void invested(JsonObject p, double amount) {
        double borrow = num(p, "amountBorrow");
        double left = round(num(p, "amountInvestable") - amount);
        p.addProperty("amountInvestable", left);
        p.addProperty("investedCount", (int) num(p, "investedCount") + 1);
        String progress = new BigDecimal(borrow <= 0 ? 100 : (borrow - left) * 100 / borrow)
                .setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        if (p.get("progressPercentage") != null && p.get("progressPercentage").getAsJsonPrimitive().isNumber()) {
            p.addProperty("progressPercentage", Double.parseDouble(progress));
        } else {
            p.addProperty("progressPercentage", progress);
        }
        if (left <= 0 && "1".equals(str(p, "status"))) {
            p.addProperty("status", "2");
        }
    }

    /** ProtocolMo of a protocols template of data.json, its {key} places filled. */
    public JsonObject protocol(String name, String... keyValues) {
        String text = obj("protocols").get(name).getAsString();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            text = text.replace("{" + keyValues[i] + "}", StandInServer.Page.escape(keyValues[i + 1]));
        }
        JsonObject o = new JsonObject();
        o.addProperty("protocolContext", text);
        return o;
    }

    /** The name of a repay way, as the repay types name it. */
    public String repayName(JsonObject p) {
        for (JsonElement e : obj("repay").getAsJsonArray("repayTypes")) {
            if (str(e.getAsJsonObject(), "value").equals(str(p, "repayWay"))) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return str(p, "repayWay");
    }

    /** 90天, 6个月 */
    public static String term(JsonObject p) {
        return str(p, "timeLimit") + (isDay(p) ? "天" : "个月");
    }

    // ---- investments

    public static boolean isDay(JsonObject p) {
        return "天".equals(str(p, "timetype")) || "天".equals(str(p, "timetypeStr")) || "天".equals(str(p, "timeType"));
    }

    /**
     * InvestRecordDetailMo of one of the user's investments ({id, borrowId, capital, addTime,
     * usedRedMoney, usedExperienceMoney, usedUpRate}), computed from its product: the periods of
     * the product's repay way from the day of investing; a period counts as repaid once its day
     * has passed while the product is 还款中 (3), or when the product is 已还清 (4). Status: 0 投标中,
     * 1 回款中, 2 已回款, 3 failed (流标, 审核未通过). Experience money earns interest only.
     */
    public JsonObject investDetail(JsonObject rec) {
        JsonObject p = borrow(str(rec, "borrowId"));
        boolean exp = !p.has("classify");
        int productStatus = (int) num(p, "status");
        double capital = num(rec, "capital");
        double principal = exp ? 0 : capital;
        double extra = exp ? capital : num(rec, "usedExperienceMoney");
        double platform = num(p, "platformRateYear");
        double rate = num(p, "rateYear") + platform + num(rec, "usedUpRate");
        boolean day = isDay(p);
        int term = (int) num(p, "timeLimit");
        int way = (int) num(p, "repayWay");
        long start = millis(rec.get("addTime"));
        List<double[]> plan = new ArrayList<>();
        if (day || way == 2 || term <= 1) {
            double years = day ? term / 365.0 : term / 12.0;
            plan.add(new double[]{day ? start + term * DAY : plusMonths(start, term), principal, (principal + extra) * rate / 100 * years});
        } else {
            double r = rate / 1200;
            double annuity = r == 0 ? principal / term : principal * r * Math.pow(1 + r, term) / (Math.pow(1 + r, term) - 1);
            double left = principal;
            for (int k = 1; k <= term; k++) {
                double part = way == 3 ? (k == term ? principal : 0) : way == 1 ? annuity - left * r : principal / term;
                if (k == term) {
                    part = left;
                }
                plan.add(new double[]{plusMonths(start, k), part, (left + extra) * r});
                left -= part;
            }
        }
        long now = System.currentTimeMillis();
        JsonArray returnList = new JsonArray();
        double interest = 0, repaidCapital = 0, repaidInterest = 0;
        long nextPay = 0;
        int noPay = 0;
        for (int k = 0; k < plan.size(); k++) {
            double[] d = plan.get(k);
            boolean repaid = exp ? d[0] <= now : productStatus == 4 || (productStatus == 3 && d[0] <= now);
            double amount = round(d[1] + d[2]);
            interest += d[2];
            if (repaid) {
                repaidCapital += d[1];
                repaidInterest += d[2];
            } else {
                noPay++;
                nextPay = nextPay == 0 ? (long) d[0] : nextPay;
            }
            JsonObject item = new JsonObject();
            item.addProperty("period", k + 1);
            item.addProperty("repaymentTime", (long) d[0]);
            item.addProperty("repaymentAmount", amount);
            item.addProperty("repaidAmount", repaid ? amount : 0);
            item.addProperty("statusStr", repaid ? "已回款" : "待回款");
            returnList.add(item);
        }
        int status = exp ? (noPay == 0 ? 2 : 1)
                : productStatus >= 0 && productStatus <= 2 ? 0
                : productStatus == 3 ? (noPay == 0 ? 2 : 1) : productStatus == 4 ? 2 : 3;
        JsonObject o = new JsonObject();
        o.addProperty("borrowId", str(p, "id"));
        o.addProperty("borrowName", str(p, "name"));
        o.addProperty("classify", exp ? 4 : (int) num(p, "classify"));
        o.addProperty("status", status);
        o.addProperty("rateYear", num(p, "rateYear"));
        o.addProperty("platformRateYear", platform);
        o.addProperty("timeLimit", term);
        o.addProperty("day", day);
        o.addProperty("progressPercentage", str(p, "progressPercentage"));
        o.addProperty("capital", money(capital));
        o.addProperty("interest", money(interest));
        o.addProperty("platformInterest", money(rate <= 0 ? 0 : interest * platform / rate));
        o.addProperty("repaidAmount", money(repaidCapital + repaidInterest));
        o.addProperty("repaidCapital", money(repaidCapital));
        o.addProperty("repaidInterest", money(repaidInterest));
        o.addProperty("interestStartTime", start);
        o.addProperty("paymentTime", (long) plan.get(plan.size() - 1)[0]);
        o.addProperty("nextPayTime", nextPay);
        o.addProperty("noPayPeriod", noPay);
        o.addProperty("remark", status == 3 ? "项目未成立，投资金额已退回" : "");
        o.add("returnList", returnList);
        return o;
    }

    /**
     * Items of every user's list (invests, boughtBonds, flowTenders) whose field has the value,
     * newest first, each with its owner.
     */
    public List<Map.Entry<User, JsonObject>> everyone(String key, String field, String value) {
        List<Map.Entry<User, JsonObject>> out = new ArrayList<>();
        for (User u : usersByPhone.values()) {
            for (JsonElement e : u.list(key)) {
                if (value.equals(str(e.getAsJsonObject(), field))) {
                    out.add(new AbstractMap.SimpleEntry<>(u, e.getAsJsonObject()));
                }
            }
        }
        out.sort((a, b) -> Long.compare(millis(b.getValue().get("addTime")), millis(a.getValue().get("addTime"))));
        return out;
    }

    /** The name that protocols show for a user: the real name once known. */
    public static String fullName(User u) {
        return u.str("realName").isEmpty() ? u.hideUserName() : u.str("realName");
    }

    // ---- transfers

    /** What of an investment can still be put up: 回款中, not experience money, not on sale. */
    public double transferable(JsonObject rec) {
        JsonObject d = investDetail(rec);
        if (d.get("status").getAsInt() != 1 || d.get("classify").getAsInt() == 4) {
            throw ApiError.of("该投资当前不可转让");
        }
        for (JsonElement e : list("bonds")) {
            JsonObject b = e.getAsJsonObject();
            if (str(rec, "id").equals(str(b, "borrowInvestmentId")) && "1".equals(str(b, "status"))) {
                throw ApiError.of("该投资已在转让中");
            }
        }
        double left = round(num(rec, "capital") - num(d, "repaidCapital") - sold(str(rec, "id")));
        if (left <= 0) {
            throw ApiError.of("该投资已无可转让本金");
        }
        return left;
    }

    /** The transfer fee of selling capital, by the transfer rule (feeType "1": percent). */
    public double transferFee(double capital) {
        JsonObject rule = obj("transferRule");
        return round("1".equals(str(rule, "feeType")) ? capital * num(rule, "sellFee") / 100 : num(rule, "sellFee"));
    }

    /** The day the investment a bond was put up from comes back; else from its remainDays. */
    public long bondEnd(JsonObject b) {
        User owner = investOwner(str(b, "borrowInvestmentId"));
        if (owner == null) {
            return System.currentTimeMillis() + (long) num(b, "remainDays") * DAY;
        }
        JsonObject rec = owner.find("invests", "id", str(b, "borrowInvestmentId"), "投资记录不存在");
        return investDetail(rec).get("paymentTime").getAsLong();
    }

    /** A bond with its figures of today: remainDays, interest, sellingProgress, progressPercentage. */
    public JsonObject bondView(JsonObject b) {
        JsonObject o = b.deepCopy();
        double capital = num(b, "bondCapital");
        double progress = capital <= 0 ? 0 : round((capital - num(b, "remainCapital")) * 100 / capital);
        long days = Math.max(0, (bondEnd(b) - System.currentTimeMillis() + DAY - 1) / DAY);
        o.addProperty("remainDays", days);
        o.addProperty("interest", round(capital * num(b, "rateYear") / 100 * days / 365));
        o.addProperty("sellingProgress", progress);
        o.addProperty("progressPercentage", plain(progress));
        return o;
    }

    /** TransferMo of a bond (the seller's lists, the buyer's tender screen). */
    public JsonObject transfer(JsonObject b) {
        JsonObject v = bondView(b);
        double capital = num(b, "bondCapital");
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) num(b, "id"));
        o.addProperty("borrowId", str(b, "borrowId"));
        o.addProperty("borrowName", str(b, "borrowName"));
        o.addProperty("borrowInvestmentId", str(b, "borrowInvestmentId"));
        o.addProperty("remainCapital", num(b, "remainCapital"));
        o.addProperty("bondCapital", capital);
        o.addProperty("sellingPrice", round(capital * (1 - num(b, "discountRate") / 100)));
        o.addProperty("discountRate", num(b, "discountRate"));
        o.addProperty("manageFee", transferFee(capital));
        o.addProperty("rateYear", num(b, "rateYear"));
        o.addProperty("holdDays", v.get("remainDays").getAsInt());
        o.addProperty("addTime", millis(b.get("addTime")));
        o.addProperty("repaymentTime", bondEnd(b));
        o.addProperty("investAmount", money(capital - num(b, "remainCapital")));
        return o;
    }

    /** Capital of an investment sold through transfers (bonds put up from it). */
    public double sold(String investId) {
        double sold = 0;
        for (JsonElement e : list("bonds")) {
            JsonObject b = e.getAsJsonObject();
            if (investId.equals(str(b, "borrowInvestmentId"))) {
                sold += num(b, "bondCapital") - num(b, "remainCapital");
            }
        }
        return round(sold);
    }

    /** The user whose investment it is, or null. */
    public User investOwner(String investId) {
        for (User u : usersByPhone.values()) {
            for (JsonElement e : u.list("invests")) {
                if (investId.equals(str(e.getAsJsonObject(), "id"))) {
                    return u;
                }
            }
        }
        return null;
    }

    /**
     * CashRecordDetailMo of a bought bond ({id, bondId, investMoney, boughtPrice, addTime,
     * repaymentTime}): principal and interest come back in one sum when the bond's term ends.
     */
    public JsonObject boughtDetail(JsonObject rec) {
        JsonObject bond = findAny("bonds", str(rec, "bondId"), "债权不存在");
        long add = millis(rec.get("addTime"));
        long end = millis(rec.get("repaymentTime"));
        double capital = num(rec, "investMoney");
        double interest = round(capital * num(bond, "rateYear") / 100 * Math.max(0, end - add) / DAY / 365);
        boolean repaid = end <= System.currentTimeMillis();
        JsonObject item = new JsonObject();
        item.addProperty("period", 1);
        item.addProperty("repaymentTime", end);
        item.addProperty("repaymentAmount", round(capital + interest));
        item.addProperty("repaidAmount", repaid ? round(capital + interest) : 0);
        item.addProperty("statusStr", repaid ? "已回款" : "待回款");
        JsonArray returnList = new JsonArray();
        returnList.add(item);
        JsonObject o = new JsonObject();
        o.addProperty("bondId", str(bond, "id"));
        o.addProperty("borrowName", str(bond, "borrowName"));
        o.addProperty("statusStr", repaid ? "已回款" : "回款中");
        o.addProperty("investMoney", capital);
        o.addProperty("boughtPrice", num(rec, "boughtPrice"));
        o.addProperty("discountRate", num(bond, "discountRate"));
        o.addProperty("rateYear", num(bond, "rateYear"));
        o.addProperty("receivedInterest", repaid ? interest : 0);
        o.addProperty("waitInterest", repaid ? 0 : interest);
        o.addProperty("repayWay", (int) num(bond, "repayWay"));
        o.addProperty("addTime", add);
        o.addProperty("nextPayTime", repaid ? 0 : end);
        o.addProperty("totalPeriod", 1);
        o.addProperty("noPayPeriod", repaid ? 0 : 1);
        o.add("returnList", returnList);
        return o;
    }

    // ---- values

    /** A number field, read from a number or a numeric text; 0 when absent or blank. */
    public static double num(JsonObject o, String field) {
        String v = str(o, field).replace(",", "").replace("%", "").trim();
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field as text; "" when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            BigDecimal d = e.getAsBigDecimal();
            return d.scale() > 0 && d.stripTrailingZeros().scale() <= 0 ? d.stripTrailingZeros().toPlainString() : d.toPlainString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The fields of a model class, copied from an item that may hold more. */
    public static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) {
                o.add(f, src.get(f).deepCopy());
            }
        }
        return o;
    }

    public static double round(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** 0.5 as "0.5", 100.0 as "100". */
    public static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** 1234.5 as "1234.50". */
    public static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", round(v));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    /** Epoch millis from a number or a yyyy-MM-dd[ HH:mm:ss] text; 0 when absent. */
    public static long millis(JsonElement e) {
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return 0;
        }
        String t = e.getAsString().trim();
        if (t.matches("\\d{11,}")) {
            return Long.parseLong(t);
        }
        LocalDateTime d = t.length() <= 10 ? LocalDate.parse(t).atTime(23, 59, 59) : LocalDateTime.parse(t, TIME);
        return d.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long plusMonths(long millis, int months) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).plusMonths(months)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Text of a Base64 param (the app's Base64.DEFAULT adds a line break). */
    public static String unbase64(String s) {
        try {
            return new String(Base64.getMimeDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw ApiError.of("参数格式错误");
        }
    }
}
