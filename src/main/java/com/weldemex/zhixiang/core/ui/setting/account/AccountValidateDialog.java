/*
 * Password confirmation dialog. Confirm rejects an empty field with a toast; otherwise the
 * password is encrypted and sent to the user service for checking. The result listener gets the
 * service's boolean, or false on any error reported to the subscriber, and decides whether to
 * close the dialog. Cancel goes to the cancel listener if one is set, else the dialog closes
 * itself. The setters return the dialog so listeners can be chained before show, and the
 * subscriptions gathered in mSubscriptions are unsubscribed when the dialog closes.
 */
package com.weldemex.zhixiang.core.ui.setting.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.encrypt.XXTEA;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AccountValidateDialog extends DialogFragment {
    private EditText mEtPwd;
    private TextView mBtnCancel;
    private TextView mBtnConfirm;
    private AccountValidateDialog.AccountValidateDialogClickListener mConfirmListener;
    private AccountValidateDialog.AccountValidateDialogClickListener mCancelListener;
    private AccountValidateDialog.AccountValidateDialogListener mValidateResultListener;
    private IUserService userService = new UserServiceImpl();
    /**
     * Handed to each BaseSubscriber created here. Both dismiss and onDismiss unsubscribe every
     * entry, so a check still in flight stops reporting once the dialog is gone.
     */
    protected List<Subscription> mSubscriptions = new ArrayList();

    public AccountValidateDialog() {

    }

    public AccountValidateDialog setConfirmListener(AccountValidateDialog.AccountValidateDialogClickListener listener) {
        mConfirmListener = listener;
        return this;
    }

    public AccountValidateDialog setCancelListener(AccountValidateDialog.AccountValidateDialogClickListener listener) {
        mCancelListener = listener;

        return this;
    }

    public AccountValidateDialog setValidateResultListener(AccountValidateDialog.AccountValidateDialogListener listener) {
        mValidateResultListener = listener;

        return this;
    }

    /**
     * The argument bundle stays empty and the listeners are plain fields, so they must be set on
     * the returned instance before show.
     */
    public static AccountValidateDialog newInstance() {
        Bundle args = new Bundle();

        AccountValidateDialog fragment = new AccountValidateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature is requested before the layout is returned, because Android accepts
        // feature requests only before the dialog's content is set. Outside touches do not close
        // the dialog, leaving the two buttons and the back key.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_shape_background);
        return inflater.inflate(R.layout.dialog_account_validate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEtPwd = view.findViewById(R.id.et_pwd);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);

        mBtnConfirm.setOnClickListener(v -> {
            // An empty field never reaches the service; the user gets a toast and the dialog stays
            // open.
            if (mEtPwd.length() == 0) {
                Toast.makeText(getActivity(), "请输入帐号密码！", Toast.LENGTH_LONG).show();
                return;
            }

            accountPasswordValidate(mEtPwd.getText().toString());
        });

        // Without a cancel listener the dialog closes itself; with one, closing is left to the
        // listener.
        mBtnCancel.setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Width is three quarters of the screen, capped by common_dialog_width. For example, a
        // 1080 px screen gives 810 px, and if that dimension resolves to 720 px the dialog is 720
        // px wide; height wraps the content.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth * 3 / 4;
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.common_dialog_width);
        if (width > maxWidth) {
            getDialog().getWindow().setLayout(maxWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getDialog().getWindow().setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Only the encrypted form is sent. On success the server's boolean is passed on as is, so
     * false means a rejected password. An error is also reported as false, so the listener cannot
     * tell the two cases apart.
     */
    private void accountPasswordValidate(String password) {
        userService.accountPasswordValidate(encrypt(password)).subscribe(new BaseSubscriber<Boolean>(mSubscriptions) {
            @Override
            public void onNext(Boolean valid) {
                super.onNext(valid);
                if (mValidateResultListener != null) {
                    mValidateResultListener.validateSuccess(AccountValidateDialog.this, valid);
                }
            }

            @Override
            public void onError(ErrorResult.Error e) {
                super.onError(e);

                if (mValidateResultListener != null) {
                    mValidateResultListener.validateSuccess(AccountValidateDialog.this, false);
                }
            }
        });
    }

    // The password is XXTEA-encrypted with the site domain as key before it is sent
    private String encrypt(String data) {
        return XXTEA.encryptToBase64String(data, WeldemexApp.app.domain);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Also reached when the dialog closes without a call to dismiss(), such as by the back
        // key, so the subscriptions are released on that path too.
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
    }

    interface AccountValidateDialogClickListener {
        void onClick(DialogFragment dialogFragment);
    }

    /**
     * The dialog stays open after this call unless the handler dismisses it.
     */
    interface AccountValidateDialogListener {
        void validateSuccess(DialogFragment dialogFragment, boolean result);
    }
}
