/*
 * Robolectric tests that drive the course study page against a stub school server, with a student
 * logged in before each test and all pages closed before the server stops. Most tests open a
 * course through open, which waits until the pager has its expected tab count: five for the
 * member's course 321, two for the visitor's course 311. They then click through dialogs,
 * catalogue rows, tabs and detail screens. They assert on view state, on the intent the page
 * starts, or on what the stub server records. The pager and tab helpers find the ViewPager and
 * switch pages without animation.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.clickRow;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.FragmentCourseReviewBinding;
import com.weldemex.zhixiang.core.databinding.FragmentCourseThreadDetailBinding;
import com.weldemex.zhixiang.core.databinding.FragmentExitReasonBinding;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;
import com.weldemex.zhixiang.core.ui.cloud.player.service.CloudPlayerService;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;
import com.weldemex.zhixiang.core.ui.study.course.v2.catalogue.CourseCatalogueFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.CourseStudyMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.ExitReasonDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.note.CourseNoteAdapter;
import com.weldemex.zhixiang.core.ui.study.course.v2.note.CourseNoteFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.note.detail.CourseNoteDetailFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.review.CourseReviewFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.review.publish.PublishReviewFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.CourseQuestionFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail.CourseQuestionDetailFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.video.CloudLessonVideoPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.thread.course.TaskCourseQAActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Course study page: tabs by membership, exit, catalogue, notes, reviews, questions. */
@RunWith(RobolectricTestRunner.class)
public class CourseStudyActivityTest {
    /**
     * Started anew for each test; tests also ask it about server-side effects, such as membership
     * after leaving.
     */
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = CourseTestSupport.startSchool();
        // Login needs the server that was just started, so these two steps keep their order.
        CourseTestSupport.login(mServer, "student", "student123");
    }

    @After
    public void tearDown() {
        CourseTestSupport.closePages();
        mServer.stop();
    }

    @Test
    public void aMemberHasEveryTabAndExitsWithAReason() {
        CourseStudyActivity page = open(321, 5);
        page.findViewById(R.id.icon_more).performClick();
        // Exit sits in the overflow menu; choosing it replaces the menu with the reason dialog.
        shown(page, CourseStudyMenuDialogFragment.class).getBinding().tvExit.performClick();
        FragmentExitReasonBinding reason = shown(page, ExitReasonDialogFragment.class).getBinding();
        // Submit stays disabled until a reason is picked, so the click on the first reason is what
        // enables it.
        assertFalse(reason.tvSubmit.isEnabled());
        reason.rbExitReason1.performClick();
        assertTrue(reason.tvSubmit.isEnabled());
        reason.tvSubmit.performClick();
        // Submitting finishes the page; once it is finishing, the stub server's membership for
        // course 321 is expected to be gone.
        await(page::isFinishing);
        assertFalse(mServer.isMember("course", 321, 1));
    }

    @Test
    public void aVisitorSeesTheCatalogueAndReviewsOnlyAndIsAskedToJoin() {
        // Two tabs is the visitor's count, against five for a member.
        CourseStudyActivity page = open(311, 2);
        clickRow(CourseTestSupport.catalogueTasks(page), 2);
        // The gate keeps a visitor on the page (its message is a toast, which other tests' runs may hide).
        long end = System.currentTimeMillis() + 2000;
        // The deadline is joined with OR, so this wait ends after about two seconds whether or not
        // the toast is seen; only the missing activity start below is asserted.
        await(() -> CourseTestSupport.toastShown(page.getString(R.string.join_course_first)) || System.currentTimeMillis() > end);
        // Null here means the gate opened no task screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aTaskOpensFromTheCatalogue() {
        CourseStudyActivity page = open(321, 5);
        clickRow(CourseTestSupport.catalogueTasks(page), 2);
        // The task bean is set as the tag of the finish button once the task has loaded, so the
        // wait keys on the tag's type rather than on a fixed delay.
        await(() -> page.findViewById(R.id.tv_finish_task).getTag() instanceof CourseTaskBean);
        // Row 2 of the member's catalogue is expected to be task 3212.
        assertEquals(3212, ((CourseTaskBean) page.findViewById(R.id.tv_finish_task).getTag()).id);
    }

    @Test
    public void aLiveLessonOpensItsRoomFromTheCatalogue() {
        CourseStudyActivity page = CourseTestSupport.openFromCatalogue(321, 3219);
        RecyclerView chapters = shown(page, CourseCatalogueFragment.class).getView().findViewById(R.id.rv_header);
        // Position 1 of the header list holds the chapter summary line.
        assertEquals("1节 5课时 2个任务", ((TextView) chapters.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_content)).getText().toString());
        Intent room = shadowOf(page).getNextStartedActivity();
        // The live room is checked by class name as a string, and its room id by the long extra;
        // the default of 0 would show a missing extra.
        assertEquals("com.baijiayun.live.ui.LiveRoomActivity", room.getComponent().getClassName());
        assertEquals(18032190L, room.getLongExtra("roomId", 0));
    }

    @Test
    public void aNoteOfTheListIsLiked() {
        CourseStudyActivity page = open(321, 5);
        // Position 1 of the pager is the notes tab.
        tab(page, 1);
        CourseNoteFragment notes = shown(page, CourseNoteFragment.class);
        await(() -> notes.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        // The title is read from the adapter before the click so it can be matched against the
        // detail screen.
        String title = ((CourseNoteAdapter) notes.getBinding().recyclerView.getAdapter()).getItem(1).getTitle();
        clickRow(notes.getBinding().recyclerView, 1);
        CourseNoteDetailFragment detail = shown(page, CourseNoteDetailFragment.class);
        // Waiting for a praise count of 0 makes sure the detail has loaded before the like is
        // clicked; the count then goes from 0 to 1.
        await(() -> "0".contentEquals(detail.getBinding().tvPraise.getText()));
        assertEquals(title, detail.getBinding().tvNoteTitle.getText().toString());
        detail.getBinding().tvPraise.performClick();
        await(() -> "1".contentEquals(detail.getBinding().tvPraise.getText()));
    }

    @Test
    public void aPublishedReviewIsListed() {
        CourseStudyActivity page = open(321, 5);
        // Position 4 is the reviews tab.
        tab(page, 4);
        page.findViewById(R.id.btnPublishReview).performClick();
        FragmentCourseReviewBinding form = shown(page, PublishReviewFragment.class).getBinding();
        form.reviewStar.setRating(4);
        form.etContent.setText("规范讲得透彻");
        // Publishing with four stars and text returns to the review list, which should then hold
        // exactly this one review.
        form.tvPublish.performClick();
        CourseReviewFragment reviews = shown(page, CourseReviewFragment.class);
        await(() -> reviews.getBinding().recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aQuestionOpensWithItsRepliesAndTakesOne() {
        CourseStudyActivity page = open(321, 5);
        // Position 2 is the questions tab.
        tab(page, 2);
        CourseQuestionFragment questions = shown(page, CourseQuestionFragment.class);
        await(() -> questions.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        clickRow(questions.getBinding().recyclerView, 0);
        FragmentCourseThreadDetailBinding detail = shown(page, CourseQuestionDetailFragment.class).getBinding();
        // The detail is ready only when both its one reply and its title have arrived.
        await(() -> detail.recyclerView.getAdapter().getItemCount() == 1 && "接地电阻多少合适？".contentEquals(detail.tvThreadTitle.getText()));
        detail.etReplay.setText("谢谢老师");
        // The reply is sent through the keyboard's send action, with no button click, and the
        // reply list grows from one to two.
        detail.etReplay.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> detail.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aDiscussionTaskOpensTheCoursesDiscussionsFromTheCatalogue() {
        CourseStudyActivity page = CourseTestSupport.openFromCatalogue(321, 3220);
        // The task screen is built from the intent the study page started, since Robolectric does
        // not launch it by itself.
        ActivityController<TaskCourseQAActivity> task = Robolectric.buildActivity(TaskCourseQAActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        RecyclerView discussions = task.get().getBinding().rv;
        await(() -> discussions.getAdapter().getItemCount() == 2); // the thread and the footer
        clickRow(discussions, 0);
        Intent thread = shadowOf(task.get()).getNextStartedActivity();
        // The thread row passes 92 as from_id; a missing extra would read as 0.
        assertEquals(92, thread.getIntExtra("from_id", 0));
        // This screen was built by the test itself, so the test tears it down.
        task.pause().stop().destroy();
    }

    @Test
    public void theScreenMarkOfAPlayingVideoTakesThePageToFullScreenAndBack() {
        // Stores an empty JSON object as the cloud_video setting before the page reads it.
        new SchoolSharedPrefImpl().saveSetting("cloud_video", "{}");
        // On a device the system binds the player's service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CloudPlayerService.class),
                Robolectric.setupService(CloudPlayerService.class).onBind(null));
        CourseStudyActivity page = open(321, 5);
        CourseTestSupport.clickTask(page, 3213);
        // On mobile data a notice asks first, unless an earlier test of this run left the lesson cached.
        await(() -> page.getSupportFragmentManager().findFragmentByTag("ESAlertDialog") != null
                || page.getSupportFragmentManager().findFragmentByTag(CourseStudyActivity.FRAGMENT_VIDEO_TAG) != null);
        // The confirm button appears only if the mobile-data notice was shown; otherwise the
        // player is already there.
        if (page.getSupportFragmentManager().findFragmentByTag("ESAlertDialog") != null) {
            shown(page, ESAlertDialog.class).getView().findViewById(R.id.btn_confirm).performClick();
        }
        // The full-screen checks below need a playing video.
        await(shown(page, CloudLessonVideoPlayerFragment.class)::isPlaying);
        View mark = page.findViewById(R.id.cb_controller_screen);
        View player = page.findViewById(R.id.flPlayerContainer);
        View tabs = page.findViewById(R.id.llTab);

        mark.performClick();
        await(() -> tabs.getVisibility() == View.GONE);
        assertTrue(mark.isSelected());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        // In full screen, the player fills the window's decor view height.
        assertEquals(page.getWindow().getDecorView().getHeight(), player.getHeight());

        mark.performClick();
        await(() -> tabs.getVisibility() == View.VISIBLE);
        assertFalse(mark.isSelected());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        // Back in portrait, the player is wider than it is tall.
        assertTrue(player.getHeight() < player.getWidth());

        // Back leaves full screen too, and the mark with it.
        mark.performClick();
        await(() -> tabs.getVisibility() == View.GONE);
        // Back press is the second way out of full screen; it must also clear the mark's selected
        // state.
        page.onBackPressed();
        await(() -> tabs.getVisibility() == View.VISIBLE);
        assertFalse(mark.isSelected());
    }

    /**
     * Waits until the pager's adapter exists and holds the expected number of tabs, so callers can
     * switch to any position at once.
     */
    private static CourseStudyActivity open(int courseId, int tabs) {
        CourseStudyActivity page = CourseTestSupport.openCourse(courseId);
        await(() -> pager(page).getAdapter() != null && pager(page).getAdapter().getCount() == tabs);
        return page;
    }

    private static ViewPager pager(CourseStudyActivity page) {
        return page.findViewById(R.id.vp_content);
    }

    private static void tab(CourseStudyActivity page, int position) {
        // Passing false skips the smooth scroll, so the tab's fragment is attached on the next
        // looper turn.
        pager(page).setCurrentItem(position, false);
    }
}
