/*
 * Checks goods search against the school stub server without a login. SearchGoodsActivity.launch
 * is called after a bare activity is built, and the search screen is built from the intent that
 * activity started. Each search fills one SearchGoodsAdapter, whose items are compared as their
 * type and title. A classroom result opens GoodsActivity, and a section's more item opens
 * SearchGoodsMoreActivity with that section's full list.
 */
package com.weldemex.zhixiang.core.ui.study;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.GoodsSearchResult;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Search: results by section, a result opens its goods page; a section's "more" row lists it all. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsActivityTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void searchShowsEachSectionAndMoreListsOne() throws Exception {
        mServer = AccountTestSupport.startSchool();
        // launch takes no activity, so the test reads the started intent from this bare activity.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        SearchGoodsActivity.launch();
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // The query is padded with spaces and still finds results.
        search.getBinding().etSearchText.setText(" 焊 ");
        search.getBinding().tvSearch.performClick();
        SearchGoodsAdapter results = (SearchGoodsAdapter) search.getBinding().rvSearchResult.getAdapter();
        await(() -> results.getData().size() == 7);
        // Results come in sections: an item of type 0 with a null title precedes the course of
        // type 3, and one of type 1 precedes the classrooms of type 4.
        assertEquals(List.of("0 null", "3 焊接工艺基础", "1 null", "4 焊工全能班", "4 焊工进阶班", "4 焊工夜校班", "4 焊工周末班"),
                rows(results.getData()));
        // Child 3 is the first type-4 row, 焊工全能班, because the list is laid out from the top.
        search.getBinding().rvSearchResult.getChildAt(3).performClick();
        assertEquals(GoodsActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // Six classrooms hit: five are shown, and the "more" row lists them all.
        search.getBinding().etSearchText.setText("班");
        search.getBinding().tvSearch.performClick();
        // Size alone is not enough here, since the previous search also left seven items; the
        // seventh must now have type 7, the more item.
        await(() -> results.getData().size() == 7 && results.getData().get(6).getType() == 7);
        search.getBinding().rvSearchResult.getChildAt(6).performClick();
        SearchGoodsMoreActivity more = Robolectric.buildActivity(SearchGoodsMoreActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        SearchGoodsAdapter classrooms = (SearchGoodsAdapter) more.getBinding().rvSearchResult.getAdapter();
        await(() -> classrooms.getData().size() == 6);
        assertEquals("4 安全员培训班", rows(classrooms.getData()).get(5));
    }

    /**
     * Formats each result as its type, a space and its title, so type 4 and 焊工全能班 give "4 焊工全能班";
     * a null title prints as "null".
     */
    private static List<String> rows(List<GoodsSearchResult> data) {
        return data.stream().map(r -> r.getType() + " " + r.getTitle()).collect(Collectors.toList());
    }
}
