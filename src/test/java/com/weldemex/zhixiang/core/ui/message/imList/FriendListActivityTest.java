/*
 * Checks that the friends list files friends by the first letter of their names, puts names that
 * do not start with a letter last under "#", shows the friend count and opens a chat on tap. It
 * waits for the adapter to fill from the stub server, then reads the sort letters and nicknames of
 * the friend rows in order.
 */
package com.weldemex.zhixiang.core.ui.message.imList;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.message.im.Friend;
import com.weldemex.zhixiang.core.ui.message.MessageTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Friends list: sorted by the spelling of the names, opening a chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {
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
    public void friendsAreFiledByLetterWithOthersLastAndOpenTheirChat() {
        FriendListActivity page = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        ListView list = page.getBinding().friendsList;
        // The adapter has six entries for four friends. The friends sit at positions 1 to 4.
        await(() -> list.getAdapter().getCount() == 6);
        StringBuilder order = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            Friend friend = (Friend) list.getAdapter().getItem(i);
            order.append(friend.getSortLetters()).append(friend.getNickname()).append(' ');
        }
        // A, L and Z come in alphabetical order. A name starting with a digit gets "#" and comes
        // last.
        assertEquals("A阿明 L李老师 Z张晓 #9号学员 ", order.toString());
        assertEquals("共4位好友", ((TextView) page.findViewById(R.id.friends_count)).getText().toString());

        // Position 2 is 李老师 in the order above, so the chat must open with from_id 2.
        list.performItemClick(null, 2, 0);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.message.imChat.ImChatActivity", chat.getComponent().getClassName());
        assertEquals(2, chat.getIntExtra("from_id", 0));
    }
}
