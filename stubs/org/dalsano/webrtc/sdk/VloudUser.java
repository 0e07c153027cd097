// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): a user in a room.
package org.dalsano.webrtc.sdk;

public class VloudUser {
    private final String mUserId;

    public VloudUser(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }
}
