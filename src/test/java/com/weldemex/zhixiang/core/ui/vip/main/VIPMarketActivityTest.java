package com.weldemex.zhixiang.core.ui.vip.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.databinding.ItemVipCardBinding;
import com.weldemex.zhixiang.core.databinding.ItemVipSelectTerms1Binding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** VIP (JOBS 31): the levels with their terms and prices, and what selecting a level changes. */
@RunWith(RobolectricTestRunner.class)
public class VIPMarketActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        WeldemexApp.app.setHost(mServer.getUrl(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aNonMemberSeesTheLevelsAndTheSelectedLevelsTerms() throws Exception {
        login("student", "student123");
        VIPMarketActivity market = open(VIPMarketActivity::launch);
        await(() -> market.getBinding().rvSelectTermOptions.getChildCount() == 2);
        assertEquals(List.of("白银会员 ¥30.00 /1个月", "黄金会员 ¥60.00 /1个月"), cards(market));
        assertEquals("您还不是会员", market.getBinding().tvVipDeadline.getText().toString());
        assertEquals(List.of("1个月 30.00 元", "12个月 298.00 元"), terms(market));
        assertEquals("开通会员 ¥30.00", market.getBinding().tvJoinVip.getText().toString());

        market.getBinding().vpVipCards.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("1个月 60.00 元", "12个月 598.00 元"), terms(market));
        assertEquals("开通会员 ¥60.00", market.getBinding().tvJoinVip.getText().toString());

        ItemVipSelectTerms1Binding.bind(market.getBinding().rvSelectTermOptions.getChildAt(1)).rlOptionRoot.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("开通会员 ¥598.00", market.getBinding().tvJoinVip.getText().toString());
    }

    @Test
    public void aMemberOpenedOnAHigherLevelIsOfferedTheUpgrade() throws Exception {
        login("teacher", "teacher123");
        VIPMarketActivity market = open(context -> VIPMarketActivity.launch(context, 2));
        await(() -> market.getBinding().tvJoinVip.getText().length() > 0);
        assertEquals(1, market.getBinding().vpVipCards.getCurrentItem());
        assertEquals("白银会员 2100-01-01 到期", market.getBinding().tvVipDeadline.getText().toString());
        assertEquals("升级会员 ¥60.00", market.getBinding().tvJoinVip.getText().toString());

        market.getBinding().vpVipCards.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals("续费会员 ¥30.00", market.getBinding().tvJoinVip.getText().toString());
    }

    private void login(String username, String password) throws Exception {
        Request request = new Request.Builder().url(mServer.getUrl(null) + "/api/tokens")
                .post(new FormBody.Builder().add("username", username).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            WeldemexApp.app.saveToken(new Gson().fromJson(response.body().string(), UserResult.class));
        }
    }

    private static VIPMarketActivity open(Consumer<Activity> launch) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(VIPMarketActivity.class, started).setup().get();
    }

    private static List<String> cards(VIPMarketActivity market) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < market.getBinding().vpVipCards.getChildCount(); i++) {
            ItemVipCardBinding card = ItemVipCardBinding.bind(market.getBinding().vpVipCards.getChildAt(i));
            cards.add(card.tvVipName.getText() + " " + card.tvVipPrice.getText() + " " + card.tvVipPriceUnit.getText());
        }
        cards.sort(null);
        return cards;
    }

    private static List<String> terms(VIPMarketActivity market) {
        List<String> terms = new ArrayList<>();
        for (int i = 0; i < market.getBinding().rvSelectTermOptions.getChildCount(); i++) {
            ItemVipSelectTerms1Binding term = ItemVipSelectTerms1Binding.bind(market.getBinding().rvSelectTermOptions.getChildAt(i));
            terms.add(term.tvTerms.getText() + " " + term.tvPrice.getText());
        }
        return terms;
    }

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
