/*
 * onCreate fetches the paper and seeds mAnswers with an empty list per question id. It then shows
 * the questions through the base class and, when a time limit is set, starts mTick. Widgets
 * replace a question's answers through event 55. The card reads them through getCardAnswers, and
 * submit posts them all. submit can start from the card button or from mTick at time-up;
 * mSubmitting lets only one post run at a time and is cleared again if the post fails.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperFull;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Takes a course task's test paper: starts (or resumes) the attempt, keeps each widget's answer
 * (event 55), counts the time limit down and hands the paper in from the answer card, or by itself
 * when the time is up; then finishes the course task, as a handed-in exercise does, and opens
 * the result.
 */
public class TestpaperActivity extends TestpaperBaseActivity {

    /**
     * Keyed by question id. It must have an entry for every question, because getCardAnswers reads
     * each one without a null check.
     */
    private final Map<Integer, ArrayList<String>> mAnswers = new HashMap<>();
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    /**
     * The id of the attempt's result from the start response, sent back with the answers.
     */
    private int mResultId;
    /**
     * Taken from elapsedRealtime, so wall-clock changes do not move the timer or the used time.
     */
    private long mStartTime;
    /**
     * Stays 0 when the paper has no limit, and then mTick is never started.
     */
    private long mLimitMillis;
    /**
     * Set at the start of submit and cleared only on failure, so a second tap or the timer firing
     * during a post does nothing.
     */
    private boolean mSubmitting;
    private TextView mTimer;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Example: a 30-minute limit is 1,800,000 ms. After 65 s, left is 1,735,000 and the
            // label shows 28 minutes (1,735,000 / 60,000) and 55 seconds (1,735 % 60).
            long left = mLimitMillis - (SystemClock.elapsedRealtime() - mStartTime);
            // At zero the tick submits and does not reschedule, so it runs no more.
            if (left <= 0) {
                ToastUtils.showShort(R.string.testpaper_time_up);
                submit();
                return;
            }
            mTimer.setText(getString(R.string.testpaper_time_left, left / 60000, left / 1000 % 60));
            // Reschedules itself every second on the timer view's handler; onDestroy and submit
            // remove it.
            mTimer.postDelayed(this, 1000);
        }
    };

    public static void launch(Context context, CourseTaskBean courseTask, CourseProject courseProject) {
        context.startActivity(new Intent(context, TestpaperActivity.class)
                .putExtra("course_task", courseTask)
                .putExtra("course_project", courseProject));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCourseTask = (CourseTaskBean) getIntent().getSerializableExtra("course_task");
        mCourseProject = (CourseProject) getIntent().getSerializableExtra("course_project");
        mTimer = findViewById(R.id.tv_testpaper_timer);
        // The request for the paper's contents also returns the attempt's result id used on
        // submit.
        mTestpaperService.getTestpaper(mCourseTask.activity.testpaperInfo.getTestpaperId(), "do", "task",
                mCourseTask.id, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<TestpaperFull>() {
                    @Override
                    public void onNext(TestpaperFull testpaperFull) {
                        mResultId = testpaperFull.testpaperResult.id;
                        mTitle.setText(testpaperFull.testpaper.name);
                        // every question has an answer list before a widget restores from it
                        for (List<QuestionItem> questions : testpaperFull.items.values()) {
                            for (QuestionItem question : questions) {
                                mAnswers.put(question.id, new ArrayList<>());
                            }
                        }
                        showQuestions(testpaperFull.items);
                        // The clock starts only after the questions are shown, so load time is not
                        // counted.
                        mStartTime = SystemClock.elapsedRealtime();
                        if (testpaperFull.testpaper.limitedTime > 0) {
                            // limitedTime is treated as minutes; for example, 45 becomes 2,700,000
                            // ms.
                            mLimitMillis = testpaperFull.testpaper.limitedTime * 60_000L;
                            // Calling run directly draws the first value at once and schedules the
                            // next tick.
                            mTick.run();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                        // Without the paper there is nothing to answer, so the screen closes.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot fire on a destroyed activity.
        mTimer.removeCallbacks(mTick);
        super.onDestroy();
    }

    /**
     * The answers so far by question id; every question of the paper has a list.
     */
    public Map<Integer, ArrayList<String>> getTestpaperAnswers() {
        return mAnswers;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
        // The base class still handles events 19 and 20 (previous and next page).
        super.onReceiveMessage(messageEvent);
        if (messageEvent.getType() == 55) {
            Bundle bundle = (Bundle) messageEvent.getMessageBody();
            // Replaces the question's whole answer list with the widget's latest one rather than
            // merging.
            mAnswers.put(bundle.getInt("question_key"), bundle.getStringArrayList("answer_key"));
        }
    }

    @Override
    protected List<List<String>> getCardAnswers() {
        List<List<String>> answers = new ArrayList<>();
        for (QuestionItem question : mQuestions) {
            List<String> given = new ArrayList<>();
            for (String answer : mAnswers.get(question.id)) {
                if (answer != null && !answer.trim().isEmpty()) {
                    given.add(answer);
                }
            }
            answers.add(given);
        }
        return answers;
    }

    @Override
    protected void onBuildCard(AlertDialog.Builder builder) {
        // The card's positive button hands the paper in.
        builder.setPositiveButton(R.string.assessment_hand_in, (dialog, which) -> submit());
    }

    /**
     * Hands in every question, a blank one as an empty answer: data[id][i] = answer.
     */
    private void submit() {
        if (mSubmitting) {
            return;
        }
        mSubmitting = true;
        // Stops the countdown so time-up cannot trigger a second submit while this one runs.
        mTimer.removeCallbacks(mTick);
        // A TreeMap orders the form keys by their string value.
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<Integer, ArrayList<String>> entry : mAnswers.entrySet()) {
            // An empty list is sent as one blank answer, so unanswered questions are still posted.
            // For example, id 7 with ["A", "C"] gives data[7][0]=A and data[7][1]=C, and id 9 with
            // no answer gives data[9][0] as an empty string.
            List<String> answer = entry.getValue().isEmpty() ? java.util.Collections.singletonList("") : entry.getValue();
            for (int i = 0; i < answer.size(); i++) {
                params.put(String.format("data[%d][%d]", entry.getKey(), i), answer.get(i));
            }
        }
        // Whole seconds since the questions appeared; 95,400 ms becomes "95".
        String usedTime = String.valueOf((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        mTestpaperService.postTestpaper(usedTime, String.valueOf(mResultId), params, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<TestpaperResult>() {
                    @Override
                    public void onNext(TestpaperResult result) {
                        // Marks the course task finished, opens the result of this attempt, then
                        // closes the paper.
                        TaskFinishHelper.finishSubmitted(mCourseProject, mCourseTask, "testpaper");
                        TestpaperResultActivity.launch(TestpaperActivity.this, mCourseTask, mCourseProject, result.id);
                        finish();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Clears the guard so the paper can be handed in again. The timer stays
                        // stopped.
                        mSubmitting = false;
                        ToastUtils.showShort(error.message);
                    }
                });
    }
}
