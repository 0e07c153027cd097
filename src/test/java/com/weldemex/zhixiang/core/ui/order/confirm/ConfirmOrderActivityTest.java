/*
 * Checks order confirmation and payment against a stub server, with the student's token saved
 * straight from an HTTP login. The coin test applies the coupon, pays in coins, rejects a wrong
 * pay password and then accepts the right one. It then checks the order, the membership, the used
 * coupon and the coin balance through the server's APIs. The Alipay and WeChat tests follow each
 * pay host's redirect into AlipayActivity and expect the order to stay unpaid. The local await
 * idles the main looper while it polls.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.ui.order.alipay.AlipayActivity;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Confirm order and pay: price less the coupon, coins with the pay password, the pay hosts (Alipay, WeChat). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, set as the app's host. The login happens over HTTP, not
        // through the UI, and the returned user result is saved as the app's token.
        mServer = StubServer.launch(0);
        WeldemexApp.app.setHost(mServer.getUrl(null));
        Request request = new Request.Builder().url(mServer.getUrl(null) + "/api/tokens")
                .post(new FormBody.Builder().add("username", "student").add("password", "student123").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            WeldemexApp.app.saveToken(new Gson().fromJson(response.body().string(), UserResult.class));
        }
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void coinsWithTheCouponPayTheSpecInFullAndJoinIt() throws Exception {
        // Opens the order for spec 12, then waits for the title, since the order data loads after
        // the screen opens.
        ConfirmOrderActivity page = open(c -> ConfirmOrderActivity.launchGoodsSpecsOrder(c, 12, null));
        await(() -> page.getBinding().tvCourseTitle.getText().length() > 0);
        assertEquals("焊接工艺基础-进阶班", page.getBinding().tvCourseTitle.getText().toString());
        assertEquals("100.00 元", page.getBinding().tvPrice.getText().toString());
        // A total of 80.00 against a 100.00 price is the price with the coupon taken off.
        assertTrue(page.getBinding().tvTotalPrice.getText().toString().startsWith("80.00"));

        // Tapping the available-balance row switches the total to coins. 80 元 at 10 coins per 元 is
        // 800.
        page.getBinding().availableLayout.performClick();
        // The saving is shown in coins too: 20 元 at 10 coins per 元.
        assertEquals("800.00 | 已优惠200.00", page.getBinding().tvTotalPrice.getText().toString());
        page.getBinding().tvPay.performClick();
        // The pay tap opens a password dialog, and the test works inside the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_pw)).setText("wrong");
        dialog.findViewById(R.id.tv_confirm).performClick();
        TextView error = dialog.findViewById(R.id.tv_payment_error);
        await(() -> error.getText().length() > 0);
        assertEquals("支付密码不正确", error.getText().toString());
        // A wrong password shows an error in the dialog and leaves the page open.
        assertFalse(page.isFinishing());

        ((EditText) dialog.findViewById(R.id.et_input_pw)).setText("pay123");
        dialog.findViewById(R.id.tv_confirm).performClick();
        await(page::isFinishing);
        // User 1 is now a member of course 312.
        assertTrue(mServer.isMember("course", 312, 1));
        JsonObject order = orders().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("paid", order.get("state").getAsString());
        // The coins covered the whole total, so the order is paid with 0.00 owed in money.
        assertEquals("0.00", order.get("payAmount").getAsString());
        // The coupon was used up and the coins were spent: 3000 - 800.
        JsonObject info = orderInfo("goodsSpecs", 11);
        assertEquals(0, info.getAsJsonArray("availableCoupons").size());
        assertEquals(2200f, info.getAsJsonObject("account").get("cash").getAsFloat(), 0.001);
    }

    @Test
    public void alipayHandsTheOrderToThePayHostWhichLeavesItUnpaid() throws Exception {
        // Spec 31 with WeChat left unselected, so the pay tap goes to the Alipay route.
        ConfirmOrderActivity page = open(c -> ConfirmOrderActivity.launchGoodsSpecsOrder(c, 31, null));
        await(() -> page.getBinding().tvTotalPrice.getText().length() > 0);
        page.getBinding().tvPay.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.order.alipay.AlipayActivity", pay.getComponent().getClassName());
        JsonObject order = orders().getAsJsonArray("data").get(0).getAsJsonObject();
        // The pay screen gets the serial number of the order just made.
        assertEquals(order.get("sn").getAsString(), pay.getStringExtra("order_sn"));
        String html = pay.getStringExtra("urlData");
        // The extra holds a form. Its action is the text after action=" (8 characters) up to "
        // method="get". For example, <form action="X" method="get"> gives X.
        String action = html.substring(html.indexOf("action=\"") + 8, html.indexOf("\" method=\"get\""));
        // The pay host answers with a page whose redirect target follows "url=" and ends at
        // "\"></head>". The next lines cut that target out.
        String host = get(action + "?sn=" + order.get("sn").getAsString());
        // The pay page (AlipayActivity) follows the pay host's answer back to the app: unpaid, it closes.
        AlipayActivity alipay = Robolectric.buildActivity(AlipayActivity.class, pay).setup().get();
        WebView web = alipay.getBinding().webView;
        // The redirect target is handed to the page's WebViewClient, as if the WebView were
        // loading it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host.substring(host.indexOf("url=") + 4, host.indexOf("\"></head>")));
        assertTrue(alipay.isFinishing());
        assertEquals("created", orders().getAsJsonArray("data").get(0).getAsJsonObject().get("state").getAsString());
        // An unpaid order does not make the student a member of classroom 51.
        assertFalse(mServer.isMember("classroom", 51, 1));
    }

    @Test
    public void wechatHandsTheOrderToTheWechatAppAndTheOrderStaysUnpaid() throws Exception {
        ConfirmOrderActivity page = open(c -> ConfirmOrderActivity.launchGoodsSpecsOrder(c, 31, null));
        await(() -> page.getBinding().tvTotalPrice.getText().length() > 0);
        // Selects WeChat before paying, so the started screen gets a wechat_url instead of form
        // HTML.
        page.getBinding().ivWxPay.performClick();
        page.getBinding().tvPay.performClick();
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        String host = get(pay.getStringExtra("wechat_url"));
        // The WeChat page (AlipayActivity) hands the weixin:// address to the WeChat app and closes.
        AlipayActivity wechat = Robolectric.buildActivity(AlipayActivity.class, pay).setup().get();
        WebView web = wechat.getBinding().webView;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host.substring(host.indexOf("url=") + 4, host.indexOf("\"></head>")));
        // The page starts a weixin: intent to hand the payment over.
        assertEquals("weixin", shadowOf(wechat).getNextStartedActivity().getData().getScheme());
        // The main looper runs one second ahead, which is enough for the delayed close.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(wechat.isFinishing());
        assertEquals("created", orders().getAsJsonArray("data").get(0).getAsJsonObject().get("state").getAsString());
    }

    /**
     * The signed-in user's orders. The tests read data[0].
     */
    private JsonObject orders() throws Exception {
        return JsonParser.parseString(get(mServer.getUrl(null) + "/api/me/orders")).getAsJsonObject();
    }

    /**
     * Posts the target type and id as a form with the saved token and returns the parsed JSON.
     */
    private JsonObject orderInfo(String targetType, int targetId) throws Exception {
        Request request = new Request.Builder().url(mServer.getUrl(null) + "/api/order_infos").header("X-Auth-Token", WeldemexApp.app.token)
                .post(new FormBody.Builder().add("targetType", targetType).add("targetId", "" + targetId).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Sends the saved token as X-Auth-Token and returns the body as text.
     */
    private static String get(String url) throws Exception {
        Request request = new Request.Builder().url(url).header("X-Auth-Token", WeldemexApp.app.token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * Only the caller's launch call changes, so one helper builds the confirm screen for every
     * test.
     */
    private static ConfirmOrderActivity open(Consumer<Activity> launch) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(ConfirmOrderActivity.class, started).setup().get();
    }

    /**
     * Polls up to 15 seconds. Each round idles the main looper so posted callbacks run, then
     * sleeps 10 ms so network threads can progress. A timeout or an interrupt fails the test with
     * an AssertionError.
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
