/*
 * Opens a page in an android.webkit WebView and registers named actions on the JsBridge singleton
 * so the page can call native handlers. The URL comes from the "url" intent extra. Message events
 * change the toolbar title, reload the page, or show a toast with a denial reason. Photo results
 * come back through onActivityResult and are passed to the bridge's current action when it is a
 * JsMediaAction. For a camera result, setCameraFile must already have stored the file. On destroy
 * the WebView is detached, emptied and destroyed, and TaskFinishHolder is cleared.
 */
package com.weldemex.zhixiang.core.ui.app.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsTitle;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.databinding.ActivityHtml5webviewActivityBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.common.helper.v2.TaskFinishHolder;
import com.weldemex.zhixiang.core.util.webview.html5.JsBridge;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsCall;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsClose;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsDeviceInfo;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsErrorAction;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsLearnTaskAction;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsLinkClassroom;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsLinkCourseAction;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsLinkItemBankExerciseAction;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsLinkItemBankExerciseTaskAction;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsLoginUserAction;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsMediaAction;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsSelectPhoto;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsTakePhoto;
import com.weldemex.zhixiang.core.util.webview.html5.action.JsTitleAction;

import java.io.File;
import java.util.List;

public class HTML5WebViewActivity extends BaseActivity<ActivityHtml5webviewActivityBinding, IBasePresenter> {

    /**
     * Written by toActivity and read back in init, so both sides share this one key.
     */
    public static final String KEY_URL = "url";
    private static final String TAG = "HTML5WebViewActivity";

    private String mUrl;
    /**
     * Set from outside through setCameraFile and read only when a result with request code 10001
     * succeeds. It stays null if it was never set.
     */
    private File mCameraFile;

    public static void toActivity(Context context, String url) {
        Intent intent = new Intent(context, HTML5WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // The toolbar starts with an empty title. A message of type 48 fills it in later.
        initToolBar("");
        init();
    }

    private void init() {
        mUrl = getIntent().getStringExtra(KEY_URL);
        LogUtils.dTag(TAG, "url: " + mUrl);
        // Binds the bridge singleton to this activity and its WebView. Each addJsAction maps a
        // name the page can invoke to the action class that handles it.
        JsBridge.getInstance()
                .init(this, getBinding().webView)
                .addJsAction("kuozhi_device_info", JsDeviceInfo.class)
                .addJsAction("kuozhi_login_user", JsLoginUserAction.class)
                .addJsAction("kuozhi_call", JsCall.class)
                .addJsAction("kuozhi_close", JsClose.class)
                .addJsAction("kuozhi_native_header", JsTitleAction.class)
                .addJsAction("kuozhi_h5_error", JsErrorAction.class)
                .addJsAction("kuozhi_learn_task", JsLearnTaskAction.class)
                .addJsAction("kuozhi_take_photo", JsTakePhoto.class)
                .addJsAction("kuozhi_select_photo", JsSelectPhoto.class)
                .addJsAction("kuozhi_course", JsLinkCourseAction.class)
                .addJsAction("kuozhi_classroom", JsLinkClassroom.class)
                .addJsAction("kuozhi_itembank", JsLinkItemBankExerciseAction.class)
                .addJsAction("kuozhi_itembank_task", JsLinkItemBankExerciseTaskAction.class);
        getBinding().webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtils.dTag(TAG, "url: " + request.getUrl().toString());
                // Returning false lets the WebView load every URL itself. Navigation is only
                // logged, never intercepted.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress indicator starts and completes once for each page load, including
                // pages reached through links.
                getBinding().indicator.start();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getBinding().indicator.complete();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any SSL error, so a page with a certificate problem is never
                // shown.
                handler.cancel();
            }
        });

        // Loading happens after the client is set so that the first page already drives the
        // indicator.
        getBinding().webView.loadUrl(mUrl);
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Type 48 needs a JsTitle body. The action bar is shown either way, but an empty title
        // keeps the current one.
        if (messageEvent.getType() == 48 && messageEvent.getMessageBody() instanceof JsTitle) {
            getSupportActionBar().show();
            JsTitle jsTitle = (JsTitle) messageEvent.getMessageBody();
            if (!TextUtils.isEmpty(jsTitle.title)) {
                setTitle(jsTitle.title);
            }
        } else if (messageEvent.getType() == 49) {
            LogUtils.i("H5_RELOAD: " + mUrl);
            //重载当前页面
            getBinding().webView.reload();
        } else if (messageEvent.getType() == 52) {
            // The body is cast to TaskLearnControl with no instanceof check, unlike type 48, so a
            // type-52 message must carry one or the cast throws.
            ToastUtils.showLong(((TaskLearnControl) messageEvent.getMessageBody()).formatDenyReason());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled camera or picker does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                sendImage2Js(mCameraFile);
            } else if (requestCode == 10002) {
                // Only the first selected path is used. An empty list shows a toast instead of
                // sending anything.
                List<String> resultList = data.getStringArrayListExtra("select_result");
                if (resultList.size() > 0) {
                    File file = new File(resultList.get(0));
                    sendImage2Js(file);
                } else {
                    showToast("图片不存在");
                }
            }
        }
    }

    public void setCameraFile(File cameraFile) {
        mCameraFile = cameraFile;
    }

    private void sendImage2Js(File image) {
        // When the bridge's current action is not a JsMediaAction, for example after another
        // action ran, the image is dropped silently.
        if (JsBridge.getInstance().getCurrentJsAction() instanceof JsMediaAction) {
            ((JsMediaAction) JsBridge.getInstance().getCurrentJsAction()).sendImage(image);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first. The activity closes only when there is nothing left
        // to go back to.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // The WebView is resumed and paused before the superclass calls, mirroring each other.
        getBinding().webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getBinding().webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (getBinding().webView != null) {
            // The clients are detached first so the blank load and destroy below trigger no
            // callbacks into this activity. A blank page is then loaded, and history and cache are
            // cleared, with true including disk files, before destroy.
            getBinding().webView.setWebViewClient(null);
            getBinding().webView.setWebChromeClient(null);
            getBinding().webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            getBinding().webView.clearHistory();
            getBinding().webView.clearCache(true);
            getBinding().webView.destroy();
        }
        super.onDestroy();
        // This runs after super.onDestroy, so the holder is cleared only once the activity
        // teardown has finished.
        TaskFinishHolder.clear();
    }
}
