/*
 * Fetches the API signing config and sign into the static fields of ApiSignInterceptor and answers
 * every waiting caller when the fetch chain ends. check() clears both values, loads the config
 * and, only if it is open, loads the sign; updateApiSign() clears and reloads just the sign. Each
 * of the two chains has its own busy flag and queue of callers, both guarded by the class lock. A
 * caller that arrives while its chain runs is queued, and finish() later answers it together with
 * the caller that started the chain.
 */
package com.weldemex.zhixiang.core.util.http;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.LogUtils;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.common.NormalCallback;
import com.weldemex.zhixiang.core.util.http.interceptor.ApiSignInterceptor;

public class ApiSignHelper {

    /**
     * Set under the class lock when a check chain starts; cleared by finish(..., true) or by
     * callbackListener.
     */
    public static volatile boolean isChecking = false;
    public static volatile boolean isUpdating = false;
    /**
     * Callers that arrived during a running check; finish copies and empties this list under the
     * lock.
     */
    private static final List<NormalCallback<Boolean>> waitingChecks = new ArrayList<>();
    private static final List<NormalCallback<Boolean>> waitingUpdates = new ArrayList<>();

    /**
     * Always reports true, even when the config or sign could not be fetched. A call made while a
     * check is running is answered when that check ends.
     */
    public static void check(NormalCallback<Boolean> myCallback) {
        // Below API 22 no request is made: the callback is answered at once, and callbackListener
        // also clears both flags.
        if (!CompatibleUtils.isSupportVersion(Build.VERSION_CODES.LOLLIPOP_MR1)) {
            callbackListener(myCallback);
            return;
        }
        // The flag is cleared only in finish, so it stays set until the whole chain
        // ends.
        synchronized (ApiSignHelper.class) {
            if (isChecking) {
                waitingChecks.add(myCallback);
                return;
            }
            isChecking = true;
        }
        // Cleared first, so if a request fails the interceptor is left with null rather than with
        // values from an earlier run.
        ApiSignInterceptor.mApiSignConfig = null;
        ApiSignInterceptor.mApiSign = null;
        new SchoolServiceImpl().getApiSignConfig()
                .subscribe(new SimpleSubscriber<ApiSignConfig>() {
                    @Override
                    public void onSuccess(ApiSignConfig apiSignConfig) {
                        LogUtils.d(apiSignConfig.toString());
                        ApiSignInterceptor.mApiSignConfig = apiSignConfig;
                        // With a closed config the chain ends here and the sign stays null.
                        if (apiSignConfig.isOpen()) {
                            getApiSign(myCallback, true);
                        } else {
                            finish(myCallback, true);
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        finish(myCallback, true);
                    }
                });
    }

    /**
     * The checking flag tells finish which flag to clear and which queue to drain. The sign is
     * stored only in onSuccess, while the waiting callers are released from onFinish.
     */
    private static void getApiSign(NormalCallback<Boolean> myCallback, boolean checking) {
        new SchoolServiceImpl().getApiSign()
                .subscribe(new SimpleSubscriber<ApiSign>() {
                    @Override
                    public void onSuccess(ApiSign apiSign) {
                        LogUtils.d(apiSign.toString() + apiSign.formatExpireTime());
                        ApiSignInterceptor.mApiSign = apiSign;
                    }

                    @Override
                    public void onFinish() {
                        finish(myCallback, checking);
                    }
                });
    }

    public static void updateApiSign(NormalCallback<Boolean> callback) {
        synchronized (ApiSignHelper.class) {
            if (isUpdating) {
                waitingUpdates.add(callback);
                return;
            }
            isUpdating = true;
        }
        // Only the sign is reset; the config from the last check is kept.
        ApiSignInterceptor.mApiSign = null;
        getApiSign(callback, false);
    }

    /**
     * Example: A starts a check, then B and C call check and are queued; when the chain ends,
     * finish(A, true) answers A, B and C in that order. The flag is cleared and the queue copied
     * under the lock, but the callbacks run outside it, so a callback that calls check again
     * starts a new chain instead of being queued. Null callbacks are skipped.
     */
    private static void finish(NormalCallback<Boolean> callback, boolean checking) {
        List<NormalCallback<Boolean>> callbacks = new ArrayList<>();
        callbacks.add(callback);
        synchronized (ApiSignHelper.class) {
            List<NormalCallback<Boolean>> waiting = checking ? waitingChecks : waitingUpdates;
            callbacks.addAll(waiting);
            waiting.clear();
            if (checking) {
                isChecking = false;
            } else {
                isUpdating = false;
            }
        }
        for (NormalCallback<Boolean> waitingCallback : callbacks) {
            if (waitingCallback != null) {
                waitingCallback.success(true);
            }
        }
    }

    public static void callbackListener(NormalCallback<Boolean> callback) {
        if (callback != null) {
            callback.success(true);
        }
        isChecking = false;
        isUpdating = false;
    }
}
