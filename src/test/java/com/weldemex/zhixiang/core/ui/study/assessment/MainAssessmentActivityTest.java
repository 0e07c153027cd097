/*
 * Runs a homework through MainAssessmentActivity on a server started by CourseTestSupport.
 * startHomework logs in, makes the student a member of course 311, opens task 3312 from the
 * catalogue and presses the summary's start button. Questions are answered by tapping views found
 * by their text and by filling an EditText found by its tag. The homework is then handed in from
 * the answer card fragment, after which the activity finishes and the report it started is
 * checked. tearDown closes the study pages opened along the way before stopping the server, so
 * they cannot answer the next test's taps.
 */
package com.weldemex.zhixiang.core.ui.study.assessment;

import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.byText;
import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.next;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.HomeworkSummaryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Assessment screens: a homework from its summary, handed in from the answer card, its report. */
@RunWith(RobolectricTestRunner.class)
public class MainAssessmentActivityTest {
    /**
     * Set by startHomework, which every test calls first.
     */
    private StubServer mServer;

    @After
    public void tearDown() {
        CourseTestSupport.closePages();
        mServer.stop();
    }

    @Test
    public void aHomeworkIsMarkedQuestionByQuestion() throws Exception {
        MainAssessmentActivity answering = startHomework().get();
        View root = answering.getWindow().getDecorView();
        byText(root, "A. 弧焊电源").performClick();                        // right
        byText(root, "A. 正确").performClick();                            // wrong
        ((EditText) root.findViewWithTag("805:0")).setText("检查接地");      // waits for the teacher
        answering.findViewById(R.id.tv_answer_card).performClick();
        // Idling lets the answer card fragment be added, so it can be found by its tag on the next
        // line.
        ShadowLooper.idleMainLooper();
        answering.getSupportFragmentManager().findFragmentByTag("AssessmentAnswerCardFragment").getView()
                .findViewById(R.id.btn_answer_card_post).performClick();
        // Handing in finishes the answering page, which by then has started the report.
        await(answering::isFinishing);

        // next asserts that the started intent targets the report activity and builds the report
        // from that intent.
        MainAssessmentReportActivity report = next(answering, MainAssessmentReportActivity.class);
        TextView score = report.findViewById(R.id.tv_report_score);
        // The score is filled in from the server's answer, so the test waits for any text before
        // comparing it.
        await(() -> score.getText().length() > 0);
        assertEquals("得分：2 / 10", score.getText().toString());
        assertEquals("答对1题，答错1题，待批阅1题", ((TextView) report.findViewById(R.id.tv_report_detail)).getText().toString());
    }

    @Test
    public void afterTheScreenTurnsWithTheAnswerCardOpenTheQuestionsShowAndNoEmptyCardStays() throws Exception {
        ActivityController<MainAssessmentActivity> answering = startHomework();
        answering.get().findViewById(R.id.tv_answer_card).performClick();
        ShadowLooper.idleMainLooper();
        // Recreating the activity with the card open acts as a screen turn: the card must not come
        // back as an empty fragment.
        answering.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(answering.get().getSupportFragmentManager().findFragmentByTag("AssessmentAnswerCardFragment"));
        // The questions must load again in the new instance before the card is opened anew.
        await(() -> byText(answering.get().getWindow().getDecorView(), "A. 正确") != null);
        answering.get().findViewById(R.id.tv_answer_card).performClick();
        ShadowLooper.idleMainLooper();
        // Handing in from the recreated instance's card must still finish the page.
        answering.get().getSupportFragmentManager().findFragmentByTag("AssessmentAnswerCardFragment").getView()
                .findViewById(R.id.btn_answer_card_post).performClick();
        await(answering.get()::isFinishing);
    }

    /** Opens the homework from its summary as a member starts it; returns once its questions show. */
    private ActivityController<MainAssessmentActivity> startHomework() throws Exception {
        mServer = CourseTestSupport.startSchool();
        CourseTestSupport.login(mServer, "student", "student123");
        // User 1 becomes a member of course 311 on the server, so the task opens as it does for a
        // member.
        mServer.addMember("course", 311, 1);
        // openFromCatalogue returns once the task has started a screen; next checks that this
        // screen is the homework summary and sets it up.
        HomeworkSummaryActivity summary = next(CourseTestSupport.openFromCatalogue(311, 3312), HomeworkSummaryActivity.class);
        await(() -> "焊接安全作业".contentEquals(((TextView) summary.findViewById(R.id.homework_name_content)).getText()));
        summary.findViewById(R.id.start_homework_btn).performClick();
        ActivityController<MainAssessmentActivity> answering =
                Robolectric.buildActivity(MainAssessmentActivity.class, shadowOf(summary).getNextStartedActivity()).setup();
        await(() -> byText(answering.get().getWindow().getDecorView(), "A. 正确") != null);
        return answering;
    }
}
