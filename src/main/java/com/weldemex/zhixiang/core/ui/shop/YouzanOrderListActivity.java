/*
 * Shows the Youzan order list in a web view and wires share, chooser and auth events the same way
 * YouzanFragment does, with these differences. The URL is loaded before the handlers are
 * registered. Auth events only log in a user who is already signed in and never open the login
 * screen. There is no geolocation handling and no event-bus login. A successful login syncs the
 * token to both the SDK and the web view.
 */
package com.weldemex.zhixiang.core.ui.shop;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityYouzanOrderListBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

public class YouzanOrderListActivity extends BaseActivity<ActivityYouzanOrderListBinding, IBasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar("有赞订单", true);
        // Loading starts here, before the event handlers below are subscribed.
        getBinding().view.loadUrl("https://shop.example/wsctrade/order/list?sub_kdt_id=YOUR_KDT_ID&kdt_id=YOUR_KDT_ID&type=all");
        getBinding().view.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean needLogin) {
                // When no user is signed in, the auth event is ignored, so the page stays logged
                // out.
                if (UserHelper.isLogin()) {
                    loginYouzan();
                }
            }
        });

        getBinding().view.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel goodsShareModel) {
                ShareHelper.builder()
                        .init(YouzanOrderListActivity.this)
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
                // The chooser's result comes back through onActivityResult, which passes it to the
                // web view.
                startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including a cancel, is passed on for any request code.
        getBinding().view.receiveFile(requestCode, data);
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

    /**
     * "male" maps to "1", "female" to "2", and any other value, including null, maps to "".
     */
    public String getGender(User user){
        if (StringUtils.equals(user.getGender(), "male")){
            return "1";
        } else if (StringUtils.equals(user.getGender(), "female")){
            return "2";
        }
        return "";
    }
}
