/*
 * A bottom, full-width dialog fragment whose view is set up in initView and sized in
 * setDialogStyle, both hooks of the base dialog fragment. The static agree method writes the
 * consent flag and can be called without showing the dialog; the agree button calls it, then
 * starts the SDKs, then closes.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogBottomAgreePrivacyBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.util.SDKUtils;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

/**
 * Asks for the privacy policy consent at the bottom of the screen: the policy link opens the
 * policy page, agreeing records the consent ("config" preferences, agree_show_policy) that the
 * main page and log in read.
 */
public class BottomPrivacyDialog extends BaseDialogFragment<DialogBottomAgreePrivacyBinding, IBasePresenter> {

    public static final String AGREE_SHOW_POLICY = "agree_show_policy";

    /**
     * Uses apply, so the in-memory value changes at once while the write to disk happens in the
     * background.
     */
    public static void agree() {
        SharedPrefsUtils.getInstance("config").edit().putBoolean(AGREE_SHOW_POLICY, true).apply();
    }

    @Override
    protected void initView(View view) {
        getBinding().tvPrivacyPolicy.setText(getString(R.string.privacy_consent_message, getString(R.string.privacy_policy)));
        // Opens the policy screen through the plugin engine with no extra arguments; the dialog
        // stays open.
        getBinding().tvPrivacyPolicy.setOnClickListener(v ->
                CoreEngine.create(getContext()).runNormalPlugin("PrivacyPolicyActivity", getContext(), null));
        getBinding().tvAgree.setText(R.string.privacy_consent_agree);
        getBinding().tvAgree.setOnClickListener(v -> {
            agree();
            // Runs only after the consent is stored, and gets the application context, which
            // outlives this dialog.
            SDKUtils.init(requireContext().getApplicationContext());
            dismiss();
        });
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
