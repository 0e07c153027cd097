/*
 * Sends push messages for user 1 through the server's IM routes and checks their effects: shown
 * notifications, where a tap on each leads, stored notify rows and conversation unread counts.
 * setUp starts the server with a student logged in. tapped replays a notification's saved intent
 * through StartActivity and the main page until the wanted screen's intent appears. opened records
 * each screen it builds so that tearDown can pause, stop and destroy it before closing the IM
 * client and stopping the server. Pushes arrive asynchronously, so every check first waits with
 * await.
 */
package com.weldemex.zhixiang.core.module.message.im.dao.helper.message;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.stubserver.MessageRoutes;
import com.lorlatro.app.StartActivity;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.app.DefaultPageActivity;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.message.MessageTestSupport;
import com.weldemex.zhixiang.core.ui.message.notification.course.CourseNotificationActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.LessonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Push messages: through the IM client, CommandFactory, a command and its processor. */
@RunWith(RobolectricTestRunner.class)
public class CommandFactoryTest {
    private StubServer mServer;
    /**
     * These are screens built by opened, kept so that tearDown can take each one through its end
     * of life.
     */
    private final List<ActivityController<?>> mPages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = MessageTestSupport.startAsStudent();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> page : mPages) {
            page.pause().stop().destroy();
        }
        // The IM client is reached through the static getClient, so it is closed here to keep one
        // test's connection out of the next.
        IMClient.getClient().close();
        mServer.stop();
    }

    @Test
    public void eachPushIsNotifiedAndListedByItsProcessor() {
        // There are six pushes from five sources; only four of them end as shown notifications, as
        // the wait and the list below require.
        push("course", 311, "{\"type\":\"course.join\",\"courseId\":\"311\",\"title\":\"加入课程\",\"message\":\"你已加入课程\"}");
        push("course", 311, "{\"type\":\"question.answered\",\"questionTitle\":\"焊条怎么选\",\"courseId\":\"311\",\"threadId\":\"91\"}");
        push("user", 5, "{\"type\":\"user.follow\",\"userId\":\"5\",\"userName\":\"王芳\"}");
        push("news", 1, "{\"type\":\"news.create\",\"title\":\"网校新版上线\",\"message\":\"欢迎体验\"}");
        push("batch_notification", 1, "{\"type\":\"batch_notification.publish\",\"title\":\"系统升级公告\",\"message\":\"周六升级\"}");
        push("unknown", 1, "{\"type\":\"x\"}");
        // The wait also covers the user conversation, so that the conversation reads below do not
        // race the pushes.
        await(() -> notifications().size() == 4 && conv("user") != null);

        List<String> targets = new ArrayList<>();
        for (Notification shown : notifications()) {
            targets.add(shown.extras.getString(Notification.EXTRA_TEXT) + "@" + target(shown));
        }
        // Sorting in natural string order makes the check independent of the order in which
        // notifications were posted.
        targets.sort(null);
        assertEquals("[你已加入课程@CourseNotificationActivity, 周六升级@BulletinActivity, 欢迎体验@ArticleActivity, 王芳关注了你@FriendNoticeActivity]",
                targets.toString());
        // The answered question is not shown as a notification; it is stored as a thread
        // notification and counted on the thread conversation.
        assertEquals("question.answered", notifyDb().getThreadNotificationsByUserId(1, 0, 10).get(0).getType());
        assertEquals(1, conv("thread").getUnRead());
        assertEquals("加入课程", notifyDb().getCourseNotifyListByUserId(1, 0, 10).get(0).getTitle());
        assertEquals(1, conv("notify").getUnRead());
    }

    @Test
    public void aCoursePushTappedOpensTheCourseNotifications() {
        push("course", 311, "{\"type\":\"course.join\",\"courseId\":\"311\",\"title\":\"加入课程\",\"message\":\"你已加入课程《入门班》\"}");
        // The wait is on the adapter count; measure and layout then make RecyclerView create item
        // views that findViewById can reach.
        RecyclerView list = opened(CourseNotificationActivity.class, tapped(CourseNotificationActivity.class)).findViewById(R.id.listview);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("你已加入课程《入门班》查看", ((TextView) list.findViewById(R.id.tv_notify_content)).getText().toString());
    }

    @Test
    public void aLivePushTappedOpensTheLessonsRoom() {
        push("lesson", 3291, "{\"courseId\":\"321\",\"lessonId\":\"3291\",\"title\":\"车间安全直播答疑\",\"message\":\"直播开始了\"}");
        LessonActivity lesson = opened(LessonActivity.class, tapped(LessonActivity.class));
        // The lesson screen starts the live player asynchronously, so the wait peeks without
        // consuming the intent.
        await(() -> shadowOf(lesson).peekNextStartedActivity() != null);
        assertEquals("com.talkfun.player.activity.LiveNativeActivity", shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the push's notification: the app starts, and its main page opens the screen the push names. */
    private Intent tapped(Class<?> screen) {
        // Exactly one notification is expected, so tapped is only used after a single push.
        await(() -> notifications().size() == 1);
        // getSavedIntent returns the intent inside the PendingIntent, which is then started by
        // hand as a tap would start it.
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        opened(StartActivity.class, tap);
        // Starts made by the launcher and the main page are recorded on the application's shadow.
        await(() -> shadowOf(WeldemexApp.app).peekNextStartedActivity() != null);
        opened(DefaultPageActivity.class, shadowOf(WeldemexApp.app).getNextStartedActivity());
        Intent open; // the main page also asks the student to fill in the profile
        // Each intent read here is consumed, so skipped starts such as the profile form are gone
        // once the wanted screen is found.
        do {
            open = shadowOf(WeldemexApp.app).getNextStartedActivity();
        } while (!screen.getName().equals(open.getComponent().getClassName()));
        return open;
    }

    /** A screen started with the intent; tearDown closes it. */
    private <T extends android.app.Activity> T opened(Class<T> screen, Intent intent) {
        ActivityController<T> page = Robolectric.buildActivity(screen, intent).setup();
        mPages.add(page);
        return page.get();
    }

    private void push(String source, int sourceId, String body) {
        // Every push is addressed to user id 1, the id that the notify queries in the test read.
        MessageRoutes.im(mServer).push(1, source, sourceId, JsonParser.parseString(body).getAsJsonObject());
    }

    private static ConvEntity conv(String convNo) {
        return IMClient.getClient().getConvManager().getConvByConvNo(convNo);
    }

    private static NotifyDbHelper notifyDb() {
        // The notify database is opened per school domain, so it uses the current school's domain,
        // the same one the app writes to.
        String domain = new SchoolServiceImpl().getCurrentSchool().getSite().getDomain();
        return new NotifyDbHelper(WeldemexApp.app, new ESDbManager(WeldemexApp.app, domain));
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) WeldemexApp.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    // The screen that a tap on the notification has the main page open.
    private static String target(Notification shown) {
        // The tap intent carries the final screen's class as a Serializable extra under
        // intent_target.
        return ((Class<?>) shadowOf(shown.contentIntent).getSavedIntent().getSerializableExtra("intent_target")).getSimpleName();
    }
}
