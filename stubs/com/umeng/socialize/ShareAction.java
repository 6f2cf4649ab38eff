// Stands for com.umeng.socialize.ShareAction of the Umeng share SDK, which is not served. No share platform can be reached from here: share() reports onError to the listener unless a test has chosen another outcome with setOutcome.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.media.UMImage;

import unnamed.ahf;

/**
 * 一次分享：平台、内容与结果回调
 */
public class ShareAction {

    /**
     * What share() reports to the listener.
     */
    public enum Outcome {
        /** onError: the platform is not available */
        UNAVAILABLE,
        /** onResult */
        SUCCESS,
        /** onCancel */
        CANCEL
    }

    private static Outcome outcome = Outcome.UNAVAILABLE;

    private final Activity activity;
    private ahf platform;
    private UMShareListener callback;
    private String text;
    private String title;
    private UMImage media;
    private UMImage extra;
    private String targetUrl;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Chooses what every following share() reports; null restores UNAVAILABLE.
     */
    public static void setOutcome(Outcome result) {
        outcome = result == null ? Outcome.UNAVAILABLE : result;
    }

    public ShareAction setPlatform(ahf platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withExtra(UMImage extra) {
        this.extra = extra;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /**
     * 分享，结果在主线程回调
     */
    public void share() {
        final UMShareListener listener = callback;
        final ahf target = platform;
        final Outcome result = outcome;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (result) {
                    case SUCCESS:
                        listener.onResult(target);
                        break;
                    case CANCEL:
                        listener.onCancel(target);
                        break;
                    default:
                        listener.onError(target, new IllegalStateException(
                                "share platform " + target + " is not available"));
                        break;
                }
            }
        });
    }
}
