/*
 * Receives push SDK callbacks. Each pass-through message is decoded as UTF-8 and shown as a
 * notification; tapping it broadcasts to GetuiNotifactionReciever with the push flag set. The
 * client ID is stored on MyApplication, and the remaining callbacks do nothing.
 */
package com.rd.zhongqipiaoetong;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.UnsupportedEncodingException;

public class IntentService extends GTIntentService {
	/**
	 * Used both as the PendingIntent request code and as the notification ID, then incremented, so
	 * each message gets its own notification and its own one-shot broadcast.
	 */
	int notificationId = 0;
	NotificationManager notificationManager;

	@Override
	public void onReceiveServicePid(Context context, int pid) {

	}

//	协议透传
	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		// If decoding fails, the notification text stays empty.
		String data = "";
		try {
			data = new String(msg.getPayload(), "UTF-8");
			Log.e("GTIntentService", "onReceiveMessageData -> msg = " + data);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// This extra is what GetuiNotifactionReciever checks before it opens any screen.
		Intent intent2 = new Intent(context,GetuiNotifactionReciever.class);
		intent2.putExtra("getui",true);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,notificationId,intent2,PendingIntent.FLAG_ONE_SHOT);
		android.support.v4.app.NotificationCompat.Builder mBuilder = new
				NotificationCompat.Builder(this);
		mBuilder.setContentTitle(context.getString(R.string.app_name));
		mBuilder.setContentText(data);
		mBuilder.setAutoCancel(true);
		mBuilder.setSmallIcon(R.drawable.app_icon);
		mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon));//大图标
		mBuilder.setDefaults(3);
		mBuilder.setWhen(System.currentTimeMillis());//获取当前时间
		mBuilder.setPriority(2);
		mBuilder.setContentIntent(pendingIntent);
		notificationManager.notify(notificationId++,mBuilder.build());
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		// Stored so other code can read it through getClientId.
		MyApplication.getInstance().setClientId(clientid);
		Log.e("GTIntentService", "onReceiveClientId -> clientid = " + clientid);
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
	}
}
