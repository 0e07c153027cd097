// Stand-in for the baijiayun live SDK's settings (a live host not rebuilt here): the private domain
// prefix that live rooms are entered on.
package com.baijiayun.livecore;

public class LiveSDK {
    public static String customEnvironmentPrefix = "";
}
