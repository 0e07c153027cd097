package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.byText;
import static com.weldemex.zhixiang.core.ui.study.assessment.ExerciseTestSupport.course;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test papers (JOBS 52): the intro, answering with each question widget, the result and the parse. */
@RunWith(RobolectricTestRunner.class)
public class TestpaperIntroActivityTest {
    private static final CourseTaskBean TASK = new Gson().fromJson("{\"id\":3313,\"type\":\"testpaper\",\"title\":\"焊工上岗考试\","
            + "\"activity\":{\"testpaperInfo\":{\"testpaperId\":73,\"doTimes\":1}}}", CourseTaskBean.class);
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        login(mServer, "student", "student123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aPaperIsTakenMarkedAndParsed() {
        TestpaperActivity paper = start(open(), TestpaperActivity.class);
        View root = paper.getWindow().getDecorView();
        ViewPager pager = paper.findViewById(R.id.testpaper_pager);
        await(() -> byText(root, "A. 弧焊电源") != null);
        byText(root, "C. 照明电源").performClick();
        byText(root, "A. 弧焊电源").performClick();            // single choice: the last one counts, right
        byText(root, "A. 面罩").performClick();
        byText(root, "B. 手套").performClick();                // choice: right
        page(pager, 2);
        byText(root, "错误").performClick();                  // true/false: right
        page(pager, 3);
        ((EditText) ((android.view.ViewGroup) root.findViewById(R.id.question_fill_layout)).getChildAt(0)).setText("气孔");  // wrong
        page(pager, 4);
        ((EditText) root.findViewById(R.id.essay_content)).setText("检查接地");   // waits for the teacher
        paper.findViewById(R.id.tv_testpaper_answer_card).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(paper::isFinishing);

        TestpaperResultActivity result = start(paper, TestpaperResultActivity.class);
        TextView score = result.findViewById(R.id.tv_testpaper_full_score);
        await(() -> score.getText().length() > 0);
        assertEquals("得分：6 / 12", score.getText().toString());
        assertEquals("待批阅", ((TextView) result.findViewById(R.id.tv_testpaper_result_state)).getText().toString());

        result.findViewById(R.id.btn_show_testpaper_analysis).performClick();
        TestpaperParseActivity parse = start(result, TestpaperParseActivity.class);
        View parseRoot = parse.getWindow().getDecorView();
        await(() -> parseRoot.findViewById(R.id.question_my_answer) != null);
        assertEquals("A", ((TextView) parseRoot.findViewById(R.id.question_my_answer)).getText().toString());
        assertEquals("2分", ((TextView) parseRoot.findViewById(R.id.question_score)).getText().toString());
    }

    @Test
    public void aPaperWithoutAttemptsLeftCannotBeStarted() {
        for (int i = 0; i < 2; i++) {
            TestpaperActivity paper = start(open(), TestpaperActivity.class);
            await(() -> ((ViewPager) paper.findViewById(R.id.testpaper_pager)).getAdapter() != null);
            paper.findViewById(R.id.tv_testpaper_answer_card).performClick();
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(paper::isFinishing);
        }
        TestpaperIntroActivity intro = Robolectric.buildActivity(TestpaperIntroActivity.class, introIntent()).setup().get();
        TextView attention = intro.findViewById(R.id.tv_testpaper_attention);
        await(() -> attention.getText().length() > 0);
        assertEquals("考试次数已用完", attention.getText().toString());
        assertEquals(false, intro.findViewById(R.id.btn_bottom).isEnabled());
    }

    private static TestpaperIntroActivity open() {
        TestpaperIntroActivity intro = Robolectric.buildActivity(TestpaperIntroActivity.class, introIntent()).setup().get();
        await(() -> intro.findViewById(R.id.btn_bottom).isEnabled());
        assertEquals("焊工上岗考试", ((TextView) intro.findViewById(R.id.tv_testpaper_name)).getText().toString());
        intro.findViewById(R.id.btn_bottom).performClick();
        return intro;
    }

    private static Intent introIntent() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TestpaperIntroActivity.launch(caller, TASK, course());
        return shadowOf(caller).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void page(ViewPager pager, int index) {
        pager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
    }
}
