/*
 * Collects login input and drives the login flow through LoginPresenter. A password, SMS or token
 * login ends in login(), which asks the presenter for the school's mobile-binding setting.
 * checkMobileBindSuc, reached whether that check succeeds or fails, stores the login, may open the
 * phone completion screen and then closes this one. The SMS token saved by setSMS is the state
 * shared between the send button and the mobile login button, so a code must be requested before a
 * mobile login is accepted.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.user.MobileBind;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.databinding.ActivityLoginBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.user.CompletePhone.CompletePhoneActivity;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.google.gson.JsonObject;

/**
 * Log in by account and password or by mobile and SMS code (the two tabs), or with the token of a
 * login code. On success the login is kept (UserHelper.executeLoginAction), the result is
 * RESULT_OK and the screen closes.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginContract.Presenter> implements LoginContract.View {

    /**
     * Intent extra read in initView to prefill the account field, for example with the account
     * just used to reset a password.
     */
    public static final String FIND_PASSWORD_ACCOUNT = "find_password_account";
    public static final String TOKEN = "token";

    /**
     * Stays null until an SMS send returns a token; each later successful send overwrites it.
     */
    private String mSmsToken;
    /**
     * Kept so onDestroy can cancel it; otherwise ticks would keep writing to the send button after
     * the screen is gone.
     */
    private CountDownTimer mSmsTimer;

    /**
     * Same as launch(activity): there is no request code, so the caller gets no result.
     */
    public static void startLogin(Activity activity) {
        launch(activity, null);
    }

    public static void launch(Activity activity) {
        launch(activity, null);
    }

    /**
     * With a request code the caller gets the result in onActivityResult.
     */
    public static void launch(Activity activity, Integer requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // A null code uses startActivity, so the RESULT_OK set in toNext is delivered only when a
        // code is given.
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Logs in with a token (a scanned login code) at once; the form stays for a token that fails.
     */
    public static void launchWithToken(Context context, String token) {
        Intent intent = new Intent(context, LoginActivity.class).putExtra(TOKEN, token);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as a service or the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        ActivityLoginBinding binding = getBinding();
        binding.ivBack.setOnClickListener(v -> finish());
        // Third-party login is hidden; the presenter's thirdPartyLogin only shows a not-supported
        // toast.
        binding.layoutThirdPartyLogin.setVisibility(View.GONE);
        binding.ltsAccountLogin.setOnClickListener(v -> showAccountLogin(true));
        binding.ltsMobileLogin.setOnClickListener(v -> showAccountLogin(false));
        showAccountLogin(true);
        String account = getIntent().getStringExtra(FIND_PASSWORD_ACCOUNT);
        if (!TextUtils.isEmpty(account)) {
            binding.etAccountName.setText(account);
        }
        // The box starts checked only if the privacy dialog was agreed before; checkProtocol
        // blocks both login buttons while it is unchecked.
        binding.cbProtocol.setChecked(mPresenter.isAgreeShowPolicy());
        initProtocolView();
        binding.tvAccountLogin.setOnClickListener(v -> {
            String name = binding.etAccountName.getText().toString().trim();
            String password = binding.etPassword.getText().toString();
            // The name is trimmed but the password is not, so " bob " logs in as "bob" while
            // spaces around a password are kept.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                showToast("请输入账号和密码");
            } else if (checkProtocol()) {
                mPresenter.login(name, password);
            }
        });
        binding.tvSend.setOnClickListener(v -> {
            String mobile = binding.etMobile.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(mobile)) {
                showToast("请输入正确的手机号");
                return;
            }
            // Stays disabled until setSMS gets no token, requestSMSError runs, or the 60-second
            // timer finishes.
            binding.tvSend.setEnabled(false);
            // The empty captcha token is the second argument of requestSMS.
            mPresenter.requestSMS(mobile, "");
        });
        binding.tvMobileLogin.setOnClickListener(v -> {
            String mobile = binding.etMobile.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            // Checks run in order: a token must exist, then a code must be entered, then the
            // protocol box must be checked; the mobile field itself is not checked again here.
            if (TextUtils.isEmpty(mSmsToken)) {
                showToast("请先获取验证码");
            } else if (TextUtils.isEmpty(code)) {
                showToast(R.string.reg_code_hint);
            } else if (checkProtocol()) {
                mPresenter.quickLogin(mobile, code, mSmsToken);
            }
        });
        // The password reset reuses the register plugin, told by activity_type "reset" to run its
        // reset flow.
        binding.tvForget.setOnClickListener(v -> CoreEngine.create(this)
                .runNormalPlugin("RegisterActivity", this, intent -> intent.putExtra("activity_type", "reset")));
        binding.tvRegister.setOnClickListener(v -> CoreEngine.create(this)
                .runNormalPlugin("RegisterActivity8_2_35", this, null));
        // Runs after the form is fully set up, so a failing token leaves a usable form behind its
        // error toast.
        String token = getIntent().getStringExtra(TOKEN);
        if (!TextUtils.isEmpty(token)) {
            mPresenter.loginWithToken(token);
        }
    }

    private void showAccountLogin(boolean account) {
        getBinding().ltsAccountLogin.setSelected(account);
        getBinding().ltsMobileLogin.setSelected(!account);
        getBinding().rlLoginInfo.setVisibility(account ? View.VISIBLE : View.GONE);
        getBinding().rlMobileCode.setVisibility(account ? View.GONE : View.VISIBLE);
    }

    private void initProtocolView() {
        String service = getString(R.string.service_agreement);
        String privacy = getString(R.string.privacy_policy);
        // Each span covers the first place its name appears in the formatted text, starting at
        // indexOf and running for the name's length.
        String text = String.format(getString(R.string.check_service_and_privacy), service, privacy);
        SpannableString spannable = new SpannableString(text);
        setPluginSpan(spannable, text.indexOf(service), service.length(), "ServiceAgreementActivity");
        setPluginSpan(spannable, text.indexOf(privacy), privacy.length(), "PrivacyPolicyActivity");
        getBinding().tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from flashing a coloured block.
        getBinding().tvProtocol.setHighlightColor(Color.TRANSPARENT);
        getBinding().tvProtocol.setText(spannable);
    }

    private void setPluginSpan(SpannableString spannable, int start, int length, String plugin) {
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CoreEngine.create(getContext()).runNormalPlugin(plugin, getContext(), null);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private boolean checkProtocol() {
        if (!getBinding().cbProtocol.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    @Override
    public void login(UserResult userResult) {
        // A successful login is not stored yet; it waits for the mobile-binding check, whose
        // callback stores it.
        mPresenter.checkMobileBind(userResult);
    }

    @Override
    public void loginError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loginWithToken(UserResult userResult) {
        // Token login joins the same path as a password or SMS login.
        login(userResult);
    }

    @Override
    public void loginWithTokenError(ErrorResult.Error error) {
        ToastUtils.showShort(error.message);
    }

    /**
     * On a school that asks every user for a mobile, a user without one goes on to bind one.
     */
    @Override
    public void checkMobileBindSuc(MobileBind mobileBind, UserResult userResult) {
        // The login is stored before the phone screen opens, so that screen runs for a logged-in
        // user; toNext still runs afterwards and closes this activity beneath it.
        UserHelper.executeLoginAction(userResult);
        if (mobileBind != null && mobileBind.enabled && TextUtils.isEmpty(userResult.user.mobile)) {
            CompletePhoneActivity.launch(this);
        }
        toNext();
    }

    @Override
    public void checkMobileBindFail(ErrorResult.Error error, UserResult userResult) {
        // A failed check is handled like a school with no binding setting: the login is kept and
        // no phone binding is asked for.
        checkMobileBindSuc(null, userResult);
    }

    @Override
    public void toNext() {
        ToastUtils.showShort("登录成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setSMS(JsonObject smsResponse) {
        // A response without smsToken re-enables the button and shows nothing.
        if (smsResponse == null || !smsResponse.has("smsToken")) {
            getBinding().tvSend.setEnabled(true);
            return;
        }
        mSmsToken = smsResponse.get("smsToken").getAsString();
        ToastUtils.showShort(R.string.sms_send_success);
        // Counts down 60 s in 1 s steps; the label shows the whole seconds left, so 42 500 ms left
        // shows "42s", and the button stays disabled meanwhile.
        mSmsTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getBinding().tvSend.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // At the end the button works again and shows the send label.
                getBinding().tvSend.setEnabled(true);
                getBinding().tvSend.setText(R.string.reg_send_code);
            }
        }.start();
    }

    @Override
    public void requestSMSError(ErrorResult.Error error) {
        getBinding().tvSend.setEnabled(true);
        ToastUtils.showShort(error.message);
    }

    /**
     * The main page shows the migration dialog itself (DefaultPageActivity.checkMigration).
     */
    @Override
    public void showCacheDataMigrationDialog() {
    }

    @Override
    protected void onDestroy() {
        // The timer is null until the first successful send, hence the check.
        if (mSmsTimer != null) {
            mSmsTimer.cancel();
        }
        super.onDestroy();
    }
}
