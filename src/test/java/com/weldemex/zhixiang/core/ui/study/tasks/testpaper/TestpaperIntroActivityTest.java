/*
 * Takes test paper task 3313 of course 311 from start to end against the school from
 * CourseTestSupport: opens it from the catalogue, answers five question kinds, hands in, checks
 * the result, the finished status and the parse page, then uses the second attempt and finds the
 * paper closed. started waits for an intro page, checks whether its start button is enabled and
 * taps it; handIn confirms hand-in through the answer card; next comes from ExerciseTestSupport
 * and yields the activity started next. The server is started inside the test and stopped in
 * tearDown after the pages are closed.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.byText;
import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.course;
import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.next;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test papers: intro, answering with each question widget, result, parse; attempts run out. */
@RunWith(RobolectricTestRunner.class)
public class TestpaperIntroActivityTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        CourseTestSupport.closePages();
        mServer.stop();
    }

    @Test
    public void aPaperIsTakenMarkedAndParsedUntilNoAttemptIsLeft() throws Exception {
        mServer = CourseTestSupport.startSchool();
        CourseTestSupport.login(mServer, "student", "student123");
        mServer.addMember("course", 311, 1);
        CourseStudyActivity course = CourseTestSupport.openFromCatalogue(311, 3313);
        // The first intro must allow starting; tapping it leads to the answering page.
        TestpaperActivity paper = next(started(next(course, TestpaperIntroActivity.class), true), TestpaperActivity.class);
        View root = paper.getWindow().getDecorView();
        ViewPager pager = paper.findViewById(R.id.testpaper_pager);
        // Waits until the first question has been drawn before clicking any option.
        await(() -> byText(root, "A. 弧焊电源") != null);
        byText(root, "C. 照明电源").performClick();
        // Tapping C and then A on a single-choice question leaves A, which the parse page later
        // shows as my answer.
        byText(root, "A. 弧焊电源").performClick();   // single choice: the last one counts, right
        byText(root, "A. 面罩").performClick();
        byText(root, "B. 手套").performClick();       // right
        // Jumping without animation and idling makes the chosen page's views exist in the decor
        // view before byText searches it.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        byText(root, "错误").performClick();          // right
        pager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        ((EditText) ((ViewGroup) root.findViewById(R.id.question_fill_layout)).getChildAt(0)).setText("气孔");  // wrong
        ((EditText) root.findViewById(R.id.essay_content)).setText("检查接地");  // waits for the teacher
        handIn(paper);

        TestpaperResultActivity result = next(paper, TestpaperResultActivity.class);
        TextView score = result.findViewById(R.id.tv_testpaper_full_score);
        await(() -> score.getText().length() > 0);
        // Only answers marked automatically are scored here; the essay keeps the whole result in
        // its pending state.
        assertEquals("得分：6 / 12", score.getText().toString());
        assertEquals("待批阅", ((TextView) result.findViewById(R.id.tv_testpaper_result_state)).getText().toString());
        // Handed in, the paper has met its condition: the catalogue shows its task finished.
        await(() -> "已完成".equals(CourseTestSupport.finishStatus(course, 3313)));
        result.findViewById(R.id.btn_show_testpaper_analysis).performClick();
        View parse = next(result, TestpaperParseActivity.class).getWindow().getDecorView();
        await(() -> parse.findViewById(R.id.question_my_answer) != null);
        assertEquals("A", ((TextView) parse.findViewById(R.id.question_my_answer)).getText().toString());
        assertEquals("2分", ((TextView) parse.findViewById(R.id.question_score)).getText().toString());

        // The retake starts from an intro launched directly with doTimes 1, so it is the second
        // attempt.
        TestpaperActivity retake = next(intro(), TestpaperActivity.class);
        handIn(retake);   // the second and last attempt
        next(retake, TestpaperResultActivity.class);
        // After two attempts, reopening from the catalogue must show the intro with its start
        // button disabled and the out-of-attempts notice.
        TestpaperIntroActivity closed = started(next(CourseTestSupport.openFromCatalogue(311, 3313), TestpaperIntroActivity.class), false);
        assertEquals("考试次数已用完", ((TextView) closed.findViewById(R.id.tv_testpaper_attention)).getText().toString());
    }

    /** The intro page of a retake. */
    private static TestpaperIntroActivity intro() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TestpaperIntroActivity.launch(caller, new Gson().fromJson("{\"id\":3313,\"title\":\"焊工上岗考试\","
                + "\"activity\":{\"testpaperInfo\":{\"testpaperId\":73,\"doTimes\":1}}}", CourseTaskBean.class), course());
        return started(next(caller, TestpaperIntroActivity.class), true);
    }

    /** The intro page once shown: its start button is enabled or not, and is tapped. */
    private static TestpaperIntroActivity started(TestpaperIntroActivity intro, boolean start) {
        await(() -> ((TextView) intro.findViewById(R.id.tv_testpaper_name)).getText().length() > 0);
        assertEquals(start, intro.findViewById(R.id.btn_bottom).isEnabled());
        intro.findViewById(R.id.btn_bottom).performClick();
        return intro;
    }

    /**
     * Waits for the pager's adapter, which is set once the questions have loaded; the hand-in
     * confirmation comes from the answer card, and the page finishes when the hand-in is done.
     */
    private static void handIn(TestpaperActivity paper) {
        await(() -> ((ViewPager) paper.findViewById(R.id.testpaper_pager)).getAdapter() != null);
        paper.findViewById(R.id.tv_testpaper_answer_card).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(paper::isFinishing);
    }
}
