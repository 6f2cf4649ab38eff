/*
 * Builds a loading dialog in code: a dark rounded panel that stacks an optional title, an
 * indeterminate spinner and a message. Callers get it through create and may then call setTitle
 * and setMessage, which change views the constructor made and kept in final fields. An empty title
 * hides its row, and an empty message falls back to the loading_message string resource.
 */
package com.rd.zhongqipiaoetong.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.R;

/**
 * 请求加载框：转圈、可选标题和提示文字
 */
public class LoadingDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;

    private LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = dp(context, 20);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        // The alpha byte CC is 204 of 255, so the panel is black at about 80% opacity.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        content.setBackgroundDrawable(background);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        // Stays hidden until setTitle gets non-empty text, so the panel shows no blank row.
        titleView.setVisibility(View.GONE);
        content.addView(titleView);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40));
        progressParams.topMargin = dp(context, 8);
        content.addView(progressBar, progressParams);

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(R.string.loading_message);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(context, 10);
        content.addView(messageView, messageParams);

        setContentView(content);
        if (getWindow() != null) {
            // A transparent window background lets only the rounded panel show, not the dialog's
            // default frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Taps outside do not close it; the back key still cancels, since setCancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title row.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            messageView.setText(R.string.loading_message);
        } else {
            messageView.setText(message);
        }
    }

    private static int dp(Context context, float value) {
        // Converts dp to pixels by screen density and truncates the result; 20 dp at density 2.0
        // gives 40 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
