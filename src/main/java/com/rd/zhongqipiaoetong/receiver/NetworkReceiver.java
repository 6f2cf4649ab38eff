package com.rd.zhongqipiaoetong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

/**
 * 网络变化监听. Registered at run time by register(); each connectivity change after that is
 * passed to the listener.
 */
public class NetworkReceiver extends BroadcastReceiver {

    public interface OnNetworkChangeListener {
        void onNetworkChange();
    }

    private final Context context;
    private OnNetworkChangeListener listener;

    public NetworkReceiver(Context context) {
        this.context = context;
    }

    public void setListener(OnNetworkChangeListener listener) {
        this.listener = listener;
    }

    public void register() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The last state, replayed at registration, is not a change.
        if (isInitialStickyBroadcast()) {
            return;
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && listener != null) {
            listener.onNetworkChange();
        }
    }
}
