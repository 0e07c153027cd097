/*
 * Helpers the account tests share: start a StubServer and choose it the way the start screen does,
 * log in through the app's user service, wait while pumping the main looper, and read the latest
 * toast's text. Each waiting helper fails with an AssertionError after 15 s instead of hanging.
 */
package com.weldemex.zhixiang.core.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** The stand-in school for the account tests: start, log in, wait for answers, read toasts. */
public final class AccountTestSupport {

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private AccountTestSupport() {
    }

    /** Starts the school and chooses it, as the start screen does. */
    public static StubServer startSchool() throws Exception {
        // Port 0 picks a free port; the host is set before the school services run.
        StubServer server = StubServer.launch(0);
        WeldemexApp.app.setHost(server.getUrl(null));
        SchoolServiceImpl school = new SchoolServiceImpl();
        AtomicBoolean chosen = new AtomicBoolean();
        // The system info feeds the school info request; errors are ignored, so a failure shows up
        // as the 15 s timeout below.
        school.getSystemInfo(server.getUrl(null)).flatMap(info -> school.getSchoolInfo(info, false))
                .subscribe(site -> chosen.set(true), e -> {
                });
        await(chosen::get);
        return server;
    }

    /** Logs in through the app's own user service, as the log in screen does. */
    public static void login(String username, String password) {
        // executeLoginAction stores the login result; the wait ends once the app's token is
        // non-empty.
        new UserServiceImpl().login(username, password).subscribe(UserHelper::executeLoginAction, e -> {
        });
        await(() -> !TextUtils.isEmpty(WeldemexApp.app.token));
    }

    /**
     * Idles the main looper each round so posted callbacks run, and sleeps 10 ms to let background
     * requests progress.
     */
    public static void await(BooleanSupplier done) {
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

    /** Waits until a toast with this text shows. */
    public static void awaitToast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /**
     * Returns null when no toast has been shown; a toast without a view is read from ShadowToast,
     * otherwise from the first TextView inside its view.
     */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /**
     * Depth-first: the first TextView found wins even if its text is empty; a view without any
     * TextView gives null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
