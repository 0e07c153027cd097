/*
 * Shows a bottom-anchored dialog about one course task, with its name, finish condition, HTML
 * description and finish status. It offers a close button and a status control that asks a
 * listener to mark the task finished. The task travels as a serializable argument from
 * newInstance, is read back in initArgumentsData and is bound to views in loadData through
 * initData. setOnDragFloatListener returns the fragment so it can be chained after newInstance.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.common.dragfloat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.DialogDragFloatBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.util.AppUtil;

public class DragFloatDialogFragment extends BaseDialogFragment<DialogDragFloatBinding, IBasePresenter> {

    private CourseTaskBean mCourseTask;
    private OnDragFloatListener mOnDragFloatListener;

    private boolean isAutoShow;

    public static DragFloatDialogFragment newInstance(CourseTaskBean task) {
        DragFloatDialogFragment fragment = new DragFloatDialogFragment();
        Bundle bundle = new Bundle();
        // The key "task" must match the one read in initArgumentsData.
        bundle.putSerializable("task", task);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData() {
        if (getArguments() != null) {
            mCourseTask = (CourseTaskBean) getArguments().getSerializable("task");
        }
    }

    @Override
    protected void initView(View view) {
        getBinding().flClose.setOnClickListener(v -> onFlCloseClicked());
        getBinding().flStatus.setOnClickListener(v -> onTvSignFinishClicked());
    }

    @Override
    protected void loadData() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // With no task argument, the layout keeps its default contents.
        if (mCourseTask == null) {
            return;
        }
        // The status control is set only when a result exists; otherwise it keeps its initial
        // state.
        if (mCourseTask.result != null) {
            changeTaskStatus(mCourseTask.isFinished());
        }
        if (mCourseTask.activity != null && mCourseTask.activity.finishCondition != null) {
            getBinding().tvFinishCondition.setText(mCourseTask.activity.finishCondition.getText());
        }
        if (mCourseTask.activity != null) {
            getBinding().tvTaskName.setText(mCourseTask.activity.title);
            // An empty or null description hides both the description heading and its body.
            if (TextUtils.isEmpty(mCourseTask.activity.content)) {
                getBinding().tvTaskDesTitle.setVisibility(View.GONE);
                getBinding().tvTaskDes.setVisibility(View.GONE);
            } else {
                getBinding().tvTaskDesTitle.setVisibility(View.VISIBLE);
                getBinding().tvTaskDes.setVisibility(View.VISIBLE);
                getBinding().tvTaskDes.setMovementMethod(ScrollingMovementMethod.getInstance());
                // The HTML is reduced to plain text, then AppUtil.removeHtmlSpace is applied; the
                // scrolling movement method lets long descriptions scroll inside the TextView.
                getBinding().tvTaskDes.setText(AppUtil.removeHtmlSpace(Html.fromHtml(mCourseTask.activity.content).toString()));
            }
        }
    }

    @Override
    protected void setDialogStyle() {
        // The dialog window is placed at the bottom, stretched to full width, animated with
        // BottomSheetDialogAnimation and given a transparent background.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(FragmentManager manager, boolean isAutoShow) {
        this.isAutoShow = isAutoShow;
        // The class's simple name is used as the fragment tag.
        super.show(manager, getClass().getSimpleName());
    }

    /**
     * 关闭拖拽框
     */
    public void onFlCloseClicked() {
        dismiss();
    }

    /**
     * 完成当前任务
     */
    public void onTvSignFinishClicked() {
        //如果任务已经完成
        if (mCourseTask.isFinished()) {
            // A task that is already finished only gets a toast, and the dialog stays open.
            ToastUtils.showShort(getResources().getString(R.string.label_learning_task_completed));
            return;
        }

        // With no listener, or when the listener returns false, the dialog stays open; only a true
        // result leads to dismissal.
        if (mOnDragFloatListener == null || !mOnDragFloatListener.onClickFinishTask()) {
            return;
        }

        // Dismissal is delayed by 600 ms rather than done at once.
        postDelayed(this::dismiss, 600);
    }

    public void changeTaskStatus(boolean isFinish) {
        // Guards against the status view being absent from the binding.
        if (getBinding().flStatus == null) {
            return;
        }
        if (isFinish) {
            getBinding().flStatus.taskFinish();
        } else {
            getBinding().flStatus.resetStatus();
        }
    }

    public DragFloatDialogFragment setOnDragFloatListener(OnDragFloatListener onDragFloatListener) {
        this.mOnDragFloatListener = onDragFloatListener;
        return this;
    }

    /**
     * The boolean returned tells the dialog whether to close after a finish request.
     */
    public interface OnDragFloatListener {
        boolean onClickFinishTask();
    }
}
