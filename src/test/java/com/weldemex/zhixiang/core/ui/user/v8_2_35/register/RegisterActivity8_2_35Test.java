/*
 * Drives phone registration through RegisterActivity8_2_35 and RegisterConfirmActivity8_2_35,
 * reached from LoginActivity's register link, against the stub school. sendCode opens that chain,
 * enters the phone, waits for the confirm screen's intent and builds it, so each test begins with
 * a code already recorded on the server. One test registers and ends logged in on
 * DefaultPageActivity; the other walks through a blank code, a wrong code, a weak password and a
 * phone already taken.
 */
package com.weldemex.zhixiang.core.ui.user.v8_2_35.register;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.databinding.CommonConfirmLayoutBinding;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** Register by phone, from the log in screen's register link, against the stand-in school. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivity8_2_35Test {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private RegisterConfirmActivity8_2_35 sendCode(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().tvRegister.performClick();
        RegisterActivity8_2_35 register = Robolectric.buildActivity(RegisterActivity8_2_35.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        register.getBinding().layoutCommonNum.etPhoneNum.setText(phone);
        register.getBinding().layoutCommonNum.tvNext.performClick();
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent next = shadowOf(register).getNextStartedActivity();
        // The phone reaches the confirm screen in the "num" extra.
        assertEquals(phone, next.getStringExtra("num"));
        return Robolectric.buildActivity(RegisterConfirmActivity8_2_35.class, next).setup().get();
    }

    @Test
    public void aNewPhoneRegistersAndIsLoggedIn() {
        RegisterConfirmActivity8_2_35 confirm = sendCode("13900000009");
        CommonConfirmLayoutBinding form = confirm.getBinding().layoutCommonConfirm;
        form.etAuth.setText(mServer.getSentSmsCode("13900000009"));
        form.etPwd.setText("weld2026");
        form.cbProtocol.setChecked(true);
        form.tvConfirm.performClick();

        // Registration logs the user in, so a token appearing means the server accepted the form.
        await(() -> !TextUtils.isEmpty(WeldemexApp.app.token));
        // The expected nickname ends with the phone's last four digits: 13900000009 gives 用户0009.
        assertEquals("用户0009", ApiTokenUtils.getUserInfo().nickname);
        // The next page is read only after the main looper has run one more second.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("com.weldemex.zhixiang.core.ui.app.DefaultPageActivity", shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBlankOrWrongCodeOrAWeakPasswordIsRefusedAndATakenPhoneOffersLogIn() {
        RegisterConfirmActivity8_2_35 confirm = sendCode("13900000008");
        CommonConfirmLayoutBinding form = confirm.getBinding().layoutCommonConfirm;
        form.cbProtocol.setChecked(true);
        // A code of only spaces counts as blank: a toast appears and no dialog is left showing.
        form.etAuth.setText("   ");
        form.etPwd.setText("weld2026");
        form.tvConfirm.performClick();
        awaitToast("请输入验证码");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // Appending a digit makes the code wrong while the password stays valid, so the toast
        // comes from the code check.
        form.etAuth.setText(mServer.getSentSmsCode("13900000008") + "0");
        form.etPwd.setText("weld2026");
        form.tvConfirm.performClick();
        awaitToast("验证码错误或已过期");

        form.etAuth.setText(mServer.getSentSmsCode("13900000008"));
        // Eight digits with no letter break the rule the toast states, and no token is stored.
        form.etPwd.setText("12345678");
        form.tvConfirm.performClick();
        awaitToast("密码须为6-20位，且包含字母和数字");
        assertTrue(TextUtils.isEmpty(WeldemexApp.app.token));

        // This screen is built without the login intent; a phone already registered gets an
        // ESAlertDialog on the first step.
        RegisterActivity8_2_35 register = Robolectric.buildActivity(RegisterActivity8_2_35.class).setup().get();
        register.getBinding().layoutCommonNum.etPhoneNum.setText("13800000001");
        register.getBinding().layoutCommonNum.tvNext.performClick();
        await(() -> register.getSupportFragmentManager().findFragmentByTag("ESAlertDialog") != null);
        assertNotNull(register.getSupportFragmentManager().findFragmentByTag("ESAlertDialog"));
    }
}
