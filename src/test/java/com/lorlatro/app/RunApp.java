/*
 * Starts a StubServer, points WeldemexApp at one of its schools and then builds each screen from
 * the intent the screen before it started, with the main looper paused. For each screen it idles
 * the looper until another start is recorded, a dialog other than LoadingDialog is added, or about
 * ten seconds pass. It then prints the visible text, the text of any showing dialog and the
 * visible fragments. Last it prints the host and token that WeldemexApp holds, and the server is
 * stopped in finally even when a step throws.
 */
package com.lorlatro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The README's start command, not a test (surefire leaves it out): starts the stand-in school
 * server and the launcher under Robolectric, runs the start until it asks for the next screen or
 * shows a dialog, and prints what the screen shows. -Dschool=CODE picks a school of the server's
 * data (the first one by default).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RunApp {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.launch(0);
        try {
            // An unset property reads as empty, which is passed on as null so that getUrl picks
            // its default school.
            String code = System.getProperty("school", "");
            String school = server.getUrl(code.isEmpty() ? null : code);
            System.out.println("school server: " + school);
            WeldemexApp.app.setCurrentSchool(school);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class);
            // Follows the launcher into the screen that it asks for, started with its extras, as Android would.
            for (int screen = 0; screen < 2 && intent != null; screen++) {
                // The class comes from the intent's component, so whichever screen the launcher
                // named is built with that intent's extras; setup() drives it through create,
                // start and resume before the wait begins.
                Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                Intent next = null;
                // The limit is 200 rounds of idle plus a 50 ms sleep, about ten seconds, which
                // lets background work post back to the paused looper; a recorded start or a
                // non-loading dialog ends the wait early.
                for (int i = 0; i < 200 && next == null && !hasDialog(activity); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    // getNextStartedActivity consumes the intent it returns, so each start is seen
                    // only once.
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    Thread.sleep(50);
                }
                System.out.println("screen: " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView());
                if (activity instanceof FragmentActivity) {
                    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        // A DialogFragment whose dialog is not created yet falls through to the
                        // visibility check instead of being printed as a dialog.
                        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                            System.out.println("dialog " + fragment.getTag() + ":");
                            print(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                        } else if (fragment.isVisible()) {
                            System.out.println("tab shown: " + fragment.getClass().getSimpleName());
                        }
                    }
                }
                if (next != null) {
                    System.out.println("opens: " + next.getComponent().getClassName() + " " + next.getExtras());
                }
                // A null next ends the outer loop early; otherwise the outer loop stops after two
                // screens.
                intent = next;
            }
            System.out.println("school kept: " + WeldemexApp.app.host + ", token: " + WeldemexApp.app.token);
        } finally {
            server.stop();
        }
    }

    /**
     * Any DialogFragment counts as soon as it is added, even before its window exists, except the
     * one tagged LoadingDialog, so a loading spinner does not stop the wait.
     */
    private static boolean hasDialog(Activity activity) {
        return activity instanceof FragmentActivity && ((FragmentActivity) activity).getSupportFragmentManager()
                .getFragments().stream().anyMatch(fragment -> fragment instanceof DialogFragment
                        && !"LoadingDialog".equals(fragment.getTag()));
    }

    /**
     * Depth-first walk that prints each TextView with non-empty text, buttons included; an
     * invisible or gone view returns before descending, so its whole subtree stays unprinted.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
