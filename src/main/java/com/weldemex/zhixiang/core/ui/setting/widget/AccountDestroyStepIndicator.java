/*
 * A compound view that inflates a two-step indicator and lets callers label each step and mark
 * steps as selected. Each step's FrameLayout must hold a checkbox as child 0 and a number TextView
 * as child 1, because initStepState and selectedStep2 cast by position. Selecting step 2 also
 * swaps step 1's checkbox background for a finished icon and clears step 1's number. Within this
 * class a step is never unselected, since initStepState is only called with true.
 */
package com.weldemex.zhixiang.core.ui.setting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.weldemex.zhixiang.core.R;

public class AccountDestroyStepIndicator extends LinearLayout {

    private FrameLayout mFlStep1;
    private FrameLayout mFlStep2;
    private TextView mTvStep1;
    private TextView mTvStep2;

    public AccountDestroyStepIndicator(Context context) {
        super(context);
        init();
    }

    public AccountDestroyStepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountDestroyStepIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot false and then calling addView makes the inflated layout the
        // single child of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_step_indicator, this, false);
        addView(view);

        mFlStep1 = view.findViewById(R.id.fl_step_1);
        mFlStep2 = view.findViewById(R.id.fl_step_2);
        mTvStep1 = view.findViewById(R.id.tv_step_1);
        mTvStep2 = view.findViewById(R.id.tv_step_2);
    }

    /**
     * The argument is a string resource id, because TextView.setText(int) resolves it as a
     * resource.
     */
    public void setStep1Text(int text) {
        mTvStep1.setText(text);
    }

    public void setStep2Text(int text) {
        mTvStep2.setText(text);
    }

    public void selectedStep1() {
        initStepState(mFlStep1, mTvStep1, true);
    }

    public void selectedStep2() {
        initStepState(mFlStep2, mTvStep2, true);
        // If step 1's first child is not an AppCompatCheckBox, this cast throws a
        // ClassCastException.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) mFlStep1.getChildAt(0);
        checkBox.setBackground(getResources().getDrawable(R.drawable.icon_account_destroy_finish_press));
        // 隐藏步骤1数字
        ((TextView) mFlStep1.getChildAt(1)).setText("");
    }

    private void initStepState(FrameLayout flStep, TextView tvStepText, boolean checked) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox) flStep.getChildAt(0);
        checkBox.setChecked(checked);
        // When checked, the number turns white and the label turns font_0. The grey branch is only
        // reached if a caller passes false.
        if (checked) {
            TextView tvStep = (TextView) flStep.getChildAt(1);
            tvStep.setTextColor(getResources().getColor(R.color.white));
            tvStepText.setTextColor(getResources().getColor(R.color.font_0));
        } else {
            TextView tvStep = (TextView) flStep.getChildAt(1);
            tvStep.setTextColor(getResources().getColor(R.color.grey_alpha));
            tvStepText.setTextColor(getResources().getColor(R.color.grey_alpha));
        }
    }
}
