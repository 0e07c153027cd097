/*
 * Shows the course study menu as a bottom sheet and turns its taps into OnEventListener callbacks.
 * initView first fills the continuous-play box and the speed tab from the saved player settings in
 * the school service, then wires each row. Most rows dismiss the sheet before notifying the
 * listener. The exit row passes this same listener on to an ExitReasonDialogFragment, so
 * onExitCourse reaches the host through this menu's listener; that listener has to be set before
 * the exit tap.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogCourseStudyMenuBinding;
import com.weldemex.zhixiang.core.module.Const;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;

public class CourseStudyMenuDialogFragment extends BaseDialogFragment<DialogCourseStudyMenuBinding, IBasePresenter> {

    /**
     * Set through setOnEventListener. Each callback below checks it for null, so a menu without a
     * listener still dismisses when a row is tapped.
     */
    public OnEventListener mOnEventListener;
    private final ISchoolService mSiteService = new SchoolServiceImpl();

    /**
     * Pins the window to the bottom at full width with the bottom-sheet animation style. The
     * window background is transparent, so only the layout's own background is drawn.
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
        //设置点击对话框外部是否可以取消
        getDialog().setCanceledOnTouchOutside(true);
        //设置是否可以关闭对话框
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        // The saved value is applied before the change listener is attached below, so restoring it
        // neither writes it back nor fires onContinuousPlay.
        getBinding().cbContinuousPlay.setChecked(mSiteService.isContinuousPlay());
        getBinding().tabSpeed.selectTab(getBinding().tabSpeed.getTabAt(getSelectSpeedIndex()));
        getBinding().tvCancel.setOnClickListener(it -> dismiss());
        getBinding().tvExit.setOnClickListener(it -> {
            dismiss();
            // Passing false keeps the radio-button reason choices visible instead of opening
            // straight onto the free-text box.
            ExitReasonDialogFragment dialog = ExitReasonDialogFragment.newInstance(false);
            dialog.setEventListener(mOnEventListener);
            dialog.show(getActivity().getSupportFragmentManager());
        });
        getBinding().cbContinuousPlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSiteService.setContinuousPlay(isChecked);
            if (mOnEventListener != null) {
                mOnEventListener.onContinuousPlay(isChecked);
            }
        });
        getBinding().rlDownload.setOnClickListener(it -> {
            dismiss();
            if (mOnEventListener != null) {
                mOnEventListener.onDownloadSource();
            }
        });

        getBinding().flSpeed.setOnClickListener(it -> {
            dismiss();
            if (mOnEventListener != null) {
                mOnEventListener.onShowSpeedDialog();
            }
        });

        getBinding().shareView.setOnEventListener(platform -> {
            dismiss();
            if (mOnEventListener != null) {
                mOnEventListener.onShare(platform);
            }
        });
    }

    /**
     * Finds where the saved playback multiple sits in Const.SPEED by exact equality and returns
     * that position for the speed tab. If no entry matches, it falls back to index 1.
     */
    private int getSelectSpeedIndex() {
        float current = mSiteService.getPlayerConfig().getMultiple();
        for (int i =0; i< Const.SPEED.length; i++) {
            if (Const.SPEED[i] == current){
                return i;
            }
        }
        return 1;
    }

    /**
     * Every method has an empty default, so a host overrides only the events it handles.
     * onExitCourse is fired by ExitReasonDialogFragment, not by this menu.
     */
    public interface OnEventListener {
        default void onContinuousPlay(boolean isOpen) {}

        default void onDownloadSource() {}

        default void onExitCourse(String exitResult) {}

        default void onShowSpeedDialog() {}

        default void onShare(String itemId) {}
    }

    public CourseStudyMenuDialogFragment setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
        return this;
    }
}
