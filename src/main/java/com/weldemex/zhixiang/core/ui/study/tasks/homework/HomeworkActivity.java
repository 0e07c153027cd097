package com.weldemex.zhixiang.core.ui.study.tasks.homework;

import android.content.Intent;

import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.exercise.ExerciseActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.exercise.ExerciseContract;

/**
 * Answers a homework on the engine before the assessment one: the exercise screen over the
 * homework service. Handing it in finishes the task and opens the same screen on the result
 * ("homeworkResultId"), read-only with the key and the analysis.
 */
public class HomeworkActivity extends ExerciseActivity {

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mExerciseResultId = intent.getStringExtra("homeworkResultId");
    }

    @Override
    protected ExerciseContract.Presenter createPresenter() {
        return new HomeworkPresenter(this);
    }

    @Override
    protected boolean isParse() {
        return mExerciseResultId != null;
    }

    @Override
    public void postResultSuccess(String resultId) {
        TaskFinishHelper.finishSubmitted(mCourse, mCourseTask, "homework");
        startActivity(new Intent(this, HomeworkActivity.class)
                .putExtra("mediaId", mExerciseId)
                .putExtra("course_project", mCourse)
                .putExtra("course_task", mCourseTask)
                .putExtra("homeworkResultId", resultId));
        finish();
    }
}
