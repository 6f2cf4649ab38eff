package com.rd.zhongqipiaoetong.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 提示对话框构造器: the platform AlertDialog.Builder, messages given as text or as string
 * resources.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
