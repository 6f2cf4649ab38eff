package com.rd.zhongqipiaoetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页视图: a WebView set up for the platform's pages (JavaScript and DOM storage on, UTF-8,
 * fitted to the screen), following links inside itself.
 */
public class RdWebView extends WebView {

    public RdWebView(Context context) {
        super(context);
        init();
    }

    public RdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }
}
