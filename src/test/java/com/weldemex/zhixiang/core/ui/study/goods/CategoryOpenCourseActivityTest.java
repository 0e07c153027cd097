/*
 * Checks the open course list screen with the item bank test's helpers: the full list, then a
 * category chosen in the panel's two columns, then the replay status filter, each awaited on the
 * card titles in order.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Category lists: open courses, as the discovery menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class CategoryOpenCourseActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        // The screen's requests go to this server only once its URL is the app's host.
        WeldemexApp.app.setHost(mServer.getUrl(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void listsOpenCoursesAndFiltersByCategoryAndStatus() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryOpenCourseActivity.launch(0);
        CategoryOpenCourseActivity screen = Robolectric.buildActivity(CategoryOpenCourseActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.getBinding().rvGoodsItems;
        // Three titles load first, in this order, before any filter is touched.
        CategoryItemBankActivityTest.await(screen, list, "Python 数据分析直播", "UI 设计公开课", "Java 入门公开课");

        screen.getBinding().gctCategory.performClick();
        CategoryItemBankActivityTest.click(screen, screen.getBinding().llCategoryData, 0, "编程");
        CategoryItemBankActivityTest.click(screen, screen.getBinding().llCategoryData, 1, "全部");
        CategoryItemBankActivityTest.await(screen, list, "Python 数据分析直播", "Java 入门公开课");

        // The replay status button narrows the chosen category's two courses to one.
        screen.getBinding().tvStatusReplay.performClick();
        CategoryItemBankActivityTest.await(screen, list, "Java 入门公开课");
    }
}
