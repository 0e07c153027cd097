/*
 * Shows an access problem to the user as a toast, as an alert dialog, or by opening the login
 * screen, chosen by a show type. Callers chain the setters, each returning this, to set the type,
 * message resource, format arguments, button texts, listeners and FragmentManager, then call
 * show(). The dialog is added under a fixed tag, so dismissAllowingStateLoss can find it later
 * through the same manager.
 */
package com.weldemex.zhixiang.core.ui.study.course.helper;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.ActivityUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

public class AccessHelpDialog {

    private static final String TAG = "AccessHelpDialog";

    public static final int TYPE_TOAST = 1;
    public static final int TYPE_DIALOG = 2;
    public static final int TYPE_NOT_LOGIN = 3;

    private int mShowType;
    private int mMsgResId;
    private Object[] mMsgParams;
    private String mPositiveText;
    private String mNegativeText;
    private ESAlertDialog.DialogButtonClickListener mPositiveClickListener;
    private ESAlertDialog.DialogButtonClickListener mNegativeClickListener;
    private FragmentManager mManager;

    /**
     * If the type is left at its default 0, or set to any value other than the three constants,
     * nothing is shown. TYPE_NOT_LOGIN ignores the message and starts login from the current top
     * activity.
     */
    public void show() {
        if (mShowType == TYPE_TOAST) {
            showToast();
        } else if (mShowType == TYPE_DIALOG) {
            showDialog();
        } else if (mShowType == TYPE_NOT_LOGIN) {
            // 直接进入登录页面
            LoginActivity.startLogin(ActivityUtils.getTopActivity());
        }
    }

    public void dismissAllowingStateLoss() {
        // Requires setFragmentManager to have been called. The cast assumes the fragment under
        // this tag is the ESAlertDialog that showDialog added.
        ESAlertDialog esAlertDialog = (ESAlertDialog) mManager.findFragmentByTag(TAG);
        if (esAlertDialog != null && esAlertDialog.isAdded()) {
            esAlertDialog.dismissAllowingStateLoss();
        }
    }

    private void showToast() {
        // Without parameters the plain resource text is shown; with them, ToastUtils fills the
        // resource text's format specifiers from the given arguments.
        if (mMsgParams == null) {
            ToastUtils.showShort(mMsgResId);
        } else {
            ToastUtils.showShort(mMsgResId, mMsgParams);
        }

    }

    private void showDialog() {
        Activity activity = ActivityUtils.getTopActivity();
        // The message text is read through the current top activity, then its format specifiers
        // are filled from the arguments given to setParams.
        String msg = activity.getString(mMsgResId);
        msg = String.format(msg, mMsgParams);
        // The dialog shows no title and can be closed by tapping outside it. It is shown through
        // mManager, so setFragmentManager must come before show().
        ESAlertDialog.newInstance(null, msg, mPositiveText, mNegativeText)
                .setPositiveTextColor(R.color.bg_1895E7)
                .setMessageColor(R.color.font_333333)
                .setNegativeTextColor(R.color.secondary_color)
                .setShowTitle(false)
                .setConfirmListener(mPositiveClickListener)
                .setCancelListener(mNegativeClickListener)
                .setCanceledOnTouchOutside(true)
                .show(mManager, TAG);
    }

    public AccessHelpDialog showErrorType(int type) {
        mShowType = type;
        return this;
    }

    public AccessHelpDialog showErrorMsgResId(int resId) {
        mMsgResId = resId;
        return this;
    }

    /**
     * Arguments are only stored here; they are applied to the message when show() runs.
     */
    public AccessHelpDialog setParams(Object... params) {
        mMsgParams = params;
        return this;
    }

    public AccessHelpDialog setPositiveText(String text) {
        mPositiveText = text;
        return this;
    }

    public AccessHelpDialog setNegativeText(String text) {
        mNegativeText = text;
        return this;
    }

    public AccessHelpDialog setPositiveListener(ESAlertDialog.DialogButtonClickListener listener) {
        mPositiveClickListener = listener;
        return this;
    }

    public AccessHelpDialog setNegativeListener(ESAlertDialog.DialogButtonClickListener listener) {
        mNegativeClickListener = listener;
        return this;
    }

    public AccessHelpDialog setFragmentManager(FragmentManager manager) {
        mManager = manager;
        return this;
    }

}
