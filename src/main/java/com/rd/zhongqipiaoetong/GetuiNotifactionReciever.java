/*
 * Handles taps on push notifications. When the broadcast carries the push flag, it checks where
 * the app's package stands among the running tasks. If the app is not there, it opens the splash
 * screen; if it sits in a background task, it brings the main screen forward; if it is already on
 * top, it does nothing.
 */
package com.rd.zhongqipiaoetong;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.rd.zhongqipiaoetong.module.homepage.activity.SplashAct;

import java.util.List;

public class GetuiNotifactionReciever extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.e("Tag","Notifaction get");
		if(intent.getBooleanExtra("getui",false)){
			// getForegroundState is evaluated again for the else-if, so the task list is queried
			// twice.
			if(getForegroundState(context) == 3){
				Intent intent1 = new Intent(context,SplashAct.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent1);
			}else if(getForegroundState(context) == 2) {
				Intent intent1 = new Intent(context, MainAct.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				context.startActivity(intent1);
			}
		}
	}

	/**
	 * Returns 1 when the app's package is the top activity of the first listed task, 2 when it
	 * tops any other of up to 20 listed tasks, and 3 otherwise, including when the list is empty.
	 */
	public int getForegroundState(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(20);
		// 应用程序不在堆栈里
		int k = 3;
		if (taskList.isEmpty() || !taskList.get(0).topActivity.getPackageName().equals(
				"com.rd.zhongqipiaoetong")) {
			// 应用程序不在堆栈的顶层
			for (ActivityManager.RunningTaskInfo rti : taskList) {
				// 应用程序位于堆栈里
				if (rti.topActivity.getPackageName().equals(
						"com.rd.zhongqipiaoetong")) {
					k = 2;
					break;
				}
			}
		}else{
			// 应用程序位于堆栈的顶层
			k = 1;
		}
		return k;
	}
}
