/*
 * Answers the page's device-info request by filling a JsDeviceEntity with the platform, OS
 * release, device model and app version name. It then posts the entity on RxBus inside a
 * HandleResult without reading the incoming JSON.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsDeviceEntity;
import com.weldemex.zhixiang.core.util.RxBus;
import com.weldemex.zhixiang.core.util.webview.html5.HandleResult;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsDeviceInfo extends JsAction {
    public static final String ACTION = "kuozhi_device_info";

    @Override
    protected void handleAction(AppCompatActivity activity, String jsonStr) {
        HandleResult handleResult = new HandleResult();
        JsDeviceEntity jsDeviceEntity = new JsDeviceEntity();
        jsDeviceEntity.setPlatform("Android");
        // The release is prefixed, so a release of 13 is sent as "Android 13".
        jsDeviceEntity.setVersion("Android " + android.os.Build.VERSION.RELEASE);
        jsDeviceEntity.setDevice(android.os.Build.MODEL);
        jsDeviceEntity.setAppVersion(AppUtils.getAppVersionName());
        handleResult.setData(jsDeviceEntity);
        RxBus.getInstance().post(handleResult);
    }
}
