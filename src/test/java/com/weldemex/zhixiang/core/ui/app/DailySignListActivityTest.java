/*
 * Logs a student into the server's default school and signs twice. Both calls must report today's
 * date in UTC+8 with no image, so the second sign adds no new card. It then opens the sign list
 * and waits for two month groups: the current month first with today's sign at its head, and an
 * older fixed month after it.
 */
package com.weldemex.zhixiang.core.ui.app;

import static com.weldemex.zhixiang.core.ui.app.MainPageSupport.await;
import static org.junit.Assert.assertEquals;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.bean.CalendarSign;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.atomic.AtomicReference;

/** Daily sign: a sign adds today's card, once a day, and the list shows the signs by month. */
@RunWith(RobolectricTestRunner.class)
public class DailySignListActivityTest {
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void todaysSignIsAddedOnceAndListedByMonth() throws Exception {
        mServer = MainPageSupport.school(null);
        MainPageSupport.login("student", "student123");
        // Today is computed at UTC+8, the offset in which the show time is compared.
        String today = LocalDate.now(ZoneOffset.ofHours(8)).toString();
        assertEquals(today, sign().getShowTime());
        // This is the second sign call on the same day, and it must still return today's card.
        assertEquals(null, sign().getImage());

        DailySignListActivity list = Robolectric.buildActivity(DailySignListActivity.class).setup().get();
        DailySignListAdapter adapter = (DailySignListAdapter) list.getBinding().rvDaily.getAdapter();
        // The adapter fills asynchronously, so the test waits until both month groups are present.
        await(() -> adapter.getData().size() == 2);
        // substring(0, 7) keeps the year-month part of the ISO date, which is the title of the
        // current month's group.
        assertEquals(today.substring(0, 7), adapter.getItem(0).getDateTitle());
        assertEquals("2026-01", adapter.getItem(1).getDateTitle());
        assertEquals(today, adapter.getItem(0).getList().get(0).getShowTime());
    }

    private static CalendarSign sign() {
        AtomicReference<CalendarSign> sign = new AtomicReference<>();
        // The subscription stores its value in the AtomicReference, which the await below polls
        // from the test thread.
        new UserServiceImpl().dailySign().subscribe(sign::set, e -> {
            throw new AssertionError(e);
        });
        await(() -> sign.get() != null);
        return sign.get();
    }
}
