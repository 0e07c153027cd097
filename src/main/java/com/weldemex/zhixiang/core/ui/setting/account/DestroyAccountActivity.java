/*
 * Two-step account deletion screen driven by DestroyAccountPresenter. On load it fetches the
 * deletion info, and its applied flag chooses between the application form and the already-applied
 * view with its cancel button. Step one of the form shows the agreement, whose checkbox enables
 * the next step; step two collects a reason into mDestroyReason. Applying first confirms the
 * password in AccountValidateDialog, and only a true result sends the reason through the
 * presenter, whose callbacks switch the visible layout.
 */
package com.weldemex.zhixiang.core.ui.setting.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.AccountDestroyInfo;
import com.weldemex.zhixiang.core.databinding.ActivityDestroyAccountBinding;
import com.weldemex.zhixiang.core.databinding.ApplyDestroyAccountContentBinding;
import com.weldemex.zhixiang.core.ui.app.webview.WebViewDataActivity;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.InputUtils;

public class DestroyAccountActivity extends BaseActivity<ActivityDestroyAccountBinding, DestroyAccountPresenter> implements DestroyAccountContract.View {
    private AccountDestroyInfo mAccountDestroyInfo;
    /**
     * Default reason, used when the user applies without touching the reason group. Each change of
     * the group or of the other-reason field overwrites it.
     */
    private String mDestroyReason = StringUtils.getString(R.string.label_release_phone_number);

    private ApplyDestroyAccountContentBinding mApplyDestroyAccountContentBinding;

    public DestroyAccountActivity() {

    }

    @Override
    protected DestroyAccountPresenter createPresenter() {
        return new DestroyAccountPresenter(this);
    }

    @Override
    protected void initView() {
        initToolBar(getString(R.string.destroy_account));
        // Must be assigned before the init calls below, because they all read this binding.
        mApplyDestroyAccountContentBinding = getBinding().applyAccountDestroyLayout;

        // The form always starts on step one. Whether the form or the applied view is shown is
        // decided later, when the deletion info arrives.
        showNextStep(false);
        initStepIndicator();
        initAccountDestroyAgreementView();
        initEvent();
    }

    @Override
    protected void loadData() {
        mPresenter.getDestroyInfo();
    }

    private void initViewByApplyStatus(boolean isApplied) {
        if (isApplied) {
            mApplyDestroyAccountContentBinding.getRoot().setVisibility(View.GONE);
            getBinding().appliedAccountDestroyLayout.setVisibility(View.VISIBLE);
            getBinding().stepIndicator.setVisibility(View.GONE);
        } else {
            mApplyDestroyAccountContentBinding.getRoot().setVisibility(View.VISIBLE);
            getBinding().appliedAccountDestroyLayout.setVisibility(View.GONE);
            getBinding().stepIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        // The next-step button follows the checkbox, so step two can be reached only while the
        // agreement is checked.
        mApplyDestroyAccountContentBinding.cbAccountDestroyAgreement.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mApplyDestroyAccountContentBinding.nextStep.setEnabled(true);
            } else {
                mApplyDestroyAccountContentBinding.nextStep.setEnabled(false);
            }
        });

        mApplyDestroyAccountContentBinding.rgAccountDestroyReason.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            // The checked button's label is read first for every id; for rb_reason_4 it is then
            // replaced by the field's current text, which may be empty.
            mDestroyReason = ((AppCompatRadioButton) (radioGroup.findViewById(checkedId))).getText().toString();

            // The "other" reason takes its text from the free input field
            if (checkedId == R.id.rb_reason_4) {
                mDestroyReason = mApplyDestroyAccountContentBinding.etOtherDestroyReason.getText().toString();
                mApplyDestroyAccountContentBinding.etOtherDestroyReason.setEnabled(true);
            } else {
                mApplyDestroyAccountContentBinding.etOtherDestroyReason.setEnabled(false);
            }
        });

        // Overwrites the reason on every edit. The listener above disables the field whenever a
        // different reason is chosen.
        InputUtils.addTextChangedListener(mApplyDestroyAccountContentBinding.etOtherDestroyReason, (s) -> {
            mDestroyReason = mApplyDestroyAccountContentBinding.etOtherDestroyReason.getText().toString();
        });

        // All three buttons route to onEventClick, which branches on the view id.
        mApplyDestroyAccountContentBinding.nextStep.setOnClickListener(view -> {
            onEventClick(view);
        });
        mApplyDestroyAccountContentBinding.btnApplyAccountDestroy.setOnClickListener(view -> {
            onEventClick(view);
        });
        getBinding().btnCancelAccountDestroy.setOnClickListener(view -> {
            onEventClick(view);
        });
    }

    private void initStepIndicator() {
        getBinding().stepIndicator.setStep1Text(R.string.account_specific_terms);
        getBinding().stepIndicator.setStep2Text(R.string.account_cancellation_reason);
        getBinding().stepIndicator.selectedStep1();
    }

    private void showNextStep(boolean isNextStep) {
        if (isNextStep) {
            mApplyDestroyAccountContentBinding.llStep1Content.setVisibility(View.GONE);
            mApplyDestroyAccountContentBinding.llStep2Content.setVisibility(View.VISIBLE);
        } else {
            mApplyDestroyAccountContentBinding.llStep1Content.setVisibility(View.VISIBLE);
            mApplyDestroyAccountContentBinding.llStep2Content.setVisibility(View.GONE);
        }
    }

    private void initAccountDestroyAgreementView() {
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bg_FF0022));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                launchAgreement();
            }
        };

        String agreement = getString(R.string.account_destroy_agreement);
        // The agreement title is put into a format string and then found again with indexOf to
        // place the span. The formatted text must contain it, or start is -1 and setSpan throws.
        // For example, a 6-character title found at index 10 is spanned from 10 to 16.
        String target = String.format(getString(R.string.check_account_destroy_agreement), agreement);
        SpannableStringBuilder builder = new SpannableStringBuilder(target);
        int start = target.indexOf(agreement);
        builder.setSpan(span, start, start + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the span respond to taps, and the transparent highlight
        // hides the press colour.
        mApplyDestroyAccountContentBinding.tvAccountDestroyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mApplyDestroyAccountContentBinding.tvAccountDestroyAgreement.setHighlightColor(Color.TRANSPARENT);
        mApplyDestroyAccountContentBinding.tvAccountDestroyAgreement.setText(builder);
    }

    public void onEventClick(View view) {
        if (view.getId() == R.id.next_step) {
            showNextStep(true);
            getBinding().stepIndicator.selectedStep2();
        } else if (view.getId() == R.id.btn_apply_account_destroy) {
            // Empty text blocks the request only while the field is enabled, which the radio
            // listener allows just for rb_reason_4. Any other choice goes straight to the password
            // check.
            if (mApplyDestroyAccountContentBinding.etOtherDestroyReason.length() == 0 && mApplyDestroyAccountContentBinding.etOtherDestroyReason.isEnabled()) {
                showToast(getString(R.string.label_destroy_account_reason));

                return;
            }

            showAccountValidateDialog();
        } else if (view.getId() == R.id.btn_cancel_account_destroy) {
            mPresenter.cancelDestroy();
        }
    }

    private void showAccountValidateDialog() {
        // A true result closes the dialog and sends the reason as it stands at that moment. A
        // false result, including a failed request, keeps the dialog open with a password-error
        // toast so the user can retry.
        AccountValidateDialog.newInstance().setCancelListener(dialogFragment -> {
            dialogFragment.dismiss();
        }).setValidateResultListener((dialogFragment, result) -> {
            if (result) {
                dialogFragment.dismiss();
                mPresenter.applyDestroy(mDestroyReason);
            } else {
                showToast(getString(R.string.label_destroy_account_password_error));
            }

        }).show(getSupportFragmentManager(), "account_validate_dialog");
    }

    private void launchAgreement() {
        // Relies on mAccountDestroyInfo set by initAccountDestroyView; if that fetch fails, the
        // presenter closes this screen.
        String agreement = mAccountDestroyInfo.getAgreement();
        Bundle bundle = new Bundle();
        bundle.putString("content", agreement);
        bundle.putString("title", getString(R.string.account_destroy_agreement));
        Intent intent = new Intent(this, WebViewDataActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void applyDestroySuccess(boolean isApplied) {
        // Success switches to the applied view; failure leaves the form in place so the user can
        // apply again.
        if (isApplied) {
            initViewByApplyStatus(true);
        } else {
            showToast("申请注销帐号失败，请重试！");
        }
    }

    @Override
    public void cancelDestroySuccess(boolean isCancel) {
        // After a successful cancel the form comes back showing step one's content.
        if (isCancel) {
            initViewByApplyStatus(false);
            showNextStep(false);
        } else {
            showToast("撤销帐号注销失败，请重试！");
        }
    }

    @Override
    public void initAccountDestroyView(AccountDestroyInfo accountDestroyInfo) {
        mAccountDestroyInfo = accountDestroyInfo;
        initViewByApplyStatus(accountDestroyInfo.isApplied());
    }
}
