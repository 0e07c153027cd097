/*
 * Bottom sheet offering share targets and an exit entry, configured through chained setters before
 * it is shown. A share pick closes the sheet and passes the platform to the listener. Exit closes
 * the sheet and opens the exit-reason dialog, handing it the same listener.
 */
package com.weldemex.zhixiang.core.ui.study.classroom.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogClassroomBottomMenuBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.CourseStudyMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.ExitReasonDialogFragment;

/**
 * Bottom sheet of a classroom (or item bank) page: share targets and the exit entry. Exit opens
 * the exit-reason dialog, which reports the reason to the same listener.
 */
public class BottomMenuDialogFragment extends BaseDialogFragment<DialogClassroomBottomMenuBinding, IBasePresenter> {

    private CourseStudyMenuDialogFragment.OnEventListener mOnEventListener;
    private boolean mShowShare = true;
    private String mExitText;

    /**
     * The setters are read in initView, so they take effect only when called before the sheet is
     * shown.
     */
    public BottomMenuDialogFragment setShowShare(boolean showShare) {
        mShowShare = showShare;
        return this;
    }

    public BottomMenuDialogFragment setExitText(String exitText) {
        mExitText = exitText;
        return this;
    }

    public BottomMenuDialogFragment setOnEventListener(CourseStudyMenuDialogFragment.OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
        return this;
    }

    /**
     * Pins the window to the bottom at full width with a transparent window background, so only
     * the layout's own background shows; a tap outside dismisses it.
     */
    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView(View view) {
        // The share row, its label and its divider are hidden or shown together.
        int shareVisibility = mShowShare ? View.VISIBLE : View.GONE;
        getBinding().shareView.setVisibility(shareVisibility);
        getBinding().tvShareLabel.setVisibility(shareVisibility);
        getBinding().shareDividing.getRoot().setVisibility(shareVisibility);
        // A null exit text keeps the label from the layout.
        if (mExitText != null) {
            getBinding().tvExit.setText(mExitText);
        }
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
        getBinding().shareView.setOnEventListener(platform -> {
            dismiss();
            if (mOnEventListener != null) {
                mOnEventListener.onShare(platform);
            }
        });
        getBinding().tvExit.setOnClickListener(v -> {
            dismiss();
            // Shown on the activity's fragment manager, since this sheet has just been dismissed;
            // the listener passed on is null if none was set.
            ExitReasonDialogFragment dialog = ExitReasonDialogFragment.newInstance(false);
            dialog.setEventListener(mOnEventListener);
            dialog.show(getActivity().getSupportFragmentManager());
        });
    }
}
