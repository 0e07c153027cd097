/*
 * Overrides handleDecode to route each scanned string to an action. Plain text opens a web view
 * with the text. URLs without a known path fragment get an unsupported dialog, and login URLs go
 * to QRSchoolChangeHandler. Any other URL goes to the server's parse API: through
 * doSchoolAndLearnResult when no school domain is set or the user agrees to switch school, and
 * through doLearnResult when the host matches the current domain. Both requests run on the IO
 * scheduler, deliver on the main thread, and finish the activity on the expiry marker, a parse
 * failure or a request error.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPI;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.app.qrcode.learn.QrcodeScanFactory;
import com.weldemex.zhixiang.core.ui.app.searchschool.helper.QRSchoolChangeHandler;
import com.weldemex.zhixiang.core.ui.app.webview.WebViewDataActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrSearchActivity extends CaptureActivity {
    /**
     * Substrings that mark a login URL. handleDecode looks for them anywhere in the scanned
     * string.
     */
    public final static String LOGIN = "loginWithToken";
    public final static String SITE = "loginSchoolWithSite";
    /**
     * Read from the static WeldemexApp.app when the activity is constructed. Its domain is the
     * current school host that scanned hosts are compared against.
     */
    private WeldemexApp app = WeldemexApp.app;

    @Override
    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        final String resultString = result.getText();
        if (TextUtils.isEmpty(resultString)) {
            ToastUtils.showShort(getString(R.string.scan_nothing));
        } else {
            // 不是http或者https开头的，直接进入网页
            if (!resultString.startsWith("http://") && !resultString.startsWith("https://")) {
                showDataInWebView(resultString);
            } else {
                // 是不可用的二维码
                if (!isAvailableQrcode(resultString)) {
                    ESAlertDialog.newInstance(null,
                            getString(R.string.qrcode_not_support),
                            getString(R.string.confirm),
                            null)
                            .setConfirmListener(dialog -> {
                                dialog.dismiss();
                                finish();
                            }).show(getSupportFragmentManager(), "not_support");
                    return;
                }
                // Login URLs are handled before any domain check, so they work whichever school is
                // current.
                if (resultString.contains(LOGIN) || resultString.contains(SITE)) {
                    // 是登录二维码，直接登录
                    QRSchoolChangeHandler target = new QRSchoolChangeHandler.Builder(this).build();
                    target.setSchoolCodeUrl(resultString);
                } else {
                    // With no current domain there is nothing to switch from, so no confirmation
                    // dialog is shown and the school path runs directly.
                    if (TextUtils.isEmpty(app.domain)) {
                        doSchoolAndLearnResult(resultString);
                    } else {
                        // 是不同域名下的二维码，切换学校
                        if (isDifferentSchool(resultString)) {
                            // Confirming runs the school-change request. Cancelling closes the
                            // scanner without any request.
                            ESAlertDialog.newInstance(null,
                                    getString(R.string.switch_school_hint),
                                    getString(R.string.switch_school_btn),
                                    getString(R.string.not_switch_school_yet_btn))
                                    .setConfirmListener(dialog -> {
                                        dialog.dismiss();
                                        doSchoolAndLearnResult(resultString);
                                    })
                                    .setCancelListener(dialog -> {
                                        dialog.dismiss();
                                        finish();
                                    })
                                    .show(getSupportFragmentManager(), "ESAlertDialog");
                        } else {
                            doLearnResult(resultString);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    private void doSchoolAndLearnResult(final String resultString) {
        HttpUtils.getInstance()
                .createApi(SchoolAPI.class)
                .parse(resultString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResponseBody>(mSubscriptions) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            // The body is compared exactly with the expiry marker. Any other body
                            // is treated as data for the new school.
                            if ("qrcode_exipred".equals(data)) {
                                ToastUtils.showShort(getString(R.string.qrcode_expired));
                                finish();
                            } else {
                                // The login URL keeps the scanned URL's protocol and host but
                                // replaces its path and query with the fixed school-login path. As
                                // a result, only the scanned host decides which school is used.
                                URL url = new URL(resultString);
                                final String schoolLoginUrl = url.getProtocol() + "://" + url.getHost()
                                        + "/mapi_v2/School/loginSchoolWithSite?v=1";

                                QRSchoolChangeHandler target = new QRSchoolChangeHandler.Builder(mContext).build();
                                target.setSchoolCodeUrl(schoolLoginUrl);
                                // Posted as a sticky event, so a subscriber that registers after
                                // this point still receives the body.
                                EventBus.getDefault().postSticky(new MessageEvent<String>(data, 30));
                            }
                        } catch (Exception e) {
                            // A malformed URL or an unreadable body is reported as a scan failure
                            // and closes the screen.
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.qrcode_scan_fail));
                            finish();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error ex) {
                        ToastUtils.showShort(ex.message);
                        finish();
                    }
                });
    }

    private void doLearnResult(String resultString) {
        HttpUtils.getInstance()
                .setRedirects(false)
                .createApi(SchoolAPI.class)
                .parse(resultString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResponseBody>(mSubscriptions) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            if (StringUtils.equals("qrcode_exipred", data)) {
                                ToastUtils.showShort(getString(R.string.qrcode_expired));
                                finish();
                            } else {
                                // For any non-expired body, QrcodeScanFactory picks the action and
                                // runs it against this activity.
                                QrcodeScanFactory.create(data).execute(QrSearchActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.qrcode_scan_fail));
                            finish();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error ex) {
                        ToastUtils.showShort(ex.message);
                        finish();
                    }
                });
    }

    private boolean isAvailableQrcode(String resultString) {
        // Plain case-sensitive substring match anywhere in the URL. A URL whose query contains
        // "course" passes even if its path does not.
        String[] path = {"mapi_v2", "course", "classroom", "qrcode/parse"};
        for (String value: path) {
            if (resultString.contains(value)) {
                return true;
            }
        }
        return false;
    }

    private boolean isDifferentSchool(String resultString) {
        URL url = null;
        try {
            url = new URL(resultString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A string that fails to parse as a URL returns false, so handleDecode treats it as the
        // current school and calls doLearnResult. The host is compared exactly, so a subdomain of
        // the current domain counts as a different school.
        return url != null && !StringUtils.equals(url.getHost(), app.domain);
    }

    private void showDataInWebView(String resultString) {
        // This activity is not finished here. Returning from the web view resumes it, and onResume
        // restarts the camera.
        Bundle bundle = new Bundle();
        bundle.putString("content", resultString);
        bundle.putString("title", getString(R.string.scan_result));
        Intent webViewIntent = new Intent(mContext, WebViewDataActivity.class);
        webViewIntent.putExtras(bundle);
        startActivity(webViewIntent);
    }
}
