package com.rd.zhongqipiaoetong.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rd.zhongqipiaoetong.R;

/**
 * 分享弹框: a sheet at the bottom of the screen with 微信好友 (share_wechat), 微信朋友圈
 * (share_wxcircle) and 新浪微博 (share_sina). Those clicks go to the listener, which tells them
 * apart by id; 取消 closes the sheet.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context, View.OnClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_dialog);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        findViewById(R.id.share_wechat).setOnClickListener(listener);
        findViewById(R.id.share_wxcircle).setOnClickListener(listener);
        findViewById(R.id.share_sina).setOnClickListener(listener);
        findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
