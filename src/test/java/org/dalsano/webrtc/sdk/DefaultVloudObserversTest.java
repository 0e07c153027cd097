/*
 * Drives a VloudClient for user "7" through a publish before any join, then join, publish, setting
 * a stream observer, publish again and leave. Each observer callback is recorded as a string, and
 * the whole sequence is checked at the end.
 */
package org.dalsano.webrtc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.dalsano.webrtc.sdk.bean.VloudRoomInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Live: the Vloud client's room and stream events reach the app through the Default observers. */
@RunWith(RobolectricTestRunner.class)
public class DefaultVloudObserversTest {

    /**
     * Callbacks append here in order; the final assertion compares the whole list, so an extra,
     * missing or reordered event fails.
     */
    private final List<String> mEvents = new ArrayList<>();

    @Test
    public void roomAndStreamEventsReachTheAppsObservers() {
        VloudClient client = new VloudClient("7", new VloudClientObserver() {
            @Override
            public void onFailed(int reason, String message) {
                mEvents.add("failed " + message);
            }

            @Override
            public void onRoomJoined(String message, VloudRoomInfo roomInfo) {
                mEvents.add("joined " + roomInfo.roomId + " " + roomInfo.users[0].getUserId());
            }

            @Override
            public void onStreamPublished(VloudStream stream) {
                mEvents.add("published " + stream.getUserId());
            }

            @Override
            public void onRoomClosed(String roomId) {
                mEvents.add("closed " + roomId);
            }
        });
        // Publishing before joining returns null and reports "not in a room" through onFailed.
        assertNull(client.publish(true, true));
        client.joinRoom("r1");
        // This is an audio-only publish made before any stream observer is set, so only a
        // published event is expected from it.
        client.publish(true, false);
        client.setStreamObserver(new VloudStreamObserver() {
            @Override
            public void onVideoTrackAdded(VloudStream stream) {
                mEvents.add("video " + stream.getUserId());
            }

            @Override
            public void onVideoTrackRemoved(VloudStream stream) {
                mEvents.add("video removed " + stream.getUserId());
            }
        });
        // This video-only publish comes after the stream observer is set; the expected list shows
        // a second published event, then video added and removed events for user 7.
        client.publish(false, true);
        // Leaving closes room r1, the last expected event.
        client.leaveRoom();
        assertEquals(List.of("failed not in a room", "joined r1 7", "published 7", "published 7", "video 7",
                "video removed 7", "closed r1"), mEvents);
    }
}
