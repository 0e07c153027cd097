/*
 * Opens ClassroomActivity through its launch method from a plain caller activity, then checks the
 * classroom's course list, joining it, and its Q&A tab. Joining is checked twice, on the page
 * through isJoin and in the server's membership record for classroom 54 and user 1. The Q&A check
 * taps the first thread and reads the started detail intent.
 */
package com.weldemex.zhixiang.core.ui.study.classroom;

import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Classroom page: its courses, joining it, its Q&A tab opening a thread. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomActivityTest {
    /**
     * Started inside the test and stopped after it.
     */
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aVisitorJoinsAFreeClassroomAndOpensAThreadOfItsQA() throws Exception {
        mServer = CourseTestSupport.startSchool();
        CourseTestSupport.login(mServer, "student", "student123");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only starts an intent on the caller; the page is built from that intent on the
        // next line.
        ClassroomActivity.launch(caller, 54);
        ClassroomActivity page = Robolectric.buildActivity(ClassroomActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView courses = page.findViewById(R.id.lv_catalog);
        // The catalogue fills in from the server's answer, so the test waits for its two courses.
        await(() -> courses.getAdapter().getItemCount() == 2);

        page.getBinding().tvBuyClassroom.performClick();
        await(page::isJoin);
        assertTrue(mServer.isMember("classroom", 54, 1));

        // Page 1 of the pager holds the discussion list.
        page.getBinding().vpCoursesetFragment.setCurrentItem(1);
        RecyclerView threads = page.findViewById(R.id.lv_discuss);
        // Waits until the thread list holds more than one item before the first row is tapped.
        await(() -> threads.getAdapter().getItemCount() > 1);
        CourseTestSupport.clickRow(threads, 0);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.thread.DiscussDetailActivity", detail.getComponent().getClassName());
        // The tapped thread's id reaches the detail page as the "from_id" extra.
        assertEquals(93, detail.getIntExtra("from_id", 0));
    }
}
