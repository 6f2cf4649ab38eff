/*
 * Stand-in for the platform's backend, which can't be had: users. Registration with an SMS code
 * that the server issues and checks, login with the Base64 password, the OauthTokenMo that every
 * later call carries back as oauthToken and userId, and a forgotten password set anew with an
 * SMS code.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

class UserRoutes {

    /** Salt and secret of the key that getRegisterCode carries (see RegisterFirstPresenter). */
    static final String SIGN_SALT = "YOUR_SIGN_SALT";
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    /** Key and param of the checkcode that getFindPwdCode carries (see FindPwdViewModel). */
    static final String CHECK_KEY = "APP_KEY_PLACEHOLDER";
    static final String CHECK_PARAM = "CHECK_PARAM_PLACEHOLDER";

    private final StandInServer server;
    private final State st;

    UserRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/user/checkPhone", this::checkPhone)
                .route("app/user/getRegisterCode", this::getRegisterCode)
                .route("app/user/checkRegisterCode", this::checkRegisterCode)
                .route("app/user/doRegister", this::doRegister)
                .route("app/user/doLogin", this::doLogin)
                .route("app/user/getRegisterProtocolContext", r -> st.protocol("register"))
                .route("app/user/getFindPwdCode", this::getFindPwdCode)
                .route("app/user/checkFindPwdCode", this::checkFindPwdCode)
                .route("app/user/checkFindPwd", this::checkFindPwd);
    }

    /** OauthTokenMo (oauthToken, userId, hideUserName) of a new session of the user. */
    static JsonObject token(State st, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("oauthToken", st.openSession(u));
        o.addProperty("userId", u.userId);
        o.addProperty("hideUserName", u.hideUserName());
        return o;
    }

    static String phone(Req r) {
        String phone = r.require("phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.of("手机号码格式不正确");
        }
        return phone;
    }

    private String unregisteredPhone(Req r) {
        String phone = phone(r);
        if (st.usersByPhone.containsKey(phone)) {
            throw ApiError.of("该手机号已注册");
        }
        return phone;
    }

    private Object checkPhone(Req r) {
        unregisteredPhone(r);
        return "该手机号可以注册";
    }

    /** The key is UPPER(md5(md5(md5(salt + ts) + secret) + phone)), ts being the request's. */
    private Object getRegisterCode(Req r) {
        String phone = unregisteredPhone(r);
        String key = r.require("key", "校验码不能为空");
        String ts = r.require("ts", "缺少时间戳");
        if (!key.equalsIgnoreCase(md5(md5(md5(SIGN_SALT + ts) + SIGN_SECRET) + phone))) {
            throw ApiError.of("校验码错误");
        }
        st.sendCode("register", phone);
        r.message = "验证码已发送";
        return "验证码已发送";
    }

    private Object checkRegisterCode(Req r) {
        String phone = unregisteredPhone(r);
        st.checkCode("register", phone, r.require("code", "请输入验证码"), false);
        return "验证成功";
    }

    /** RegisterDTO: phone, password (plain), validCode, deviceId, appKey, appVersion, clientId, appCode, userInviteCode. */
    private Object doRegister(Req r) {
        String phone = unregisteredPhone(r);
        String password = State.checkPassword(r.require("password", "请输入密码"));
        st.checkCode("register", phone, r.require("validCode", "请输入验证码"), false);
        State.User inviter = null;
        String invite = r.get("userInviteCode");
        if (invite != null && !invite.trim().isEmpty()) {
            for (State.User u : st.usersByPhone.values()) {
                if (invite.trim().equalsIgnoreCase(u.inviteCode) || invite.trim().equals(u.phone)) {
                    inviter = u;
                }
            }
            if (inviter == null) {
                throw ApiError.of("邀请码不存在");
            }
        }
        st.checkCode("register", phone, r.get("validCode"), true);
        State.User u = new State.User();
        u.userId = st.newId();
        u.phone = phone;
        u.password = password;
        u.userName = phone;
        u.inviteCode = "I" + u.userId;
        u.invitedBy = inviter == null ? null : inviter.userId;
        u.deviceId = r.get("deviceId");
        u.appCode = r.get("appCode");
        u.clientId = r.get("clientId");
        u.registerTime = System.currentTimeMillis();
        st.usersByPhone.put(phone, u);
        r.message = "注册成功";
        return token(st, u);
    }

    /** LoginDTO: phone, password (Base64), appVersion, clientId. */
    private Object doLogin(Req r) {
        String phone = r.require("phone", "请输入手机号码");
        String encoded = r.require("password", "请输入密码");
        String password;
        try {
            password = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw ApiError.of("用户名或密码错误");
        }
        State.User u = st.usersByPhone.get(phone);
        if (u == null || !u.password.equals(password)) {
            throw ApiError.of("用户名或密码错误");
        }
        u.clientId = r.get("clientId");
        r.message = "登录成功";
        return token(st, u);
    }

    private State.User registeredPhone(Req r) {
        State.User u = st.usersByPhone.get(phone(r));
        if (u == null) {
            throw ApiError.of("该手机号未注册");
        }
        return u;
    }

    /** The checkcode is UPPER(md5(md5(md5(key + ts) + param) + phone)), ts being the request's. */
    private Object getFindPwdCode(Req r) {
        State.User u = registeredPhone(r);
        String check = r.require("checkcode", "校验码不能为空");
        String ts = r.require("ts", "缺少时间戳");
        if (!check.equalsIgnoreCase(md5(md5(md5(CHECK_KEY + ts) + CHECK_PARAM) + u.phone))) {
            throw ApiError.of("校验码错误");
        }
        st.sendCode("findPwd", u.phone);
        r.message = "验证码已发送";
        return "验证码已发送";
    }

    /** resData.sessionId once the code is right; the code stays valid for checkFindPwd. */
    private Object checkFindPwdCode(Req r) {
        State.User u = registeredPhone(r);
        st.checkCode("findPwd", u.phone, r.require("code", "请输入验证码"), false);
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", UUID.randomUUID().toString().replace("-", ""));
        return o;
    }

    /** The new password (plain) with the code; the user's sessions end. */
    private Object checkFindPwd(Req r) {
        State.User u = registeredPhone(r);
        String password = State.checkPassword(r.require("password", "请输入新密码"));
        st.checkCode("findPwd", u.phone, r.require("code", "请输入验证码"), true);
        u.password = password;
        st.sessions.values().removeIf(s -> s == u);
        r.message = "密码重置成功";
        return "密码重置成功";
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
