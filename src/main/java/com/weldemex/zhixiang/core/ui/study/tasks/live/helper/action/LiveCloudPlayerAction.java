/*
 * Asks for the storage write permission and then launches LiveCloudActivity whatever the user
 * answers, passing the grant result on so the player knows whether storage is usable. The launch
 * itself lives in toInvoke, which both permission callbacks reach.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnerio.eslivesdk.LiveCloudActivity;

public class LiveCloudPlayerAction {

    private final Activity mActivity;

    private final static String TAG = "LiveCloudPlayerAction";

    public LiveCloudPlayerAction(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * liveCloudSdk is not read here and is handed unchanged to LiveCloudActivity.launch.
     */
    public void invoke(Bundle args, String liveCloudSdk) {
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        toInvoke(args, liveCloudSdk, true);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("权限被拒绝");
                        // Denial still opens the player, only with the permission flag set to
                        // false.
                        toInvoke(args, liveCloudSdk, false);
                    }
                })
                .request();
    }

    private void toInvoke(Bundle args, String liveCloudSdk, boolean isGrantedPermission) {
        try {
            String url = args.getString("url");
            boolean replayState = args.getBoolean("replayState", false);
            // The live flag is the inverse of "replayState", so a Bundle without that key opens a
            // live session.
            LiveCloudActivity.launch(mActivity, url, !replayState, isGrantedPermission, liveCloudSdk);
        } catch (Exception e) {
            // Launch failures are only logged at debug level; the user sees nothing.
            LogUtils.d(TAG, "toInvoke: " + e.getMessage());
        }
    }
}
