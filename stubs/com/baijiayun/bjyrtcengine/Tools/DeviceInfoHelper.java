// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): how many video decoders the device runs at once.
package com.baijiayun.bjyrtcengine.Tools;

public class DeviceInfoHelper {

    private static final int MAX_DECODERS = 8;

    /** True while one more stream of the codec can still be decoded. */
    public static boolean checkDecoderMaxInstances(int instances, String codec) {
        return instances < MAX_DECODERS;
    }
}
