/*
 * Handles the page's phone-call request by reading the number from the JSON, showing an
 * explanatory banner while asking for the CALL_PHONE permission, and then either confirming and
 * placing the call or offering the system settings. The instance registers itself as a lifecycle
 * observer of the hosting activity, so the permission subscription kept in mDisposable is disposed
 * when that activity is destroyed. A HandleResult is posted on RxBus before the call flow starts.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsCallEntity;
import com.weldemex.zhixiang.core.databinding.WidgetStoragePermissionNotificationBinding;
import com.weldemex.zhixiang.core.util.ActivityUIUtils;
import com.weldemex.zhixiang.core.util.RxBus;
import com.weldemex.zhixiang.core.util.webview.html5.HandleResult;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class JsCall extends JsAction implements LifecycleObserver {
    public static final String ACTION = "kuozhi_call";
    private RxPermissions mRxPermissions;
    private Disposable mDisposable;

    @Override
    protected void handleAction(AppCompatActivity activity, String jsonStr) {
        // Registered before the subscription exists so that onDestroy on this same instance later
        // sees the Disposable that call stores.
        activity.getLifecycle().addObserver(this);
        HandleResult handleResult = new HandleResult();
        handleResult.setData(new JsCall());
        RxBus.getInstance().post(handleResult);
        Gson gson = new Gson();
        JsCallEntity jsMessage = gson.fromJson(jsonStr, JsCallEntity.class);
        // Only data.number is used, and it goes unchanged into the confirmation text and the tel:
        // URI.
        call(activity, jsMessage.getData().getNumber());
    }

    private void call(AppCompatActivity activity, String number) {
        // The permission helper is bound to the activity passed in, which hosts the system
        // permission prompt.
        mRxPermissions = new RxPermissions(activity);
        WidgetStoragePermissionNotificationBinding binding =
                WidgetStoragePermissionNotificationBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
        binding.tvContent.setText("为了帮您实现拨打客服电话功能。");
        // The banner is attached before the request so that it stays visible while the system
        // prompt is open.
        ActivityUIUtils.attachAndFill(binding.getRoot());
        activity.runOnUiThread(() -> {
            mDisposable = mRxPermissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(granted -> {
                        // The banner is hidden as soon as the result arrives, whether or not the
                        // permission was granted.
                        binding.getRoot().setVisibility(View.GONE);
                        if (granted) {
                            AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(activity);
                            confirmBuilder.setTitle("提示");
                            confirmBuilder.setMessage("是否拨打电话：" + number);
                            confirmBuilder.setPositiveButton("拨打", (dialog, which) -> {
                                // ACTION_CALL places the call directly rather than opening the
                                // dialer, which is why CALL_PHONE must be granted first; for
                                // example, the number 12345 becomes tel:12345.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                                activity.startActivity(intent);
                            });
                            confirmBuilder.setNegativeButton(StringUtils.getString(R.string.cancel),
                                    (dialog, which) ->
                                            dialog.dismiss());
                            confirmBuilder.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("提示");
                            builder.setMessage("请求电话权限");
                            builder.setPositiveButton(StringUtils.getString(R.string.go_setting),
                                    (dialog, which) -> ActivityUIUtils.launchPermissionSetting());
                            builder.setNegativeButton(StringUtils.getString(R.string.cancel),
                                    (dialog, which) ->
                                            dialog.dismiss());
                            builder.show();
                        }
                    });
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // This is null if call never ran or the activity ended before the UI-thread task made the
        // subscription.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
