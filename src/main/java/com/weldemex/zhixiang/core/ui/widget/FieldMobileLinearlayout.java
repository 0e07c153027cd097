/*
 * Shows a mobile-number input with an optional SMS-code row, checks the number while it is typed
 * and when focus leaves, and turns the send-code button on or off to match. initValue must run
 * first: it stores the UserField that the listeners and setSmsToken write into, and wires the
 * caller's click handler and callback. Each valid 11-character number and each SMS-code edit is
 * written into that same UserField and passed to the callback. After sending a code, the caller
 * starts the resend countdown with startTick and stops it with cancelTick.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.databinding.ItemMobileFieldBinding;
import com.weldemex.zhixiang.core.util.InputUtils;
import com.weldemex.zhixiang.core.util.common.NormalCallback;
import com.noober.background.drawable.DrawableCreator;

public class FieldMobileLinearlayout extends LinearLayout {

    private ItemMobileFieldBinding mBinding;
    private FillUserInfo.UserField mUserField;
    /**
     * Length of the resend lockout: 60 * 1000 = 60000 ms, counted down by the timer below in 1000
     * ms steps.
     */
    private static final int VERIFICATION_CODE_INTERVAL_TIME = 60 * 1000;

    /**
     * While running, it keeps the send-code button disabled and shows whole seconds left, e.g.
     * 45000 ms remaining gives 45000 / 1000 = 45 in the label. When it finishes, the button is
     * re-enabled and gets the default send-code text back.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(VERIFICATION_CODE_INTERVAL_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            enableValidateCodeStatus(false);
            mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s重新获取");
        }

        @Override
        public void onFinish() {
            enableValidateCodeStatus(true);
            mBinding.tvGetCode.setText(StringUtils.getString(R.string.send_code));
        }
    };


    public FieldMobileLinearlayout(Context context) {
        super(context);
        initView();
    }

    public FieldMobileLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FieldMobileLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FieldMobileLinearlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflates the layout into this view and adds a check for when focus leaves. An empty number
     * hides the error and disables the button. A number matching RegexUtils.isMobileExact hides
     * the error and enables it. Anything else shows the error and disables it.
     */
    private void initView() {
        mBinding = ItemMobileFieldBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.etValue.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (StringUtils.isEmpty(mBinding.etValue.getText().toString())) {
                    hideError();
                    enableValidateCodeStatus(false);
                } else {
                    if (RegexUtils.isMobileExact(mBinding.etValue.getText().toString())) {
                        hideError();
                        enableValidateCodeStatus(true);
                    } else {
                        showError();
                        enableValidateCodeStatus(false);
                    }
                }
            }
        });
    }

    public void initValue(FillUserInfo.UserField userField, OnClickListener onCodeClickListener, NormalCallback<FillUserInfo.UserField> normalCallback) {
        mUserField = userField;
        // Only the exact string "1" shows the SMS-code row; any other value, including null, hides
        // it.
        if (StringUtils.equals(userField.getMobileSmsValidate(), "1")) {
            mBinding.rlValidateCode.setVisibility(VISIBLE);
        } else {
            mBinding.rlValidateCode.setVisibility(GONE);
        }
        // A prefilled number enables the send-code button without a format check; later edits go
        // through the text listener below.
        if (!StringUtils.isEmpty(userField.getValue())) {
            mBinding.etValue.setText(userField.getValue());
            enableValidateCodeStatus(true);
        }
        mBinding.tvGetCode.setOnClickListener(onCodeClickListener);
        InputUtils.addTextChangedListener(mBinding.etValue, editable -> {
            if (StringUtils.isEmpty(mBinding.etValue.getText().toString())) {
                hideError();
                enableValidateCodeStatus(false);
            } else {
                // The UserField and callback are updated only when the text is exactly 11
                // characters and passes the mobile regex. Shorter, longer or emptied input only
                // disables the button, so the UserField keeps the last valid number.
                if (mBinding.etValue.getText().toString().length() == 11) {
                    if (RegexUtils.isMobileExact(mBinding.etValue.getText().toString())) {
                        mUserField.setValue(mBinding.etValue.getText().toString());
                        normalCallback.success(mUserField);
                        hideError();
                        enableValidateCodeStatus(true);
                    } else {
                        showError();
                        enableValidateCodeStatus(false);
                    }
                } else {
                    hideError();
                    enableValidateCodeStatus(false);
                }
            }
        });
        // Every edit of the SMS code, including clearing it, is copied into the UserField and
        // reported.
        InputUtils.addTextChangedListener(mBinding.etSmsValidate, editable -> {
            mUserField.setSmsCode(mBinding.etSmsValidate.getText().toString());
            normalCallback.success(mUserField);
        });
    }

    /**
     * Writes into the UserField stored by initValue, so it must not be called before initValue.
     */
    public void setSmsToken(String token) {
        mUserField.setSmsToken(token);
    }

    /**
     * Rebuilds the button background as an 18 dp rounded shape in the enabled or disabled colours
     * and sets the enabled state, so a disabled button also ignores clicks.
     */
    private void enableValidateCodeStatus(boolean enable) {
        int cornerRadius = ConvertUtils.dp2px(18);
        if (enable) {
            Drawable enableDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(cornerRadius)
                    .setSolidColor(ColorUtils.getColor(R.color.bg_FF0022))
                    .build();
            mBinding.tvGetCode.setBackground(enableDrawable);
            mBinding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            Drawable unableDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(cornerRadius)
                    .setSolidColor(ColorUtils.getColor(R.color.bg_F2F3F5))
                    .build();
            mBinding.tvGetCode.setBackground(unableDrawable);
            mBinding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.bg_B0B0B0));
        }
        mBinding.tvGetCode.setEnabled(enable);
    }

    private void showError() {
        mBinding.tvErrorInfo.setVisibility(VISIBLE);
        mBinding.vErrorLine.setVisibility(VISIBLE);
    }

    private void hideError() {
        mBinding.tvErrorInfo.setVisibility(GONE);
        mBinding.vErrorLine.setVisibility(GONE);
    }


    /**
     * Returns the raw field text, which may differ from the UserField value while the number is
     * incomplete or invalid.
     */
    public String getMobileValue() {
        return mBinding.etValue.getText().toString();
    }

    public String getSmsCode() {
        return mBinding.etSmsValidate.getText().toString();
    }

    public void startTick() {
        mCountDownTimer.start();
    }

    public void cancelTick() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
