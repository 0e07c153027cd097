/*
 * Checks the item bank list screen and, through its package-visible helpers, the open course list
 * screen too. Each step taps a view and then waits for the titles of the laid-out cards to match
 * an expected sequence, so the helpers measure and lay out the window themselves before reading
 * rows. The category panel has two columns, and the second column is read only after an entry of
 * the first has been tapped.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Category lists: item bank exercises, as the discovery page's "更多" opens them. */
@RunWith(RobolectricTestRunner.class)
public class CategoryItemBankActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        // Points the app at this server's URL so the screen's requests reach it.
        WeldemexApp.app.setHost(mServer.getUrl(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void listsItemBanksAndFiltersByCategoryAndPrice() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryItemBankActivity.launch(0, "recommendedSeq");
        CategoryItemBankActivity screen = Robolectric.buildActivity(CategoryItemBankActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.getBinding().rvGoodsItems;
        await(screen, list, "英语四级真题练习", "初级会计实务题库", "职业资格综合练习");

        screen.getBinding().gctCategory.performClick();
        click(screen, screen.getBinding().llCategoryData, 0, "职业资格");
        click(screen, screen.getBinding().llCategoryData, 1, "全部");
        await(screen, list, "初级会计实务题库", "职业资格综合练习");

        screen.getBinding().tvFree.performClick();
        await(screen, list, "职业资格综合练习");
    }

    /**
     * Finds the entry by its exact text among the column's bound rows only, so the layout call
     * comes first; a name that is not found fails the test instead of tapping nothing.
     */
    static void click(Activity screen, ViewGroup categories, int column, String name) {
        layout(screen);
        RecyclerView rv = (RecyclerView) categories.getChildAt(column);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rv.getChildAt(i)).getText())) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    /**
     * Polls for up to 15 seconds, running queued main-thread work and laying out again on each
     * pass; the order of titles counts, and rows without a card title are skipped.
     */
    static void await(Activity screen, RecyclerView list, String... titles) {
        long end = System.currentTimeMillis() + 15000;
        List<String> shown = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            layout(screen);
            shown.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.card_title);
                if (title != null) {
                    shown.add(title.getText().toString());
                }
            }
            if (shown.equals(Arrays.asList(titles))) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout the equality check reports the last titles seen against the expected ones.
        assertEquals(Arrays.asList(titles), shown);
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // A fixed 1080 by 4000 size gives the window a layout without a real screen; since every
        // expected title must be bound at once, the height has to fit each list these tests show.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }
}
