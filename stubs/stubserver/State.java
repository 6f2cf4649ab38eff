/*
 * Stand-in for the platform's backend, which can't be had: everything the server holds, in
 * memory. The catalogue (products, bonds, flow products, banners, activities, help, messages,
 * coupons, experience products, repay types, version, seed users) is read from data.json at
 * start; users, sessions, SMS codes and reports are added by the calls.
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
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {

    /** SMS codes stay valid this long. */
    static final long CODE_TTL_MS = 10 * 60 * 1000L;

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
        public long registerTime;
        /** Per-user data kept by the account calls (balance, cards, records...). */
        public JsonObject data = new JsonObject();

        /** 138****8000 */
        public String hideUserName() {
            return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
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
    public final List<JsonObject> appStarts = new ArrayList<>();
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
        appStarts.clear();
        nextId = 10001;
        for (JsonElement e : list("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = o.get("userId").getAsString();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            u.userName = o.has("userName") ? o.get("userName").getAsString() : u.phone;
            u.inviteCode = o.has("inviteCode") ? o.get("inviteCode").getAsString() : "I" + u.userId;
            u.registerTime = System.currentTimeMillis();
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
     * same moment in epoch milliseconds.
     */
    private static String dates(String s) {
        Matcher m = Pattern.compile("\\{(date|time|millis)([+-]\\d+)}").matcher(s);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDateTime t = LocalDateTime.now().plusDays(Integer.parseInt(m.group(2))).withNano(0);
            String v = m.group(1).equals("millis")
                    ? String.valueOf(t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    : t.format(DateTimeFormatter.ofPattern(m.group(1).equals("date") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss"));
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
}
