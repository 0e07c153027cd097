/*
 * Shows a course set and opens one of its courses for study. onCreate reads the set and course ids
 * from the intent and starts two separate requests. One puts the set's title in the toolbar; the
 * other picks a course from the set and relabels the join button. The join button opens the study
 * screen by class name with the chosen course id, and does nothing while no course id is known.
 * The subscribers are built on mSubscriptions, which onDestroy unsubscribes.
 */
package com.weldemex.zhixiang.core.ui.study.courseset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.courseset.CourseSet;
import com.weldemex.zhixiang.core.databinding.ActivityCourseSetBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.courseSet.service.CourseSetServiceImpl;
import com.weldemex.zhixiang.core.module.study.courseSet.service.ICourseSetService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

import rx.Subscription;

public class CourseSetActivity extends AppCompatActivity {
    public static final String COURSE_SET_ID = "courseset_id";
    public static final String COURSE_ID     = "course_id";
    public static final String MODE          = "mode";
    /**
     * The study screen is started from this class name string, so renaming or moving that activity
     * breaks the launch without a compile error.
     */
    private static final String COURSE_PROJECT_ACTIVITY = "com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity";

    private ActivityCourseSetBinding mBinding;
    private final ICourseSetService  mCourseSetService = new CourseSetServiceImpl();
    private final List<Subscription> mSubscriptions    = new java.util.ArrayList<>();
    private int                      mCourseSetId;
    private int                      mCourseId;

    public static void launch(Context context, int courseSetId) {
        // A course id of 0 means none is chosen, so the set's first course will be picked.
        launch(context, courseSetId, 0, "learn");
    }

    public static void launch(Context context, int courseSetId, int courseId, String mode) {
        Intent intent = new Intent(context, CourseSetActivity.class);
        intent.putExtra(COURSE_SET_ID, courseSetId);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(MODE, mode);
        context.startActivity(intent);
    }

    public static void launchCourse(Context context, int courseId) {
        // The course is fetched only to learn its course set id, and the launch waits for it. This
        // subscriber is given no subscription list.
        new CourseServiceImpl().getCourse(courseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseProject>() {
                    @Override
                    public void onNext(CourseProject courseProject) {
                        // Needs the course to carry its course set; the mode here is always learn.
                        launch(context, courseProject.courseSet.id, courseProject.id, "learn");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCourseSetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Missing extras give 0, which for the course id means the first course of the set is
        // picked.
        mCourseSetId = getIntent().getIntExtra(COURSE_SET_ID, 0);
        mCourseId = getIntent().getIntExtra(COURSE_ID, 0);
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvJoin.setOnClickListener(v -> openCourseProject());
        mCourseSetService.getCourseSet(mCourseSetId).subscribe(new BaseSubscriber<CourseSet>(mSubscriptions) {
            @Override
            public void onNext(CourseSet courseSet) {
                mBinding.toolbar.setTitle(courseSet.title);
            }
        });
        mCourseSetService.getCourseProjects(mCourseSetId).subscribe(new BaseSubscriber<List<CourseProject>>(mSubscriptions) {
            @Override
            public void onNext(List<CourseProject> courseProjects) {
                // Starts from the first course, and any course whose id matches the requested one
                // replaces it; if ids repeat, the last match wins. From courses 7 and 9, a request
                // for 9 picks 9, while a request for 0 or 5 picks 7.
                CourseProject selected = courseProjects.isEmpty() ? null : courseProjects.get(0);
                for (CourseProject project : courseProjects) {
                    if (project.id == mCourseId) {
                        selected = project;
                    }
                }
                // An empty list leaves mCourseId as requested and the button text unchanged.
                if (selected != null) {
                    // Overwritten with the chosen course, so when the requested id is absent the
                    // button opens the first course instead.
                    mCourseId = selected.id;
                    mBinding.tvLatestTaskTitle.setText(selected.title);
                    mBinding.tvJoin.setText("开始学习");
                }
            }
        });
    }

    public ActivityCourseSetBinding getBinding() {
        return mBinding;
    }

    private void openCourseProject() {
        // 0 until a course is known, and then the click does nothing.
        if (mCourseId == 0) {
            return;
        }
        Intent intent = new Intent().setClassName(this, COURSE_PROJECT_ACTIVITY);
        // Passed under courseId, a different key from the COURSE_ID extra this activity reads.
        intent.putExtra("courseId", mCourseId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels the subscriptions held in mSubscriptions before the activity goes away.
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
