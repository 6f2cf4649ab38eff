/*
 * Keeps one loading dialog in a static field and shows it over the activity ActivityUtils reports
 * as topmost; with no top activity, show does nothing. A show while a dialog exists reuses it, so
 * a new title, message or cancel listener is ignored until the old dialog is dismissed. The
 * autoDismiss flag gates hide and dismiss: while it is false both do nothing, and
 * setAutoDismiss(true) closes the dialog again. ApiCallback.onFailure calls dismiss, so a failed
 * request closes a dialog opened with autoDismiss true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.LoadingDialog;

import retrofit2.Call;

/**
 * 请求时加载框的显示与关闭
 */

public class CallTracker {
    private static LoadingDialog loadingDialog = null;
    private static boolean autoDismiss = true;

    public static LoadingDialog createDialog(Context context,
                                             String title,
                                             String message,
                                             boolean cancelable,
                                             DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog ld = LoadingDialog.create(context);
        // Null or empty title and message are skipped, leaving the dialog's own text.
        if (!TextUtils.isEmpty(title)) {
            ld.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            ld.setMessage(message);
        }
        ld.setCancelable(cancelable);
        ld.setOnCancelListener(cancelListener);
        return ld;
    }

    public static void show(String title, String message) {
        show(title, message, true, true, null);
    }

    public static void show(String title, String message, boolean cancelable, boolean autoDismiss) {
        show(title, message, cancelable, autoDismiss, null);
    }


    /**
     * Cancelling the dialog dismisses and forgets it, then cancels the given Call; with a null
     * call it only closes the dialog.
     */
    public static void show(final Call call) {
        show(null, null, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                loadingDialog.dismiss();
                loadingDialog = null;
                if (null != call) {
                    call.cancel();
                }

            }
        });
    }

    public static void show(String title, String message, boolean cancelable, boolean autoDismiss, DialogInterface.OnCancelListener cancelListener) {
        try {
            // Set even when no activity is available, so it still governs later hide and dismiss
            // calls.
            CallTracker.autoDismiss = autoDismiss;
            final Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                if (loadingDialog == null) {
                    loadingDialog = createDialog(activity, title, message, cancelable, cancelListener);
                }
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the five-argument form, this leaves autoDismiss untouched and does not catch
     * exceptions.
     */
    public static void show(final String title,
                            final String message,
                            final boolean cancelable,
                            final DialogInterface.OnCancelListener cancelListener) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            if (loadingDialog == null) {
                loadingDialog = createDialog(activity, title, message, cancelable, cancelListener);
            }

            loadingDialog.show();
        }
    }

    /**
     * Hiding keeps the instance, so the next show displays the same dialog again.
     */
    public static void hide() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (autoDismiss) {
                loadingDialog.hide();
            }
        }
    }

    public static void dismiss() {
        Log.d("dismissCutscenes", "dismissCutscenes");
        if (loadingDialog != null) {
            if (autoDismiss) {
                Log.d("automatic", "dismissCutscenes");
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    /**
     * Example: after show with autoDismiss false, dismiss does nothing; setAutoDismiss(true) then
     * closes and clears the dialog at once.
     */
    public static void setAutoDismiss(boolean autoDismiss) {
        CallTracker.autoDismiss = autoDismiss;
        dismiss();
    }
}
