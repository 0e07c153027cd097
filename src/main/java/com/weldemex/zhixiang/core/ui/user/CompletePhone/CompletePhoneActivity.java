/*
 * Runs a two-step mobile binding on one screen. The first step validates the number and asks the
 * presenter for a bind code. The presenter answers through sendSMSSuccess, which keeps the
 * returned SMS token and, for a first send only, swaps in the code layout. The code step sends the
 * number, the code and the latest token to bindMobile, and bindMobileSuccess stores the returned
 * user and closes the screen.
 */
package com.weldemex.zhixiang.core.ui.user.CompletePhone;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.FindPasswordSmsCodeBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityCompletePhoneBinding;
import com.weldemex.zhixiang.core.databinding.ActivityCompletePhoneConfBinding;
import com.weldemex.zhixiang.core.databinding.CommonConfirmLayoutBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a mobile to the logged-in user, as a school that asks for one needs after log in: the
 * number first (an sms_bind code is sent to it), then the code from the SMS, which binds it.
 */
public class CompletePhoneActivity extends BaseActivity<ActivityCompletePhoneBinding, CompletePhoneContract.Presenter> implements CompletePhoneContract.View {

    /**
     * The send kind goes to the presenter and comes back with the result, which is how a first
     * send is told apart from a resend.
     */
    private static final int SEND = 1;
    private static final int RESEND = 2;

    private String mMobile;
    /**
     * Replaced by every successful send, so binding uses the token of the latest code.
     */
    private String mSmsToken;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CompletePhoneActivity.class));
    }

    @Override
    protected CompletePhoneContract.Presenter createPresenter() {
        return new CompletePhonePresenter(this);
    }

    @Override
    protected void initView() {
        getBinding().commonNumLayout.etPhoneNum.setHint(R.string.reg_phone_hint);
        getBinding().commonNumLayout.tvNext.setText(R.string.reg_send_code);
        getBinding().commonNumLayout.tvNext.setOnClickListener(v -> {
            String mobile = getBinding().commonNumLayout.etPhoneNum.getText().toString().trim();
            // The trimmed text must pass RegexUtils.isMobileSimple; only then is it stored and the
            // request sent.
            if (!RegexUtils.isMobileSimple(mobile)) {
                showToast("请输入正确的手机号");
                return;
            }
            mMobile = mobile;
            sendSMS(SEND);
        });
    }

    private void sendSMS(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "sms_bind");
        params.put("mobile", mMobile);
        mPresenter.sendSMS(type, params);
    }

    /**
     * The first code sent turns the screen to the code step; a code sent again only replaces it.
     */
    @Override
    public void sendSMSSuccess(int type, FindPasswordSmsCodeBean smsCode) {
        mSmsToken = smsCode.smsToken;
        showToast(R.string.sms_send_success);
        if (type == SEND) {
            showCodeStep();
        }
    }

    private void showCodeStep() {
        ActivityCompletePhoneConfBinding step = ActivityCompletePhoneConfBinding.inflate(getLayoutInflater());
        // setContentView replaces the first step's views; the code step's views are reached
        // through the local step binding.
        setContentView(step.getRoot());
        CommonConfirmLayoutBinding confirm = step.commonNumLayout;
        confirm.tvShow.setText(getString(R.string.phone_code_input_hint) + mMobile);
        confirm.etAuth.setHint(R.string.reg_code_hint);
        confirm.etPwd.setVisibility(View.GONE);
        confirm.cbPwdSwitch.setVisibility(View.GONE);
        confirm.cbProtocol.setVisibility(View.GONE);
        confirm.tvProtocol.setVisibility(View.GONE);
        confirm.tvSend.setText(R.string.reg_send_code);
        // Resends reuse the stored number, so the code step cannot change it.
        confirm.tvSend.setOnClickListener(v -> sendSMS(RESEND));
        confirm.tvConfirm.setText(R.string.confirm);
        confirm.tvConfirm.setOnClickListener(v -> {
            String code = confirm.etAuth.getText().toString().trim();
            // An empty code is stopped here, before any request, with the hint as the message.
            if (code.isEmpty()) {
                showToast(R.string.reg_code_hint);
            } else {
                mPresenter.bindMobile(mMobile, code, mSmsToken);
            }
        });
    }

    @Override
    public void bindMobileSuccess(User user) {
        // The returned user is saved before the screen closes, so later reads of the stored user
        // get the one returned by the bind request.
        ApiTokenUtils.saveUserInfo(user);
        showToast("手机号绑定成功");
        finish();
    }
}
