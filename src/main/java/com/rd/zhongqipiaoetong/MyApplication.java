/*
 * Application singleton holding shared app state: the login flag, token, push client ID, base URL,
 * display metrics and a count of started screens. onCreate registers itself as the instance and
 * sets up network monitoring. It then restores the login flag from a cached token, configures
 * social platforms and posts device and version details to the server. Finally it initialises
 * analytics and the push SDK. Screens report their start and stop through onScreenStarted and
 * onScreenStopped, which decide when the gesture lock screen is shown.
 */
package com.rd.zhongqipiaoetong;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;

import com.igexin.sdk.PushManager;
import com.rd.zhongqipiaoetong.module.gesturelock.activity.LockAct;
import com.rd.zhongqipiaoetong.module.homepage.activity.GuideAct;
import com.rd.zhongqipiaoetong.module.homepage.activity.SplashAct;
import com.rd.zhongqipiaoetong.module.homepage.model.PromotionMo;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.network.api.CommonService;
import com.rd.zhongqipiaoetong.network.entity.HttpResult;
import com.rd.zhongqipiaoetong.receiver.NetworkReceiver;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.umeng.socialize.PlatformConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AnalyticsAgent;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.AppUtils;
import unnamed.LockStateStore;
import unnamed.ObjectCache;
import unnamed.ApiClient;
import unnamed.SessionManager;
import unnamed.ValueHistory;
import unnamed.ViewTagConfig;

/**
 * Application
 */
public class MyApplication extends Application {

    private static final String TAG = "MyApplication";

    private static MyApplication instance;
    public boolean ready = true;
    /**
     * Static, so the value is shared across instances even though setBaseUrl writes it through
     * this.
     */
    private static String baseUrl;
    public DisplayMetrics displayMetrics;
    public static Map<String, Long> expireTimes;
    private String token;
    /**
     * Stays empty until the push SDK reports an ID through IntentService.
     */
    private String clientId = "";
    private boolean loggedIn = false;
    private boolean initialized = false;
    public int state = -1;
    public NetworkReceiver networkReceiver;
    /**
     * 前台页面数: each screen counts itself in onStart and onStop.
     */
    private int startedScreens;
    /**
     * 手势密码: due when the app comes to the front, until the first screen past the splash and
     * guide asks for it.
     */
    private boolean lockDue;

    /**
     * Returns the instance assigned in onCreate; before that, a new MyApplication is created here
     * and kept.
     */
    public static MyApplication getInstance() {
        if (instance == null)
            instance = new MyApplication();
        return instance;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * 更新登录状态
     *
     * @param loggedIn 是否已登录
     */
    public void updateLoginState(boolean loggedIn) {
        // The flag is set before ApiClient is re-initialised.
        setLoggedIn(loggedIn);
        ApiClient.getInstance().init();
    }

    /**
     * A screen has started. The gesture lock of a logged-in user is shown over it when the app
     * has just come to the front (at start, once the splash hands over).
     */
    public void onScreenStarted(Activity screen) {
        // The post-increment means the check sees the count before this screen, so only a start
        // from zero marks the lock as due. For example, the splash starts (0 to 1, lock due, but
        // skipped as a splash screen); then the main screen starts (1 to 2, still due, not splash
        // or guide), so the flag clears and LockAct opens if a pattern is stored.
        if (startedScreens++ == 0) {
            lockDue = true;
        }
        if (lockDue && !(screen instanceof SplashAct) && !(screen instanceof GuideAct)) {
            lockDue = false;
            // The lock opens only when a pattern is stored, and the login flag is not consulted. A
            // LockAct that comes first clears the flag without opening another one.
            if (!(screen instanceof LockAct) && LockStateStore.getPattern() != null) {
                screen.startActivity(new Intent(screen, LockAct.class));
            }
        }
    }

    public void onScreenStopped() {
        // Each call must pair with an onScreenStarted, so that the count returns to zero when no
        // screen is started.
        startedScreens--;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        if (baseUrl.substring(baseUrl.length() - 1).equals("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        this.baseUrl = baseUrl;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    private void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }


    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first, so getInstance calls made during the rest of onCreate return this object.
        instance = this;
        // 初始化Glide缓存TagId
        ViewTagConfig.setTagId(R.id.glide_tag);
        // With no network at startup, the network error message is put into ValueHistory under a
        // null key.
        if (!ToastUtils.isNetworkAvailable(this)) {
            ValueHistory.getInstance().put(null,
                    getString(R.string.app_network_error));
        }
		networkReceiver = new NetworkReceiver(this);
		// Each network change calls SessionManager.refresh.
		networkReceiver.setListener(new NetworkReceiver.OnNetworkChangeListener() {
			@Override
			public void onNetworkChange() {
				SessionManager.getInstance().refresh();
			}
		});
		networkReceiver.register();
        initLoginState();
        configureSocialPlatforms();
        postPromotion();

        AnalyticsAgent.setScenarioType(getInstance(),
                AnalyticsAgent.ScenarioType.E_UM_NORMAL);

        // 个推SDK初始化
        PushManager.getInstance().initialize(this.getInstance(), MyPushService.class);

        // 注册个推SDK的intentService，会自动接收来自个推的消息
        PushManager.getInstance().registerPushIntentService(this.getInstance(), IntentService.class);

        ApiResponse.initPost(this);

    }


    private void initLoginState() {
        // Only ever sets the flag to true: a cached OauthTokenMo means logged in, and without one
        // the default false stays.
        if (ObjectCache.getInstance().get(OauthTokenMo.class) != null) {
            getInstance().setLoggedIn(true);
        }
    }

    private void configureSocialPlatforms() {
        PlatformConfig.setSinaWeibo("","");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
    }

    /**
     * Sends the channel, app version, device ID, model, OS and OS version; the success callback
     * ignores the response.
     */
    private void postPromotion() {
        PromotionMo promotionMo = new PromotionMo();
        promotionMo.setAppCode(AppUtils.getMetaData(this, "UMENG_CHANNEL"));

        //版本号
        promotionMo.setAppVersion(AppUtils.getVersionName(this));
        //唯一标识
        promotionMo.setIdentifier(AppUtils.getDeviceId(this));
        //手机型号
        promotionMo.setModel(Build.MODEL);
        //手机类型，即安卓
        promotionMo.setOs("ANDROID");
        //系统版本
        promotionMo.setOsVersion(Build.VERSION.RELEASE);
        ApiClient.create(CommonService.class).promotionAdd(promotionMo).enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
            }
        });
    }
}
