// Stands for com.umeng.socialize.media.UMImage of the Umeng share SDK, which is not served: an image to share, given as a resource.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * 分享图片
 */
public class UMImage {

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
