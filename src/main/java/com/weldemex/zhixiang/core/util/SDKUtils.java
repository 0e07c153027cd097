/*
 * Initializes third-party SDKs in a fixed order. The order is the share library, the X5 web
 * kernel, the crash handler, the live-broadcast SDK, and then the Youzan SDK, which is built with
 * the X5 adapter. X5 initialization is handed to a background thread, so init returns before the
 * kernel is ready, and its callbacks only log. The Youzan init callback also only logs whether
 * setup succeeded.
 */
package com.weldemex.zhixiang.core.util;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.weldemex.sharelib.ShareUtils;
import com.gensee.fastsdk.GenseeLive;
import com.tencent.smtt.sdk.QbSdk;
import com.youzan.androidsdk.InitCallBack;
import com.youzan.androidsdk.InitConfig;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

public class SDKUtils {
    public static void init(Context context) {

        ShareUtils.init(context, true);
        // x5内核初始化接口
        initX5Environment(context);
        CrashHandler.getInstance().register();
        /******************** 国内直播 ******************************/
        GenseeLive.initConfiguration(ActivityUtils.getTopActivity().getApplication());
        InitConfig config = InitConfig.builder()
                .clientId("YOUR_YOUZAN_CLIENT_ID")
                .appkey("YOUR_YOUZAN_APP_KEY")
                .adapter(new YouZanSDKX5Adapter())
                .initCallBack(new InitCallBack() {
                    @Override
                    public void readyCallBack(boolean isSuccess, String msg) {
                        LogUtils.d("SWTTEST","初始化回调:"+isSuccess+"   原因："+msg);
                    }
                })
                .advanceHideX5Loading(false)
                .build();
        YouzanSDK.init(context, config);
    }

    private static void initX5Environment(Context context) {
        // Allows the X5 kernel to be downloaded over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                LogUtils.d("QbSdk", " onViewInitFinished is " + isX5Core + "->x5Version:" + QbSdk.getTbsVersion(context) + "->sdkVersion:" + QbSdk.getTbsSdkVersion());

            }

            @Override
            public void onCoreInitFinished() {
                // x5内核初始化回调
                LogUtils.d("QbSdk", " onCoreInitFinished->x5Version:" + QbSdk.getTbsVersion(context) + "->sdkVersion:" + QbSdk.getTbsSdkVersion());

            }
        };
        // Runs the kernel setup on a single background thread so the caller is not blocked.
        // onSuccess is left empty because the result is only a fixed true.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                QbSdk.initX5Environment(context, cb);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
            }
        });
    }
}
