// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): one user's session in a room. The
// sessions of one room, in this process, are each other's transport: a publish is announced to the
// others, a subscribe to a publishing user hands over that user's stream, and leaving or
// unpublishing takes it back. No media is sent.
package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcengine.EventHandler.BJYRtcSDKEventHandler;
import com.baijiayun.bjyrtcsdk.Stream.LocalStream;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SFUSession {

    private static final Map<String, List<SFUSession>> ROOMS = new HashMap<>();

    private final String mRoom;
    private final String mUid;
    private final BJYRtcSDKEventHandler mHandler;
    private final Map<String, RemoteStream> mSubscribed = new HashMap<>();
    private LocalStream mPublished;

    SFUSession(String roomId, String tokenName, String uid, BJYRtcSDKEventHandler handler) {
        mRoom = roomId + "/" + tokenName;
        mUid = uid;
        mHandler = handler;
    }

    private static List<SFUSession> peers(String room) {
        synchronized (ROOMS) {
            return new ArrayList<>(ROOMS.getOrDefault(room, new ArrayList<>()));
        }
    }

    private SFUSession peer(String uid) {
        for (SFUSession session : peers(mRoom)) {
            if (session.mUid.equals(uid)) {
                return session;
            }
        }
        return null;
    }

    void join() {
        synchronized (ROOMS) {
            ROOMS.computeIfAbsent(mRoom, room -> new ArrayList<>()).add(this);
        }
        mHandler.joined();
        for (SFUSession peer : peers(mRoom)) {
            if (peer != this && peer.mPublished != null) {
                mHandler.remotePublished(peer.mUid, peer.mPublished.hasAudio(), peer.mPublished.hasVideo());
            }
        }
    }

    void publish(LocalStream stream) {
        mPublished = stream;
        for (SFUSession peer : peers(mRoom)) {
            if (peer != this) {
                peer.mHandler.remotePublished(mUid, stream.hasAudio(), stream.hasVideo());
            }
        }
    }

    public boolean isPublished() {
        return mPublished != null;
    }

    public void unpublish(AsyncTaskEvents events) {
        if (mPublished == null) {
            events.onError();
            return;
        }
        mPublished = null;
        for (SFUSession peer : peers(mRoom)) {
            if (peer != this) {
                peer.lost(mUid);
            }
        }
        events.onFinished();
    }

    private void lost(String uid) {
        mSubscribed.remove(uid);
        mHandler.remoteUnpublished(uid);
    }

    /** Hands over the stream of a user of the room who is publishing; nothing otherwise. */
    public void subscribe(String uid, boolean audio, boolean video) {
        SFUSession peer = peer(uid);
        if (peer == null || peer.mPublished == null) {
            return;
        }
        RemoteStream stream = new RemoteStream(uid, audio && peer.mPublished.hasAudio(), video && peer.mPublished.hasVideo());
        mSubscribed.put(uid, stream);
        mHandler.remoteStreamAvailable(uid, stream);
    }

    public void unsubscribe(String uid) {
        mSubscribed.remove(uid);
    }

    public int getSubscribersSize() {
        return mSubscribed.size();
    }

    public boolean isContainsUser(String uid) {
        return peer(uid) != null;
    }

    public String getmMediaServersAddress() {
        return "{}";
    }

    public void setAutoPlayConfig(String uid, VideoPlayer player) {
    }

    public void switchDualStreamLayer(String uid, int layer) {
    }

    /** Leaves the room; the others lose this user's stream. Leaving twice does nothing. */
    public void sendQuitMessage() {
        synchronized (ROOMS) {
            List<SFUSession> room = ROOMS.get(mRoom);
            if (room == null || !room.remove(this)) {
                return;
            }
        }
        for (SFUSession peer : peers(mRoom)) {
            if (mPublished != null) {
                peer.lost(mUid);
            }
            peer.mHandler.userLeft(mUid);
        }
        mPublished = null;
    }
}
