/*
 * Tests CourseProjectActivity against a server that setUp starts before each test, with the
 * student logged in. Pages are opened through CourseProjectActivity.launch on a plain caller and
 * are then built to resumed from the started intent. The main button's text tells the state:
 * "加入学习" for a visitor on free course 311, "立即购买" on paid course 312, and "开始学习" for a member of
 * course 321. Catalogue task taps are simulated by posting a MessageEvent on the default EventBus
 * and then idling the main looper so the page handles it.
 */
package com.weldemex.zhixiang.core.ui.study.course;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.clickRow;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.latestToast;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.login;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.FragmentExitReasonBinding;
import com.weldemex.zhixiang.core.ui.study.classroom.dialog.BottomMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.review.CourseProjectReviewActivity;
import com.weldemex.zhixiang.core.ui.study.course.review.CourseProjectReviewAdapter;
import com.weldemex.zhixiang.core.ui.study.course.review.CourseProjectReviewFragment;
import com.weldemex.zhixiang.core.ui.study.course.review.CreateReviewActivity;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.ExitReasonDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Course project page: join, buy, the access gate on tasks, exit with a reason; its reviews,
 * listed by its goods, and one published.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseProjectActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server and a logged-in student; tearDown stops the server.
        mServer = CourseTestSupport.startSchool();
        login(mServer, "student", "student123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aVisitorJoinsAFreeCourseAndGoesOnToStudy() {
        CourseProjectActivity page = open(311);
        // The button text is set from the server's answer, so it is awaited before the pager is
        // read.
        await(() -> "加入学习".contentEquals(page.getBinding().tvImmediateLearn.getText()));
        // A visitor sees 2 pager pages; after joining, the next check expects 4.
        assertEquals(2, page.getBinding().vpContent.getAdapter().getCount());

        page.getBinding().tvImmediateLearn.performClick();
        await(() -> "开始学习".contentEquals(page.getBinding().tvImmediateLearn.getText()));
        assertTrue(mServer.isMember("course", 311, 1));
        assertEquals(4, page.getBinding().vpContent.getAdapter().getCount());

        // The second tap, now as a member, starts the study activity for the course instead of
        // joining.
        page.getBinding().tvImmediateLearn.performClick();
        Intent study = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseProjectActivity.COURSE_STUDY_ACTIVITY, study.getComponent().getClassName());
        assertEquals(311, study.getIntExtra("courseId", 0));
    }

    @Test
    public void aPaidCourseIsBoughtOnItsGoodsPage() {
        CourseProjectActivity page = open(312);
        await(() -> "立即购买".contentEquals(page.getBinding().tvImmediateLearn.getText()));
        // For a paid course the button sends the user to the goods page and joins nothing.
        page.getBinding().tvImmediateLearn.performClick();
        Intent goods = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity", goods.getComponent().getClassName());
        // Course 312's goods id 1 and specs id 12 travel as extras; the membership check below
        // shows that nothing was bought by the tap.
        assertEquals(1, goods.getIntExtra("goods_id", 0));
        assertEquals(12, goods.getIntExtra("specs_id", 0));
        assertFalse(mServer.isMember("course", 312, 1));
    }

    @Test
    public void aVisitorOpensOnlyFreeTasksFromTheCatalogue() {
        CourseProjectActivity page = open(311);
        await(() -> "加入学习".contentEquals(page.getBinding().tvImmediateLearn.getText()));
        // Task 3112 has isFree 0, so the page shows the join-first toast and starts nothing for a
        // visitor.
        EventBus.getDefault().post(new MessageEvent<>(task(3112, 0), 1));
        // The page handles the posted event only when the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.course_join_first), latestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Task 3111 has isFree 1, so it opens the study activity even for a visitor.
        EventBus.getDefault().post(new MessageEvent<>(task(3111, 1), 1));
        ShadowLooper.idleMainLooper();
        assertEquals(CourseProjectActivity.COURSE_STUDY_ACTIVITY, shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTaskTappedOnTheStudyPageOpensNoSecondStudyPage() {
        // The controller is kept so the project page can be paused and stopped while the study
        // page runs, and destroyed at the end.
        ActivityController<CourseProjectActivity> project = controller(321);
        CourseProjectActivity page = project.get();
        await(() -> "开始学习".contentEquals(page.getBinding().tvImmediateLearn.getText()));
        page.getBinding().tvImmediateLearn.performClick();
        Intent study = shadowOf(page).getNextStartedActivity();
        // The project page goes to the background, as it would under the study page, before the
        // task is tapped there.
        project.pause().stop();
        try {
            CourseTestSupport.tapTask(CourseTestSupport.openStudy(study), 3211);
            // The study page opens the task; no screen opens a second study page.
            for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
                assertNotEquals(CourseProjectActivity.COURSE_STUDY_ACTIVITY, next.getComponent().getClassName());
            }
        } finally {
            // Done in finally so the study page and the project page close even when an assertion
            // fails, and cannot react in later tests.
            CourseTestSupport.closePages();
            project.destroy();
        }
    }

    @Test
    public void aMemberExitsWithAReason() {
        CourseProjectActivity page = open(321);
        await(() -> "开始学习".contentEquals(page.getBinding().tvImmediateLearn.getText()));
        page.getBinding().iconMore.performClick();
        ShadowLooper.idleMainLooper();
        // The bottom menu's exit entry opens the reason dialog; shown waits for each dialog to
        // have a view.
        shown(page, BottomMenuDialogFragment.class).getBinding().tvExit.performClick();
        ShadowLooper.idleMainLooper();
        FragmentExitReasonBinding reason = shown(page, ExitReasonDialogFragment.class).getBinding();
        reason.rgExitReason.check(R.id.rb_exit_reason3);
        reason.etExitReason.setText("工作太忙");
        reason.tvSubmit.performClick();
        // Submitting the reason finishes the page and removes user 1 from course 321 on the
        // server.
        await(page::isFinishing);
        assertFalse(mServer.isMember("course", 321, 1));
    }

    @Test
    public void aReviewPublishedFromTheMenuIsListedWithTheGoodsReviews() {
        CourseProjectActivity page = open(321);
        await(() -> "开始学习".contentEquals(page.getBinding().tvImmediateLearn.getText()));
        page.getBinding().floatingButton.performClick();
        // The row's position is the RATE constant's ordinal, so the tap follows the rate entry if
        // CourseProjectMenuEnum is reordered.
        clickRow(page.getBinding().includeBottomMenu.rvBottomMenu, CourseProjectMenuEnum.RATE.ordinal());
        CourseProjectReviewActivity reviews = Robolectric.buildActivity(CourseProjectReviewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The list fragment is fetched before publishing, so its adapter can be checked once the
        // form closes.
        CourseProjectReviewFragment list = shown(reviews, CourseProjectReviewFragment.class);
        reviews.getBinding().esPublish.performClick();
        CreateReviewActivity form = Robolectric.buildActivity(CreateReviewActivity.class, shadowOf(reviews).getNextStartedActivity()).setup().get();
        // Taps the fourth star, at index 3.
        form.getBinding().layoutStar.getChildAt(3).performClick();
        form.getBinding().etReview.setText("应急处置讲得实用");
        form.getBinding().tvSure.performClick();
        await(form::isFinishing);
        CourseProjectReviewAdapter adapter = (CourseProjectReviewAdapter) list.getBinding().recyclerView.getAdapter();
        // The new review reaches the list only after the form finishes, so its size is awaited.
        await(() -> adapter.getData().size() == 1);
        assertEquals("应急处置讲得实用", adapter.getData().get(0).content);
    }

    private static CourseProjectActivity open(int courseId) {
        return controller(courseId).get();
    }

    /**
     * Built with create, start and resume instead of setup(), so the page stops short of being
     * made visible.
     */
    private static ActivityController<CourseProjectActivity> controller(int courseId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CourseProjectActivity.launch(caller, courseId, 0);
        return Robolectric.buildActivity(CourseProjectActivity.class, shadowOf(caller).getNextStartedActivity())
                .create().start().resume();
    }

    /**
     * Only id and isFree are set, since the tests that post these tasks test the free-task gate.
     */
    private static CourseTaskBean task(int id, int isFree) {
        CourseTaskBean task = new CourseTaskBean();
        task.id = id;
        task.isFree = isFree;
        return task;
    }
}
