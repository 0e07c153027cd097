/*
 * Walks the article pages from the Discover tab. The information panel shows the newest title
 * first, and its 更多 link starts the article list. That list is then filtered through up to three
 * rows of categories before an article opens its detail page. Category rows and the article list
 * are read from their adapters' data, while taps go through laid-out view holders. Each
 * network-driven step is waited for with a local polling loop that keeps running the main looper.
 */
package com.weldemex.zhixiang.core.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.ui.app.DefaultPageActivity;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverInformationView;
import com.weldemex.zhixiang.core.ui.widget.dialog.BottomPrivacyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Articles: from the Discover tab's information panel (newest first) by 更多: categories, list, detail. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void categoriesFilterTheListAndAnArticleOpensItsDetail() throws Exception {
        // Accepts the privacy prompt before the main page is built, as the settings language test
        // also does.
        BottomPrivacyDialog.agree();
        mServer = MainPageSupport.school(null);
        DefaultPageActivity page = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        View tab = page.getSupportFragmentManager().findFragmentByTag("DiscoveryFragment").getView();
        await(() -> MainPageSupport.find(tab, DiscoverInformationView.class, null) != null);
        DiscoverInformationView panel = MainPageSupport.find(tab, DiscoverInformationView.class, null);
        assertEquals("考试报名开始", panel.<TextView>findViewById(R.id.tv_information_first_text).getText().toString());
        panel.findViewById(R.id.ll_more).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());

        // Built from the intent the panel started, so the activity receives whatever that intent
        // carries.
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, started).setup().get();
        RecyclerView row1 = activity.getBinding().rvCategory1;
        RecyclerView row2 = activity.getBinding().rvCategory2;
        RecyclerView row3 = activity.getBinding().rvCategory3;
        RecyclerView list = activity.getBinding().rvArticleContent;
        // The categories and articles load asynchronously; four titles means the unfiltered list
        // has arrived.
        await(() -> titles(list).size() == 4);
        assertEquals(List.of("网校动态", "学习指南"), names(row1));
        assertEquals(List.of("全部", "考试资讯", "活动公告"), names(row2));
        assertEquals(View.VISIBLE, row2.getVisibility());
        assertEquals(List.of("考试报名开始", "春季考试安排", "网校新版上线", "开学季优惠活动"), titles(list));

        // Position 1 of the second row is 考试资讯 (position 0 is 全部). Tapping it narrows the list to
        // two titles and fills the third row with 全部 and 报名通知.
        click(row2, 1);
        await(() -> titles(list).size() == 2);
        assertEquals(List.of("考试报名开始", "春季考试安排"), titles(list));
        assertEquals(View.VISIBLE, row3.getVisibility());
        assertEquals(List.of("全部", "报名通知"), names(row3));

        // Switching the top row to 学习指南 expects exactly one article and both lower rows hidden.
        // The wait compares the exact titles, not just the count.
        click(row1, 1);
        await(() -> titles(list).equals(List.of("如何高效学习")));
        assertEquals(View.GONE, row2.getVisibility());
        assertEquals(View.GONE, row3.getVisibility());

        click(list, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Built from the intent the list item started. The body's HTML reaches the WebView through
        // loadDataWithBaseURL, whose last call the shadow records.
        ArticleDetailActivity detailActivity = Robolectric.buildActivity(ArticleDetailActivity.class, detail).setup().get();
        assertEquals("如何高效学习", detailActivity.getBinding().tvTitle.getText().toString());
        assertTrue(detailActivity.getBinding().tvPublishTime.getText().toString().startsWith("2026-02-20"));
        assertEquals("<p>制定计划，坚持每天学习。</p>",
                shadowOf(detailActivity.getBinding().wvBody).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Idles the looper so pending adapter updates land, then measures the list at an exact
     * 1080x1920 and lays it out so view holders are bound. Without this,
     * findViewHolderForAdapterPosition can return null; a position that does not fit in that
     * height still has no holder.
     */
    private static void click(RecyclerView view, int position) {
        ShadowLooper.idleMainLooper();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Reads category names straight from the adapter's data list, so it reflects what was set even
     * before rows are laid out. Every item is cast to ArticleCategory.
     */
    private static List<String> names(RecyclerView view) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData()) {
            names.add(((ArticleCategory) o).getName());
        }
        return names;
    }

    /**
     * Same as names but for Article titles; an empty list means no data has arrived yet.
     */
    private static List<String> titles(RecyclerView view) {
        List<String> titles = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData()) {
            titles.add(((Article) o).getTitle());
        }
        return titles;
    }

    /**
     * Polls the condition every 10 ms, running posted main-looper work between checks. It fails
     * with "timed out" after 15 seconds of wall-clock time, and an interrupt also fails the test.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
