/*
 * Independent Retrofit setup built like ApiClient. It has its own singleton, its own
 * SignatureInterceptorProvider instance, OkHttp with a 60-second connect timeout plus debug body
 * logging, and its own static proxy cache keyed by interface simple name. No callback executor is
 * set, so callbacks go to Retrofit's default executor rather than an explicit main-thread Handler.
 * Proxies from this class and from ApiClient are not shared, since each create consults only its
 * own cache.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.utils.ServerConfig;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Built the same way as ApiClient, but with the SignatureInterceptorProvider interceptor in the chain
 * instead of the token interceptor.
 */
public class ApiClientDefault {
    private static ApiClientDefault instance;
    private Retrofit retrofit;
    private static TreeMap<String, Object> serviceCache;
    /**
     * Replaced by each init; callers that need to adjust signing reach it through
     * getSignInterceptorProvider.
     */
    private SignatureInterceptorProvider signInterceptorProvider;
    private static final int TIMEOUT_SECONDS = 60;


    private static class SingletonHolder {
        static ApiClientDefault INSTANCE = new ApiClientDefault();
    }

    private ApiClientDefault() {
        init();
    }

    public static ApiClientDefault getInstance() {
        if (instance == null) {
            instance = new ApiClientDefault();
        }
        return instance;
    }

    public void init() {
        signInterceptorProvider = SignatureInterceptorProvider.create();
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // 设置请求超时
        okHttpClient.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        //添加自定义拦截器
        okHttpClient.addInterceptor(signInterceptorProvider.getInterceptor());

        // 添加日志拦截器
        if (isDebuggable()) {
            okHttpClient.addInterceptor(new LoggingInterceptor().setLevel(LoggingInterceptor.Level.BODY));
        }

        // 重新构建Retrofit实例
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerConfig.getBaseUrl())
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Clearing after the rebuild makes the next create produce proxies bound to the new
        // Retrofit and base URL.
        getServiceCache().clear();
    }

    public SignatureInterceptorProvider getSignInterceptorProvider() {
        return signInterceptorProvider;
    }

    private static boolean isDebuggable() {
        MyApplication app = MyApplication.getInstance();
        return app != null
                && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static TreeMap<String, Object> getServiceCache() {
        if (null == serviceCache) {
            serviceCache = new TreeMap<>();
        }
        return serviceCache;
    }

    /**
     * 根据传入的接口返回相应的实现类
     */
    public static <T> T create(Class<T> service) {
        T retService = null;
        // A cache hit returns the stored proxy cast to T. A miss builds one from the singleton,
        // which runs init on first use.
        if (getServiceCache().containsKey(service.getSimpleName())) {
            retService = (T) getServiceCache().get(service.getSimpleName());
        } else {
            retService = ApiClientDefault.getInstance().retrofit.create(service);
            getServiceCache().put(service.getSimpleName(), retService);
        }
        return retService;
    }
}
