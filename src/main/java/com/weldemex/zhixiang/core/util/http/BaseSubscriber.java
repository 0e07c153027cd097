/*
 * Base RxJava 1 subscriber for network calls that turns any error into an ErrorResult.Error
 * through ErrorHelper.handleException and hands it to onError(ErrorResult.Error), which can show a
 * toast. On start it adds itself to an optional shared subscription list and, when the net proxy
 * check setting is on and a Wi-Fi proxy is found, cancels that list and shows a dialog that exits
 * the app. Subclasses override onNext, onError(ErrorResult.Error) and onFinish; onFinish runs
 * after completion and after an error.
 */
package com.weldemex.zhixiang.core.util.http;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.lzy.safecheck.utils.Utils;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class BaseSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "BaseSubscriber";
    private boolean isShowToast;
    /**
     * Shared with the owner; onStart adds this subscriber, and unSubscribeList cancels every entry
     * and drops the reference, so later calls do nothing.
     */
    private List<Subscription> mSubscriptions;

    public BaseSubscriber() {
        this(null, false);
    }

    public BaseSubscriber(List<Subscription> mSubscriptions) {
        this(mSubscriptions, false);
    }

    public BaseSubscriber(boolean isShowToast) {
        this(null, isShowToast);
    }

    /**
     * A null list means no registration; with isShowToast false, onError(ErrorResult.Error) shows
     * nothing.
     */
    public BaseSubscriber(List<Subscription> mSubscriptions, boolean isShowToast) {
        this.mSubscriptions = mSubscriptions;
        this.isShowToast = isShowToast;
    }

    @Override
    public void onStart() {
        if (mSubscriptions != null) {
            mSubscriptions.add(this);
        }
        AppServiceImpl appService = new AppServiceImpl();
        //Safe check
        if(appService.isOpenNetProxyCheck() && Utils.isWifiProxy(WeldemexApp.app)){
            unSubscribeList();
            ESAlertDialog.newInstance("警告", StringUtils.getString(R.string.safe_check_net_proxy_warning_msg), "确定", "")
                    .setDialogCancelable(false)
                    .setConfirmListener(fragment -> AppUtils.exitApp())
                    .show(((FragmentActivity)ActivityUtils.getTopActivity()).getSupportFragmentManager(), "ProxyCheckDialog");
        }
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public final void onError(Throwable e) {
        try {
            LogUtils.e(e.getLocalizedMessage());
            onError(ErrorHelper.handleException(e));
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            onFinish();
        }
    }

    public void onError(String message) {
        onError(new ErrorResult.Error(message));
    }

    /**
     * A toast needs both this subscriber's flag and the error's own flag plus a non-empty message;
     * a debug build appends the code, e.g. "message:404". handleException clears the error's flag
     * for 401, 4040117 and 4038001 in some cases, which suppresses the toast.
     */
    public void onError(ErrorResult.Error error) {
        if (isShowToast) {
            if (error.isShowToast && !TextUtils.isEmpty(error.message)) {
                StringBuilder builder = new StringBuilder(error.message);
                if (AppUtils.isAppDebug()) {
                    builder.append(":");
                    builder.append(error.code);
                }
                ToastUtils.showShort(builder);
            }
        }
    }

    public void unSubscribeList() {
        if (mSubscriptions != null) {
            for (Subscription subscription : mSubscriptions) {
                subscription.unsubscribe();
            }
            mSubscriptions = null;
        }
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * Hook called once the stream ends, from onCompleted or after onError.
     */
    public void onFinish() {
    }
}
