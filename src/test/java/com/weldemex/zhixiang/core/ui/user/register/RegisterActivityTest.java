/*
 * Covers RegisterActivity in its "reset" and "register" modes against the stub school. The reset
 * test follows LoginActivity's forget link into RegisterConfirmActivity, sets a new password with
 * the code the server recorded and then logs in with it. The other test checks a phone already
 * taken, the captcha on a second code request, and an unknown phone in reset mode. open() builds
 * the activity with a mode extra, types the account and taps next, leaving each test to wait for
 * the outcome.
 */
package com.weldemex.zhixiang.core.ui.user.register;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Reset the password by phone from the log in screen's "forgot password" link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private RegisterActivity open(String type, String account) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(WeldemexApp.app, RegisterActivity.class).putExtra(RegisterActivity.ACTIVITY_TYPE, type)).setup().get();
        activity.getBinding().etPhoneNum.setText(account);
        activity.getBinding().tvNext.performClick();
        return activity;
    }

    @Test
    public void theCodeSentToThePhoneSetsANewPasswordToLogInWith() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tvForget.performClick();
        Intent forget = shadowOf(login).getNextStartedActivity();
        assertEquals("reset", forget.getStringExtra(RegisterActivity.ACTIVITY_TYPE));
        RegisterActivity reset = Robolectric.buildActivity(RegisterActivity.class, forget).setup().get();
        reset.getBinding().etPhoneNum.setText("13800000001");
        reset.getBinding().tvNext.performClick();
        // The confirm screen is started only after the code request returns, so the test waits for
        // a queued intent.
        await(() -> shadowOf(reset).peekNextStartedActivity() != null);
        RegisterConfirmActivity confirm = Robolectric.buildActivity(RegisterConfirmActivity.class,
                shadowOf(reset).getNextStartedActivity()).setup().get();

        confirm.getBinding().etAuth.setText(mServer.getSentSmsCode("13800000001"));
        // "short1", six characters with letters and a digit, is accepted as the new password.
        confirm.getBinding().etPwd.setText("short1");
        confirm.getBinding().tvConfirm.performClick();
        await(confirm::isFinishing);
        Intent back = shadowOf(confirm).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The login screen is started again with the phone in the find_password_account extra.
        assertEquals("13800000001", back.getStringExtra("find_password_account"));

        // Logging in with the new password proves the server stored it.
        AccountTestSupport.login("student", "short1");
        assertEquals("学员小王", ApiTokenUtils.getUserInfo().nickname);
    }

    @Test
    public void aRegisteredPhoneCannotRegisterAndASecondCodeNeedsTheCaptcha() {
        RegisterActivity taken = open("register", "13800000002");
        // A phone already registered gets an ESAlertDialog instead of moving on.
        await(() -> taken.getSupportFragmentManager().findFragmentByTag("ESAlertDialog") != null);

        RegisterActivity register = open("register", "13900000007");
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        // The clock is moved on three seconds before next is tapped again; that second request
        // must bring up the CaptchaValidateDialog.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        register.getBinding().tvNext.performClick();
        await(() -> register.getSupportFragmentManager().findFragmentByTag("CaptchaValidateDialog") != null);

        RegisterActivity unknown = open("reset", "13900000006");
        // In reset mode a phone the server does not know is refused with a toast.
        awaitToast("该手机号未注册");
        assertNotNull(unknown);
    }
}
