/*
 * Lets a logged-in user either set a first pay password or change an existing one, choosing the
 * mode from the stored user's havePayPassword flag. On open it reads the user, labels the first
 * field as the login password or the current pay password, and wires all three fields to one
 * watcher that enables submit. Submit checks the new password's length and its confirmation
 * locally, then hands the raw strings to PayPasswordPresenter, which calls back into showLoading
 * and hideLoading around the request.
 */
package com.weldemex.zhixiang.core.ui.user.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityPayPasswordBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.LoadDialog;

public class PayPasswordActivity extends BaseActivity<ActivityPayPasswordBinding, PayPasswordPresenter> implements PayPasswordContract.View {

    /**
     * Read once in initView; its havePayPassword value fixes both the labels and which presenter
     * call submit makes.
     */
    User mUser;

    /**
     * Created in initView only after the login check passes, so showLoading and hideLoading rely
     * on initView having got that far.
     */
    LoadDialog loadDialog;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PayPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected PayPasswordPresenter createPresenter() {
        return new PayPasswordPresenter(this);
    }

    @Override
    protected void initView() {
        // With no stored user there is nothing to set a password for, so the screen shows a
        // not-logged-in toast and closes before any view is wired.
        mUser = ApiTokenUtils.getUserInfo();
        if (mUser == null) {
            ToastUtils.showShort(R.string.label_not_login);
            finish();
            return;
        }
        // A value of 1 means a pay password already exists, so the first field asks for it; any
        // other value asks for the login password instead.
        if (mUser.havePayPassword == 1) {
            initToolBar(R.string.label_fix_pay_password);
            getBinding().tvPassword.setText(R.string.label_current_pay_password);
            getBinding().etPassword.setHint(R.string.old_pay_password_hint);
        } else {
            initToolBar(R.string.label_setting_pay_password);
            getBinding().tvPassword.setText(getResources().getString(R.string.labe_login_password));
            getBinding().etPassword.setHint(R.string.login_password_hint);
        }
        loadDialog = LoadDialog.create(this);
        getBinding().etPassword.addTextChangedListener(mTextWatcher);
        getBinding().etPayPassword.addTextChangedListener(mTextWatcher);
        getBinding().etConfirmPayPassword.addTextChangedListener(mTextWatcher);
        getBinding().tvSubmit.setOnClickListener((view) -> {
            String password = getBinding().etPassword.getText().toString();
            String payPassword = getBinding().etPayPassword.getText().toString();
            String confirmPayPassword = getBinding().etConfirmPayPassword.getText().toString();
            // Only the new pay password is length-checked: 5 to 20 characters pass, so "1234" (4
            // characters) is rejected and focus moves to it, while the first field only has to be
            // non-empty for submit to be enabled.
            if (payPassword.length() < 5) {
                ToastUtils.showShort(R.string.validate_pay_password_min_char);
                getBinding().etPayPassword.requestFocus();
                return;
            }

            if (payPassword.length() > 20) {
                ToastUtils.showShort(R.string.validate_pay_password_max_char);
                return;
            }

            if (!StringUtils.equals(confirmPayPassword, payPassword)) {
                ToastUtils.showShort(R.string.validate_two_password_not_same);
                getBinding().etConfirmPayPassword.requestFocus();
                return;
            }

            // The first field goes to the presenter as the old pay password in change mode and as
            // the login password in set mode.
            if (mUser.havePayPassword == 1) {
                mPresenter.updatePayPassword(password, payPassword, confirmPayPassword);
            } else {
                mPresenter.settingPayPassword(password, payPassword, confirmPayPassword);
            }

        });
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String password = getBinding().etPassword.getText().toString();
            String payPassword = getBinding().etPayPassword.getText().toString();
            String confirmPayPassword = getBinding().etConfirmPayPassword.getText().toString();
            // Every change rechecks all three fields, because the one watcher is shared and the
            // Editable passed in could belong to any of them.
            getBinding().tvSubmit.setEnabled(password.length() > 0 && payPassword.length() > 0 && confirmPayPassword.length() > 0);
        }
    };

    @Override
    public void showLoading() {
        loadDialog.show();
    }

    @Override
    public void hideLoading() {
        loadDialog.dismiss();
    }
}
