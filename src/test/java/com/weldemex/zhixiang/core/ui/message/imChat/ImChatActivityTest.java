/*
 * Checks the IM chat screens against a stub server, with the student signed in and a Peer acting
 * as the other side. The user chat test sends a message and has the teacher answer. It reopens the
 * chat from its conversation number to see the history, then uses the toolbar's profile and back
 * actions. The classroom test checks that sending is allowed only while the student is a member.
 * Screens are opened through their launch methods from a plain caller activity.
 */
package com.weldemex.zhixiang.core.ui.message.imChat;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static com.weldemex.zhixiang.core.ui.study.course.CourseTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity;
import com.weldemex.zhixiang.core.ui.message.MessageTestSupport;
import com.weldemex.zhixiang.core.ui.message.MessageTestSupport.Peer;
import com.weldemex.zhixiang.core.util.webview.html5.JsBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** IM chat: a chat with a user, a classroom's discussion for its members only. */
@RunWith(RobolectricTestRunner.class)
public class ImChatActivityTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = MessageTestSupport.startAsStudent();
    }

    @After
    public void tearDown() {
        // The client is closed before the server stops. startAsStudent connected it, and it is
        // shared across tests.
        IMClient.getClient().close();
        mServer.stop();
    }

    @Test
    public void aStudentAndATeacherChatAndTheHistoryStays() throws Exception {
        // The teacher connects before the chat opens, so it is already listening when the
        // student's message is sent.
        Peer teacher = new Peer("teacher", "teacher123");
        // The partner is user 2, the same id the teacher sends from and the id in the profile URL
        // below.
        Activity chat = open(ImChatActivity.class, caller -> ImChatActivity.launch(caller, 2, "李老师", null, null, null));
        JsonObject received = say(chat, "老师好", teacher);
        // The server assigns the conversation number. It comes from the message the teacher
        // receives and is reused to reply and to reopen the chat.
        String convNo = received.get("convNo").getAsString();
        ListView list = chat.findViewById(R.id.im_message_list);
        // A sent message counts as delivered only once its list item reaches STATUS_SUCCESS.
        await(() -> item(list, 0).status == MessageEntity.STATUS_SUCCESS);

        // Sent from user 2 to user 1, the signed-in student, with type "user".
        teacher.sendText(convNo, 2, 1, "user", "同学你好");
        await(() -> list.getCount() == 2);
        assertEquals("同学你好", new MessageBody(item(list, 1)).getBody());
        // The reply arrives while the chat is open, so the conversation is left with no unread
        // messages.
        assertEquals(0, IMClient.getClient().getConvManager().getConvByConvNo(convNo).getUnRead());

        // Opening with the conversation number must load the two earlier messages.
        Activity again = open(ImChatActivity.class, caller -> ImChatActivity.launch(caller, 2, "李老师", null, convNo, null));
        ListView history = again.findViewById(R.id.im_message_list);
        await(() -> history.getCount() == 2);
        assertEquals("老师好", new MessageBody(item(history, 0)).getBody());

        // The bar: the partner's name, 个人资料 opening the partner's page, ← closing the chat.
        ShadowLooper.idleMainLooper();
        Toolbar bar = again.findViewById(R.id.toolBar);
        assertEquals("李老师", bar.getTitle().toString());
        tap(bar, "个人资料", View.FIND_VIEWS_WITH_TEXT);
        Intent profile = shadowOf(again).getNextStartedActivity();
        assertEquals(WeldemexApp.app.host + "/user/2", profile.getStringExtra("url"));
        // The partner's page: its script asks the bar for its title, as the page's script would.
        HTML5WebViewActivity page = Robolectric.buildActivity(HTML5WebViewActivity.class, profile).setup().get();
        String html;
        try (InputStream in = new URL(profile.getStringExtra("url")).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The greedy group on one line takes everything between JSON.stringify( and the last
        // ");</script>".
        Matcher script = Pattern.compile("postMessage\\(JSON.stringify\\((.*)\\)\\);</script>").matcher(html);
        assertTrue(script.find());
        ((JsBridge) shadowOf(page.getBinding().webView).getJavascriptInterface("kuozhi")).postMessage(script.group(1));
        ShadowLooper.idleMainLooper();
        // The page's title follows the bar title that its script asked for.
        assertEquals("李老师", page.getTitle().toString());
        // The back arrow has no text, so it is found by its content description.
        tap(bar, bar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(again.isFinishing());
    }

    /**
     * Clicks the first view that matches. With no match, get(0) throws.
     */
    private static void tap(View bar, CharSequence text, int by) {
        ArrayList<View> found = new ArrayList<>();
        bar.findViewsWithText(found, text, by);
        found.get(0).performClick();
    }

    @Test
    public void onlyClassroomMembersTakePartInItsDiscussion() throws Exception {
        // Classroom 51 opens before the student is a member. The screen shows a toast and disables
        // the send button.
        Activity outsider = open(ClassroomChatActivity.class, caller -> ClassroomChatActivity.launch(caller, 51, "焊工上岗班", null));
        await(() -> "您还不是成员，不能参与讨论".equals(latestToast()));
        assertFalse(outsider.findViewById(R.id.im_send_button).isEnabled());

        // A new screen is opened after user 1 is added, and this one can send.
        mServer.addMember("classroom", 51, 1);
        Peer teacher = new Peer("teacher", "teacher123");
        Activity member = open(ClassroomChatActivity.class, caller -> ClassroomChatActivity.launch(caller, 51, "焊工上岗班", null));
        // The message that is delivered names "classroom" as its destination type.
        assertTrue(say(member, "作业什么时候交？", teacher).get("msg").getAsString().contains("\"classroom\""));

        // After the student is removed, the second message in the list must end as STATUS_FAILED.
        mServer.removeMember("classroom", 51, 1);
        ((EditText) member.findViewById(R.id.im_input)).setText("还在吗");
        member.findViewById(R.id.im_send_button).performClick();
        ListView list = member.findViewById(R.id.im_message_list);
        await(() -> item(list, 1).status == MessageEntity.STATUS_FAILED);
    }

    // Sends the text from the chat screen; what the peer receives.
    private static JsonObject say(Activity chat, String text, Peer peer) throws Exception {
        Button send = chat.findViewById(R.id.im_send_button);
        await(send::isEnabled);
        ((EditText) chat.findViewById(R.id.im_input)).setText(text);
        send.performClick();
        JsonObject received = peer.next("message");
        assertTrue(received.get("msg").getAsString().contains(text));
        return received;
    }

    private static MessageEntity item(ListView list, int position) {
        return (MessageEntity) list.getAdapter().getItem(position);
    }

    /**
     * Gets the caller to launch the screen and builds the given type from the intent it started.
     */
    private static <T extends Activity> T open(Class<T> type, Consumer<Activity> launch) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(caller);
        return Robolectric.buildActivity(type, shadowOf(caller).getNextStartedActivity()).setup().get();
    }
}
