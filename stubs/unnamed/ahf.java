// Stands for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK under its obfuscated name ahf; the SDK is not served: the share platforms the app names.
package unnamed;

/**
 * 分享平台
 */
public enum ahf {
    /** 微信好友 */
    WEIXIN,
    /** 微信朋友圈 */
    WEIXIN_CIRCLE,
    /** 新浪微博 */
    SINA,
    /** 微信收藏 */
    WEIXIN_FAVORITE
}
