package unnamed;

import android.os.Environment;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;

import java.io.File;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 图片目录 (QR codes for sharing): the app's external pictures directory, or its files
     * directory when there is no external storage.
     */
    public static String imageDir = createImageDir();

    private static String createImageDir() {
        MyApplication app = MyApplication.getInstance();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(app.getFilesDir(), "images");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getVersionName() {
        return AppUtils.getVersionName(MyApplication.getInstance());
    }

    /**
     * 更多页底部信息：当前版本
     */
    public static String getInfoText() {
        return MyApplication.getInstance().getString(R.string.more_info_version, getVersionName());
    }
}
