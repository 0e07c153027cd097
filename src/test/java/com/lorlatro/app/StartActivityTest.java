/*
 * Runs StartActivity against a new StubServer in each test. Each test points WeldemexApp at a
 * school URL and may store a login token with a chosen number of days left. runStart then builds
 * the launcher and idles the paused main looper until the launcher starts another screen. The
 * tests check four things: launch extras reach the main page, the domain comes from the server's
 * address, a token close to expiry is replaced while a newer one is kept, and a school without the
 * mobile API ends in a SchoolErrorDialog. mController holds the last launcher so that a test can
 * inspect its fragments afterwards.
 */
package com.lorlatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The start against the stand-in school server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private String url() {
        // A null code asks the server for its default school.
        return mServer.getUrl(null);
    }

    /**
     * It is set by runStart and is valid only after a runStart call.
     */
    private ActivityController<StartActivity> mController;

    /** Runs the launcher until it asks for the next screen; null if it never does. */
    private Intent runStart(Intent intent) throws InterruptedException {
        // setup() runs create through resume, so the launcher's start logic begins inside this
        // call.
        mController = Robolectric.buildActivity(StartActivity.class, intent).setup();
        // 200 rounds with a 50 ms sleep give network callbacks about ten seconds; in paused mode
        // they run only when the looper is idled.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private String login() throws Exception {
        // Logs in on the server's token endpoint directly, outside the app, so the token is valid
        // on the server but unknown to the app until saveToken stores it.
        HttpURLConnection conn = (HttpURLConnection) new URL(url() + "/api/tokens").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.getOutputStream().write("username=student&password=student123".getBytes(StandardCharsets.UTF_8));
        String body = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Gson().fromJson(body, JsonObject.class).get("token").getAsString();
    }

    private void saveToken(String token, long daysLeft) {
        UserResult result = new UserResult();
        result.token = token;
        // The expiry is in epoch seconds: for example, 10 days left adds 10 × 86400 = 864000
        // seconds to the current time.
        result.tokenExpire = System.currentTimeMillis() / 1000 + daysLeft * 86400;
        result.user = new User();
        WeldemexApp.app.saveToken(result);
    }

    @Test
    public void firstStartOpensMainPageWithLaunchExtras() throws Exception {
        WeldemexApp.app.setCurrentSchool(url());
        Intent next = runStart(new Intent().putExtra("switch_news_tab", true));
        assertNotNull(next);
        assertEquals("com.weldemex.zhixiang.core.ui.app.DefaultPageActivity", next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("switch_news_tab", false));
        // The asserted domain is the host part of the school URL that the server returns.
        assertEquals("127.0.0.1", WeldemexApp.app.domain);
        // No token was saved in this test, so null and empty are accepted alike.
        assertEquals("", WeldemexApp.app.token == null ? "" : WeldemexApp.app.token);
    }

    @Test
    public void tokenWithFewerThan20DaysLeftIsRefreshed() throws Exception {
        WeldemexApp.app.setCurrentSchool(url());
        String token = login();
        // 10 days is below the 20-day limit in the test's name, so the start must fetch a new
        // token.
        saveToken(token, 10);
        assertNotNull(runStart(new Intent()));
        assertNotEquals(token, WeldemexApp.app.token);
        // The new token must also reach ApiTokenUtils, and user info must be stored alongside it.
        assertEquals(WeldemexApp.app.token, ApiTokenUtils.getToken());
        assertNotNull(ApiTokenUtils.getUserInfo());
    }

    @Test
    public void tokenWithMoreDaysLeftIsKept() throws Exception {
        WeldemexApp.app.setCurrentSchool(url());
        String token = login();
        // 25 days is at or above 20, so the start must leave the saved token unchanged.
        saveToken(token, 25);
        assertNotNull(runStart(new Intent()));
        assertEquals(token, WeldemexApp.app.token);
    }

    @Test
    public void siteWithoutMobileApiShowsSchoolErrorDialog() throws Exception {
        // This path selects a school that the server serves without the mobile API.
        WeldemexApp.app.setCurrentSchool(url() + "/school/nomobile");
        // The return value is ignored because no next screen is expected, so runStart waits out
        // its full ten seconds or so before the dialog is looked up.
        runStart(new Intent());
        Fragment dialog = mController.get().getSupportFragmentManager().findFragmentByTag("SchoolErrorDialog");
        assertNotNull(dialog);
        assertEquals("网校站点异常", dialog.getArguments().getString("message"));
    }
}
