/*
 * Checks the course tab as the logged-in student. The tab fragment is created through CoreEngine
 * and attached to a bare activity. It puts its course and classroom lists into the activity's
 * fragment manager, where the test finds them by tag. Rows are read from each list adapter's data
 * and turned into display text by rows, so plan rows show their course set's title before their
 * own. The test then filters courses by type and switches to classrooms, waiting on each
 * asynchronous load by row count and checking two prices in the rendered rows.
 */
package com.weldemex.zhixiang.core.ui.study;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.GoodsClassroomEntity;
import com.weldemex.zhixiang.core.bean.GoodsEntity;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Course tab: the course list by category, its type filter, the classroom list with its prices, a goods page. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void coursesByCategoryFilteredByTypeThenClassrooms() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseFragment tab = (CourseFragment) CoreEngine.create(activity).runPluginWithFragment("CourseFragment", activity, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "CourseFragment").commitNow();
        // Runs any transactions the tab queued while it was created, so CourseListFragment can be
        // found by tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        CourseListFragment courses = (CourseListFragment) activity.getSupportFragmentManager().findFragmentByTag("CourseListFragment");
        // Waits for five rows, in which course rows are mixed with the plan rows beneath them.
        await(() -> rows(courses.getBinding().rvGoodsItems).size() == 5);
        assertEquals(List.of("Java", "焊接工艺基础 入门班", "焊接工艺基础 进阶班", "Python", "安全生产规范 默认教学计划"),
                rows(courses.getBinding().rvGoodsItems));

        // The third child of the type bar selects the live type, recorded as the tag "live" on
        // gctType, and leaves two rows.
        courses.getBinding().llType.getChildAt(2).performClick();
        await(() -> rows(courses.getBinding().rvGoodsItems).size() == 2);
        assertEquals("live", courses.getBinding().gctType.getTag());
        assertEquals("安全生产规范 默认教学计划", rows(courses.getBinding().rvGoodsItems).get(1));

        tab.getBinding().tvClassroomTab.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ClassroomListFragment classrooms = (ClassroomListFragment) activity.getSupportFragmentManager().findFragmentByTag("ClassroomListFragment");
        // Seven classroom rows are expected. Prices are checked separately because they appear
        // only once rows are bound, hence the wait for 999.00.
        await(() -> rows(classrooms.getBinding().rvGoodsItems).size() == 7);
        assertEquals(List.of("技工班", "焊工全能班", "会员全栈班", "焊工进阶班", "焊工夜校班", "焊工周末班", "安全员培训班"),
                rows(classrooms.getBinding().rvGoodsItems));
        await(() -> MainPageSupport.find(classrooms.getBinding().rvGoodsItems, TextView.class, "999.00") != null);
        assertNotNull(MainPageSupport.find(classrooms.getBinding().rvGoodsItems, TextView.class, "300.00"));
    }

    /**
     * Maps each adapter item to the text the test compares. Items with depth -1 use their title;
     * for a GoodsEntity, the course set's title is prefixed, so course set 焊接工艺基础 and plan 入门班
     * give 焊接工艺基础 入门班. Any other depth uses getName. Items that are not GoodsEntity are cast to
     * GoodsClassroomEntity.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof GoodsEntity) {
                GoodsEntity e = (GoodsEntity) row;
                rows.add(e.getDepth() == -1 ? e.courseSet.title + " " + e.getTitle() : e.getName());
            } else {
                GoodsClassroomEntity e = (GoodsClassroomEntity) row;
                rows.add(e.getDepth() == -1 ? e.title : e.getName());
            }
        }
        return rows;
    }
}
