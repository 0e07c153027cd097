/*
 * Shows the course project passed in the fragment arguments: a title, a student count, the summary
 * as plain text, and a VIP block only for projects with a positive vipLevelId. initArgumentsData
 * reads the project before initView draws it, so initView depends on that order.
 */
package com.weldemex.zhixiang.core.ui.study.courseset.info;

import android.text.Html;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.FragmentCourseProjectInfoBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;

/**
 * The introduction tab of a course: its title, how many learn it, and its summary.
 */
public class CourseIntroduceFragment extends BaseVPFragment<FragmentCourseProjectInfoBinding, IBasePresenter>
        implements CourseProjectFragmentListener {

    private CourseProject mCourseProject;

    @Override
    protected void initArgumentsData() {
        // The caller must put the project under getBundleKey(), that is "course_project", or it
        // reads as null.
        mCourseProject = (CourseProject) getSerializable(getBundleKey());
    }

    @Override
    protected void initView(View view) {
        // With no project the views stay as inflated and isLoadDataSuc is left untouched.
        if (mCourseProject == null) {
            return;
        }
        // The course set's title wins over the project's own title whenever a course set is
        // attached.
        getBinding().tvCourseProjectTitle.setText(mCourseProject.courseSet != null
                ? mCourseProject.courseSet.title : mCourseProject.title);
        getBinding().tvStudentNum.setText(getString(R.string.course_student_num, mCourseProject.studentNum));
        String summary = mCourseProject.summary;
        // A null or zero-length summary shows the empty label. Otherwise the HTML is reduced to
        // its text and trimmed, so "<p>Intro</p>" shows as "Intro" without the paragraph's
        // trailing line breaks.
        getBinding().tvCourseProjectInfo.setText(StringUtils.isEmpty(summary)
                ? getString(R.string.label_view_empty) : Html.fromHtml(summary).toString().trim());
        // A vipLevelId of zero or below hides the VIP row.
        getBinding().rlVipLayout.setVisibility(mCourseProject.vipLevelId > 0 ? View.VISIBLE : View.GONE);
        isLoadDataSuc = true;
    }

    @Override
    public String getBundleKey() {
        return "course_project";
    }
}
