/*
 * Reports the app's current login token to the page on RxBus as an H5User, opening the login
 * screen first when there is no token and the page insists on login.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.app.webview.html5.H5User;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsUser;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.util.RxBus;
import com.weldemex.zhixiang.core.util.webview.html5.HandleResult;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsLoginUserAction extends JsAction<JsMessage<JsUser>> {
    public static final String ACTION = "kuozhi_login_user";

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsUser> entry) {
        HandleResult handleResult = new HandleResult();
        H5User h5User = new H5User();
        // The token is read before any login screen opens, so a null or empty token is still what
        // gets posted.
        h5User.setToken(WeldemexApp.app.token);
        handleResult.setData(h5User);
        // Login opens only when the token is null or empty and force is exactly 1, so force 0
        // posts the empty token without prompting.
        if (TextUtils.isEmpty(WeldemexApp.app.token) &&
                entry.getData().force == 1) {
            LoginActivity.startLogin(activity);
        }
        RxBus.getInstance().post(handleResult);
    }
}
