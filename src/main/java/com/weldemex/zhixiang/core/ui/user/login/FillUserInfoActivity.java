/*
 * Builds a profile-completion form at runtime from the field list the presenter loads, and enables
 * the submit button only while every field has a value. loadFillUserInfo picks one widget per
 * field by key and type, and hands each widget the same UserField object and the shared
 * checkAllFinishCallback; that callback rescans mUserFieldList and restyles the button, so the
 * list that is checked is also the list that is submitted. For the mobile field, a send tap
 * requests an SMS with no captcha token. Certain errors open a captcha dialog that retries with a
 * token, and a successful reply starts the widget's countdown. Pressing back asks for
 * confirmation, then logs out and returns to login.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.databinding.ActivityFillUserInfoBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.user.captcha.widget.dialog.CaptchaValidateDialog;
import com.weldemex.zhixiang.core.ui.widget.FieldDateLinearlayout;
import com.weldemex.zhixiang.core.ui.widget.FieldMobileLinearlayout;
import com.weldemex.zhixiang.core.ui.widget.FieldSelectLinearlayout;
import com.weldemex.zhixiang.core.ui.widget.FieldTextLinearlayout;
import com.weldemex.zhixiang.core.ui.widget.FieldVarcharLinearlayout;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.common.NormalCallback;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class FillUserInfoActivity extends BaseActivity<ActivityFillUserInfoBinding, FillUserInfoContract.Presenter> implements FillUserInfoContract.View {

    /**
     * Shared by every field widget and invoked with a UserField; it must be assigned in initView
     * before loadFillUserInfo runs, otherwise the widgets receive null.
     */
    private NormalCallback<FillUserInfo.UserField> checkAllFinishCallback;
    /**
     * The presenter's list, kept by reference: the submit button sends it and the completion check
     * reads its values.
     */
    private List<FillUserInfo.UserField> mUserFieldList;
    /**
     * Set only when a field with key "mobile" and type "varchar" is built; with several such
     * fields the last one wins. It stays null when there is none, which is why onDestroy checks
     * it.
     */
    private FieldMobileLinearlayout mobileFieldView;


    @Override
    protected FillUserInfoContract.Presenter createPresenter() {
        return new FillUserInfoPresenter(this);
    }

    @Override
    protected void initStatusBar() {
        // Lays content under the status bar with dark icons, which pairs with the transparent
        // color from getStatusColor.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        initToolBar("填写个人资料", true, ColorUtils.getColor(R.color.white));
        setToolbarDivider(false);
        // The presenter builds the request from the current values in mUserFieldList.
        getBinding().tvSubmit.setOnClickListener(view -> {
            if (getBinding().tvSubmit.isEnabled()){
                mPresenter.postFillUserInfo(mUserFieldList);
            }
        });
        // Converts 50dp to pixels so both button states get fully rounded ends; at density 3 this
        // is 150px.
        int radius = ConvertUtils.dp2px(50);
        checkAllFinishCallback = new NormalCallback<FillUserInfo.UserField>() {
            @Override
            public void success(FillUserInfo.UserField obj) {
                boolean allFilled = false; // 没有字段时视为未填写完成
                for (FillUserInfo.UserField userField : mUserFieldList) {
                    if (StringUtils.isEmpty(userField.getValue())) {
                        // 查找数据，若有未完成项，跳出循环
                        allFilled = false;
                        break;
                    }
                    // Reached only for a non-empty value. An empty value breaks out first, so
                    // allFilled ends true only when the list is non-empty and every value is filled.
                    allFilled = true;
                }
                // Filled uses the red background with white text and enables the button; otherwise
                // it gets the grey background and text and is disabled, so a click does nothing.
                if (allFilled) {
                    Drawable drawable = new DrawableCreator.Builder()
                            .setCornersRadius(radius)
                            .setSolidColor(ColorUtils.getColor(R.color.bg_FF0022))
                            .build();
                    getBinding().tvSubmit.setBackground(drawable);
                    getBinding().tvSubmit.setTextColor(ColorUtils.getColor(R.color.white));
                    getBinding().tvSubmit.setEnabled(true);
                } else {
                    Drawable drawable = new DrawableCreator.Builder()
                            .setCornersRadius(radius)
                            .setSolidColor(ColorUtils.getColor(R.color.bg_F2F3F5))
                            .build();
                    getBinding().tvSubmit.setBackground(drawable);
                    getBinding().tvSubmit.setTextColor(ColorUtils.getColor(R.color.bg_B0B0B0));
                    getBinding().tvSubmit.setEnabled(false);
                }
            }
        };
    }

    @Override
    protected void loadData() {
        // The fields arrive later through loadFillUserInfo; no widgets exist until then.
        mPresenter.getFillUserInfo();
    }

    @Override
    protected int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public void loadFillUserInfo(List<FillUserInfo.UserField> userFields) {
        mUserFieldList = userFields;
        for (FillUserInfo.UserField userField : userFields) {
            // Both key and type must match. A "mobile" key with another type falls through to the
            // type checks below, and a "varchar" field with another key goes to the final branch.
            if (StringUtils.equals("mobile", userField.getKey()) && StringUtils.equals("varchar", userField.getType())) {
                mobileFieldView = new FieldMobileLinearlayout(this);
                mobileFieldView.initValue(userField, v -> {
                    // The first request sends an empty captcha token; showValidateDialog repeats
                    // it with a real one.
                    mPresenter.requestSMS(mobileFieldView.getMobileValue(), "");
                }, checkAllFinishCallback);
                getBinding().llFillForm.addView(mobileFieldView);
            } else if (StringUtils.equals("text", userField.getType())) {
                FieldTextLinearlayout fieldTextLinearlayout = new FieldTextLinearlayout(this);
                fieldTextLinearlayout.initValue(userField, checkAllFinishCallback);
                getBinding().llFillForm.addView(fieldTextLinearlayout);
            } else if (StringUtils.equals("select", userField.getType())) {
                FieldSelectLinearlayout fieldSelectLinearlayout = new FieldSelectLinearlayout(this);
                fieldSelectLinearlayout.initValue(userField, checkAllFinishCallback);
                getBinding().llFillForm.addView(fieldSelectLinearlayout);
            } else if (StringUtils.equals("date", userField.getType())) {
                FieldDateLinearlayout fieldDateLinearlayout = new FieldDateLinearlayout(this);
                fieldDateLinearlayout.initValue(userField, checkAllFinishCallback);
                getBinding().llFillForm.addView(fieldDateLinearlayout);
            } else {
                // Covers "varchar" and any type not matched above; getErrorText supplies the
                // format message, or "" for keys without one.
                FieldVarcharLinearlayout fieldVarcharLinearlayout = new FieldVarcharLinearlayout(this);
                fieldVarcharLinearlayout.initValue(userField, getErrorText(userField.getKey()), checkAllFinishCallback);
                getBinding().llFillForm.addView(fieldVarcharLinearlayout);
            }
        }
    }

    @Override
    public void showValidateDialog() {
        CaptchaValidateDialog dialog = CaptchaValidateDialog.newInstance("sms_login");
        // The token produced by the captcha dialog is used to repeat the SMS request for the
        // same number.
        dialog.setDismissListener(token -> mPresenter.requestSMS(mobileFieldView.getMobileValue(), token));
        dialog.show(getSupportFragmentManager(), "CaptchaValidateDialog");
    }

    @Override
    public void setSMS(JsonObject smsResponse) {
        // A reply without "smsToken" is ignored silently: no toast, no countdown.
        if (smsResponse != null && smsResponse.has("smsToken")){
            String smsToken = smsResponse.get("smsToken").getAsString();
            mobileFieldView.setSmsToken(smsToken);
            ToastUtils.showShort(getString(R.string.sms_send_success));
            mobileFieldView.startTick();
        }
    }

    @Override
    public void onBackPressed() {
        // Confirm triggers the logout request; cancel only dismisses the dialog and keeps the user
        // on the form.
        ESAlertDialog.newInstance("提醒","退出填写后将返回到登录页，您可切换账号重新登录","退出","取消")
                .setConfirmListener((fragment) -> mPresenter.logout())
                .setCancelListener(DialogFragment::dismiss)
                .show(getSupportFragmentManager());
    }

    @Override
    public void logoutSuccess(Boolean success) {
        // The result is ignored. Local user data is cleared, then the login screen opens
        // and this one finishes.
        UserHelper.executeLogoutAction(ApiTokenUtils.getUserInfo());
        LoginActivity.startLogin(this);
        FillUserInfoActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the SMS countdown so it does not keep running after the screen is gone.
        if (mobileFieldView != null){
            mobileFieldView.cancelTick();
        }
        super.onDestroy();
    }

    /**
     * Maps the keys email, mobile, qq and idcard to their error messages and returns an empty
     * string for any other key, including null.
     */
    private String getErrorText(String key) {
        if (StringUtils.equals(key, "email")) {
            return "邮箱格式错误";
        }
        if (StringUtils.equals(key, "mobile")) {
            return "手机号格式错误";
        }
        if (StringUtils.equals(key, "qq")) {
            return "QQ号不能小于5位";
        }
        if (StringUtils.equals(key, "idcard")) {
            return "身份证格式不正确";
        }
        return "";
    }

    public interface onTextFieldListener {
        boolean isFinished();
    }

    /**
     * Starts the screen with no extras, because the field list is fetched in loadData.
     */
    public static void launch(){
        ActivityUtils.startActivity(FillUserInfoActivity.class);
    }
}
