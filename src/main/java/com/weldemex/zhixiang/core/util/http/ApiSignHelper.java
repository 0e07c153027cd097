package com.weldemex.zhixiang.core.util.http;

import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.common.NormalCallback;
import com.weldemex.zhixiang.core.util.http.interceptor.ApiSignInterceptor;

public class ApiSignHelper {

    public static volatile boolean isChecking = false;
    public static volatile boolean isUpdating = false;

    /**
     * Always reports true, even when the config or sign could not be fetched. A call made while a
     * check is running returns without ever calling its callback.
     */
    public static void check(NormalCallback<Boolean> myCallback) {
        if (!CompatibleUtils.isSupportVersion(Build.VERSION_CODES.LOLLIPOP_MR1)) {
            callbackListener(myCallback);
            return;
        }
        // The flag is cleared only in callbackListener, so it stays set until the whole chain
        // ends.
        if (isChecking) {
            return;
        }
        isChecking = true;
        // Both are cleared before the fetch, so until new values arrive the interceptor sees no
        // config and no sign.
        ApiSignInterceptor.mApiSignConfig = null;
        ApiSignInterceptor.mApiSign = null;
        new SchoolServiceImpl().getApiSignConfig()
                .subscribe(new SimpleSubscriber<ApiSignConfig>() {
                    @Override
                    public void onSuccess(ApiSignConfig apiSignConfig) {
                        LogUtils.d(apiSignConfig.toString());
                        ApiSignInterceptor.mApiSignConfig = apiSignConfig;
                        // The sign is fetched only when the config is open. Otherwise the check
                        // ends here with mApiSign left null.
                        if (apiSignConfig.isOpen()) {
                            getApiSign(myCallback);
                        } else {
                            callbackListener(myCallback);
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        callbackListener(myCallback);
                    }
                });
    }

    /**
     * The callback runs in onFinish rather than onSuccess so the chain ends whether or not a sign
     * arrived. On failure mApiSign stays null.
     */
    private static void getApiSign(NormalCallback<Boolean> myCallback) {
        new SchoolServiceImpl().getApiSign()
                .subscribe(new SimpleSubscriber<ApiSign>() {
                    @Override
                    public void onSuccess(ApiSign apiSign) {
                        LogUtils.d(apiSign.toString() + apiSign.formatExpireTime());
                        ApiSignInterceptor.mApiSign = apiSign;
                    }

                    @Override
                    public void onFinish() {
                        callbackListener(myCallback);
                    }
                });
    }

    public static void updateApiSign(NormalCallback<Boolean> callback) {
        if (isUpdating) {
            return;
        }
        isUpdating = true;
        ApiSignInterceptor.mApiSign = null;
        getApiSign(callback);
    }

    /**
     * Clears both flags, so ending an update also ends a running check.
     */
    public static void callbackListener(NormalCallback<Boolean> callback) {
        if (callback != null) {
            callback.success(true);
        }
        isChecking = false;
        isUpdating = false;
    }
}
