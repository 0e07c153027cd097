/*
 * The constructor fills a two-row bottom sheet and makes cancel close it; init then wires save to
 * a listener that receives the tapped view and this dialog.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.zhixiang.core.databinding.DialogMoreSaveimageBinding;

/**
 * Bottom dialog with "保存图片" and "取消"; the save action is given through init.
 */
public class SaveImageDialog extends Dialog {
    private final DialogMoreSaveimageBinding mBinding;

    public interface OnSaveListener {
        void onSave(View view, Dialog dialog);
    }

    public SaveImageDialog(Context context) {
        super(context);
        mBinding = DialogMoreSaveimageBinding.inflate(LayoutInflater.from(context));
        mBinding.tvSave.setText("保存图片");
        mBinding.tvCancel.setText("取消");
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void init(OnSaveListener listener) {
        // The listener must be non-null, since the click calls it directly. It gets the dialog so
        // it can dismiss it, and until init runs the save row does nothing.
        mBinding.tvSave.setOnClickListener(v -> listener.onSave(v, this));
    }
}
