/*
 * Checks MineFragment, hosted in FragmentPageActivity, for a member, a student who buys VIP from
 * the tab, and a guest, each against a school started through MainPageSupport. open() and opened()
 * build screens through Robolectric and record their controllers in mPages, so tearDown can pause,
 * stop and destroy them before the server stops. entry() finds an entry by its label and returns
 * the clickable row around it when there is one. Navigation is checked by the class name of the
 * next started intent, and the purchase is followed across VIPMarketActivity and
 * ConfirmOrderActivity back to the tab.
 */
package com.weldemex.zhixiang.core.ui.user.mine;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.FragmentPageActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Mine tab: the user's profile and VIP panel, and its entries (the shop's orders among them). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer mServer;
    /**
     * Controllers of every screen a test opened, in order; each test starts with this list empty
     * because JUnit makes a new instance per test.
     */
    private final List<ActivityController<?>> mPages = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> page : mPages) {
            // Each screen is destroyed before mServer.stop(), so no screen is still running when
            // the server goes away.
            page.pause().stop().destroy();
        }
        mServer.stop();
    }

    @Test
    public void aMemberSeesProfileVipAndOpensSettings() throws Exception {
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("teacher", "teacher123");
        MineFragment mine = open();
        // The VIP panel fills in after loading, so its text is awaited before the other fields are
        // read.
        await(() -> "白银会员".contentEquals(mine.getBinding().tvVipInfo.getText()));
        assertEquals("李老师", mine.getBinding().tvUsername.getText().toString());
        assertEquals("讲师", mine.getBinding().tvSignature.getText().toString());
        assertEquals("2100-01-01 到期", mine.getBinding().tvVipDeadline.getText().toString());

        entry(mine, "设置").performClick();
        // Each tap is checked at once, because getNextStartedActivity removes the intent it
        // returns and the next tap queues a new one.
        Intent settings = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.setting.SettingActivity", settings.getComponent().getClassName());
        entry(mine, "兑换码").performClick();
        assertEquals("com.weldemex.zhixiang.core.ui.plugin.code.RedeemCodeActivity",
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        entry(mine, "商城订单").performClick();
        assertEquals("com.weldemex.zhixiang.core.ui.shop.YouzanOrderListActivity",
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVipBoughtFromTheTabIsShownOnIt() throws Exception {
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("student", "student123");
        MineFragment mine = open();
        // The student has no VIP yet, so the action offers to open one; its text is awaited
        // because it is set after loading.
        await(() -> "立即开通".contentEquals(mine.getBinding().tvVipAction.getText()));
        mine.getBinding().tvVipAction.performClick();
        VIPMarketActivity market = opened(VIPMarketActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity());
        await(() -> market.getBinding().tvJoinVip.getText().length() > 0);
        market.getBinding().tvJoinVip.performClick();
        ConfirmOrderActivity order = opened(ConfirmOrderActivity.class, shadowOf(market).getNextStartedActivity());
        await(() -> order.getBinding().tvTotalPrice.getText().length() > 0);
        assertEquals(View.VISIBLE, order.getBinding().rlVipPanel.getVisibility());
        assertEquals("白银会员 1个月", order.getBinding().tvVipName.getText().toString());
        // Taps availableLayout and then pay, which shows a dialog asking for the pay password.
        order.getBinding().availableLayout.performClick();
        order.getBinding().tvPay.performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_input_pw)).setText("pay123");
        password.findViewById(R.id.tv_confirm).performClick();
        await(order::isFinishing);
        // The tab must show the new level after the order finishes, without being opened again.
        await(() -> "白银会员".contentEquals(mine.getBinding().tvVipInfo.getText()));
    }

    @Test
    public void aGuestIsAskedToLogInByTheEntries() throws Exception {
        mServer = MainPageSupport.school(null);
        // With the token removed the tab renders as a guest.
        WeldemexApp.app.removeToken();
        MineFragment mine = open();
        assertEquals("点击登录", mine.getBinding().tvUsername.getText().toString());
        assertEquals("开通会员，免费学习会员课程", mine.getBinding().tvVipInfo.getText().toString());

        // A guest's tap on an entry starts LoginActivity instead of that entry's page.
        entry(mine, "我的订单").performClick();
        assertEquals("com.weldemex.zhixiang.core.ui.user.login.LoginActivity",
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    private MineFragment open() {
        // FragmentPageActivity builds the fragment named in the "fragment" extra; it is then read
        // back from fragment_container.
        Intent intent = new Intent(WeldemexApp.app, FragmentPageActivity.class)
                .putExtra("fragment", MineFragment.class.getName()).putExtra("title", "");
        FragmentActivity page = opened(FragmentPageActivity.class, intent);
        return (MineFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A screen started with the intent; tearDown closes it. */
    private <T extends android.app.Activity> T opened(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume before it is returned, and its
        // controller is kept for tearDown.
        ActivityController<T> page = Robolectric.buildActivity(screen, intent).setup();
        mPages.add(page);
        return page.get();
    }

    /** The entry whose label is the text. */
    private static View entry(MineFragment mine, String label) {
        View found = MainPageSupport.find(mine.getView(), TextView.class, label);
        if (found == null) {
            throw new AssertionError("no entry " + label);
        }
        // Labels often sit in a clickable row: when the parent is a ViewGroup with a click
        // listener the row is returned, so performClick reaches its handler; otherwise the text
        // view itself is returned.
        return found.getParent() instanceof ViewGroup && ((View) found.getParent()).hasOnClickListeners()
                ? (View) found.getParent() : found;
    }
}
