/*
 * Collects small app-wide helpers: short toasts that may be requested from any thread, a
 * connectivity check, screen metrics, memory-light bitmap loading, a darker status-bar shade,
 * conversion of a parameter map to a form request body, and a check for Gson's array-reading
 * adapters. Toasts always go through the application instance and the lazily created main-thread
 * Handler. The other helpers are independent and keep no state.
 */
package com.rd.zhongqipiaoetong.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.rd.zhongqipiaoetong.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 提示及常用工具
 */
public class ToastUtils {

    /**
     * Created on first use by getMainHandler and then reused for every toast posted from a
     * background thread.
     */
    private static Handler mainHandler;

    /**
     * Shown through the application context; a call off the main thread is posted to it. Empty
     * texts are not shown.
     */
    public static void show(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Comparing loopers shows whether the caller is already on the main thread. There the
        // toast is shown at once instead of waiting in the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            // The message is final so the posted Runnable can show it later on the main thread.
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The string is resolved through the application context, so an empty resource text is dropped
     * like any empty message.
     */
    public static void show(int resId) {
        show(MyApplication.getInstance().getString(resId));
    }

    /**
     * Synchronized so that two background threads calling show at the same time cannot both create
     * a Handler.
     */
    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo is null when no network is active, which also gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 以最省内存的方式读取本地资源的图片 (RGB_565, no alpha).
     */
    public static Bitmap readBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of the four of ARGB_8888. This halves the
        // bitmap's memory but loses transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream in = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 状态栏颜色: the given color darkened to 80%, alpha kept.
     */
    public static int getStatusBarColor(int color) {
        float factor = 0.8f;
        // Each channel is multiplied and then cut toward zero, so 0xFF3399FF becomes red 51→40,
        // green 153→122 and blue 255→204, with alpha 0xFF unchanged.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * factor),
                (int) (Color.green(color) * factor),
                (int) (Color.blue(color) * factor));
    }

    /**
     * 参数转为表单请求体 (application/x-www-form-urlencoded). A null map gives an empty form and
     * null values are left out.
     */
    public static RequestBody toRequestBody(HashMap<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // Values are turned into text with String.valueOf, so an Integer 5 is sent as
                    // "5" and a Boolean as "true".
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    /**
     * Whether a Gson TypeAdapter class reads a JSON array: the collection and array adapters.
     */
    public static boolean isArrayAdapter(Class<?> adapterClass) {
        // The collection adapter is matched by its enclosing class, so any class nested in
        // CollectionTypeAdapterFactory counts. An array adapter must be ArrayTypeAdapter itself.
        return adapterClass != null
                && (ArrayTypeAdapter.class.equals(adapterClass)
                || CollectionTypeAdapterFactory.class.equals(adapterClass.getEnclosingClass()));
    }
}
