/*
 * Shows a string passed in the intent, either as HTML in a WebView for WEB_VIEW or as rich text in
 * a TextView for any other type. The title comes from the "title" extra. launch packs the content,
 * title and type into a Bundle and starts the activity from the current top activity. initView
 * reads the extras, sets up one of the two views, then calls loadContent. Back, lifecycle and
 * destroy calls are forwarded to the WebView even on the rich-text path, where it stays hidden.
 */
package com.weldemex.zhixiang.core.ui.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.databinding.ActivityAboutSchoolBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.webview.html.EduImageGetterHandler;
import com.weldemex.zhixiang.core.util.webview.html.EduTagHandler;

public class WebViewDataActivity extends BaseActivity<ActivityAboutSchoolBinding, IBasePresenter> {

    /**
     * When the type extra is missing it defaults to WEB_VIEW. Any value other than WEB_VIEW, not
     * just RICH_TEXT, takes the rich-text path.
     */
    public static final int WEB_VIEW = 1;
    public static final int RICH_TEXT = 2;

    public static final String CONTENT = "content";
    public static final String TYPE = "type";
    private String mContent;
    private int mType;
    private String mTitle;


    /**
     * The first argument is stored as the content and later rendered as markup. It is never
     * fetched as an address.
     */
    public static void launch(String url, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT, url);
        bundle.putString("title", title);
        bundle.putInt(TYPE, type);
        // Uses the top activity as the Context, so callers need not pass one.
        Context context = ActivityUtils.getTopActivity();
        Intent intent = new Intent(context, WebViewDataActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTitle = getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra(CONTENT);
        if (mContent != null) {
            // Replaces every occurrence of one fixed name with another before display. replaceAll
            // treats the pattern as a regex, and this one has no special characters.
            mContent = mContent.replaceAll("EduSoho网络课堂", "知享学堂");
        }
        mType = getIntent().getIntExtra(TYPE, WEB_VIEW);
        WebSettings webSettings = getBinding().webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        initToolBar(mTitle, true);
        if (mType == WEB_VIEW) {
            initWebViewConfig();
        } else {
            // On the rich-text path the WebView is hidden but not removed, so the back and
            // lifecycle methods can still call it.
            getBinding().webView.setVisibility(View.GONE);
            getBinding().tvRichText.setVisibility(View.VISIBLE);
        }
        loadContent();
    }

    private void initWebViewConfig() {

        //设置Web视图

        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title is used only when no title was passed in.
                if (TextUtils.isEmpty(mTitle)) {
                    setTitle(title);
                }
            }
        });

        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView, and returning true marks the URL
                // as handled.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void loadContent() {
        if (mType == WEB_VIEW) {
            // With a null base URL, relative links and images in the content have nothing to
            // resolve against. This path has no empty-content check.
            getBinding().webView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
        } else {
            // Null or empty content shows the empty layout instead of the text view.
            if (StringUtils.isEmpty(mContent)) {
                getBinding().tvRichText.setVisibility(View.GONE);
                getBinding().layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            // Html.fromHtml converts the markup using the custom image getter and tag handler. The
            // empty layout is hidden only after the text is set.
            getBinding().tvRichText.setText(Html.fromHtml(mContent, new EduImageGetterHandler(this, getBinding().tvRichText), new EduTagHandler()));
            getBinding().layoutEmpty.llEmpty.setVisibility(View.GONE);
        }
    }

    //设置回退
    @Override
    public void onBackPressed() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack(); //goBack()表示返回WebView的上一页面
        } else {
            // On the rich-text path the WebView never loaded a page, so back always finishes the
            // activity.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unlike the sibling activities, the superclass is torn down before the WebView is cleared
        // and destroyed.
        super.onDestroy();
        if (getBinding().webView != null) {
            getBinding().webView.removeAllViews();
            getBinding().webView.clearCache(true);
            getBinding().webView.clearHistory();
            getBinding().webView.clearFormData();
            getBinding().webView.destroy();
        }
    }
}
