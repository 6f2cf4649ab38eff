package com.rd.zhongqipiaoetong.module.more.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.utils.ServerConfig;

import java.nio.charset.StandardCharsets;

import unnamed.WebviewActBinding;

/**
 * 网页Activity
 * <p>
 * Extras: "title" 标题（没有时用网页标题）; "data" 直接显示的HTML; "url" 网页地址, loaded with GET, or
 * POSTed with the form data in "params" (支付页面) or "postData" (a query string, the leading '?'
 * is dropped); "needGoBack" 返回键先后退网页; "isClose" 显示关闭按钮.
 * <p>
 * Payment pages are opened for a result: the page reports a completed payment by calling
 * window.payment.paySuccess(), and only then does this activity finish with RESULT_OK. Leaving in
 * any other way gives RESULT_CANCELED.
 */
public class RDWebViewAct extends BaseActivity {

    /** 支付页面回调在网页中的名字 */
    public static final String PAYMENT_BRIDGE = "payment";

    private WebviewActBinding binding;
    private String title;
    private boolean needGoBack;
    private boolean isClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webview_act);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        needGoBack = intent.getBooleanExtra("needGoBack", false);
        isClose = intent.getBooleanExtra("isClose", false);
        setResult(Activity.RESULT_CANCELED);

        WebView webView = binding.webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone numbers, mail addresses and other apps' links leave the web view.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")
                        && !url.startsWith("file://") && !url.startsWith("about:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 加载进度条, hidden once the page has loaded
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    setTitle(pageTitle);
                }
            }
        });
        webView.addJavascriptInterface(new PaymentBridge(), PAYMENT_BRIDGE);
        load(webView, intent);
    }

    private void load(WebView webView, Intent intent) {
        String data = intent.getStringExtra("data");
        String url = intent.getStringExtra("url");
        if (data != null) {
            webView.loadDataWithBaseURL(ServerConfig.getBaseUrl(), data, "text/html", "utf-8", null);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String form = intent.getStringExtra("params");
        if (form == null) {
            form = intent.getStringExtra("postData");
        }
        if (form == null) {
            webView.loadUrl(url);
        } else {
            if (form.startsWith("?")) {
                form = form.substring(1);
            }
            webView.postUrl(url, form.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (isClose) {
            setRightButton(R.string.webview_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (needGoBack && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.removeJavascriptInterface(PAYMENT_BRIDGE);
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * 支付完成：结果返回给打开支付页面的页面
     */
    private void onPaySuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Called by the page's script on a background thread, so the result is handed to the UI
     * thread.
     */
    public class PaymentBridge {

        @JavascriptInterface
        public void paySuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        onPaySuccess();
                    }
                }
            });
        }
    }
}
