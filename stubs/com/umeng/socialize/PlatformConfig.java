// Stands for com.umeng.socialize.PlatformConfig of the Umeng share SDK, which is not served: it keeps the app keys set for each platform.
package com.umeng.socialize;

import java.util.EnumMap;
import java.util.Map;

import unnamed.ahf;

/**
 * 分享平台的 appkey 配置
 */
public class PlatformConfig {

    private static final Map<ahf, String[]> configs = new EnumMap<>(ahf.class);

    /**
     * 新浪微博
     */
    public static void setSinaWeibo(String appKey, String appSecret) {
        configs.put(ahf.SINA, new String[]{appKey, appSecret});
    }

    /**
     * 微信，好友、朋友圈与收藏共用
     */
    public static void setWeixin(String appId, String appSecret) {
        String[] keys = {appId, appSecret};
        configs.put(ahf.WEIXIN, keys);
        configs.put(ahf.WEIXIN_CIRCLE, keys);
        configs.put(ahf.WEIXIN_FAVORITE, keys);
    }
}
