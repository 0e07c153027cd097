/*
 * Robolectric tests of the error book against a student school from ItemBankTestSupport. The first
 * test holds back the first layout until the wrong-question count has arrived, then checks that
 * the item bank tab shows it. The second goes from the bank tab to its classification screen and
 * then to the chapter list. On the chapter list it opens the chapter filter, rebuilds the activity
 * and picks one chapter. It then practises the remaining question right and checks that the report
 * opens, the list empties and the count drops from 3 to 2. bankTab finds the exercise-type tab
 * among the activity's fragments, or null before the tabs exist.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook;

import static com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport.click;
import static com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport.sections;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.MainErrorBookDetailActivity;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog.ExerciseFilterDialog;
import com.weldemex.zhixiang.core.ui.study.errorbook.report.ErrorBookReportActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.ItemBankTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * Error book: the item bank tab lists its pool, the chapters classify it, the chapter
 * filter narrows the wrong questions, and one practised right leaves the book and its count.
 */
@RunWith(RobolectricTestRunner.class)
public class MyErrorBookActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = ItemBankTestSupport.studentSchool();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theBookOpensWithItsCount() throws Exception {
        // The count is asked for as the book is made; here it comes before the page is first laid
        // out, which makes the tabs.
        ActivityController<MyErrorBookActivity> book = Robolectric.buildActivity(MyErrorBookActivity.class).create().start().resume();
        // About one second of idling, 50 steps of 20 ms, lets the count reply arrive before the
        // first layout.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        book.visible();
        // bankTab stays null until the layout builds the tabs, hence the null check.
        await(() -> bankTab(book.get()) != null && "题库错题 3道".contentEquals(bankTab(book.get()).getBinding().tvErrorCount.getText()));
        book.pause().stop().destroy();
    }

    @Test
    public void aChapterFilteredQuestionPractisedRightLeavesTheBook() throws Exception {
        MyErrorBookActivity book = Robolectric.buildActivity(MyErrorBookActivity.class).setup().get();
        MyErrorBookTabFragment bank = bankTab(book);
        // The bank tab is expected to list one pool.
        await(() -> bank.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        click(bank.getBinding().recyclerView, 0, 0);

        MyErrorBookExerciseClassifyActivity classify = Robolectric.buildActivity(MyErrorBookExerciseClassifyActivity.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        // Two classifications are listed; index 0 is chapter practice.
        await(() -> classify.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        click(classify.getBinding().recyclerView, 0, 0);   // 章节练习

        ActivityController<MainErrorBookDetailActivity> page = Robolectric.buildActivity(MainErrorBookDetailActivity.class,
                shadowOf(classify).getNextStartedActivity()).setup();
        page.get().findViewById(R.id.tvFilter).performClick();
        // Idling commits the filter dialog before recreate, so it is restored into the new
        // activity.
        ShadowLooper.idleMainLooper();
        page.recreate();   // a rotation while the filter panel is open
        // After recreate the controller holds a new activity, so views and fragments must be
        // looked up again from it.
        MainErrorBookDetailActivity detail = page.get();
        await(() -> sections(detail) != null && sections(detail).get(0).getItems().size() == 2);
        // The restored filter is found by its tag in the new activity's fragment manager.
        ExerciseFilterDialog filter = (ExerciseFilterDialog) detail.getSupportFragmentManager().findFragmentByTag("filter");
        await(() -> filter.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        click(filter.getBinding().recyclerView, 1, R.id.tvShowErrorQuestion);   // 第二章 语法
        // Picking the second chapter narrows the first section from two questions to one.
        await(() -> sections(detail).get(0).getItems().size() == 1);

        TextView exercise = detail.findViewById(R.id.tvExercise);
        exercise.performClick();
        // The first click starts practice and turns the button into a submit button.
        await(() -> "提交".contentEquals(exercise.getText()));
        // Answer B is set directly on the question's data, marking it right.
        sections(detail).get(0).getItems().get(0).getQuestions().get(0).setResponse(Arrays.asList("B"));   // 错误, right
        exercise.performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ErrorBookReportActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        await(() -> sections(detail).get(0).getItems().isEmpty());
        assertFalse(exercise.isEnabled());
        // The bank tab fragment from before the navigation updates its count once the question is
        // gone.
        await(() -> "题库错题 2道".contentEquals(bank.getBinding().tvErrorCount.getText()));
    }

    private static MyErrorBookTabFragment bankTab(MyErrorBookActivity book) {
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            // Only the tab of type exercise is the item bank tab.
            if (f instanceof MyErrorBookTabFragment && ((MyErrorBookTabFragment) f).getType() == TargetType.exercise) {
                return (MyErrorBookTabFragment) f;
            }
        }
        return null;
    }
}
