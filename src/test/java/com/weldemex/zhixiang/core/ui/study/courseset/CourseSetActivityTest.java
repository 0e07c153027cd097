/*
 * Robolectric test of the path from a course link to its course set page and on to the study plan.
 * launchCourse for course 312 is expected to start the set page with set 31. The test builds that
 * page from the started intent, waits for the plan and set titles from the stub server, then
 * checks that join starts the study page for course 312. A local await polls the condition, idling
 * the main looper between 10 ms sleeps, and fails after 15 seconds.
 */
package com.weldemex.zhixiang.core.ui.study.courseset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Course set page: shows the set and its chosen plan, and opens that plan. */
@RunWith(RobolectricTestRunner.class)
public class CourseSetActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        // Points the app's host at the stub server, so the page's requests reach it.
        WeldemexApp.app.setHost(mServer.getUrl(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void courseLinkShowsItsSetAndOpensThePlan() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CourseSetActivity.launchCourse(caller, 312);
        // The start comes after the request returns, so the test polls with peek, which leaves the
        // intent in place for getNextStartedActivity to take.
        await(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(31, started.getIntExtra("courseset_id", 0));

        CourseSetActivity page = Robolectric.buildActivity(CourseSetActivity.class, started).setup().get();
        await(() -> "进阶班".contentEquals(page.getBinding().tvLatestTaskTitle.getText())
                && "焊接工艺基础".contentEquals(String.valueOf(page.getBinding().toolbar.getTitle())));

        page.getBinding().tvJoin.performClick();
        Intent plan = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity", plan.getComponent().getClassName());
        assertEquals(312, plan.getIntExtra("courseId", 0));
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs callbacks posted to the main thread, then sleeps so background work can post
            // more.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is turned into a test failure rather than swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
