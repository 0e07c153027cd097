/*
 * Finishes registration: the user enters the SMS code and a password and accepts the agreement,
 * then the account is created and logged in. The phone number arrives in the "num" intent extra
 * from RegisterActivity8_2_35 and is reused for resends and for the register request. A 120-second
 * countdown locks the resend button; it starts when the screen opens and again after each
 * successful resend. Requests go through RegisterConfirmPresenter8_2_35. A loading dialog is shown
 * only around registration and is closed by registerSuccess or by showToast, which also handles
 * resend errors.
 */
package com.weldemex.zhixiang.core.ui.user.v8_2_35.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.MsgCode;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.databinding.ActivityRegisterConfirm8235Binding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.LoadDialog;
import com.weldemex.zhixiang.core.util.InputUtils;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

import java.util.HashMap;
import java.util.Map;

public class RegisterConfirmActivity8_2_35 extends BaseActivity<ActivityRegisterConfirm8235Binding, RegisterConfirmContract8_2_35.Presenter> implements RegisterConfirmContract8_2_35.View {
    /**
     * Created in initView, so it is null before then, and every dismiss call relies on initView
     * having run.
     */
    private LoadDialog loadDialog;
    /**
     * If the "num" extra is missing this stays null, and string concatenation then shows it as
     * "null" in the hint text.
     */
    private String num;

    /**
     * Runs for 120 000 ms with 1000 ms ticks. With 119 400 ms left, integer division shows "119s".
     * onFinish restores the send label and re-enables the button.
     */
    private CountDownTimer countTask = new CountDownTimer(120 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getBinding().layoutCommonConfirm.tvSend.setEnabled(false);
            getBinding().layoutCommonConfirm.tvSend.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getBinding().layoutCommonConfirm.tvSend.setText(getResources().getString(R.string.reg_send_code));
            getBinding().layoutCommonConfirm.tvSend.setEnabled(true);
        }
    };

    @Override
    protected RegisterConfirmContract8_2_35.Presenter createPresenter() {
        return new RegisterConfirmPresenter8_2_35(this);
    }

    @Override
    protected void initView() {
        initToolBar(getString(R.string.reg_account_reg), true);

        num = getIntent().getStringExtra("num");

        getBinding().layoutCommonConfirm.tvShow.setText(getString(R.string.phone_code_input_hint) + num);
        loadDialog = LoadDialog.create(this);
        InputUtils.showKeyBoard(getBinding().layoutCommonConfirm.etAuth, getContext());
        // The countdown starts at once because the previous screen has already sent a code.
        countTask.start();
        initEvent();
        initProtocolView();
    }

    private void initProtocolView() {
        // Reads user_protocol_setting from the "School_Setting" preferences, defaulting to false,
        // to decide whether the service agreement link appears next to the privacy link.
        boolean isNeedShowAgreement = SharedPrefsUtils.getInstance("School_Setting").getBoolean("user_protocol_setting", false);
        // Both spans draw in the status_warning colour without underline, and a click opens the
        // named plugin screen through CoreEngine.
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.status_warning));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                CoreEngine.create(getContext()).runNormalPlugin("ServiceAgreementActivity", getContext(), null);
            }
        };
        ClickableSpan privacyProtocolSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.status_warning));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                CoreEngine.create(getContext()).runNormalPlugin("PrivacyPolicyActivity", getContext(), null);
            }
        };

        SpannableStringBuilder spannableString;
        if (isNeedShowAgreement) {
            spannableString = new SpannableStringBuilder(String.format(getString(R.string.check_service_and_privacy), getString(R.string.service_agreement), getString(R.string.privacy_policy)));
            // The span bounds are fixed character indices with an exclusive end, so 8 to 12 covers
            // characters 8 through 11 of the formatted text, whatever the resource strings
            // contain.
            spannableString.setSpan(protocolSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacyProtocolSpan, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableStringBuilder(String.format(getString(R.string.check_privacy), getString(R.string.privacy_policy)));
            spannableString.setSpan(privacyProtocolSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
        // hides the tap selection colour.
        getBinding().layoutCommonConfirm.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().layoutCommonConfirm.tvProtocol.setHighlightColor(Color.TRANSPARENT);
        getBinding().layoutCommonConfirm.tvProtocol.setText(spannableString);
    }

    private void initEvent() {

        // The confirm button needs a non-empty code, a non-empty password and a ticked agreement
        // box. The same check is attached to all three inputs, so a change to any of them
        // re-evaluates it.
        getBinding().layoutCommonConfirm.cbProtocol.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            getBinding().layoutCommonConfirm.tvConfirm.setEnabled(
                    getBinding().layoutCommonConfirm.etAuth.length() != 0 && getBinding().layoutCommonConfirm.etPwd.length() != 0 &&
                            getBinding().layoutCommonConfirm.cbProtocol.isChecked());
        });

        getBinding().layoutCommonConfirm.cbPwdSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Switches the password between visible and masked, then moves the cursor to the end
            // of the text so typing continues there.
            if (isChecked) {
                getBinding().layoutCommonConfirm.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                getBinding().layoutCommonConfirm.etPwd.postInvalidate();
                Spannable text = getBinding().layoutCommonConfirm.etPwd.getText();
                if (text != null) {
                    Selection.setSelection(text, text.length());
                }
            } else {
                getBinding().layoutCommonConfirm.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                getBinding().layoutCommonConfirm.etPwd.postInvalidate();
                getBinding().layoutCommonConfirm.etPwd.setSelection(getBinding().layoutCommonConfirm.etPwd.getText().length());

            }
        });
        InputUtils.addTextChangedListener(getBinding().layoutCommonConfirm.etAuth, editable -> {
            getBinding().layoutCommonConfirm.tvConfirm.setEnabled(
                    getBinding().layoutCommonConfirm.etAuth.length() != 0 && getBinding().layoutCommonConfirm.etPwd.length() != 0 &&
                            getBinding().layoutCommonConfirm.cbProtocol.isChecked());
        });
        InputUtils.addTextChangedListener(getBinding().layoutCommonConfirm.etPwd, editable -> {
            getBinding().layoutCommonConfirm.tvConfirm.setEnabled(
                    getBinding().layoutCommonConfirm.etAuth.length() != 0 && getBinding().layoutCommonConfirm.etPwd.length() != 0 &&
                            getBinding().layoutCommonConfirm.cbProtocol.isChecked());
        });
        getBinding().layoutCommonConfirm.tvConfirm.setOnClickListener(view -> apiRegister());
        // Each tap requests a fresh code for the stored number; while the countdown runs, onTick
        // keeps this button disabled.
        getBinding().layoutCommonConfirm.tvSend.setOnClickListener(view -> apiSendSMS());
    }

    private void apiSendSMS() {
        mPresenter.sendSMS(num);
    }

    private void apiRegister() {
        // This early return matches the button rule. A whitespace-only code or password passes it
        // and is rejected by the trimmed checks below, each with its own toast.
        if (getBinding().layoutCommonConfirm.etAuth.length() == 0 || getBinding().layoutCommonConfirm.etPwd.length() == 0)
            return;

        Map<String, String> params = new HashMap<>();
        params.put("registeredWay", "android");
        params.put("phone", num);

        String code = getBinding().layoutCommonConfirm.etAuth.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong(getString(R.string.reg_code_hint));
            return;
        }
        params.put("smsCode", code);

        String psw = getBinding().layoutCommonConfirm.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showLong(getString(R.string.reg_password_hint));
            return;
        }
        // The password is sent trimmed, so leading and trailing spaces are not part of it.
        params.put("password", psw);

        // Shown just before the request; the presenter answers with registerSuccess or showToast,
        // and both dismiss it.
        loadDialog.show();
        mPresenter.register(params);

    }

    @Override
    public void sendSMSSuccess(MsgCode msgCode) {
        // A successful resend restarts the countdown and shows the server's msg. Other responses
        // without an error object show nothing.
        if (null != msgCode && msgCode.code == 200) {
            countTask.start();
            ToastUtils.showShort(msgCode.msg);
        } else if (null != msgCode && null != msgCode.error) {
            ToastUtils.showShort(msgCode.error.message);
        }
    }

    @Override
    public void registerSuccess(UserResult userResult) {
        loadDialog.dismiss();
        // When the result carries a user, login state is applied through UserHelper, and after 500
        // ms the default page opens with FLAG_ACTIVITY_CLEAR_TOP. A result with neither a user nor
        // an error only closes the loading dialog.
        if (null != userResult && userResult.user != null) {
            UserHelper.executeLoginAction(userResult);
            postDelayed(() -> {
                CoreEngine.create(getContext()).runNormalPlugin("DefaultPageActivity", getContext(), null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }, 500);
        } else if (null != userResult && null != userResult.error) {
            ToastUtils.showShort(userResult.error.message);
        }
    }

    @Override
    public void showToast(String msg) {
        // This is the error path for both requests, so dismiss also runs when the dialog was never
        // shown, as after a failed resend.
        loadDialog.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops later ticks from touching the binding once the activity is
        // destroyed.
        countTask.cancel();
    }
}
