package com.rd.zhongqipiaoetong.utils;

import android.text.TextUtils;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okio.Buffer;
import unnamed.ApiClient;
import unnamed.ParamInterceptor;

/**
 * 服务器地址配置
 * <p>
 * The base URL never ends with '/': every join adds "/" + path, and the Retrofit base is
 * getBaseUrl() + "/".
 */
public class ServerConfig {

    /**
     * 服务器地址: the one from the servers call (MyApplication.setBaseUrl) once it is known,
     * else the default of R.string.server_base_url.
     */
    public static String getBaseUrl() {
        String url = MyApplication.getBaseUrl();
        if (TextUtils.isEmpty(url)) {
            url = MyApplication.getInstance().getString(R.string.server_base_url);
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * 接口相对路径: "a/b.html" and "/a/b.html" both give "/a/b.html".
     */
    public static String buildPath(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return "/" + p;
    }

    /**
     * 完整地址: a path is put after the base URL; an address with its own scheme is kept as it is.
     */
    public static String getFullUrl(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        return getBaseUrl() + buildPath(path);
    }

    /**
     * 带公共参数的完整地址, for pages opened with GET that must know the user.
     */
    public static String toFullUrl(String path) {
        return appendParams(getFullUrl(path));
    }

    /**
     * Adds the signed common parameters of every request (appkey, client, versionNumber,
     * oauthToken, userId, ts, signa) to the query of url.
     */
    public static String appendParams(String url) {
        Map<String, String> params = commonParams();
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed != null) {
            HttpUrl.Builder builder = parsed.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            return builder.build().toString();
        }
        String query = formText(params);
        if (query.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /**
     * 网页提交的表单: the form text of body followed by the signed common parameters, to be
     * posted by the web page.
     */
    public static String buildParams(RequestBody body) {
        String own = bodyText(body);
        String common = formText(commonParams());
        if (own.isEmpty()) {
            return common;
        }
        return common.isEmpty() ? own : own + "&" + common;
    }

    /**
     * The parameters that the request interceptor adds, signed the way it signs a request.
     */
    private static Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<>();
        Interceptor interceptor = ApiClient.getInstance().getTokenInterceptorProvider().getInterceptor();
        if (interceptor instanceof ParamInterceptor) {
            ParamInterceptor paramInterceptor = (ParamInterceptor) interceptor;
            params.putAll(paramInterceptor.getAllParams());
            if (paramInterceptor.getListener() != null) {
                paramInterceptor.getListener().onSignature(params);
            }
        }
        return params;
    }

    private static String formText(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return bodyText(builder.build());
    }

    private static String bodyText(RequestBody body) {
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return buffer.readUtf8();
    }
}
