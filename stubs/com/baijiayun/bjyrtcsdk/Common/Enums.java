// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): its sessions (one, named "token", of type 0) and camera sides.
package com.baijiayun.bjyrtcsdk.Common;

public class Enums {

    public static final String[] BJYTokenNameGroup = {"token"};

    public enum BJYSessionType { NORMAL }

    public enum CameraFacing { FRONT, BACK }

    public static BJYSessionType StringToSessionType(String tokenName) {
        return BJYSessionType.NORMAL;
    }

    public static int SessionTypeToInteger(BJYSessionType type) {
        return type.ordinal();
    }

    public static String SessionIntegerTypeToString(int type) {
        return type >= 0 && type < BJYTokenNameGroup.length ? BJYTokenNameGroup[type] : "";
    }
}
