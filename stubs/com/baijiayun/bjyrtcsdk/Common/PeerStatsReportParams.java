// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): where a session's statistics would be reported; none are sent.
package com.baijiayun.bjyrtcsdk.Common;

import java.util.List;

public class PeerStatsReportParams {

    public final String roomId;
    public final String userId;

    public PeerStatsReportParams(List<String> servers, String roomId, String userId, String token, String userName, String version) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
