/*
 * Stand-in for the platform's backend, which can't be had: one request as the app's Retrofit
 * services send it (query string and form body, with the common params appkey, client,
 * versionNumber, oauthToken, userId, ts and signa), and the paging of list replies.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** Params that ParamInterceptor adds to every request. */
    public static final List<String> COMMON =
            Arrays.asList("appkey", "client", "versionNumber", "oauthToken", "userId", "ts", "signa");

    /** Items on one page of every list. */
    public static final int PAGE_SIZE = 10;

    public final String method;
    /** Path without the leading '/', e.g. app/user/doLogin. */
    public final String path;
    /** Query and form params; a form value wins over a query value of the same name. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** resMsg of a successful reply; a handler may set its own. */
    public String message = "成功";

    public Req(String method, String path, String query, String body) {
        this.method = method;
        this.path = path.replaceAll("/{2,}", "/").replaceAll("^/|/$", "");
        parse(query);
        parse(body);
    }

    /**
     * Splits k=v&k=v. Values are form-decoded ('+' is a space), leniently: a '%' that starts no
     * escape stays as it is.
     */
    private void parse(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] raw = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == '+') {
                out.write(' ');
            } else if (raw[i] == '%' && i + 2 < raw.length && hex(raw[i + 1]) >= 0 && hex(raw[i + 2]) >= 0) {
                out.write(hex(raw[i + 1]) * 16 + hex(raw[i + 2]));
                i += 2;
            } else {
                out.write(raw[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(byte b) {
        return Character.digit((char) b, 16);
    }

    /** The param, or null when it is absent. */
    public String get(String name) {
        return params.get(name);
    }

    /** The param, trimmed; an error with the given message when it is absent or blank. */
    public String require(String name, String message) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(ApiError.PARAM, message);
        }
        return v.trim();
    }

    public int getInt(String name, int def) {
        String v = params.get(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.PARAM, "参数格式错误：" + name);
        }
    }

    /** An amount of money: a positive number, else an error with the given message. */
    public double amount(String name, String message) {
        String v = require(name, message).replace(",", "");
        try {
            double d = Double.parseDouble(v);
            if (d > 0 && !Double.isInfinite(d)) {
                return State.round(d);
            }
        } catch (NumberFormatException e) {
            // below
        }
        throw new ApiError(ApiError.PARAM, message);
    }

    /** "true"/"1" as true, anything else as false; def when absent. */
    public boolean getBool(String name, boolean def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : "true".equalsIgnoreCase(v.trim()) || "1".equals(v.trim());
    }

    /** The params other than the common ones, e.g. the fields of a @Body DTO. */
    public JsonObject own() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!COMMON.contains(e.getKey())) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    /** Page index from the request (page, pageIndex or pageNo), counted from 1. */
    public int page() {
        for (String name : new String[]{"page", "pageIndex", "pageNo", "pageNum"}) {
            if (params.containsKey(name)) {
                return Math.max(1, getInt(name, 1));
            }
        }
        return 1;
    }

    /**
     * One page of items: {listKey:[...], page, pageCount}, the paging fields of every list model
     * (ListMo and the named lists). The converter cuts list-typed data out of an object, so a
     * list always travels wrapped.
     */
    public JsonObject page(List<? extends JsonElement> items, String listKey) {
        int page = page();
        int total = items.size();
        int totalPage = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(total, page * PAGE_SIZE); i++) {
            list.add(items.get(i).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add(listKey, list);
        o.addProperty("page", page);
        o.addProperty("pageCount", totalPage);
        return o;
    }

    public JsonObject page(JsonArray items, String listKey) {
        return page(items.asList(), listKey);
    }
}
