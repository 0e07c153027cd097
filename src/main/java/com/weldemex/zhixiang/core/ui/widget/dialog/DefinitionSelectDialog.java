/*
 * A plain dialog whose constructor inflates four labelled rows and pins the window to the bottom
 * at full width, while init attaches the caller's four click listeners.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogDefinitionSelectBinding;

/**
 * A bottom sheet to pick the download quality: super, high or standard definition, or cancel.
 */
public class DefinitionSelectDialog extends Dialog {

    private final DialogDefinitionSelectBinding mBinding;

    public DefinitionSelectDialog(Context context) {
        super(context);
        mBinding = DialogDefinitionSelectBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mBinding.tvShd.setText(R.string.definition_shd);
        mBinding.tvHd.setText(R.string.definition_hd);
        mBinding.tvSd.setText(R.string.definition_sd);
        mBinding.tvCancel.setText(R.string.definition_cancel);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Must be called before the rows do anything. No row calls dismiss here, so each listener,
     * cancel included, has to close the dialog itself.
     */
    public void init(View.OnClickListener shd, View.OnClickListener hd, View.OnClickListener sd, View.OnClickListener cancel) {
        mBinding.tvShd.setOnClickListener(shd);
        mBinding.tvHd.setOnClickListener(hd);
        mBinding.tvSd.setOnClickListener(sd);
        mBinding.tvCancel.setOnClickListener(cancel);
    }
}
