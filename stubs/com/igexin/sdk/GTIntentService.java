// Stands for com.igexin.sdk.GTIntentService of the Getui push SDK, which is not served: the app-side service that PushManager hands the client id and pass-through messages to.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 接收个推推送事件的服务，由 PushManager.registerPushIntentService 注册
 */
public abstract class GTIntentService extends Service {

    /**
     * Attaches a service that PushManager created itself, so it can use its context, and runs
     * onCreate.
     */
    void attach(Context base) {
        attachBaseContext(base);
        onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    /**
     * 透传消息
     */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    /**
     * 个推分配的 clientid
     */
    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
