/*
 * Both sex rows share one click handler that reads the tapped row's own text, so the result
 * listener gets whatever the string resources display in the current locale. The listener is
 * optional and is set before showing through a chained setter. Each choice and cancel end in
 * dismiss.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogChooseSexBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;

import rx.functions.Action1;

/**
 * Bottom sheet to pick a sex: the text of the picked row ("男" or "女") goes to the result listener;
 * cancel closes it with no result.
 */
public class ChooseSexDialog extends BaseDialogFragment<DialogChooseSexBinding, IBasePresenter> {

    private Action1<String> mOnResultListener;

    /**
     * Returns this so the call can be chained after construction.
     */
    public ChooseSexDialog setOnResultListener(Action1<String> onResultListener) {
        mOnResultListener = onResultListener;
        return this;
    }

    @Override
    protected void initView(View view) {
        getBinding().tvBoy.setText(R.string.sex_male);
        getBinding().tvGirl.setText(R.string.sex_female);
        getBinding().tvCancel.setText(R.string.cancel);
        getBinding().tvBoy.setOnClickListener(this::choose);
        getBinding().tvGirl.setOnClickListener(this::choose);
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
    }

    private void choose(View view) {
        if (mOnResultListener != null) {
            // The cast holds only because choose is registered on the two TextViews in initView.
            mOnResultListener.call(((TextView) view).getText().toString());
        }
        dismiss();
    }

    @Override
    protected void setDialogStyle() {
        // Slides in from the bottom with a white background across the full width; gravity and
        // width are set through the window attributes.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
