// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): the room that was joined.
package org.dalsano.webrtc.sdk.bean;

import org.dalsano.webrtc.sdk.VloudUser;

public class VloudRoomInfo {
    public final String roomId;
    public final VloudUser[] users;

    public VloudRoomInfo(String roomId, VloudUser[] users) {
        this.roomId = roomId;
        this.users = users;
    }
}
