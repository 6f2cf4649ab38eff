/*
 * Shows a full-screen splash image while background requests start, then opens either the guide or
 * the main screen once at least SPLASH_DELAY_MS has passed. onCreate fires the server-address and
 * repayment-type requests, records startTime and sends a check message to SplashHandler. The
 * handler picks the destination from a per-version first-run flag and a guide switch. It then
 * posts the matching navigation runnable, delayed by whatever part of the splash time remains.
 * Navigation does not wait for the network responses. The repayment check compares the server's
 * version number with the copy cached on the device and downloads only when that copy is absent or
 * older.
 */
package com.rd.zhongqipiaoetong.module.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.AreaVersionMo;
import com.rd.zhongqipiaoetong.module.account.model.LoginingMo;
import com.rd.zhongqipiaoetong.module.homepage.model.RepayMo;
import com.rd.zhongqipiaoetong.module.homepage.model.ServerModel;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.network.api.ImeiService;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;
import com.rd.zhongqipiaoetong.utils.DeviceUtil;
import com.rd.zhongqipiaoetong.utils.ServerConfig;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.AppConfig;
import unnamed.ApiClient;

public class SplashAct extends BaseActivity {

    /**
     * This key holds the cached repayment version object. checkRepayTypes reads it, and
     * downloadRepayTypes writes it after a successful download.
     */
    private static final String REPAY_TYPES_KEY = "repayTypes";

    private static final int MSG_GO_GUIDE = 0x01;
    private static final int MSG_GO_MAIN = 0x02;
    /**
     * Message codes that only SplashHandler dispatches. The check message leads to one of the two
     * navigation messages.
     */
    private static final int MSG_CHECK_FIRST = 0x99;

    /**
     * Minimum time the splash stays visible, counted from startTime.
     */
    private static final int SPLASH_DELAY_MS = 3000;

    /**
     * Static so that the static handler class can read it. It is set in onCreate just before the
     * first message is sent.
     */
    private static long startTime;

    private SplashHandler handler;
    private String ackToken;
    private LoginingMo loginParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setImageBitmap(ToastUtils.readBitmap(this, R.drawable.splash));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);//图片填充方式

        imageView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_guide_in));
        setContentView(imageView);
        // Both requests start here, and their callbacks run on their own schedule, independent of
        // the navigation timing below.
        loadServers();
        checkRepayTypes();
        handler = new SplashHandler(this);
        // This must be set before sendCheckMessage, because handleMessage subtracts it to get the
        // elapsed time.
        startTime = System.currentTimeMillis();
        sendCheckMessage();
    }

    /**
     * 上报应用启动
     */
    private void uploadAppStart() {
        loginParams = new LoginingMo();
        loginParams.setAckToken(ackToken);
        loginParams.setAckAppkey("YOUR_ACK_APP_KEY");
        ApiClient.create(ImeiService.class).appStart(loginParams)
                .enqueue(new ApiCallback<LoginingMo>() {
                    @Override
                    public void onSuccess(Call<LoginingMo> call, Response<LoginingMo> response) {
                    }
                });
    }

    private void sendCheckMessage() {
        // Going through the handler queue defers the check until after onCreate returns.
        handler.sendEmptyMessage(MSG_CHECK_FIRST);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages and delayed runnables keeps navigation from firing after the
        // splash is destroyed, for example when the user backs out during the delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A static class with a weak reference keeps queued messages from holding the activity alive.
     */
    private static class SplashHandler extends Handler {

        WeakReference<SplashAct> activityRef;

        public SplashHandler(SplashAct activity) {
            activityRef = new WeakReference<SplashAct>(activity);
        }

        /**
         * Each runnable starts its target and then finishes the splash, so pressing back does not
         * return to it.
         */
        Runnable toGuideRunnable = new Runnable() {
            @Override
            public void run() {
                activityRef.get().startActivity(new Intent(activityRef.get(), GuideAct.class));
                activityRef.get().finish();
            }
        };

        Runnable toMainRunnable = new Runnable() {
            @Override
            public void run() {
                activityRef.get().startActivity(new Intent(activityRef.get(), MainAct.class));
                activityRef.get().finish();
            }
        };

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Elapsed milliseconds since onCreate set startTime.
            long cost = System.currentTimeMillis() - startTime;
            boolean isFirst;
            switch (msg.what) {
                case MSG_CHECK_FIRST://检测进入APP时的时机状态
                    // With a default of true, a missing key counts as a first run. GuideAct's
                    // close button stores false under the same key.
                    isFirst = DeviceUtil.getBoolean("is_first_in-" + AppConfig.getVersionName(), true);
                    if (AccountGridProvider.isGuideEnabled() && isFirst) {//首次进入则跳入到引导页面GuideAct
                        sendEmptyMessage(MSG_GO_GUIDE);
                    } else {
                        sendEmptyMessage(MSG_GO_MAIN);//进入主页
                    }
                    break;

                case MSG_GO_MAIN:
                    // For example, a cost of 1200 posts with an 1800 ms delay, while a cost of
                    // 3500 posts at once.
                    if (cost < SPLASH_DELAY_MS) {
                        postDelayed(toMainRunnable, SPLASH_DELAY_MS - cost);
                    } else {
                        post(toMainRunnable);
                    }
                    break;
                case MSG_GO_GUIDE:
                    if (cost < SPLASH_DELAY_MS) {
                        postDelayed(toGuideRunnable, SPLASH_DELAY_MS - cost);
                    } else {
                        post(toGuideRunnable);
                    }
                    break;
            }
        }
    }

    //获取服务器地址
    private void loadServers() {
        // When this returns, the base URL and token are replaced and ApiClient is reset, so
        // later requests use the new address.
        ApiClient.create(ExtraService.class)
                .servers().enqueue(new ApiCallback<ServerModel>() {
            @Override
            public void onSuccess(Call<ServerModel> call, Response<ServerModel> response) {
                MyApplication.getInstance().setBaseUrl(response.body().getAppServer());
                MyApplication.getInstance().setToken(response.body().getImageServer());
                //服务器地址获取后刷新请求服务
                ApiClient.getInstance().init();
            }
        });
    }

    /**
     * 检查还款方式是否为最新
     */
    private void checkRepayTypes() {
        ApiClient.create(ExtraService.class)
                .repayTypes()
                .enqueue(new ApiCallback<AreaVersionMo>() {
                    @Override
                    public void onSuccess(Call<AreaVersionMo> call1, Response<AreaVersionMo> response) {
                        // This is null when no version has been saved yet, as on a first run.
                        AreaVersionMo areaVersion1 = DeviceUtil.getObject(AreaVersionMo.class, REPAY_TYPES_KEY, null);
                        // A download happens only when nothing is cached or the server version is
                        // strictly higher. Equal versions skip it.
                        if (areaVersion1 == null || response.body().getVersion() > areaVersion1.getVersion()) {
                            downloadRepayTypes(response.body());//下载最新
                        }
                    }
                });
    }

    /**
     * 下载最新的还款方式
     */
    private void downloadRepayTypes(final AreaVersionMo areaVersion1) {
        // The download URL joins the configured base URL with the JSON path that the version
        // response names.
        ApiClient.create(ExtraService.class)
                .repay(ServerConfig.getBaseUrl() + "/" + areaVersion1.getJson())
                .enqueue(new ApiCallback<RepayMo>() {
                    @Override
                    public void onSuccess(Call<RepayMo> call, Response<RepayMo> response) {
                        DeviceUtil.saveRepay(response.body());
                        // The version is saved only after the data, so a failed download keeps the
                        // old version and the next launch tries again.
                        DeviceUtil.saveObject(areaVersion1, REPAY_TYPES_KEY);
                    }
                });
    }
}
