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

/** Search (JOBS 28): results by section, a result opens its goods page; the "more" list of a section. */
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
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        SearchGoodsActivity.launch();
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        search.getBinding().etSearchText.setText(" 焊 ");
        search.getBinding().tvSearch.performClick();
        SearchGoodsAdapter results = (SearchGoodsAdapter) search.getBinding().rvSearchResult.getAdapter();
        await(() -> results.getData().size() == 4);
        assertEquals(List.of("0 null", "3 焊接工艺基础", "1 null", "4 焊工全能班"), rows(results.getData()));
        search.getBinding().rvSearchResult.getChildAt(3).performClick();
        assertEquals(GoodsActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        SearchGoodsMoreActivity.launch(8, "练习");
        SearchGoodsMoreActivity more = Robolectric.buildActivity(SearchGoodsMoreActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        SearchGoodsAdapter banks = (SearchGoodsAdapter) more.getBinding().rvSearchResult.getAdapter();
        await(() -> banks.getData().size() == 2);
        assertEquals(List.of("5 英语四级真题练习", "5 职业资格综合练习"), rows(banks.getData()));
    }

    private static List<String> rows(List<GoodsSearchResult> data) {
        return data.stream().map(r -> r.getType() + " " + r.getTitle()).collect(Collectors.toList());
    }
}
