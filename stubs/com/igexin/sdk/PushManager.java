// Stands for com.igexin.sdk.PushManager of the Getui push SDK, which is not served. No push server is reached: initialize gives this installation a client id and reports it to the registered intent service, and deliver hands it a pass-through message that a test gives.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * 个推入口
 */
public class PushManager {

    private static final String PREFS = "getui_sdk";
    private static final String KEY_CLIENT_ID = "clientid";

    private static PushManager instance;

    private Context appContext;
    private String clientId;
    private Class<? extends GTIntentService> intentServiceClass;
    private GTIntentService intentService;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * 初始化：启动推送服务并取得 clientid。clientid 保存在本地，同一安装不变
     */
    public synchronized void initialize(Context context, Class<? extends Service> pushServiceClass) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        if (pushServiceClass != null) {
            try {
                appContext.startService(new Intent(appContext, pushServiceClass));
            } catch (IllegalStateException | SecurityException e) {
                // A service cannot be started from the background; the id is still reported.
                e.printStackTrace();
            }
        }
        reportClientId();
    }

    /**
     * 注册接收推送事件的服务
     */
    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (serviceClass != intentServiceClass) {
            intentServiceClass = serviceClass;
            intentService = null;
        }
        reportClientId();
    }

    /**
     * @return clientid，未初始化时为 null
     */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /**
     * Hands a pass-through message to the registered intent service, as the push channel would.
     *
     * @param context the context the service receives the message in
     * @return false when the SDK is not initialized or no intent service is registered
     */
    public boolean deliver(Context context, byte[] payload) {
        GTIntentService service;
        synchronized (this) {
            if (clientId == null || intentServiceClass == null) {
                return false;
            }
            service = obtainIntentService();
        }
        service.onReceiveMessageData(context, new GTTransmitMessage(payload));
        return true;
    }

    /**
     * The client id goes to the intent service once both initialize and
     * registerPushIntentService have run, whichever comes last.
     */
    private void reportClientId() {
        if (clientId == null || intentServiceClass == null) {
            return;
        }
        GTIntentService service = obtainIntentService();
        service.onReceiveClientId(appContext, clientId);
    }

    private GTIntentService obtainIntentService() {
        if (intentService == null) {
            try {
                GTIntentService service = intentServiceClass.newInstance();
                service.attach(appContext);
                intentService = service;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + intentServiceClass.getName(), e);
            }
        }
        return intentService;
    }
}
