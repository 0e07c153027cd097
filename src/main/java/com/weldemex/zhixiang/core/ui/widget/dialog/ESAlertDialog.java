/*
 * A dialog fragment that takes its texts through the arguments bundle made by newInstance and its
 * styling through chained setters stored in fields. onViewCreated reads both to fill the title,
 * the message and the two buttons. onStart applies the outside-touch rule and then calls the
 * initLayout hook, which subclasses can override together with getLayoutResId. Setters that only
 * store a field take effect only if called before the view is created.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.weldemex.zhixiang.core.R;

/**
 * Alert with an optional title, a message and one or two buttons. An empty negative text leaves
 * only the confirm button. Colours are colour resource ids.
 */
public class ESAlertDialog extends DialogFragment {

    /**
     * Receives the dialog fragment itself, so the handler decides whether and when to dismiss it.
     */
    public interface DialogButtonClickListener {
        void onClick(DialogFragment dialog);
    }

    protected TextView tvTitle;
    protected TextView tvMessage;
    protected TextView tvConfirm;
    protected TextView tvCancel;
    private DialogButtonClickListener mConfirmListener;
    private DialogButtonClickListener mCancelListener;
    /**
     * -1 means keep the layout's own gravity.
     */
    private int mMessageGravity = -1;
    /**
     * The three colour fields hold resource ids; 0 means keep the layout's colour.
     */
    private int mPositiveTextColor;
    private int mNegativeTextColor;
    private int mMessageColor;
    private boolean mShowTitle = true;
    /**
     * Off by default; applied to the dialog in onStart.
     */
    private boolean mCanceledOnTouchOutside = false;

    /**
     * The two message_id keys carry the button texts themselves, not resource ids. A null or empty
     * negativeText hides the cancel button.
     */
    public static ESAlertDialog newInstance(String title, String message, String positiveText, String negativeText) {
        ESAlertDialog fragment = new ESAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_message_id", positiveText);
        args.putString("negative_message_id", negativeText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A subclass may return another layout, which must still hold tv_title, tv_message,
     * btn_confirm and btn_cancel, since onViewCreated looks up each one.
     */
    public int getLayoutResId() {
        return R.layout.dialog_alert_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(R.id.tv_message);
        tvConfirm = view.findViewById(R.id.btn_confirm);
        tvCancel = view.findViewById(R.id.btn_cancel);
        // With no arguments an empty bundle is used, so the title and cancel button are hidden and
        // the message and confirm texts are null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String title = args.getString("title");
        String negative = args.getString("negative_message_id");
        // The title shows only when setShowTitle left it on and the text is non-empty.
        if (!mShowTitle || TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(args.getString("message"));
        if (mMessageGravity != -1) {
            tvMessage.setGravity(mMessageGravity);
        }
        tvConfirm.setText(args.getString("positive_message_id"));
        if (TextUtils.isEmpty(negative)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(negative);
        }
        if (mMessageColor != 0) {
            tvMessage.setTextColor(ContextCompat.getColor(view.getContext(), mMessageColor));
        }
        if (mPositiveTextColor != 0) {
            tvConfirm.setTextColor(ContextCompat.getColor(view.getContext(), mPositiveTextColor));
        }
        if (mNegativeTextColor != 0) {
            tvCancel.setTextColor(ContextCompat.getColor(view.getContext(), mNegativeTextColor));
        }
        // A listener, once set, replaces the default dismiss and must close the dialog itself.
        tvConfirm.setOnClickListener(v -> {
            if (mConfirmListener != null) {
                mConfirmListener.onClick(this);
            } else {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> {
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
        // Runs on every start, so the outside-touch rule is applied again when the fragment comes
        // back.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        }
        initLayout();
    }

    /**
     * Sizes the window once it exists; the default keeps the layout's own size.
     */
    protected void initLayout() {
    }

    public ESAlertDialog setConfirmListener(DialogButtonClickListener confirmListener) {
        mConfirmListener = confirmListener;
        return this;
    }

    public ESAlertDialog setCancelListener(DialogButtonClickListener cancelListener) {
        mCancelListener = cancelListener;
        return this;
    }

    public ESAlertDialog setMessageGravity(int gravity) {
        mMessageGravity = gravity;
        return this;
    }

    /**
     * Calls DialogFragment.setCancelable directly instead of storing a field, so unlike the other
     * setters its effect does not wait for view creation.
     */
    public ESAlertDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public ESAlertDialog setPositiveTextColor(int colorRes) {
        mPositiveTextColor = colorRes;
        return this;
    }

    public ESAlertDialog setNegativeTextColor(int colorRes) {
        mNegativeTextColor = colorRes;
        return this;
    }

    public ESAlertDialog setMessageColor(int colorRes) {
        mMessageColor = colorRes;
        return this;
    }

    public ESAlertDialog setShowTitle(boolean showTitle) {
        mShowTitle = showTitle;
        return this;
    }

    public ESAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    /**
     * Uses the simple class name as the tag, for example ESAlertDialog, or a subclass's own name.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
