/*
 * Runs a course exercise from course 311's catalogue as an enrolled student and checks which
 * answering screen the summary leads to. summary() opens the catalogue, waits for the exercise
 * name and clicks start, and next() then takes the screen that this started. The first test lowers
 * the saved compatibleVersion to 10, answers two questions, submits from the answer card, and
 * checks the parse screen and the catalogue's finished status. The second creates an answer record
 * on the server first, then expects the continue label and the assessment screen with record 5001.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.exercise;

import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.byText;
import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.next;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.assessment.MainAssessmentActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Homework and exercise: summary, answering and parse; the school's level picks the engine. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseSummaryActivityTest {
    private StubServer mServer;
    /**
     * Set by summary() so the first test can read the catalogue's status at the end.
     */
    private CourseStudyActivity mCourse;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        CourseTestSupport.login(mServer, "student", "student123");
        mServer.addMember("course", 311, 1);
    }

    @After
    public void tearDown() {
        CourseTestSupport.closePages();
        mServer.stop();
    }

    @Test
    public void anExerciseIsAnsweredParsedAndFinishedOnTheOlderEngine() {
        SchoolSharedPrefImpl school = new SchoolSharedPrefImpl();
        // Rewrites compatibleVersion in the stored system info to 10 before any screen reads it.
        school.saveSchool(school.getSystemInfo().replaceAll("\"compatibleVersion\":\\d+", "\"compatibleVersion\":10"), "");
        ExerciseActivity answering = next(summary(), ExerciseActivity.class);
        View root = answering.getWindow().getDecorView();
        // The options render after loading, so the first one is polled for.
        await(() -> byText(root, "A. 弧焊电源") != null);
        byText(root, "A. 弧焊电源").performClick();
        ((ViewPager) answering.findViewById(R.id.hw_question_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        byText(root, "C. 拖鞋").performClick();
        // The card icon opens the answer card; idling lets the dialog attach so it can be found by
        // its tag.
        answering.findViewById(R.id.iv_card).performClick();
        ShadowLooper.idleMainLooper();
        answering.getSupportFragmentManager().findFragmentByTag("cardDialog").getView().findViewById(R.id.btn_hw_card_submit).performClick();
        // Submitting closes the answering screen.
        await(answering::isFinishing);

        View parse = next(answering, ExerciseParseActivity.class).getWindow().getDecorView();
        await(() -> parse.findViewById(R.id.question_score) != null);
        // The parse screen shows a score of 2 and the answer A given to the first question.
        assertEquals("2", ((TextView) parse.findViewById(R.id.question_score)).getText().toString());
        assertEquals("A", ((TextView) parse.findViewById(R.id.question_my_answer)).getText().toString());
        // Handed in, the exercise has met its condition: the catalogue shows it finished.
        await(() -> "已完成".equals(CourseTestSupport.finishStatus(mCourse, 3311)));
    }

    @Test
    public void anUnfinishedAttemptIsContinuedOnTheAssessmentEngine() throws Exception {
        // Posts an empty body to the task's answer_records endpoint with the student's token so
        // that an unfinished attempt exists first. execute() runs the call synchronously, and
        // close() releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(mServer.getUrl(null) + "/api/course_tasks/3311/answer_records")
                .header("X-Auth-Token", WeldemexApp.app.token).post(RequestBody.create(null, new byte[0])).build()).execute().close();
        ExerciseSummaryActivity summary = summary();
        assertEquals("继续答题", ((TextView) summary.findViewById(R.id.start_homework_btn)).getText().toString());
        // The click inside summary() has already started this screen.
        Intent start = shadowOf(summary).getNextStartedActivity();
        assertEquals(MainAssessmentActivity.class.getName(), start.getComponent().getClassName());
        // Record 5001 is the attempt that will be continued.
        assertEquals(5001, start.getIntExtra("record_id", 0));
    }

    /** The exercise opened from course 311's catalogue, started. */
    private ExerciseSummaryActivity summary() {
        mCourse = CourseTestSupport.openFromCatalogue(311, 3311);
        ExerciseSummaryActivity activity = next(mCourse, ExerciseSummaryActivity.class);
        // Polls until the exercise name arrives, so the click below acts on loaded data.
        await(() -> "焊接基础练习".contentEquals(((TextView) activity.findViewById(R.id.homework_name_content)).getText()));
        activity.findViewById(R.id.start_homework_btn).performClick();
        return activity;
    }
}
