/*
 * Checks how the shop fragment responds to a login. The fragment is created through CoreEngine's
 * plugin lookup and attached to a bare activity. A token is then obtained by posting the student's
 * credentials straight to the stub server, and a MessageEvent is posted on the default EventBus.
 * The fragment is expected to respond with a login-failure toast.
 */
package com.weldemex.zhixiang.core.ui.shop;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Shop tab: a user who logs in is signed into the shop, which the shop host stand-in refuses. */
@RunWith(RobolectricTestRunner.class)
public class YouzanFragmentTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        // A bare stub server whose URL becomes the app host, so every app request in this test
        // goes to it.
        mServer = StubServer.launch(0);
        WeldemexApp.app.setHost(mServer.getUrl(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void loggingInSignsIntoTheShopWhichHasNoSession() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YouzanFragment shop = (YouzanFragment) CoreEngine.create(activity).runPluginWithFragment("YouzanFragment", activity, null);
        // commitNow attaches the fragment synchronously, so it is in place before the event below
        // is posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop, "YouzanFragment").commitNow();

        // Gets the token over plain OkHttp instead of through the login screen, then saves it in
        // the app as a login would.
        Request request = new Request.Builder().url(mServer.getUrl(null) + "/api/tokens")
                .post(new FormBody.Builder().add("username", "student").add("password", "student123").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            WeldemexApp.app.saveToken(new Gson().fromJson(response.body().string(), UserResult.class));
        }
        // The fragment reacts to this event with code 3; idling the looper runs that handling and
        // shows the toast.
        EventBus.getDefault().post(new MessageEvent<>(3));
        ShadowLooper.idleMainLooper();
        // ToastUtils shows its text in its own view.
        android.widget.TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("登录失败：商城服务不可用", message.getText().toString());
    }
}
