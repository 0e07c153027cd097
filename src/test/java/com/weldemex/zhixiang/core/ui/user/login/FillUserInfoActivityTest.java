/*
 * Drives the profile form that FillUserInfoActivity shows after log in, against a stub school
 * server started fresh for each test. setUp starts the server, logs in as the student, builds the
 * activity and waits until the form holds four rows, so tests can address rows by position: a
 * name, a mobile with its SMS code, an ID number and a gender picker. Each test fills rows and
 * submits, then checks a toast, the user stored on the server, or where the screen goes when left.
 * The server is stopped after every test.
 */
package com.weldemex.zhixiang.core.ui.user.login;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The required profile after log in: the school's fields, with the SMS bind of a new mobile. */
@RunWith(RobolectricTestRunner.class)
public class FillUserInfoActivityTest {
    private StubServer mServer;
    private FillUserInfoActivity mFill;

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
        AccountTestSupport.login("student", "student123");
        mFill = Robolectric.buildActivity(FillUserInfoActivity.class).setup().get();
        // The rows are added asynchronously, and field() reads them by index, so no test may start
        // before all four exist.
        await(() -> mFill.getBinding().llFillForm.getChildCount() == 4);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Finds a view by id inside the index-th row; the result is null if that row has no such view,
     * so the id must match the kind of row.
     */
    private EditText field(int index, int id) {
        return mFill.getBinding().llFillForm.getChildAt(index).findViewById(id);
    }

    @Test
    public void aNewMobileIsBoundWithItsCodeAndABadIdNumberIsRefused() {
        assertEquals("王小明", field(0, R.id.et_value).getText().toString());
        field(1, R.id.et_value).setText("13900000005");
        View getCode = mFill.getBinding().llFillForm.getChildAt(1).findViewById(R.id.tv_get_code);
        getCode.performClick();
        // The code is read from the server only after the success toast, since getSentSmsCode
        // returns what the server recorded for that number.
        awaitToast(mFill.getString(R.string.sms_send_success));
        field(1, R.id.et_sms_validate).setText(mServer.getSentSmsCode("13900000005"));

        // The two ID numbers differ only in their last digit; this one must be refused with a
        // toast before the next one is accepted.
        field(2, R.id.et_value).setText("110105199001011234");
        mFill.getBinding().tvSubmit.performClick();
        awaitToast("身份证格式不正确");

        field(2, R.id.et_value).setText("110105199001011232");
        mFill.getBinding().tvSubmit.performClick();
        await(mFill::isFinishing);
        // Binding is proved on the server side: the new mobile now belongs to the user with id 1.
        assertEquals(1, mServer.findUser("mobile", "13900000005").get("id").getAsInt());
    }

    @Test
    public void theSavedGenderIsPreselectedAndKeptOnConfirm() {
        TextView gender = mFill.getBinding().llFillForm.getChildAt(3).findViewById(R.id.tvSelectValue);
        assertEquals("男", gender.getText().toString());
        mFill.getBinding().llFillForm.getChildAt(3).performClick();
        // Confirming the picker without choosing another option must leave the preselected value
        // in place.
        MainPageSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertEquals("男", gender.getText().toString());
    }

    @Test
    public void leavingTheFormLogsOutToTheLogInScreen() {
        // Backing out first asks in an ESAlertDialog; confirming it must clear the token and start
        // LoginActivity.
        mFill.onBackPressed();
        await(() -> mFill.getSupportFragmentManager().findFragmentByTag("ESAlertDialog") != null);
        ESAlertDialog dialog = (ESAlertDialog) mFill.getSupportFragmentManager().findFragmentByTag("ESAlertDialog");
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        await(mFill::isFinishing);
        assertTrue(TextUtils.isEmpty(WeldemexApp.app.token));
        assertEquals(LoginActivity.class.getName(), shadowOf(mFill).getNextStartedActivity().getComponent().getClassName());
    }
}
