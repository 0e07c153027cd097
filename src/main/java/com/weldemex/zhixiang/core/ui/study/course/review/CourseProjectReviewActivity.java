/*
 * Hosts the course review list fragment and forwards its own intent extras as the fragment's
 * arguments. The fragment therefore reads the project under the same "course_project" key. The
 * publish button opens CreateReviewActivity for this project's id.
 */
package com.weldemex.zhixiang.core.ui.study.course.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.ActivityRatesBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

/**
 * @desc 课程评论
 */
public class CourseProjectReviewActivity extends BaseActivity<ActivityRatesBinding, IBasePresenter> {

    private CourseProject           mCourseProject;
    private CourseProjectReviewFragment mCourseProjectRatesFragment;

    /**
     * The project is stored under "course_project", the key that initView and the fragment's
     * getBundleKey both read.
     */
    public static void launch(Context context, CourseProject courseProject) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("course_project", courseProject);
        intent.setClass(context, CourseProjectReviewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToolBar(StringUtils.getString(R.string.label_comment));
        mCourseProject = (CourseProject) getSerializable("course_project");
        // The whole extras bundle is forwarded, so the fragment receives the project without
        // repacking it.
        initFragment(getIntent().getExtras());
        initEvent();
    }

    private void initFragment(Bundle args) {
        mCourseProjectRatesFragment = new CourseProjectReviewFragment();
        mCourseProjectRatesFragment.setArguments(args);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, mCourseProjectRatesFragment)
                .commit();
    }

    private void initEvent() {
        getBinding().esPublish.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CreateReviewActivity.class);
            intent.putExtra("type", CreateReviewActivity.TYPE_COURSE);
            // The review target is this project's id with the course type; mCourseProject is set
            // in initView before any click can arrive.
            intent.putExtra("id", mCourseProject.id);
            startActivityForResult(intent, 1);
        });
    }

}
