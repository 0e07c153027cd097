/*
 * Checks the follower notices screen. The list loads five notices, the first already mutual and
 * the last followable. Tapping the last one's button follows that user back, changes the button to
 * mutual and disables it. The page's isFollow flag is then true.
 */
package com.weldemex.zhixiang.core.ui.message.imNotice;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ListView;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.message.MessageTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Follower notices: who followed the user, and following them back. */
@RunWith(RobolectricTestRunner.class)
public class FriendNoticeActivityTest {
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
    public void aFollowerIsFollowedBackAndBecomesAFriend() {
        FriendNoticeActivity page = Robolectric.buildActivity(FriendNoticeActivity.class).setup().get();
        ListView list = page.getBinding().friendNewsList;
        // The last button also has to be enabled, not just present, before the test taps it.
        await(() -> list.getCount() == 5 && button(list, 4).isEnabled());
        assertEquals("互相关注", button(list, 0).getText().toString());
        assertEquals("关注", button(list, 4).getText().toString());

        button(list, 4).performClick();
        // The label changes only after the follow request returns, so the test waits for it.
        await(() -> "互相关注".contentEquals(button(list, 4).getText()));
        assertFalse(button(list, 4).isEnabled());
        assertTrue(page.isFollow);
    }

    private static Button button(ListView list, int position) {
        // getView with a null convertView builds a new row each time, so each check reads the
        // adapter's current state rather than a view on screen.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.fans_relation);
    }
}
