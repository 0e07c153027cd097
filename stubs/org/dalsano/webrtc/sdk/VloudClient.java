// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): a client of one room over no
// network. Joining, publishing and leaving are reported through the SDK's Default observers to the
// observers that the app gives; no media is sent or drawn.
package org.dalsano.webrtc.sdk;

import org.dalsano.webrtc.sdk.bean.VloudRoomInfo;

import java.util.ArrayList;
import java.util.List;

public class VloudClient {

    private final String mUserId;
    private final DefaultVloudClientObserver mClientObserver;
    private final DefaultVloudStreamObserver mStreamObserver = new DefaultVloudStreamObserver();
    private final List<VloudStream> mStreams = new ArrayList<>();
    private String mRoomId;

    public VloudClient(String userId, VloudClientObserver observer) {
        mUserId = userId;
        mClientObserver = new DefaultVloudClientObserver(observer);
    }

    public void setObserver(VloudClientObserver observer) {
        mClientObserver.setObserver(observer);
    }

    public void setStreamObserver(VloudStreamObserver observer) {
        mStreamObserver.setObserver(observer);
    }

    public void joinRoom(String roomId) {
        mRoomId = roomId;
        VloudUser self = new VloudUser(mUserId);
        mClientObserver.onConnect();
        // The room info from this stub always lists only the joining user, so the app never sees
        // anyone else who would already be in a live room.
        mClientObserver.onRoomJoined("joined", new VloudRoomInfo(roomId, new VloudUser[]{self}));
        mClientObserver.onParticipantJoin(roomId, self);
    }

    /** The user's stream, or null (reported as a failure) outside a room. */
    public VloudStream publish(boolean audio, boolean video) {
        if (mRoomId == null) {
            mClientObserver.onFailed(1, "not in a room");
            return null;
        }
        VloudStream stream = new VloudStream(mUserId, audio, video);
        mStreams.add(stream);
        mClientObserver.onStreamPublished(stream);
        mStreamObserver.onStreamConnectionChange(stream, VloudStreamImp.ConnectionState.CONNECTED);
        if (audio) {
            mStreamObserver.onAudioTrackAdded(stream);
        }
        if (video) {
            mStreamObserver.onVideoTrackAdded(stream);
        }
        mStreamObserver.onStreamStateChange(stream, VloudStreamImp.StreamState.PUBLISHED);
        return stream;
    }

    public void unpublish(VloudStream stream) {
        if (!mStreams.remove(stream)) {
            return;
        }
        if (stream.audio) {
            mStreamObserver.onAudioTrackRemoved(stream);
        }
        if (stream.video) {
            mStreamObserver.onVideoTrackRemoved(stream);
        }
        mStreamObserver.onStreamStateChange(stream, VloudStreamImp.StreamState.UNPUBLISHED);
        mStreamObserver.onStreamConnectionChange(stream, VloudStreamImp.ConnectionState.DISCONNECTED);
        mClientObserver.onStreamUnpublished(stream);
    }

    public void leaveRoom() {
        for (VloudStream stream : new ArrayList<>(mStreams)) {
            unpublish(stream);
        }
        mClientObserver.onParticipantLeft(mRoomId, new VloudUser(mUserId));
        mClientObserver.onRoomClosed(mRoomId);
        mClientObserver.onDisConnect();
        mRoomId = null;
    }
}
