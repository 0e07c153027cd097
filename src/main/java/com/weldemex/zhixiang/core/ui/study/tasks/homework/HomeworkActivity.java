package com.weldemex.zhixiang.core.ui.study.tasks.homework;

import android.content.Intent;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.exercise.ExerciseActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.exercise.ExerciseContract;

import org.greenrobot.eventbus.EventBus;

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
        if (mCourse != null && mCourseTask != null && !mCourseTask.isFinished()) {
            new TaskFinishHelper.Builder()
                    .setCourseId(mCourse.id)
                    .setCourseTask(mCourseTask)
                    .setType("homework")
                    .setEnableFinish(mCourse.enableFinish)
                    .setActionListener(new SimpleTaskFinishActionListener() {
                        @Override
                        public void onShowFinishDialog(TaskEvent taskEvent) {
                            EventBus.getDefault().postSticky(new MessageEvent<>(mCourseTask, 4));
                            mCourseTask.result = taskEvent.getResult();
                        }
                    })
                    .build().get().finish();
        }
        startActivity(new Intent(this, HomeworkActivity.class)
                .putExtra("mediaId", mExerciseId)
                .putExtra("course_project", mCourse)
                .putExtra("course_task", mCourseTask)
                .putExtra("homeworkResultId", resultId));
        finish();
    }
}
