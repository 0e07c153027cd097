/*
 * Prepares Robolectric tests of the main area. school launches a StubServer with port argument 0
 * and points the app's host at one of its schools. It then runs the same system-info then
 * school-info load the app uses, waits for it and marks that school current. login posts
 * credentials to whatever host is set and stores the parsed reply as the app's token, so school
 * (or another setHost) must come first. await polls a condition while draining the main looper,
 * and find searches a view tree depth first.
 */
package com.weldemex.zhixiang.core.ui.app;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The main area's tests: a school of the stand-in server loaded as the app does, and a log in. */
public final class MainPageSupport {

    private MainPageSupport() {
    }

    /** Starts the server and makes its school (null: the first) current with its settings. */
    public static StubServer school(String code) throws Exception {
        StubServer server = StubServer.launch(0);
        String url = server.getUrl(code);
        WeldemexApp.app.setHost(url);
        SchoolServiceImpl schools = new SchoolServiceImpl();
        AtomicBoolean loaded = new AtomicBoolean();
        // Success and error both set the flag, so a failed load still ends the wait and the school
        // is made current anyway.
        schools.getSystemInfo(url).flatMap(info -> schools.getSchoolInfo(info, false))
                .subscribe(site -> loaded.set(true), e -> loaded.set(true));
        // Drains the main looper while waiting, so callbacks the load posts to it can run; fails
        // after 15 seconds.
        await(loaded::get);
        // Runs only after the load has ended, whether it succeeded or failed.
        WeldemexApp.app.setCurrentSchool(url);
        return server;
    }

    /**
     * Runs synchronously on the calling thread against the current host, and parses the body as a
     * UserResult whatever the status code.
     */
    public static void login(String username, String password) throws Exception {
        Request request = new Request.Builder().url(WeldemexApp.app.host + "/api/tokens")
                .post(new FormBody.Builder().add("username", username).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            WeldemexApp.app.saveToken(new Gson().fromJson(response.body().string(), UserResult.class));
        }
    }

    /**
     * Loops until done returns true, idling the main looper each turn so posted work runs and
     * sleeping 10 ms between checks; an AssertionError ends it after 15 seconds or on interrupt.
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

    /** The first view under root that is of the type, or a TextView that shows the text. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // With text null any view of the type matches; otherwise the view must also be a TextView
        // whose text equals text exactly, e.g. a Button showing OK for the text OK.
        if (type.isInstance(root) && (text == null || root instanceof TextView && text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        // The condition ends the loop at once for a view that is not a ViewGroup; children are
        // searched in index order, so the first match in pre-order wins, and null means none.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
