/*
 * Drives the first step of registration and password recovery: it takes a phone number or email,
 * asks the presenter to send an SMS code or a reset mail, and routes each outcome. The launch
 * type, "reset" or "register", fixes the title, the accepted account formats and which request a
 * retry sends. Each request first goes out with an empty captcha token; on a captcha error code a
 * drag-captcha dialog collects a token and the same request is resent with it. A sent SMS leads to
 * RegisterConfirmActivity, while a sent reset mail or an already-registered number leads to the
 * login screen.
 */
package com.weldemex.zhixiang.core.ui.user.register;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.EventUtilsEx;
import com.weldemex.zhixiang.commonlib.utils.RegexUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityRegisterBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.user.captcha.widget.dialog.CaptchaValidateDialog;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.InputUtils;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterPresenter> implements RegisterContract.View {

    /**
     * Intent extra key for the mode string; initView compares it with "reset" and "register", and
     * any other value leaves the title unset and makes Next do nothing after the empty checks.
     */
    public static final String ACTIVITY_TYPE = "activity_type";
    private String mActivityType;

    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(ACTIVITY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        // An empty toolbar title is set first and is then replaced by setTitle for the two known
        // modes.
        initToolBar("");
        mActivityType = getIntent().getStringExtra(ACTIVITY_TYPE);
        InputUtils.showKeyBoard(getBinding().etPhoneNum, mContext);
        getBinding().etPhoneNum.addTextChangedListener(mTextChangeListener);

        if (StringUtils.equals("reset", mActivityType)) {
            setTitle(R.string.find_password);
            getBinding().etPhoneNum.setHint(R.string.input_phone_or_mail);
        } else if (StringUtils.equals("register", mActivityType)) {
            setTitle(R.string.reg_account_reg);
            getBinding().etPhoneNum.setHint(R.string.reg_phone_hint);
        }

        getBinding().tvNext.setOnClickListener(view -> {
            // Taps that EventUtilsEx flags as fast clicks within the 3000 window are dropped, as
            // are taps while the field is empty, both without any message.
            if (EventUtilsEx.isFastClick(view, 3000)) {

            } else if (getBinding().etPhoneNum.length() == 0) {

            } else {
                // The length check above counts spaces, so input of three spaces reaches this
                // point and is caught by the trimmed check.
                if (TextUtils.isEmpty(getBinding().etPhoneNum.getText().toString().trim())) {
                    ToastUtils.showLong(getString(R.string.complete_phone_empty));
                    return;
                }
                String account = getBinding().etPhoneNum.getText().toString().trim();
                if (StringUtils.equals("reset", mActivityType)) {
                    // Reset accepts either form: an email goes to the mail request, a simple
                    // mobile number goes to the SMS request, and anything else only shows a format
                    // error; register accepts mobile numbers only.
                    if (RegexUtils.isEmail(account)) {
                        apiSendResetPasswordByMail("");
                    } else if (RegexUtils.isMobileSimple(account)) {
                        apiSendResetPasswordBySMS("");
                    } else {
                        ToastUtils.showShort(getString(R.string.phone_or_mail_format_error));
                    }
                } else if (StringUtils.equals("register", mActivityType)) {
                    if (RegexUtils.isMobileSimple(account)) {
                        apiSendRegisterSMS("");
                    } else {
                        ToastUtils.showLong(getString(R.string.register_error));
                    }
                }
            }
        });
    }

    /**
     * These wrappers read the account field afresh on each call, so a retry after the captcha
     * dialog sends whatever the field holds at that moment.
     */
    private void apiSendRegisterSMS(String dragCaptchaToken) {
        mPresenter.sendRegisterSMS(getEtAccount(), dragCaptchaToken);
    }


    private void apiSendResetPasswordBySMS(String dragCaptchaToken) {
        mPresenter.sendResetPasswordBySMS(getEtAccount(), dragCaptchaToken);
    }

    private void apiSendResetPasswordByMail(String dragCaptchaToken) {
        mPresenter.sendResetPasswordByMail(getEtAccount(), dragCaptchaToken);
    }

    TextWatcher mTextChangeListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Next is enabled only while the field holds at least one character, spaces included.
            getBinding().tvNext.setEnabled(s.length() > 0);
        }
    };

    @Override
    public void sendSmsSuccess(String smsType, String dragCaptchaToken, JsonObject result) {
        // A null result or one without smsToken is ignored silently, so no toast appears and the
        // flow stops here.
        if (result != null && result.has("smsToken")) {
            String smsToken = result.get("smsToken").getAsString();
            ToastUtils.showShort(getString(R.string.sms_send_success));
            registerOrReset(smsToken, smsType, dragCaptchaToken);
        }
    }

    @Override
    public void sendSmsError(String type, ErrorResult.Error error) {
        // error.code picks the reaction; any code not listed falls through to a toast with the
        // error's own message.
        switch (error.code) {
            // account already registered
            case 4030107:
                showDialog();
                break;
            // captcha verification required
            case 4030301:
            case 4030302:
            case 4030303:
                // The dialog gets the SMS type from the presenter, but the retry is chosen by
                // mActivityType and resends with the token the dialog returns when it is
                // dismissed.
                CaptchaValidateDialog dialog = CaptchaValidateDialog.newInstance(type);
                dialog.setDismissListener((dragCaptchaToken -> {
                    if (StringUtils.equals("reset", mActivityType)) {
                        apiSendResetPasswordBySMS(dragCaptchaToken);
                    } else if (StringUtils.equals("register", mActivityType)) {
                        apiSendRegisterSMS(dragCaptchaToken);
                    }
                }));
                dialog.show(getSupportFragmentManager(), "CaptchaValidateDialog");
                break;
            default:
                ToastUtils.showShort(error.message);
                break;
        }
    }

    @Override
    public void sendMailSuccess(User user) {
        if (user != null) {
            // A null user shows nothing; otherwise confirming the alert opens LoginActivity
            // through CoreEngine's plugin runner with the NEW_TASK and CLEAR_TOP flags, passing
            // the trimmed account as find_password_account.
            ESAlertDialog.newInstance(null, getString(R.string.label_email_login_hint), getString(R.string.confirm), null)
                    .setConfirmListener(alertDialog -> {
                        alertDialog.dismiss();
                        CoreEngine.create(mContext).runNormalPlugin("LoginActivity", getApplicationContext(), intent -> {
                            intent.putExtra("find_password_account", getEtAccount());
                        }, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    })
                    .show(getSupportFragmentManager(), "ESAlertDialog");
        }

    }

    @Override
    public void sendMailError(ErrorResult.Error error) {
        switch (error.code) {
            // captcha verification required
            case 4030301:
            case 4030302:
            case 4030303:
                // Mail is sent only in reset mode, so the captcha type is fixed here and the retry
                // always resends the reset mail.
                CaptchaValidateDialog dialog = CaptchaValidateDialog.newInstance("mobile_reset_password");
                dialog.setDismissListener((dragCaptchaToken -> {
                    apiSendResetPasswordByMail(dragCaptchaToken);
                }));
                dialog.show(getSupportFragmentManager(), "CaptchaValidateDialog");
                break;
            default:
                ToastUtils.showShort(error.message);
                break;
        }
    }

    private void registerOrReset(String smsToken, String type, String dragCaptchaToken) {
        // Bundles what the confirm screen is given: the account, the SMS type, the token from the
        // SMS reply and the captcha token, which is an empty string when the request went out
        // without a captcha.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("num", getEtAccount());
        map.put("type", type);
        map.put("sms_token", smsToken);
        map.put("drag_captcha_token", dragCaptchaToken);
        RegisterConfirmActivity.launch(this, map);
    }

    /**
     * Shown for the already-registered code: confirm goes straight to LoginActivity with the
     * account, and cancel keeps the user here with a hint to change the number.
     */
    private void showDialog() {
        ESAlertDialog.newInstance(null, getString(R.string.register_hint), getString(R.string.register_login), getString(R.string.cancel))
                .setConfirmListener(alertDialog -> {
                    alertDialog.dismiss();
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("find_password_account", getBinding().etPhoneNum.getText().toString().trim()); // 跳到登录页面时，传递参数
                    startActivity(intent);
                })
                .setCancelListener(alertDialog -> {
                    ToastUtils.showLong(getString(R.string.register_modify_phone));
                    alertDialog.dismiss();
                })
                .show(getSupportFragmentManager(), "ESAlertDialog");
    }

    private String getEtAccount() {
        return getBinding().etPhoneNum.getText().toString().trim();
    }
}
