/*
 * Reads values about the installed app from the package manager: manifest meta-data, the version
 * name, and the device id through DeviceUtil. The first two return an empty string instead of
 * failing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.utils.DeviceUtil;

/**
 * 应用信息
 */
public class AppUtils {

    /**
     * Reads a meta-data value of the application element in the manifest, as text; "" when it is
     * missing.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // get returns whatever type the manifest declared, so a number such as 3 comes back as
            // the text "3". A key that is present with a null value counts as missing.
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * versionName of the manifest; "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return DeviceUtil.getDeviceId(context);
    }
}
