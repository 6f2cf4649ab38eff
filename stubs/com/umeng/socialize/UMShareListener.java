// Stands for com.umeng.socialize.UMShareListener of the Umeng share SDK, which is not served: the listener a share reports its result to.
package com.umeng.socialize;

import unnamed.ahf;

/**
 * 分享结果回调
 */
public interface UMShareListener {

    void onResult(ahf platform);

    void onError(ahf platform, Throwable t);

    void onCancel(ahf platform);
}
