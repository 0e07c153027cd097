/*
 * Robolectric tests open VIPMarketActivity through its launch helpers, log in as a user of the
 * StubServer school, and wait on the main looper until the loaded data has filled the bound views
 * before comparing rendered text. setUp starts a new school before each test and tearDown stops
 * it, so each test gets its own server. The purchase test moves from the market to the
 * ConfirmOrderActivity that the join button starts, pays, and then opens a new market to read the
 * membership. The private helpers read the card pager and the term list by rebinding each child
 * view that currently exists.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ItemVipCardBinding;
import com.weldemex.zhixiang.core.databinding.ItemVipSelectTerms1Binding;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * VIP: the levels with their terms and prices, what selecting a level changes, its rights
 * (VIP courses and classrooms), and a term bought with coins.
 */
@RunWith(RobolectricTestRunner.class)
public class VIPMarketActivityTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own server.
     */
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = MainPageSupport.school(null);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when an assertion fails, so a failed test still stops its server
        // before the next test starts.
        mServer.stop();
    }

    @Test
    public void aNonMemberSeesTheLevelsAndTheSelectedLevelsTermsAndRights() throws Exception {
        MainPageSupport.login("student", "student123");
        VIPMarketActivity market = open(VIPMarketActivity::launch);
        // Two term rows mean the levels and their terms have loaded; asserting any earlier would
        // read an empty list.
        await(() -> market.getBinding().rvSelectTermOptions.getChildCount() == 2);
        // cards() sorts its result, so this checks which cards exist whatever order the pager
        // created them in.
        assertEquals(List.of("白银会员 ¥30.00 /1个月", "黄金会员 ¥60.00 /1个月"), cards(market));
        assertEquals("您还不是会员", market.getBinding().tvVipDeadline.getText().toString());
        assertEquals(List.of("1个月 30.00 元", "12个月 298.00 元"), terms(market));
        assertEquals("开通会员 ¥30.00", market.getBinding().tvJoinVip.getText().toString());
        assertEquals(3, market.getBinding().tabSlidingVipRights.getTabCount());
        assertEquals("会员权益", market.getBinding().tabSlidingVipRights.getTitleView(0).getText().toString());

        market.getBinding().vpVipCards.setCurrentItem(1);
        // Changing the page posts work to the main looper; idling runs it so the term list and
        // button show level 1 before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("1个月 60.00 元", "12个月 598.00 元"), terms(market));
        assertEquals("开通会员 ¥60.00", market.getBinding().tvJoinVip.getText().toString());
        // 黄金 holds its own classroom and 白银's course.
        await(() -> MainPageSupport.find(market.getBinding().viewPager, TextView.class, "会员免费班级（1）") != null);
        // The rights fragment is found by its type among the attached fragments; get() throws if
        // none is attached, which fails the test.
        View rights = market.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VIPRightsFragment).findFirst().get().getView();
        assertNotNull(MainPageSupport.find(rights, TextView.class, "会员免费课程（1）"));
        assertNotNull(MainPageSupport.find(rights, TextView.class, "会员全栈班"));
        ((View) MainPageSupport.find(rights, TextView.class, "进阶班").getParent()).performClick();
        await(() -> shadowOf(market).peekNextStartedActivity() != null);
        // peek only waits for the intent; getNextStartedActivity then takes it, so it is not seen
        // again later in the test.
        Intent course = shadowOf(market).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity", course.getComponent().getClassName());
        // 0 is the default, so a missing course_id extra fails this check.
        assertEquals(312, course.getIntExtra("course_id", 0));

        // Choosing the second term of the 黄金 level (12 months at 598.00) moves the join button
        // from 60.00 to 598.00.
        ItemVipSelectTerms1Binding.bind(market.getBinding().rvSelectTermOptions.getChildAt(1)).rlOptionRoot.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("开通会员 ¥598.00", market.getBinding().tvJoinVip.getText().toString());
    }

    @Test
    public void aMemberOpenedOnAHigherLevelIsOfferedTheUpgrade() throws Exception {
        MainPageSupport.login("teacher", "teacher123");
        // The level passed as 2 shows as pager index 1, as the next assertion expects.
        VIPMarketActivity market = open(context -> VIPMarketActivity.launch(context, 2));
        // No term count is awaited here, so non-empty join button text marks that the membership
        // has loaded.
        await(() -> market.getBinding().tvJoinVip.getText().length() > 0);
        assertEquals(1, market.getBinding().vpVipCards.getCurrentItem());
        assertEquals("白银会员 2100-01-01 到期", market.getBinding().tvVipDeadline.getText().toString());
        assertEquals("升级会员 ¥60.00", market.getBinding().tvJoinVip.getText().toString());

        market.getBinding().vpVipCards.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        // On the level the user already holds, the button offers a renewal at that level's
        // one-month price, 30.00, where the higher level offered an upgrade at 60.00.
        assertEquals("续费会员 ¥30.00", market.getBinding().tvJoinVip.getText().toString());
    }

    @Test
    public void aTermBoughtWithCoinsMakesTheUserAMemberOfItsLevel() throws Exception {
        MainPageSupport.login("student", "student123");
        VIPMarketActivity market = open(VIPMarketActivity::launch);
        await(() -> market.getBinding().rvSelectTermOptions.getChildCount() == 2);
        // Selects 黄金 (index 1), whose one-month price is 60.00, before buying.
        market.getBinding().vpVipCards.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        market.getBinding().tvJoinVip.performClick();
        // Robolectric records started activities without launching them, so the captured intent is
        // built into a ConfirmOrderActivity here.
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(market).getNextStartedActivity()).setup().get();
        await(() -> order.getBinding().tvTotalPrice.getText().length() > 0);
        // 60 less the 20 coupon, 10 coins a yuan.
        order.getBinding().availableLayout.performClick();
        // (60 − 20) × 10 coins = 400.00.
        assertTrue(order.getBinding().tvTotalPrice.getText().toString().startsWith("400.00"));
        order.getBinding().tvPay.performClick();
        // The pay click shows a password dialog, which getLatestDialog picks up.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_input_pw)).setText("pay123");
        password.findViewById(R.id.tv_confirm).performClick();
        // The order activity finishing is taken as the payment having gone through.
        await(order::isFinishing);

        // A new market instance loads the membership again, so it shows the 黄金 level that was just
        // bought.
        VIPMarketActivity again = open(VIPMarketActivity::launch);
        await(() -> again.getBinding().tvJoinVip.getText().toString().startsWith("续费会员"));
        assertEquals(1, again.getBinding().vpVipCards.getCurrentItem());
        assertTrue(again.getBinding().tvVipDeadline.getText().toString().startsWith("黄金会员 "));
    }

    /**
     * Runs the launcher on a bare Activity so that the intent it starts can be captured and turned
     * into a set-up VIPMarketActivity; the Consumer lets either launch overload be used.
     */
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
        // sort(null) uses natural String order, so the result does not depend on the order of the
        // pager's children.
        cards.sort(null);
        return cards;
    }

    /**
     * Returned in child order, unlike cards(), so the assertions check the order of the terms as
     * well.
     */
    private static List<String> terms(VIPMarketActivity market) {
        List<String> terms = new ArrayList<>();
        for (int i = 0; i < market.getBinding().rvSelectTermOptions.getChildCount(); i++) {
            ItemVipSelectTerms1Binding term = ItemVipSelectTerms1Binding.bind(market.getBinding().rvSelectTermOptions.getChildAt(i));
            terms.add(term.tvTerms.getText() + " " + term.tvPrice.getText());
        }
        return terms;
    }
}
