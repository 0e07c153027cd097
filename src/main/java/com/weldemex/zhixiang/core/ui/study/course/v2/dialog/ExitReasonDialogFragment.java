/*
 * Collects why the learner is leaving a course and reports it through the menu's
 * OnEventListener.onExitCourse. The layout offers two fixed reasons and a third that opens a
 * free-text box. The submit button stays disabled and dimmed until a choice, or non-empty text,
 * gives a reason to send. While the dialog is shown, a soft-keyboard listener registered on the
 * top activity lifts the bottom panel by the keyboard height, and onDestroyView removes it from
 * that same activity's window. Submitting does not dismiss the dialog; the listener decides what
 * happens next.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.FragmentExitReasonBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.util.InputUtils;

public class ExitReasonDialogFragment extends BaseDialogFragment<FragmentExitReasonBinding, IBasePresenter> {
    private CourseStudyMenuDialogFragment.OnEventListener onEventListener;
    /**
     * Kept so that onDestroyView unregisters the keyboard listener from the activity it was
     * registered on, even if another activity is on top by then.
     */
    private Activity keyboardActivity;

    public static ExitReasonDialogFragment newInstance(boolean isBack) {
        Bundle args = new Bundle();
        // The flag is stored under the key "is_bank", which initView reads back, so the two
        // strings must stay identical.
        args.putBoolean("is_bank", isBack);
        ExitReasonDialogFragment fragment = new ExitReasonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full height as well as full width, so the layout spans the screen and its bottom panel's
        // margin can follow the keyboard.
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击对话框外部是否可以取消
        getDialog().setCanceledOnTouchOutside(true);
        //设置是否可以关闭对话框
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        keyboardActivity = ActivityUtils.getTopActivity();
        KeyboardUtils.registerSoftInputChangedListener(keyboardActivity,
                new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        // height is the current soft-keyboard height, so the panel rises with the
                        // keyboard and drops back as it shrinks.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().llExit.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, height);
                        getBinding().llExit.setLayoutParams(layoutParams);
                    }
                });
        boolean isBank = getBoolean("is_bank", false);
        // When true, the option list is hidden and the free-text box is shown at once, so only
        // typed text can enable submit.
        if (isBank) {
            getBinding().llOptionSelect.setVisibility(View.GONE);
            getBinding().rlExitReason.setVisibility(View.VISIBLE);
        }
        getBinding().rgExitReason.setOnCheckedChangeListener((group, checkedId) -> {
            // Any selection enables submit. For the third option this is overridden just below,
            // depending on whether text has been typed.
            getBinding().tvSubmit.setEnabled(true);
            getBinding().tvSubmit.setAlpha(1);
            if (checkedId == R.id.rb_exit_reason3) {
                getBinding().rlExitReason.setVisibility(View.VISIBLE);
                if (getBinding().etExitReason.getText().toString().length() > 0) {
                    getBinding().tvSubmit.setEnabled(true);
                    getBinding().tvSubmit.setAlpha(1);
                } else {
                    getBinding().tvSubmit.setEnabled(false);
                    getBinding().tvSubmit.setAlpha(0.4f);
                }
            } else {
                // Leaving the free-text option hides the keyboard and the box. Typed text stays in
                // the field, but getReasonText ignores it while a fixed reason is checked.
                KeyboardUtils.hideSoftInput(getBinding().etExitReason);
                getBinding().rlExitReason.setVisibility(View.GONE);
            }
        });

        InputUtils.addTextChangedListener(getBinding().etExitReason, s -> {
            // Enables submit on any non-empty text, whichever option is checked. The counter shows
            // characters typed against 120, for example "37/120" after 37 characters.
            if (s.length() > 0) {
                getBinding().tvSubmit.setEnabled(true);
                getBinding().tvSubmit.setAlpha(1);
            } else {
                getBinding().tvSubmit.setEnabled(false);
                getBinding().tvSubmit.setAlpha(0.4f);
            }
            getBinding().tvWordCount.setText(s.length() + "/120");
        });

        getBinding().tvCancel.setOnClickListener(it -> dismiss());
        getBinding().tvSubmit.setOnClickListener(it -> {
            if (onEventListener != null) {
                onEventListener.onExitCourse(getReasonText());
            }
        });
    }

    /**
     * Returns the label of the checked fixed reason. For the third option, for no selection, or in
     * the direct free-text mode, it returns the typed text, which may be empty.
     */
    private String getReasonText() {
        if (getBinding().rgExitReason.getCheckedRadioButtonId() == getBinding().rbExitReason1.getId()) {
            return getBinding().tvReason1.getText().toString();
        }
        if (getBinding().rgExitReason.getCheckedRadioButtonId() == getBinding().rbExitReason2.getId()) {
            return getBinding().tvReason2.getText().toString();
        }
        return getBinding().etExitReason.getText().toString();
    }

    public void setEventListener(CourseStudyMenuDialogFragment.OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public void onDestroyView() {
        if (keyboardActivity != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(keyboardActivity.getWindow());
            keyboardActivity = null;
        }
        super.onDestroyView();
    }
}
