/*
 * Shared Retrofit entry point. The single ApiClient holds an OkHttp client with a 60-second
 * connect timeout and the signing interceptor, adds body logging in debuggable builds, and posts
 * callbacks to the main thread through a Handler. Static create hands out service proxies from a
 * cache keyed by interface simple name and builds each one from the singleton's Retrofit on first
 * use. init can run again to rebuild Retrofit against the current base URL, and it empties the
 * cache so earlier proxies are not handed out again.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.utils.ServerConfig;

import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 接口请求类
 */
public class ApiClient {
    private static ApiClient instance;
    private Retrofit retrofit;
    /**
     * Static, so it outlives a rebuild of retrofit; init clears it to keep cached proxies in step
     * with the current Retrofit.
     */
    private static TreeMap<String, Object> serviceCache;
    private SignatureInterceptorProvider tokenInterceptorProvider;
    private static final int TIMEOUT_SECONDS = 60;


    private static class SingletonHolder {
        static ApiClient INSTANCE = new ApiClient();
    }

    private ApiClient() {
        init();
    }

    /**
     * Creates the instance on first call; construction runs init, so the base URL is read at that
     * moment.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void init() {
        tokenInterceptorProvider = SignatureInterceptorProvider.create();
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // 设置请求超时
        okHttpClient.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        //添加自定义拦截器
        okHttpClient.addInterceptor(tokenInterceptorProvider.getInterceptor());

        // 添加日志拦截器
        if (isDebuggable()) {
            okHttpClient.addInterceptor(new LoggingInterceptor().setLevel(LoggingInterceptor.Level.BODY));
        }

        // 重新构建Retrofit实例
        // Callbacks run on the main thread, where they touch views; Retrofit finds the main
        // thread by itself only on a Dalvik VM, so it is named here.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerConfig.getBaseUrl())
                .client(okHttpClient.build())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Proxies made by the previous Retrofit still point at its base URL and client. Dropping
        // them makes the next create build fresh ones.
        getServiceCache().clear();
    }

    public SignatureInterceptorProvider getTokenInterceptorProvider() {
        return tokenInterceptorProvider;
    }

    private static boolean isDebuggable() {
        MyApplication app = MyApplication.getInstance();
        // Returns false while the application object is not set yet, which leaves the logging
        // interceptor out.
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
        // The first call for a simple name builds and stores the proxy, and later calls return
        // that same object until init clears the map.
        if (getServiceCache().containsKey(service.getSimpleName())) {
            retService = (T) getServiceCache().get(service.getSimpleName());
        } else {
            retService = ApiClient.getInstance().retrofit.create(service);
            getServiceCache().put(service.getSimpleName(), retService);
        }
        return retService;
    }
}
