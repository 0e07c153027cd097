/*
 * Creates an unpaid order straight on the stub school over HTTP as the logged-in student, then
 * opens MyOrderFragment inside FragmentPageActivity and checks that the row shows title, price and
 * state. Tapping the state starts ConfirmOrderActivity with the price, and tapping the row starts
 * GoodsActivity with the goods id.
 */
package com.weldemex.zhixiang.core.ui.user.mine.order;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.FragmentPageActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** My orders: an unpaid order is listed, paid again on the order page, or opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderFragmentTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void anUnpaidOrderIsPaidAgainOrOpensItsGoods() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        // The order is posted with the student's token in X-Auth-Token, so it belongs to the user
        // whose list is shown; the target is the goodsSpecs with id 12.
        Request order = new Request.Builder().url(mServer.getUrl(null) + "/api/orders").header("X-Auth-Token", WeldemexApp.app.token)
                .post(new FormBody.Builder().add("targetType", "goodsSpecs").add("targetId", "12").build()).build();
        // execute runs the call synchronously, so the order exists before the page loads; the
        // response is closed unread.
        new OkHttpClient().newCall(order).execute().close();
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only queues an intent on top, which is then fed to a real FragmentPageActivity.
        FragmentPageActivity.launch(top, MyOrderFragment.class.getName(), "我的订单", null);
        FragmentPageActivity page = Robolectric.buildActivity(FragmentPageActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        View list = page.findViewById(R.id.rv_orders);
        // The list refreshes itself through the refresh layout's delayed pull animation.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // text returns null until a row is bound, so this waits for the first row.
        await(() -> text(list, R.id.tv_course_title) != null);
        assertEquals("焊接工艺基础-进阶班 100.00 元 待支付", text(list, R.id.tv_course_title) + " "
                + text(list, R.id.tv_order_price) + " " + text(list, R.id.tv_order_state));

        list.findViewById(R.id.tv_order_state).performClick();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The price extra must equal the 100.00 shown in the row, within 0.001.
        assertEquals(100f, pay.getFloatExtra("price", 0), 0.001);

        ((androidx.recyclerview.widget.RecyclerView) list).getChildAt(0).performClick();
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent goods = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("goods_id", 0));
    }

    /**
     * Returns the text of the first view with this id under list, or null while no such view
     * exists.
     */
    private static String text(View list, int id) {
        TextView view = list.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
