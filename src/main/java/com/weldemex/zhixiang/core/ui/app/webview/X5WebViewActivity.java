/*
 * Opens the URL from the "web_url" extra in a com.tencent.smtt WebView with JavaScript and DOM
 * storage enabled. An optional toolbar title comes from the "title" extra. The screen is kept on
 * while the activity is visible. Back walks page history first, and resume, pause and destroy are
 * forwarded to the WebView.
 */
package com.weldemex.zhixiang.core.ui.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.blankj.utilcode.util.ColorUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivityX5WebBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewActivity extends BaseActivity<ActivityX5WebBinding, IBasePresenter> {

    /**
     * Only the title key is a constant. "web_url" is written inline in both toActivity overloads
     * and in initView, so those three literals must stay equal.
     */
    private static final String TITLE = "title";

    /**
     * Without a title, initView passes a null title to initToolBar.
     */
    public static void toActivity(Context context, String url) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    public static void toActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag applies to this window only, so the screen may sleep again once the activity
        // leaves.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {
        super.initView();
        String url = getIntent().getStringExtra("web_url");

        String title = getIntent().getStringExtra(TITLE);

        initToolBar(title, true, ColorUtils.getColor(R.color.font_333333));

        //设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = getBinding().webview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // LOAD_DEFAULT uses cached content according to the normal cache rules.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        getBinding().webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // This only defers to the default, so the WebView decides how each navigation is
                // handled.
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load on any SSL error, so the page is not shown.
                sslErrorHandler.cancel();
            }
        });
        getBinding().webview.loadUrl(url);
    }

    //设置回退
    @Override
    public void onBackPressed() {
        if (getBinding().webview.canGoBack()) {
            getBinding().webview.goBack(); //goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        getBinding().webview.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getBinding().webview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass finishes its own teardown.
        getBinding().webview.destroy();
        super.onDestroy();
    }
}
