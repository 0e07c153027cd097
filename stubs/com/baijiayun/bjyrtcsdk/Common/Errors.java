// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the errors its sessions raise.
package com.baijiayun.bjyrtcsdk.Common;

public enum Errors {
    E20004(20004, "推流已断开，需要重新推流", 0),
    E20006(20006, "设备可同时解码的视频数已达上限", 0);

    public final int num;
    public final String message;
    public final int remoteNum;

    Errors(int num, String message, int remoteNum) {
        this.num = num;
        this.message = message;
        this.remoteNum = remoteNum;
    }
}
