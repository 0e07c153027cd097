/*
 * Shows the summary page of a homework or exercise task and launches the screen where the learner
 * answers it. The type, media id, course and task come from the fragment arguments. mCourse and
 * mCourseTask must be set before onResume, because onResume reads their ids. On each resume the
 * fragment sets the labels for the type and asks the presenter for the summary. The presenter
 * answers with setTaskSummary, which fills the name, description and start button, or with
 * setSummaryError, which shows the empty page.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import com.weldemex.zhixiang.core.databinding.HwFragmentSummaryBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.assessment.MainAssessmentActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.exercise.ExerciseActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.HomeworkActivity;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

public class HWSummaryFragment extends BaseFragment<HwFragmentSummaryBinding, HWSummaryContract.Presenter> implements HWSummaryContract.View {
    /**
     * The literal "homework" selects the homework branch; any other value, null included, takes
     * the exercise branch in both onResume and setTaskSummary.
     */
    private String mType;
    private View mLoadLayout;
    private TextView homeworkName;
    private TextView homeworkNameContent;
    private TextView homeworkInfo;
    private TextView homeworkInfoContent;
    private View mEmptyNotice;
    private CourseProject mCourse;
    private CourseTaskBean mCourseTask;
    private Button startBtn;
    /**
     * Holds the label the layout gave the button, so setStartBtnTextByStatus can restore it after
     * an earlier render switched to the continue label.
     */
    private CharSequence mStartBtnText;
    /**
     * Falls back to 0 when the argument is absent; it is passed to the presenter as the homework
     * or exercise id.
     */
    private int mMediaId;

    @Override
    protected void initArgumentsData() {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        this.mType = getArguments().getString("type");
        this.mMediaId = getArguments().getInt("mediaId", 0);
        this.mCourse = (CourseProject) getSerializable("course_project");
        this.mCourseTask = (CourseTaskBean) getSerializable("course_task");
    }

    @Override
    protected HWSummaryContract.Presenter createPresenter() {
        return new HWSummaryPresenter(this);
    }

    @Override
    protected void initView(View view) {
        mLoadLayout = view.findViewById(R.id.load_layout);
        homeworkName = view.findViewById(R.id.homework_name);
        homeworkNameContent = view.findViewById(R.id.homework_name_content);
        homeworkInfo = view.findViewById(R.id.homework_info);
        homeworkInfoContent = view.findViewById(R.id.homework_info_content);
        // A description longer than the view's height can then be scrolled inside the TextView.
        homeworkInfoContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mEmptyNotice = view.findViewById(R.id.empty_data_page);
        // Stays hidden until the presenter reports a failed or empty summary through
        // setSummaryError.
        mEmptyNotice.setVisibility(View.GONE);
        startBtn = view.findViewById(R.id.start_homework_btn);
        // Read here, before any summary is rendered, so it holds the layout's label and not a
        // status-driven one.
        mStartBtnText = startBtn.getText();
    }

    @Override
    public void onResume() {
        // The fetch runs on every resume, not only once, so returning from the answer screen
        // reloads the summary and the button label shows the latest attempt status.
        super.onResume();
        if (StringUtils.equals("homework", mType)) {
            homeworkName.setText(getString(R.string.hw_homework_name));
            homeworkInfo.setText(getString(R.string.hw_homework_explain));
            mPresenter.getHomeWorkSummary(this.mCourse.id, this.mCourseTask.id, this.mMediaId);
        } else {
            homeworkName.setText(getString(R.string.hw_exercise_name));
            homeworkInfo.setText(getString(R.string.hw_exercise_explain));
            // The exercise page hides the whole description row, which is why renderExerciseView
            // never sets a description.
            homeworkInfo.setVisibility(View.GONE);
            homeworkInfoContent.setVisibility(View.GONE);
            mPresenter.getExerciseSummary(this.mCourse.id, this.mCourseTask.id, this.mMediaId);
        }
    }

    @Override
    public void setTaskSummary(HWSummaryBean summaryBean) {
        if (StringUtils.equals("homework", mType)) {
            renderHomeworkView(summaryBean);
        } else {
            renderExerciseView(summaryBean);
        }
    }

    @Override
    public void setHomeworkStatus(Integer integer) {

    }

    @Override
    public void showLoadingDialog(String message) {
        super.showLoadingDialog(message);
        mLoadLayout.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        mLoadLayout.setVisibility(View.GONE);
    }

    @Override
    public void setSummaryError() {
        mEmptyNotice.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter calls this only when getTaskInfo() is non-null, so the task info is
     * dereferenced here without a check.
     */
    private void renderHomeworkView(HWSummaryBean summaryBean) {
        homeworkNameContent.setText(summaryBean.getTaskInfo().getName());
        setStartBtnTextByStatus(summaryBean);
        // With a null description the content view keeps whatever text it already had.
        if (summaryBean.getTaskInfo().getDescription() != null) {
            homeworkInfoContent.setText(AppUtil.coverCourseAbout(summaryBean.getTaskInfo().getDescription()));
        }
        // Each render replaces the listener, so a click always uses the summary from the latest
        // fetch.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The version check picks the route. When it passes, MainAssessmentActivity gets
                // the task, course, a TestType and, if present, the record id. Otherwise
                // HomeworkActivity gets the task info id as mediaId, plus the raw type and the
                // course objects.
                if (isQuestionMarkerSupport()) {
                    intent = new Intent(getActivity(), MainAssessmentActivity.class);
                    // The record id is sent only for an earlier result with a nonzero id, so a
                    // first attempt opens without one.
                    if (summaryBean.getTaskInfo().getLatestResult() != null && summaryBean.getTaskInfo().getLatestResult().getId() != 0) {
                        intent.putExtra("record_id", summaryBean.getTaskInfo().getLatestResult().getId());
                    }
                    intent.putExtra("task", mCourseTask);
                    intent.putExtra("course_project", mCourse);
                    intent.putExtra("type", TestType.HOMEWORK);
                } else {
                    intent = new Intent(getActivity(), HomeworkActivity.class);
                    intent.putExtra("mediaId", summaryBean.getTaskInfo().getId());
                    intent.putExtra("type", mType);
                    intent.putExtra("course_project", mCourse);
                    intent.putExtra("course_task", mCourseTask);
                }
                // Started from the host activity, so the result with this request code goes to the
                // activity and not to this fragment.
                getActivity().startActivityForResult(intent, 0x8);
            }
        });
    }

    private void renderExerciseView(HWSummaryBean summaryBean) {
        homeworkNameContent.setText(summaryBean.getTaskInfo().getName());
        setStartBtnTextByStatus(summaryBean);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (isQuestionMarkerSupport()) {
                    intent = new Intent(getActivity(), MainAssessmentActivity.class);
                    if (summaryBean.getTaskInfo().getLatestResult() != null && summaryBean.getTaskInfo().getLatestResult().getId() != 0) {
                        intent.putExtra("record_id", summaryBean.getTaskInfo().getLatestResult().getId());
                    }
                    intent.putExtra("task", mCourseTask);
                    intent.putExtra("course_project", mCourse);
                    intent.putExtra("type", TestType.EXERCISE);
                } else {
                    intent = new Intent(getActivity(), ExerciseActivity.class);
                    intent.putExtra("mediaId", summaryBean.getTaskInfo().getId());
                    intent.putExtra("type", mType);
                    intent.putExtra("course_project", mCourse);
                    intent.putExtra("course_task", mCourseTask);
                }
                getActivity().startActivityForResult(intent, 0x8);
                // Unlike the homework click, this closes the host activity right after the launch,
                // so the exercise summary is not shown again on return.
                getActivity().finish();
            }
        });
    }

    /**
     * For example, a latest result with status "paused" shows continue_answer; a null latest
     * result restores the label saved in initView.
     */
    private void setStartBtnTextByStatus(HWSummaryBean summaryBean) {
        if (getStartBtnIsContinue(summaryBean)) {
            startBtn.setText(getString(R.string.continue_answer));
        } else {
            startBtn.setText(mStartBtnText);
        }
    }

    private boolean isQuestionMarkerSupport() {
        return CompatibleUtils.isSupportVersion(13);
    }

    private boolean getStartBtnIsContinue(HWSummaryBean summaryBean) {
        if (summaryBean.getTaskInfo().getLatestResult() != null) {
            // StringUtils.equals is null-safe, so a null status is simply not equal and the method
            // returns false.
            return StringUtils.equals("paused", summaryBean.getTaskInfo().getLatestResult().getStatus()) || StringUtils.equals("doing", summaryBean.getTaskInfo().getLatestResult().getStatus());
        }
        return false;
    }

}
