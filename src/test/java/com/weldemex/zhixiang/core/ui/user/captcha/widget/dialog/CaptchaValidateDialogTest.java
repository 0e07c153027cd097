/*
 * Checks the slide captcha on the reset-password page against a school from AccountTestSupport.
 * gap finds how far the white hole in the rendered picture is from the left edge, in picture
 * pixels, and slideTo moves the slider there and lets go. A slide 40 pixels off must bring the
 * failure toast and a fresh picture; the exact slide must lead to the alert dialog shown after the
 * mail is sent.
 */
package com.weldemex.zhixiang.core.ui.user.captcha.widget.dialog;

import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.await;
import static com.weldemex.zhixiang.core.ui.user.AccountTestSupport.awaitToast;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.user.AccountTestSupport;
import com.weldemex.zhixiang.core.ui.user.register.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The slide captcha that the school asks for before it sends a reset-password mail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptchaValidateDialogTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AccountTestSupport.startSchool();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aWrongSlideGetsANewPictureAndTheRightOneSendsTheMail() {
        // The ACTIVITY_TYPE extra "reset" puts RegisterActivity into reset-password mode.
        RegisterActivity reset = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(WeldemexApp.app, RegisterActivity.class).putExtra(RegisterActivity.ACTIVITY_TYPE, "reset")).setup().get();
        reset.getBinding().etPhoneNum.setText("student@demo.test");
        reset.getBinding().tvNext.performClick();
        await(() -> reset.getSupportFragmentManager().findFragmentByTag("CaptchaValidateDialog") != null);
        CaptchaValidateDialog dialog = (CaptchaValidateDialog) reset.getSupportFragmentManager().findFragmentByTag("CaptchaValidateDialog");
        // The slider is enabled only once a captcha picture has loaded.
        await(() -> dialog.getBinding().svValidate.isEnabled());

        slideTo(dialog, gap(dialog) + 40);
        awaitToast("验证失败，请重试");
        await(() -> dialog.getBinding().svValidate.isEnabled());
        // Advances the clock one second so delayed work posted after the failure runs before the
        // second slide.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        slideTo(dialog, gap(dialog));
        await(() -> reset.getSupportFragmentManager().findFragmentByTag("ESAlertDialog") != null);
        assertNotNull(reset.getSupportFragmentManager().findFragmentByTag("ESAlertDialog"));
    }

    // Where the white gap of the picture is, in picture pixels, as the user sees it.
    private static int gap(CaptchaValidateDialog dialog) {
        Bitmap shot = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        dialog.getBinding().vivCaptcha.draw(new Canvas(shot));
        int first = -1, last = -1;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                if (shot.getPixel(x, y) == Color.WHITE) {
                    first = first < 0 ? x : first;
                    last = x;
                    break;
                }
            }
        }
        return Math.round(first * 40f / (last - first + 1));
    }

    // The slider's range covers the picture less the piece: 10000 steps over 240 - 40 pixels.
    private static void slideTo(CaptchaValidateDialog dialog, int x) {
        dialog.getBinding().svValidate.setProgress(x * 50);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        dialog.getBinding().svValidate.getChildAt(1).dispatchTouchEvent(up);
    }
}
