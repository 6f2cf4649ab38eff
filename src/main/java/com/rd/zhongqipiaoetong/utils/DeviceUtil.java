package com.rd.zhongqipiaoetong.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.module.homepage.model.RepayMo;

import java.util.UUID;

/**
 * 本地存储
 * <p>
 * Values live in one SharedPreferences file of the application. Objects are stored as Gson JSON,
 * under their class name unless a key is given.
 */
public class DeviceUtil {

    private static final String PREFS_NAME = "app_data";
    private static final String DEVICE_ID_KEY = "device_id";
    /**
     * ANDROID_ID shared by many devices of one old Android release.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static final Gson gson = new Gson();

    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void put(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * 按key保存对象; a null object removes the key.
     */
    public static void saveObject(Object obj, String key) {
        if (obj == null) {
            deleteObject(key);
            return;
        }
        getPreferences().edit().putString(key, gson.toJson(obj)).apply();
    }

    public static <T> T getObject(Class<T> clazz, String key, T defValue) {
        return loadObject(clazz, key, defValue, false);
    }

    /**
     * Reads the object stored under key, or under the class name when key is null. Returns
     * defValue when nothing is stored or the text cannot be read as clazz; with removeInvalid such
     * unreadable text is removed too.
     */
    public static <T> T loadObject(Class<T> clazz, String key, T defValue, boolean removeInvalid) {
        String storeKey = key != null ? key : clazz.getName();
        String json = getPreferences().getString(storeKey, null);
        if (json == null) {
            return defValue;
        }
        try {
            T result = gson.fromJson(json, clazz);
            return result != null ? result : defValue;
        } catch (JsonParseException e) {
            if (removeInvalid) {
                deleteObject(storeKey);
            }
            return defValue;
        }
    }

    public static void deleteObject(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * 保存还款方式
     */
    public static void saveRepay(RepayMo repay) {
        saveObject(repay, RepayMo.class.getName());
    }

    /**
     * 设备标识: ANDROID_ID, or a random id made once and kept when the device gives none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id) && !BROKEN_ANDROID_ID.equals(id)) {
            return id;
        }
        SharedPreferences preferences = getPreferences();
        id = preferences.getString(DEVICE_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(DEVICE_ID_KEY, id).apply();
        }
        return id;
    }
}
