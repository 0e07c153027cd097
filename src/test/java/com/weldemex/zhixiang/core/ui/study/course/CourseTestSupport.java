package com.weldemex.zhixiang.core.ui.study.course;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.study.course.v2.catalogue.CourseCatalogueFragment;
import com.weldemex.zhixiang.core.ui.study.task.catalog.adapter.CourseTaskGammaAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the course area's tests share: the school set up as the app's start does, log in, waiting. */
public final class CourseTestSupport {
    private static final List<ActivityController<CourseStudyActivity>> sPages = new ArrayList<>();

    private CourseTestSupport() {
    }

    /**
     * Starts the stand-in school and points the app at it, with its system info saved. A started app
     * holds no sticky event: those that earlier tests left in the bus are dropped.
     */
    public static StubServer startSchool() throws IOException {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        StubServer server = StubServer.launch(0);
        WeldemexApp.app.setHost(server.getUrl(null));
        new SchoolSharedPrefImpl().saveSchool(call(server, new Request.Builder().url(server.getUrl(null) + "/api/system_info").build()), "");
        return server;
    }

    public static void login(StubServer server, String username, String password) throws IOException {
        Request request = new Request.Builder().url(server.getUrl(null) + "/api/tokens")
                .post(new FormBody.Builder().add("username", username).add("password", password).build()).build();
        WeldemexApp.app.saveToken(new Gson().fromJson(call(server, request), UserResult.class));
    }

    private static String call(StubServer server, Request request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The text of the last toast shown (ToastUtils shows it in a view of its own). */
    public static String latestToast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textOf(toast.getView());
    }

    /** Whether a toast with this text was shown (other answers may toast after it). */
    public static boolean toastShown(String text) {
        ShadowLooper.idleMainLooper();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(textOf(toast.getView()))) {
                return true;
            }
        }
        return false;
    }

    private static String textOf(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textOf(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Waits for a fragment of the type to be shown on the page, and returns it. */
    public static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity page, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Lays a list out (a pager's page may not be) and taps its row. */
    public static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        list.getLayoutManager().findViewByPosition(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the course's study page as a course card does. */
    public static CourseStudyActivity openCourse(int courseId) {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CourseStudyActivity.launch(caller, courseId, 0);
        return openStudy(shadowOf(caller).getNextStartedActivity());
    }

    /** Opens the study page that a screen started; closePages closes it. */
    public static CourseStudyActivity openStudy(android.content.Intent intent) {
        ActivityController<CourseStudyActivity> page = Robolectric.buildActivity(CourseStudyActivity.class, intent).setup();
        sPages.add(page);
        return page.get();
    }

    /** Closes the study pages a test opened: left open, they would answer the next test's taps. */
    public static void closePages() {
        for (ActivityController<CourseStudyActivity> page : sPages) {
            page.pause().stop().destroy();
        }
        sPages.clear();
    }

    /**
     * Opens the course's study page, picks the chapter that holds the task in its catalogue and taps
     * the task, as a member does; returns the page once the task has opened a screen of its own.
     */
    public static CourseStudyActivity openFromCatalogue(int courseId, int taskId) {
        CourseStudyActivity page = openCourse(courseId);
        tapTask(page, taskId);
        return page;
    }

    /** Picks the chapter that holds the task in the page's catalogue and taps the task; waits for the screen it opens. */
    public static void tapTask(CourseStudyActivity page, int taskId) {
        clickTask(page, taskId);
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
    }

    /** Picks the chapter that holds the task in the page's catalogue and taps the task. */
    public static void clickTask(CourseStudyActivity page, int taskId) {
        RecyclerView tasks = catalogueTasks(page);
        RecyclerView header = shown(page, CourseCatalogueFragment.class).getView().findViewById(R.id.rv_header);
        for (int h = 0; h < header.getAdapter().getItemCount(); h++) {
            clickRow(header, h);
            CourseTaskGammaAdapter adapter = (CourseTaskGammaAdapter) tasks.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).task != null && adapter.getItem(i).task.id == taskId) {
                    clickRow(tasks, i);
                    return;
                }
            }
        }
        throw new AssertionError("task " + taskId + " is in no chapter");
    }

    /** The catalogue's task list once it is loaded: skeleton placeholders stand in the lists before. */
    public static RecyclerView catalogueTasks(CourseStudyActivity page) {
        RecyclerView tasks = shown(page, CourseCatalogueFragment.class).getView().findViewById(R.id.rv_tasks);
        await(() -> tasks.getAdapter() instanceof CourseTaskGammaAdapter && tasks.getAdapter().getItemCount() > 0);
        return tasks;
    }

    /** The finish status that the catalogue's row of the task shows. */
    public static String finishStatus(CourseStudyActivity page, int taskId) {
        RecyclerView tasks = catalogueTasks(page);
        CourseTaskGammaAdapter adapter = (CourseTaskGammaAdapter) tasks.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).task != null && adapter.getItem(i).task.id == taskId) {
                tasks.measure(480, 800);
                tasks.layout(0, 0, 480, 800);
                android.view.View row = tasks.getLayoutManager().findViewByPosition(i);
                return row == null ? null : ((android.widget.TextView) row.findViewById(R.id.tv_finish_status)).getText().toString();
            }
        }
        return null;
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The clock moves on too, so animations (a list's pull to refresh) get to their end.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
