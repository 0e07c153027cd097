// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): one session's events, handed to the adapter and the app's observer.
package com.baijiayun.bjyrtcengine.EventHandler;

import com.baijiayun.bjyrtcengine.BJYRtcAdapter;
import com.baijiayun.bjyrtcengine.BJYRtcEventObserver;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcErrors;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;

public class BJYRtcSDKEventHandler {

    private final BJYRtcAdapter mAdapter;
    private final Enums.BJYSessionType mType;
    private BJYRtcEventObserver mObserver;
    private String mLocalUserId;

    public BJYRtcSDKEventHandler(BJYRtcAdapter adapter, Enums.BJYSessionType type) {
        mAdapter = adapter;
        mType = type;
    }

    public void setLocalUserId(String uid) {
        mLocalUserId = uid;
    }

    public void setRtcEngineObserver(BJYRtcEventObserver observer) {
        mObserver = observer;
    }

    private int type() {
        return Enums.SessionTypeToInteger(mType);
    }

    public void joined() {
        mObserver.onJoinedRoom(type());
    }

    public void remotePublished(String uid, boolean audio, boolean video) {
        mObserver.onRemotePublished(uid, audio, video, type());
    }

    public void remoteStreamAvailable(String uid, RemoteStream stream) {
        mAdapter.remoteStreamAvailable(uid, stream, mType);
        mObserver.onRemoteStreamAvailable(uid, type());
    }

    public void remoteUnpublished(String uid) {
        mAdapter.updateBJYRemoteStream(uid, null, mType);
        mObserver.onRemoteUnpublished(uid, type());
    }

    public void userLeft(String uid) {
        mObserver.onUserLeft(uid, type());
    }

    public void error(Errors error) {
        BJYRtcErrors errors = BJYRtcErrors.DYNAMIC_ERROR;
        errors.setErrCode(error.num);
        errors.setErrDescription(error.message);
        errors.setServerErrCode(error.remoteNum);
        mObserver.onOccurError(errors);
    }
}
