/*
 * Runs the item bank study screen for a student who is a member of item bank 202. The shared open
 * helper waits until the catalog fragment shows its task list with three rows. From there one test
 * taps the first chapter, answers its questions by setting responses on the loaded question beans,
 * submits through the answer card and reads the marked report. The other publishes a review from
 * the floating menu and sees the review list reload.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study;

import static com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport.click;
import static com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport.sections;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.assessment.ui.assessment.fragment.AssessmentAnswerCardFragment;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.ItemBankExerciseStudyGammaFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.adapter.ItemBankExerciseStudyGammaAdapter;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.ExercisesReportActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.chapter.ChapterExercisesActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.review.ItemBankExerciseStudyReviewActivity;
import com.weldemex.zhixiang.core.ui.study.review.CreateReviewActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.esrecycler.ESPullAndLoadRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** Item bank study: a member answers a chapter and reads its marked report; publishes a review. */
@RunWith(RobolectricTestRunner.class)
public class ItemBankExerciseStudyActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = ItemBankTestSupport.studentSchool();
        // Both tests act as a member of item bank 202, added on the server before any screen
        // opens.
        mServer.addMember("itemBank", 202, 1);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aChapterIsAnsweredAndItsReportCountsRightAndWrong() throws Exception {
        ItemBankExerciseStudyActivity page = open();
        click(tasks(page), 0, 0);   // 第一章 词汇: 901, 902

        // Tapping the chapter row starts the chapter exercise screen, which is then built from
        // that intent.
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(ChapterExercisesActivity.class.getName(), open.getComponent().getClassName());
        ChapterExercisesActivity exercise = Robolectric.buildActivity(ChapterExercisesActivity.class, open).setup().get();
        // The sections load asynchronously and are read from a private field, so the wait ends
        // once that field is set.
        await(() -> sections(exercise) != null);
        List<Item> items = sections(exercise).get(0).getItems();
        // Responses are set on the beans directly rather than through the question views, and
        // submission reads them from there.
        items.get(0).getQuestions().get(0).setResponse(Arrays.asList("A"));      // right
        items.get(1).getQuestions().get(0).setResponse(Arrays.asList("B"));      // wrong: the key is A, C
        exercise.findViewById(R.id.btn_submit).performClick();
        // Running the looper attaches the answer card fragment opened by the submit tap before its
        // post button is looked up.
        ShadowLooper.idleMainLooper();
        for (Fragment f : exercise.getSupportFragmentManager().getFragments()) {
            if (f instanceof AssessmentAnswerCardFragment) {
                f.getView().findViewById(R.id.btn_answer_card_post).performClick();
            }
        }
        // Posting starts the report screen only after a round trip to the server, hence the wait.
        await(() -> shadowOf(exercise).peekNextStartedActivity() != null);
        Intent report = shadowOf(exercise).getNextStartedActivity();
        assertEquals(ExercisesReportActivity.class.getName(), report.getComponent().getClassName());

        ExercisesReportActivity reportPage = Robolectric.buildActivity(ExercisesReportActivity.class, report).setup().get();
        TextView detail = reportPage.findViewById(R.id.tv_report_detail);
        await(() -> detail.getText().length() > 0);
        // The detail line must match the same string resource formatted with 1, 1 and 0, the
        // counts this answer produces.
        assertEquals(reportPage.getString(R.string.assessment_report_detail, 1, 1, 0), detail.getText().toString());
    }

    @Test
    public void aMemberPublishesAReviewFromTheMenuAndSeesItListed() throws Exception {
        ItemBankExerciseStudyActivity page = open();
        // The floating button opens the course menu, whose rate entry starts the item bank's
        // review list.
        page.findViewById(R.id.floating_button).performClick();
        page.findViewById(R.id.btn_course_menu_rate).performClick();
        ItemBankExerciseStudyReviewActivity reviews = Robolectric.buildActivity(ItemBankExerciseStudyReviewActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = ((ESPullAndLoadRecyclerView) reviews.findViewById(R.id.rv_rates)).getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == 1);

        reviews.findViewById(R.id.es_publish).performClick();
        ShadowActivity.IntentForResult form = shadowOf(reviews).getNextStartedActivityForResult();
        // The form is started for a result, which is handed back below; index 3 of the star row is
        // the fourth star.
        CreateReviewActivity create = Robolectric.buildActivity(CreateReviewActivity.class, form.intent).setup().get();
        ((ViewGroup) create.findViewById(R.id.layout_star)).getChildAt(3).performClick();
        ((EditText) create.findViewById(R.id.et_review)).setText("章节练习很实用");
        create.findViewById(R.id.tv_sure).performClick();
        await(create::isFinishing);
        // Separately built activities do not pass results on, so the form's result is delivered by
        // hand; the list then reloads to two reviews.
        shadowOf(reviews).receiveResult(form.intent, shadowOf(create).getResultCode(), null);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    private static ItemBankExerciseStudyActivity open() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ItemBankExerciseStudyActivity.launch(caller, 202);
        ItemBankExerciseStudyActivity page = Robolectric.buildActivity(ItemBankExerciseStudyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Polls until the catalog fragment has a view, its list holds the catalog adapter and that
        // adapter shows three tasks; until then the list may be absent or hold another adapter.
        await(() -> tasks(page) != null && tasks(page).getAdapter() instanceof ItemBankExerciseStudyGammaAdapter
                && tasks(page).getAdapter().getItemCount() == 3);
        return page;
    }

    /**
     * Returns null while no catalog fragment has created its view, which keeps the wait in open
     * polling.
     */
    private static RecyclerView tasks(ItemBankExerciseStudyActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemBankExerciseStudyGammaFragment && f.getView() != null) {
                return ((ItemBankExerciseStudyGammaFragment) f).getBinding().rvTasks;
            }
        }
        return null;
    }
}
