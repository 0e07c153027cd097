/*
 * Exercises LoginActivity against a StubServer whose URL becomes the app host before each test. It
 * covers password log in with a wrong then a right password, SMS log in with the code the server
 * recorded, and a user without a mobile who is sent on to CompletePhoneActivity to bind one. Every
 * test drives the screens through their bindings and waits with the private await, which polls a
 * condition while draining the main looper so callbacks posted from network work get to run.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.user.CompletePhone.CompletePhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Log in and complete phone through the login screen against the stand-in school server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StubServer.launch(0);
        // The host must point at this server before any screen sends a request, or the requests
        // would go elsewhere.
        WeldemexApp.app.setHost(mServer.getUrl(null));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void passwordLoginKeepsTheUserOnlyWithTheRightPassword() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // launch starts LoginActivity for a result from the caller; the queued intent is then fed
        // to a real LoginActivity so it sees the same extras.
        LoginActivity.launch(caller, 3);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        login.getBinding().etAccountName.setText("student");
        // The protocol checkbox is ticked before every submit in these flows.
        login.getBinding().cbProtocol.setChecked(true);

        login.getBinding().etPassword.setText("wrong");
        login.getBinding().tvAccountLogin.performClick();
        // A failed log in raises nothing to wait for, so the test lets 1.5 seconds pass while
        // pumping the looper, then checks that the screen stayed open and no token was kept.
        long until = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > until);
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(WeldemexApp.app.token));

        login.getBinding().etPassword.setText("student123");
        login.getBinding().tvAccountLogin.performClick();
        await(login::isFinishing);
        // Success finishes with RESULT_OK, and the stored user info and token must match what the
        // app holds in memory.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("学员小王", ApiTokenUtils.getUserInfo().nickname);
        assertEquals(WeldemexApp.app.token, ApiTokenUtils.getToken(login));
    }

    @Test
    public void smsLoginUsesTheCodeSentToTheMobile() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to mobile log in before the mobile field is filled.
        login.getBinding().ltsMobileLogin.performClick();
        login.getBinding().cbProtocol.setChecked(true);
        login.getBinding().etMobile.setText("13800000002");
        login.getBinding().tvSend.performClick();
        // Waits for both sides: the server has recorded the code, and the send button shows a
        // countdown ending in "s".
        await(() -> mServer.getSentSmsCode("13800000002") != null
                && login.getBinding().tvSend.getText().toString().endsWith("s"));

        login.getBinding().etCode.setText(mServer.getSentSmsCode("13800000002"));
        login.getBinding().tvMobileLogin.performClick();
        await(login::isFinishing);
        assertEquals("李老师", ApiTokenUtils.getUserInfo().nickname);
    }

    @Test
    public void aUserWithoutMobileBindsOneAfterLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().etAccountName.setText("newcomer");
        login.getBinding().etPassword.setText("newcomer123");
        login.getBinding().cbProtocol.setChecked(true);
        login.getBinding().tvAccountLogin.performClick();
        await(login::isFinishing);
        // A user without a mobile still finishes LoginActivity, but the next screen is
        // CompletePhoneActivity.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CompletePhoneActivity.class.getName(), next.getComponent().getClassName());

        CompletePhoneActivity phone = Robolectric.buildActivity(CompletePhoneActivity.class, next).setup().get();
        phone.getBinding().commonNumLayout.etPhoneNum.setText("13800000003");
        phone.getBinding().commonNumLayout.tvNext.performClick();
        // The auth field exists only after next is tapped and is found by id on the activity; once
        // it exists the code has been sent.
        await(() -> phone.findViewById(R.id.et_auth) != null);
        ((TextView) phone.findViewById(R.id.et_auth)).setText(mServer.getSentSmsCode("13800000003"));
        phone.findViewById(R.id.tv_confirm).performClick();
        await(phone::isFinishing);
        // Binding is judged by the server's user record, not by the screen.
        assertEquals("13800000003", mServer.findUser("username", "newcomer").get("mobile").getAsString());
    }

    /**
     * Polls done until true and fails with an AssertionError after 15 seconds; each round idles
     * the main looper and sleeps 10 ms, so background requests can finish and their results run on
     * the main thread. An interrupt also becomes an AssertionError.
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
