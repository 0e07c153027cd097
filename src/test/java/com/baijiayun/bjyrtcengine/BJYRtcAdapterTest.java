/*
 * Runs two engines side by side on Robolectric. Each engine records its observer callbacks as
 * strings in call order, so a test can compare whole event sequences. One test has a teacher join
 * and publish audio while a student joins, subscribes and plays, then checks the student's side
 * before and after the teacher leaves. The other test checks that an empty token is refused.
 */
package com.baijiayun.bjyrtcengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcErrors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Live: the baijiayun RTC engine drives BJYRtcAdapter between two users of a room. */
@RunWith(RobolectricTestRunner.class)
public class BJYRtcAdapterTest {

    /**
     * Only the overridden callbacks are recorded; any other event leaves the list unchanged, so
     * the expected lists hold only these kinds.
     */
    private static class Events extends BJYRtcEventObserver {
        final List<String> list = new ArrayList<>();

        @Override
        public void onEngineReady() {
            list.add("ready");
        }

        @Override
        public void onOccurError(BJYRtcErrors error) {
            list.add("error " + error.name());
        }

        @Override
        public void onRemotePublished(String uid, boolean hasAudio, boolean hasVideo, int sessionType) {
            // The audio and video flags are part of the string, so publish(true, false) appears as
            // "published 2 true false".
            list.add("published " + uid + " " + hasAudio + " " + hasVideo);
        }

        @Override
        public void onRemoteStreamAvailable(String uid, int sessionType) {
            list.add("stream " + uid);
        }

        @Override
        public void onFirstFrameAvailable(String uid, int sessionType) {
            list.add("first frame " + uid);
        }

        @Override
        public void onRemoteUnpublished(String uid, int sessionType) {
            list.add("unpublished " + uid);
        }

        @Override
        public void onUserLeft(String uid, int sessionType) {
            list.add("left " + uid);
        }
    }

    private static Map<String, Object> room(String uid, String token) {
        Map<String, Object> room = new HashMap<>();
        // Both users share the same room id, so the student sees the teacher; only uid and token
        // differ.
        room.put("roomid", "18020900");
        room.put("uid", uid);
        room.put("token", token);
        return room;
    }

    @Test
    public void aStudentPlaysTheTeachersStreamUntilTheTeacherLeaves() {
        Events teacherEvents = new Events();
        Events studentEvents = new Events();
        BJYRtcEngine teacher = new BJYRtcEngine(RuntimeEnvironment.getApplication(), teacherEvents, new HashMap<>());
        BJYRtcEngine student = new BJYRtcEngine(RuntimeEnvironment.getApplication(), studentEvents, new HashMap<>());
        // Runs queued main-looper tasks before the joins, so posted callbacks such as ready arrive
        // first.
        ShadowLooper.idleMainLooper();

        assertEquals(0, teacher.joinRoom(room("2", "t2")));
        teacher.publish(true, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, student.joinRoom(room("1", "t1")));
        student.subscribe("2", true, true, 0);
        student.play("2", 0);
        assertTrue(student.isReceiving("2", 0));

        teacher.leaveRoom();
        assertFalse(student.isReceiving("2", 0));
        assertEquals(List.of("ready", "published 2 true false", "stream 2", "first frame 2", "unpublished 2", "left 2"),
                studentEvents.list);
        // The teacher sees only its own ready, since the student never publishes in this test.
        assertEquals(List.of("ready"), teacherEvents.list);
    }

    @Test
    public void aJoinWithoutTokenIsRefused() {
        Events events = new Events();
        BJYRtcEngine engine = new BJYRtcEngine(RuntimeEnvironment.getApplication(), events, new HashMap<>());
        // Zero means joined and -1 means refused. The looper is not idled here, yet the error
        // event is already in the list right after joinRoom returns.
        assertEquals(-1, engine.joinRoom(room("1", "")));
        assertEquals(List.of("error NOT_FOUND_TOKEN"), events.list);
    }
}
