/*
 * Hosts the Youzan shop homepage in the binding's web view and connects SDK events to the app.
 * Auth events log the current user into Youzan, or open LoginActivity when the page needs a login
 * and nobody is signed in. Share events go to ShareHelper. Chooser events start an activity, and
 * its result is passed back through receiveFile. Geolocation prompts are answered from the
 * fine-location permission. If the permission is missing, it is requested with code 1 and the page
 * reloads once it is granted. An event-bus MessageEvent of type 3 also starts the Youzan login.
 */
package com.weldemex.zhixiang.core.ui.shop;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.FragmentYouzanBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YouzanFragment extends BaseFragment<FragmentYouzanBinding, IBasePresenter> {
    private static final int SEND_IMAGE = 1001;

    @Override
    public void loadData() {
        super.loadData();

        // All handlers are registered before loadUrl, which is the last step of this method.
        getBinding().view.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean needLogin) {
                // A signed-in user is logged into Youzan even when needLogin is false. The login
                // screen opens only when the page requires it.
                if (UserHelper.isLogin()) {
                    loginYouzan();
                } else {
                    if (needLogin) {
                        // The login screen is started from the current top activity rather than
                        // from this fragment's host.
                        LoginActivity.launch(ActivityUtils.getTopActivity());
                    }
                }
            }
        });

        getBinding().view.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel goodsShareModel) {
                ShareHelper.builder()
                        .init(getActivity())
                        .setTitle(goodsShareModel.getTitle())
                        .setText(goodsShareModel.getDesc())
                        .setUrl(goodsShareModel.getLink()).setImageUrl(goodsShareModel.getImgUrl())
                        .build()
                        .share();
            }
        });

        getBinding().view.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                startActivityForResult(intent, requestCode);
            }
        });

        // The back arrow only steps back through web history. On the first page it does nothing.
        getBinding().ivBack.setOnClickListener(v -> {
            if (getBinding().view.canGoBack()) {
                getBinding().view.goBack();
            }
        });

        getBinding().view.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Allows this origin without retaining the decision, so the page asks again
                    // next time.
                    geolocationPermissionsCallback.invoke(origin,true, false);
                }else {
                    // 请求权限
                    YouzanFragment.this.requestPermissions(new String[]{(Manifest.permission.ACCESS_FINE_LOCATION)}, 1);
                    // Denies the current prompt. If the user then grants the permission,
                    // onRequestPermissionsResult reloads the page so it can ask again.
                    geolocationPermissionsCallback.invoke(origin,false, false);
                }
            }
        });
        getBinding().view.loadUrl("https://m.shop.example/v2/showcase/homepage?kdt_id=YOUR_KDT_ID");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the one passed to requestPermissions in the geolocation prompt handler.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBinding().view.reload();
                ToastUtils.showShort("授权成功");
                // 权限已授予，可以访问地理位置信息
            } else {
                ToastUtils.showShort("定位未授权");
                // 权限未授予，根据需求决定是否要提示用户
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code and result, including a cancel with null data, is passed to the web
        // view, which handles the chooser outcome.
        getBinding().view.receiveFile(requestCode, data);
    }

    /**
     * Maps the user's gender to the value passed to Youzan: "male" gives "1", "female" gives "2",
     * and anything else, including null, gives "". StringUtils.equals accepts nulls.
     */
    public String getGender(User user){
        if (StringUtils.equals(user.getGender(), "male")){
            return "1";
        } else if (StringUtils.equals(user.getGender(), "female")){
            return "2";
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSubscribe(MessageEvent messageEvent) {
        if (messageEvent.getType() == 3) {
            loginYouzan();
        }
    }

    private void loginYouzan(){
        User user = ApiTokenUtils.getUserInfo();
        // 登录有赞账号
        YouzanSDK.yzlogin("" + user.id, user.avatar.middle, "", user.nickname, getGender(user), new YzLoginCallback() {
            @Override
            public void onSuccess(YouzanToken youzanToken) {
                // The token is synced to the SDK and to the web view inside a runnable posted to
                // the web view, so both calls run on its thread.
                getBinding().view.post(() -> {
                    YouzanSDK.sync(mContext.getApplicationContext(), youzanToken);
                    getBinding().view.sync(youzanToken);
                });
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShort("登录失败：" + error);
            }
        });
    }
}
