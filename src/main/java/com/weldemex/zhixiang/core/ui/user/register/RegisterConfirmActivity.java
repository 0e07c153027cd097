/*
 * Reads the number, flow type and SMS token that launch put in the intent, then starts a 60-second
 * resend countdown at once. The confirm button is enabled only when the code and password are both
 * filled in, and when registering the protocol box must also be checked. A resend may detour
 * through the slide captcha dialog, and each successful resend replaces the stored SMS token.
 * Confirm then either registers and logs in, or resets the password and returns to login, and both
 * paths use the most recent token.
 */
package com.weldemex.zhixiang.core.ui.user.register;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.databinding.ActivityRegisterConfirmBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.user.captcha.widget.dialog.CaptchaValidateDialog;
import com.weldemex.zhixiang.core.util.InputUtils;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * Second step of RegisterActivity: the SMS code sent to "num" and a password. Registers the phone
 * and logs in (type sms_registration), or sets the new password of the phone's account
 * (sms_forget_password) and goes back to log in.
 */
public class RegisterConfirmActivity extends BaseActivity<ActivityRegisterConfirmBinding, IBasePresenter> {

    /**
     * The key of the HashMap extra, which launch writes and initView reads back with
     * getSerializable.
     */
    private static final String EXTRA_PARAMS = "params";

    private final IUserService mUserService = new UserServiceImpl();
    private String mNum;
    private String mType;
    /**
     * Starts as the token handed in by launch and is overwritten by every successful resend, so
     * confirm always pairs the typed code with the token of the latest SMS.
     */
    private String mSmsToken;
    /**
     * Kept so onDestroy can cancel the countdown. The send button stays disabled while a countdown
     * runs, so a new timer is only made after the previous one has finished.
     */
    private CountDownTimer mTimer;

    /**
     * A HashMap is used because an intent extra must be Serializable. The map should carry "num",
     * "type" and "sms_token", because initView reads those three keys.
     */
    public static void launch(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, RegisterConfirmActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    /**
     * Any type other than sms_registration, including null, takes the reset-password branch
     * everywhere in this class.
     */
    private boolean isRegister() {
        return StringUtils.equals(RegisterPresenter.SMS_REGISTRATION, mType);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // A key missing from the map leaves its field null, and a null mType makes the screen run
        // in reset mode.
        Map<String, String> params = (Map<String, String>) getSerializable(EXTRA_PARAMS);
        mNum = params.get("num");
        mType = params.get("type");
        mSmsToken = params.get("sms_token");
        initToolBar(isRegister() ? R.string.reg_account_reg : R.string.find_password);
        getBinding().tvShow.setText(getString(R.string.phone_code_input_hint) + mNum);
        getBinding().tvInfo.setText(isRegister() ? R.string.reg_password_hint : R.string.account_new_password_hint);
        getBinding().tvProtocol.setText(String.format(getString(R.string.check_privacy), getString(R.string.privacy_policy)));
        getBinding().tvProtocol.setOnClickListener(v -> CoreEngine.create(this).runNormalPlugin("PrivacyPolicyActivity", this, null));
        // The protocol checkbox is shown only when registering; updateConfirm also ignores it in
        // reset mode, so a hidden, unchecked box never blocks a password reset.
        int protocolVisibility = isRegister() ? View.VISIBLE : View.GONE;
        getBinding().cbProtocol.setVisibility(protocolVisibility);
        getBinding().tvProtocol.setVisibility(protocolVisibility);
        InputUtils.showKeyBoard(getBinding().etAuth, this);
        InputUtils.addTextChangedListener(getBinding().etAuth, s -> updateConfirm());
        InputUtils.addTextChangedListener(getBinding().etPwd, s -> updateConfirm());
        getBinding().cbProtocol.setOnCheckedChangeListener((button, checked) -> updateConfirm());
        // When checked the password is shown as plain text, and the selection is then moved back
        // to the end of the text.
        getBinding().cbPwdSwitch.setOnCheckedChangeListener((button, checked) -> {
            getBinding().etPwd.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            getBinding().etPwd.setSelection(getBinding().etPwd.length());
        });
        // A manual resend starts without a captcha token; the captcha path calls sendSms again
        // with the token the dialog returns.
        getBinding().tvSend.setOnClickListener(v -> sendSms(""));
        getBinding().tvConfirm.setOnClickListener(v -> confirm());
        // Sets the button's first state before anything is typed; the countdown starts right away
        // because an SMS token is already in hand from launch.
        updateConfirm();
        startTick();
    }

    /**
     * For example, code "1234" with an empty password leaves the button disabled; in reset mode,
     * code and password alone enable it whatever the checkbox says.
     */
    private void updateConfirm() {
        getBinding().tvConfirm.setEnabled(getBinding().etAuth.length() > 0 && getBinding().etPwd.length() > 0
                && (!isRegister() || getBinding().cbProtocol.isChecked()));
    }

    private void startTick() {
        getBinding().tvSend.setEnabled(false);
        // Counts 60 seconds in 1-second ticks; integer division turns, say, 42,700 ms left into
        // the label "42s".
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getBinding().tvSend.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getBinding().tvSend.setText(R.string.reg_send_code);
                getBinding().tvSend.setEnabled(true);
            }
        }.start();
    }

    /**
     * Resends with the same type and number as the first step. Only the three listed error codes
     * open the captcha dialog, whose dismiss listener calls this method again with its token, so
     * the loop repeats until success or another error, which is shown as a toast.
     */
    private void sendSms(String dragCaptchaToken) {
        mUserService.sendAccountSms(mType, mNum, dragCaptchaToken).subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
            @Override
            public void onNext(JsonObject result) {
                mSmsToken = result.get("smsToken").getAsString();
                ToastUtils.showShort(R.string.sms_send_success);
                startTick();
            }

            @Override
            public void onError(ErrorResult.Error error) {
                if (error.code == 4030301 || error.code == 4030302 || error.code == 4030303) {
                    CaptchaValidateDialog dialog = CaptchaValidateDialog.newInstance(mType);
                    dialog.setDismissListener(RegisterConfirmActivity.this::sendSms);
                    dialog.show(getSupportFragmentManager(), "CaptchaValidateDialog");
                } else {
                    ToastUtils.showShort(error.message);
                }
            }
        });
    }

    /**
     * The trimmed values are checked again here because input made only of spaces passes
     * updateConfirm's length test but is empty after trimming.
     */
    private void confirm() {
        String code = getBinding().etAuth.getText().toString().trim();
        String password = getBinding().etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.reg_code_hint);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.reg_password_hint);
            return;
        }
        // The loading dialog shown here is hidden in ConfirmSubscriber.onFinish, which both
        // branches use.
        showLoadingDialog();
        if (isRegister()) {
            Map<String, String> params = new HashMap<>();
            params.put("registeredWay", "android");
            params.put("phone", mNum);
            params.put("smsToken", mSmsToken);
            params.put("smsCode", code);
            params.put("password", password);
            mUserService.register(params).subscribe(new ConfirmSubscriber<UserResult>() {
                @Override
                public void onNext(UserResult userResult) {
                    // Stores the login, opens the default page with CLEAR_TOP, and finishes this
                    // screen.
                    UserHelper.executeLoginAction(userResult);
                    CoreEngine.create(mContext).runNormalPlugin("DefaultPageActivity", mContext, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                }
            });
        } else {
            mUserService.resetPassword(mNum, mSmsToken, code, password).subscribe(new ConfirmSubscriber<JsonObject>() {
                @Override
                public void onNext(JsonObject result) {
                    ToastUtils.showShort(R.string.account_reset_password_success);
                    // The login screen receives the phone number under "find_password_account".
                    CoreEngine.create(mContext).runNormalPlugin("LoginActivity", mContext,
                            intent -> intent.putExtra("find_password_account", mNum), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                }
            });
        }
    }

    /**
     * Shared by both confirm branches. It registers with the activity's mSubscriptions, hides the
     * loading dialog in onFinish and toasts error messages, so each branch only adds its own
     * onNext.
     */
    private class ConfirmSubscriber<T> extends BaseSubscriber<T> {
        ConfirmSubscriber() {
            super(mSubscriptions);
        }

        @Override
        public void onFinish() {
            dismissLoadingDialog();
        }

        @Override
        public void onError(ErrorResult.Error error) {
            ToastUtils.showShort(error.message);
        }
    }

    @Override
    protected void onDestroy() {
        // A CountDownTimer keeps ticking after the activity is gone, so it is cancelled here and
        // stops updating tvSend.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
