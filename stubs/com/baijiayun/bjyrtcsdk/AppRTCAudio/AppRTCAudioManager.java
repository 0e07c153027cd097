// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the audio output devices.
package com.baijiayun.bjyrtcsdk.AppRTCAudio;

public class AppRTCAudioManager {
    public enum AudioDevice { SPEAKER_PHONE, EARPIECE }
}
