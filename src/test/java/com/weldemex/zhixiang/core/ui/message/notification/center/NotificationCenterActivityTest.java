/*
 * Checks the notification center against IM notices that the stub server pushes to user 1. Each
 * test pushes one notice and waits until its conversation has an unread count. It then opens the
 * center, where that conversation is the only row. It taps the row or reads it, and checks that
 * the screen the tap starts shows the notice and clears the count.
 */
package com.weldemex.zhixiang.core.ui.message.notification.center;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.stubserver.MessageRoutes;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.message.MessageTestSupport;
import com.weldemex.zhixiang.core.ui.message.im.BulletinActivity;
import com.weldemex.zhixiang.core.ui.message.notification.course.CourseNotificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.TextView;

/** Notification center: course notifications and bulletins, their read counts cleared. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = MessageTestSupport.startAsStudent();
    }

    @After
    public void tearDown() {
        IMClient.getClient().close();
        mServer.stop();
    }

    @Test
    public void aCourseNoticeIsReadInTheCourseNotifications() {
        // A course.join notice from source course 311 lands in the "notify" conversation.
        push("course", 311, "{\"type\":\"course.join\",\"courseId\":\"311\",\"title\":\"加入课程\",\"message\":\"你已加入课程《入门班》\"}");
        // unread gives -1 while the conversation does not exist, so the wait also covers its
        // creation.
        await(() -> unread("notify") == 1);
        Intent open = openRow("课程通知");
        assertEquals(CourseNotificationActivity.class.getName(), open.getComponent().getClassName());

        CourseNotificationActivity notices = Robolectric.buildActivity(CourseNotificationActivity.class, open).setup().get();
        RecyclerView list = notices.findViewById(R.id.listview);
        await(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView makes child views only after it is measured and laid out. The 480 by 800
        // size gives it room for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The row shows the notice's message followed by "查看".
        assertEquals("你已加入课程《入门班》查看", ((TextView) list.findViewById(R.id.tv_notify_content)).getText().toString());
        // Opening the course notifications clears the count.
        assertEquals(0, unread("notify"));
    }

    @Test
    public void anAnnouncementOpensTheSchoolsBulletins() {
        // A global notice with source id 0 goes to the "global" conversation.
        push("global", 0, "{\"type\":\"global\",\"title\":\"网校公告\",\"message\":\"元旦放假\"}");
        await(() -> unread("global") == 1);
        Intent open = openRow("网校公告");
        assertEquals(BulletinActivity.class.getName(), open.getComponent().getClassName());

        BulletinActivity bulletins = Robolectric.buildActivity(BulletinActivity.class, open).setup().get();
        ListView list = bulletins.getBinding().lvBulletins;
        await(() -> list.getCount() == 2);
        // The first line of the first item's text is the bulletin title.
        assertEquals("元旦放假通知", list.getAdapter().getItem(0).toString().split("\n")[0]);
        assertEquals(0, unread("global"));
    }

    @Test
    public void theQuestionRowShowsItsLastNotice() {
        // A question.answered notice goes to the "thread" conversation, and its row shows the
        // question title.
        push("course", 311, "{\"type\":\"question.answered\",\"questionTitle\":\"焊条怎么选\",\"courseId\":\"311\",\"threadId\":\"91\"}");
        await(() -> unread("thread") == 1);
        assertEquals("焊条怎么选", ((TextView) row("问答通知").findViewById(R.id.tv_content)).getText().toString());
    }

    private void push(String source, int sourceId, String body) {
        // Every notice goes to user 1, the student that startAsStudent signs in.
        MessageRoutes.im(mServer).push(1, source, sourceId, com.google.gson.JsonParser.parseString(body).getAsJsonObject());
    }

    private static int unread(String convNo) {
        ConvEntity conv = IMClient.getClient().getConvManager().getConvByConvNo(convNo);
        return conv == null ? -1 : conv.getUnRead();
    }

    // Opens the center, checks its only row's name, taps it; the screen that the tap starts.
    private static Intent openRow(String name) {
        row(name).performClick();
        // The start is taken from the application's queue.
        return shadowOf(WeldemexApp.app).getNextStartedActivity();
    }

    // Opens the center and checks its only row's name; the row.
    private static View row(String name) {
        Activity center = Robolectric.buildActivity(NotificationCenterActivity.class).setup().get();
        RecyclerView rows = center.findViewById(R.id.rv_notifications);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Exactly one row is expected. startAsStudent cleared the cached conversations, so only
        // the notice that was just pushed has one.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(name, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        return rows.getChildAt(0);
    }
}
