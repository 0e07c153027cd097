/*
 * Exercises account actions reached from the settings page as the logged-in student, with a fresh
 * school stub server and settings screen for each test. The pay password change is checked in the
 * order of its refusals: a mismatched confirmation, then a wrong current password, then success.
 * Account deletion goes through agreement, reason and password steps, and is proven by a later
 * login being refused. Logging out must close the settings and clear the app token.
 */
package com.weldemex.zhixiang.core.ui.setting.account;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.setting.SettingActivity;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.user.pay.PayPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** Pay password, account deletion and log out, each from the settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private StubServer mServer;
    private SettingActivity mSettings;

    @Before
    public void setUp() throws Exception {
        // The server is started and the student logged in before the settings screen is built, so
        // the screen opens with a session.
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        mSettings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void payPasswordIsChangedOnlyWithTheCurrentOne() {
        PayPasswordActivity page = open(mSettings.getBinding().includeContent.tvPayPassword, PayPasswordActivity.class);
        assertEquals(mSettings.getString(R.string.label_current_pay_password), page.getBinding().tvPassword.getText().toString());
        page.getBinding().etPassword.setText("wrong");
        page.getBinding().etPayPassword.setText("pay456");
        page.getBinding().etConfirmPayPassword.setText("pay457");
        page.getBinding().tvSubmit.performClick();
        // With both the current password and the confirmation wrong, the mismatch toast is
        // expected. This shows the confirmation is checked before the current password.
        awaitToast(mSettings.getString(R.string.validate_two_password_not_same));
        page.getBinding().etConfirmPayPassword.setText("pay456");
        page.getBinding().tvSubmit.performClick();
        // Now the confirmation matches and only the current password is wrong, which must give the
        // toast 当前支付密码错误.
        awaitToast("当前支付密码错误");
        page.getBinding().etPassword.setText("pay123");
        page.getBinding().tvSubmit.performClick();
        // With "pay123" as the current password the change is accepted and the screen finishes.
        await(page::isFinishing);
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        DestroyAccountActivity page = open(mSettings.getBinding().includeContent.tvDestroyAccount, DestroyAccountActivity.class);
        page.getBinding().applyAccountDestroyLayout.cbAccountDestroyAgreement.setChecked(true);
        page.getBinding().applyAccountDestroyLayout.nextStep.performClick();
        page.getBinding().applyAccountDestroyLayout.rbReason1.setChecked(true);
        page.getBinding().applyAccountDestroyLayout.btnApplyAccountDestroy.performClick();
        // Idles the looper so the password dialog's fragment transaction is committed and
        // findFragmentByTag can find it.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("account_validate_dialog");
        dialog.requireView().<android.widget.EditText>findViewById(R.id.et_pwd).setText("student123");
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        // The applied layout becoming visible marks the deletion request as accepted.
        await(() -> page.getBinding().appliedAccountDestroyLayout.getVisibility() == View.VISIBLE);

        AtomicReference<Throwable> refused = new AtomicReference<>();
        // Logs in again through the user service directly. Only the error callback records
        // anything, so the wait ends on a refusal, while a successful login would end in a
        // timeout.
        new UserServiceImpl().login("student", "student123").subscribe(user -> { }, refused::set);
        await(() -> refused.get() != null);
    }

    @Test
    public void logOutForgetsTheUser() {
        mSettings.getBinding().includeContent.tvLogout.performClick();
        ShadowLooper.idleMainLooper();
        // The confirmation is picked by type, as the first DialogFragment among the settings'
        // fragments, rather than by tag.
        DialogFragment confirm = (DialogFragment) mSettings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        confirm.requireView().findViewById(R.id.btn_confirm).performClick();
        await(mSettings::isFinishing);
        // Logout must clear the app-wide token; TextUtils.isEmpty accepts both null and an empty
        // value.
        assertTrue(TextUtils.isEmpty(WeldemexApp.app.token));
    }

    /**
     * Taps a settings row, checks that the started intent targets the expected class, and builds
     * that screen from the intent.
     */
    private <T extends Activity> T open(View row, Class<T> screen) {
        row.performClick();
        Intent started = shadowOf(mSettings).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }
}
