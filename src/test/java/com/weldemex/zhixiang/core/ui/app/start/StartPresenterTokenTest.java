/*
 * Checks StartPresenter.checkToken and the shared request error path against a StubServer whose
 * default school is the app's host. start builds a presenter around a do-nothing View whose
 * validateSchoolInfo sets a flag, runs checkToken and waits for that flag. Each start call
 * therefore returns only once the presenter has moved on to school validation. Tokens are stored
 * through ApiTokenUtils with a chosen tokenExpire before each start, and the test listens on the
 * default EventBus to record every MessageEvent type posted.
 */
package com.weldemex.zhixiang.core.ui.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Token handling against the stand-in school: the start refreshes a token with fewer than 20 days
 * left, a rejected refresh neither blocks the start nor logs out, and a rejected token on any
 * other request posts the 401 logout event.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPresenterTokenTest {

    private StubServer mServer;
    private Activity mActivity;
    /**
     * Types of every MessageEvent received, in arrival order.
     */
    private final List<Integer> mEvents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        WeldemexApp.app.setHost(mServer.getUrl(null));
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering here and unregistering in tearDown limits event capture to this test
        // instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        mServer.stop();
    }

    @Subscribe
    public void onEvent(MessageEvent<?> event) {
        mEvents.add(event.getType());
    }

    @Test
    public void refreshesOnlyATokenWithFewerThan20DaysLeft() throws Exception {
        UserResult login = login();
        // tokenExpire is in epoch seconds like now(); 25 days left is not under 20, so start must
        // keep the token.
        login.tokenExpire = now() + 25 * 86400;
        ApiTokenUtils.saveToken(mActivity, login);
        start();
        // An unchanged token shows no refresh happened.
        assertEquals(login.token, ApiTokenUtils.getToken(mActivity));

        // Same login with 10 days left, which is under 20, so start must replace it.
        login.tokenExpire = now() + 10 * 86400;
        ApiTokenUtils.saveToken(mActivity, login);
        start();
        String refreshed = ApiTokenUtils.getToken(mActivity);
        assertNotEquals(login.token, refreshed);
        // The refreshed token is both stored and held by the app.
        assertEquals(refreshed, WeldemexApp.app.token);
        // The server accepts the new token and answers the old one with 401.
        assertEquals(200, get("/api/me", refreshed));
        assertEquals(401, get("/api/me", login.token));
    }

    @Test
    public void aRejectedRefreshStillStartsWithoutLoggingOut() {
        // A token the server does not know, with 10 days left, so start attempts a refresh that
        // the server rejects.
        UserResult stale = new UserResult();
        stale.token = "stale";
        stale.tokenExpire = now() + 10 * 86400;
        ApiTokenUtils.saveToken(mActivity, stale);
        start();
        // The stored token stays as it was and no event at all, the 401 logout included, was
        // posted.
        assertEquals("stale", ApiTokenUtils.getToken(mActivity));
        assertTrue(mEvents.isEmpty());
    }

    @Test
    public void aRejectedTokenElsewherePostsTheLogoutEvent() {
        List<ErrorResult.Error> errors = new ArrayList<>();
        // An ordinary user request with the bad token; BaseSubscriber passes the failure to
        // onError as an ErrorResult.Error.
        new UserServiceImpl().getLoginUser("stale").subscribe(new BaseSubscriber<User>() {
            @Override
            public void onError(ErrorResult.Error error) {
                errors.add(error);
            }
        });
        // The error arrives asynchronously; await drives the main looper until it is in.
        await(() -> !errors.isEmpty());
        assertEquals(401, errors.get(0).code);
        // No toast is shown for a 401; the event below is posted instead.
        assertFalse(errors.get(0).isShowToast);
        // Exactly one event was posted, of type 401.
        assertEquals(List.of(401), mEvents);
    }

    private void start() {
        // An array slot so the anonymous class can set it.
        boolean[] validated = new boolean[1];
        // View here is the nested StartContract.View class, not android.view.View.
        StartPresenter presenter = new StartPresenter(new View(mActivity) {
            @Override
            public void validateSchoolInfo(SystemInfo systemInfo) {
                validated[0] = true;
            }
        });
        // An empty SystemInfo is enough, since only the token step is under test and the flag
        // shows it handed over to validation.
        presenter.checkToken(new SystemInfo());
        // Returns only once validation is reached, so token state can be checked right after;
        // times out after 15 seconds otherwise.
        await(() -> validated[0]);
    }

    private UserResult login() throws Exception {
        Request request = new Request.Builder().url(mServer.getUrl(null) + "/api/tokens")
                .post(new FormBody.Builder().add("username", "student").add("password", "student123").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), UserResult.class);
        }
    }

    private int get(String path, String token) throws Exception {
        Request request = new Request.Builder().url(mServer.getUrl(null) + path).header("X-Auth-Token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /**
     * Seconds since the epoch, the unit of tokenExpire.
     */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Idles the main looper every 10 ms until done holds, failing after 15 seconds or on
     * interrupt, as MainPageSupport.await does.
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

    /**
     * Minimal StartContract.View: getContext returns the test's Activity and every other callback
     * does nothing; start overrides validateSchoolInfo.
     */
    private static class View implements StartContract.View {
        private final Activity mActivity;

        View(Activity activity) {
            mActivity = activity;
        }

        public Context getContext() { return mActivity; }
        public void showLoadingDialog() {}
        public void showLoadingDialog(String msg) {}
        public void dismissLoadingDialog() {}
        public void showToast(int resId) {}
        public void showToast(String msg) {}
        public void showLoadingStatusView() {}
        public void showSuccessStatusView() {}
        public void showEmptyStatusView() {}
        public void showErrorStatusView() {}
        public void close() {}
        public void showSchoolErrorDlg(String msg) {}
        public void validateSchoolInfo(SystemInfo systemInfo) {}
        public void getSchoolInfoSuc(SiteInfo siteInfo) {}
        public void getSchoolAndUserInfoSuc(UserResult userResult) {}
    }
}
