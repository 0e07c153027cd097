/*
 * Drives the redeem-code screen against the school stub server as a logged-in student. A course
 * code is redeemed, the result dialog opens the course page, and the server then lists the
 * membership. A second screen then shows two things: the same code in lower case is refused as
 * already used, and a malformed code is rejected by the screen itself.
 */
package com.weldemex.zhixiang.core.ui.plugin.code;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.awaitToast;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Redeem code: a course code joins the course and opens it; a used code is refused. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeActivityTest {
    /**
     * Set inside the test rather than in a setup method, so tearDown stops whichever server the
     * test started.
     */
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aCourseCodeJoinsOnceAndOpensTheCourse() throws Exception {
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("student", "student123");
        RedeemCodeActivity page = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
        page.getBinding().etCode.setText("COURSE01");
        page.getBinding().tvApply.performClick();
        // The result dialog arrives only after the request completes, so the test polls for the
        // fragment tagged "code" before reading its message.
        await(() -> page.getSupportFragmentManager().findFragmentByTag("code") != null);
        ESAlertDialog dialog = (ESAlertDialog) page.getSupportFragmentManager().findFragmentByTag("code");
        assertEquals(true, ((TextView) dialog.getView().findViewById(R.id.tv_message)).getText().toString().startsWith("兑换成功"));
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        Intent course = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity", course.getComponent().getClassName());
        // After the dialog is confirmed, the stub server must record the membership for course
        // 311.
        assertEquals(true, mServer.isMember("course", 311, 1));

        // A fresh screen on the same server. Entering "course01" after "COURSE01" was redeemed
        // expects the used-code toast, so codes match regardless of letter case.
        RedeemCodeActivity again = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
        again.getBinding().etCode.setText("course01");
        again.getBinding().tvApply.performClick();
        awaitToast("兑换码已被使用");
        again.getBinding().etCode.setText("ab-12");
        // Lets three seconds pass between the two taps on this screen before the next toast is
        // read.
        SystemClock.sleep(3000);
        again.getBinding().tvApply.performClick();
        // The toast is read right after the tap with no wait, so the format check on "ab-12" must
        // show its toast synchronously, without a server round trip.
        assertEquals(again.getString(R.string.label_code_validate_error), lastToast());
    }
}
