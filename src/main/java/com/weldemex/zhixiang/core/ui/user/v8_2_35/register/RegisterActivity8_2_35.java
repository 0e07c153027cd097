/*
 * Collects a phone number as the first registration step and asks the server to send an SMS code
 * to it. Typing toggles the next button, and a click validates the trimmed number and hands it to
 * RegisterPresenter8_2_35, which reports back through sendSmsSuccess or sendSmsError. A code of
 * 200 opens RegisterConfirmActivity8_2_35 with the number under the "num" extra. An error message
 * matching the registered_hint text instead offers a dialog that closes this screen.
 */
package com.weldemex.zhixiang.core.ui.user.v8_2_35.register;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.RegexUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.MsgCode;
import com.weldemex.zhixiang.core.databinding.ActivityRegister8235Binding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.InputUtils;

public class RegisterActivity8_2_35 extends BaseActivity<ActivityRegister8235Binding, RegisterContract8_2_35.Presenter> implements RegisterContract8_2_35.View {
    /**
     * Starts this screen from any Context; no extras are needed.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RegisterActivity8_2_35.class);
        context.startActivity(intent);
    }

    @Override
    protected RegisterContract8_2_35.Presenter createPresenter() {
        return new RegisterPresenter8_2_35(this);
    }

    @Override
    protected void initView() {
        initToolBar(getString(R.string.reg_account_reg));

        InputUtils.showKeyBoard(getBinding().layoutCommonNum.etPhoneNum, getContext());
        // The next button is enabled only while the field holds at least one character, spaces
        // included, so a blank entry is caught later in onViewClick.
        getBinding().layoutCommonNum.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getBinding().layoutCommonNum.tvNext.setEnabled(s.length() > 0);
            }
        });

        getBinding().layoutCommonNum.tvNext.setOnClickListener(view -> onViewClick(view));
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // This guard repeats the button rule in case onViewClick is called directly;
            // whitespace-only input passes it and is rejected by the trimmed check below.
            if (getBinding().layoutCommonNum.etPhoneNum.length() == 0)
                return;
            if (TextUtils.isEmpty(getBinding().layoutCommonNum.etPhoneNum.getText().toString().trim())) {
                ToastUtils.showLong(getString(R.string.complete_phone_empty));
                return;
            }
            String num = getBinding().layoutCommonNum.etPhoneNum.getText().toString().trim();

            // Only numbers accepted by RegexUtils.isMobileSimple trigger a request; anything else
            // shows register_error and sends nothing.
            if (RegexUtils.isMobileSimple(num)) {
                //发送短信
                apiSendSMS(num);
            } else
                ToastUtils.showShort(R.string.register_error);
        }
    }

    /**
     * Confirm dismisses the dialog and finishes this activity, returning to the previous screen;
     * cancel only dismisses it and keeps the user here.
     */
    private void showDialog() {
        ESAlertDialog.newInstance(null, getString(R.string.register_hint), getString(R.string.register_login),
                        getString(R.string.register_cancel))
                .setConfirmListener(alertDialog -> {
                    alertDialog.dismiss();
                    finish();
                })
                .setCancelListener(alertDialog -> alertDialog.dismiss())
                .show(getSupportFragmentManager(), "ESAlertDialog");
    }

    private void apiSendSMS(String num) {
        mPresenter.sendRegisterSMS(num);
    }

    @Override
    public void sendSmsSuccess(MsgCode msgCode) {
        // The number passed on is read again from the field when the response arrives, not taken
        // from the request. A null MsgCode, or one with another code and no error object, shows
        // nothing.
        if (null != msgCode && msgCode.code == 200) {

            Intent intent = new Intent(getContext(), RegisterConfirmActivity8_2_35.class);
            intent.putExtra("num", getBinding().layoutCommonNum.etPhoneNum.getText().toString().trim());
            startActivity(intent);
        } else if (null != msgCode && null != msgCode.error) {
            // The server message must equal the registered_hint resource exactly to open the
            // dialog; any other message is only toasted.
            if (getString(R.string.registered_hint).equals(msgCode.error.message)) {
                showDialog();
            } else
                ToastUtils.showShort(msgCode.error.message);
        }
    }

    @Override
    public void sendSmsError(ErrorResult.Error error) {
        // Failures reported by the presenter only show their message, and the screen stays as it
        // was.
        ToastUtils.showShort(error.message);
    }
}
