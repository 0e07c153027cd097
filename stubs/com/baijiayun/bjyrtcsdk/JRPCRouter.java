// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): opens the user's sessions of a room, one for each event handler.
package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcengine.EventHandler.BJYRtcSDKEventHandler;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JRPCRouter {

    private final String mUid;
    private final Map<String, BJYRtcSDKEventHandler> mHandlers = new LinkedHashMap<>();
    private final HashMap<String, SFUSession> mSessions = new HashMap<>();

    public JRPCRouter(String token, String uid) {
        mUid = uid;
    }

    public void setEventHandler(BJYRtcSDKEventHandler handler, String tokenName) {
        mHandlers.put(tokenName, handler);
    }

    public void initSessionGroup(Map<String, Object> webrtcInfo, SFUSessionOptions options, int timeout, LivePlayer player, String roomId) {
        for (Map.Entry<String, BJYRtcSDKEventHandler> handler : mHandlers.entrySet()) {
            SFUSession session = new SFUSession(roomId, handler.getKey(), mUid, handler.getValue());
            mSessions.put(handler.getKey(), session);
            session.join();
        }
    }

    public HashMap<String, SFUSession> getSFUSessionGroup() {
        return mSessions;
    }

    public void dispose() {
        for (SFUSession session : mSessions.values()) {
            session.sendQuitMessage();
        }
        mSessions.clear();
    }
}
