// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): a session's media options; with no media sent they change nothing.
package com.baijiayun.bjyrtcsdk;

public class SFUSessionOptions {
    public void setKeyframeInterval(int interval) {
    }

    public void setSmallStreamProps(VideoBaseProps props) {
    }

    public void setAutoSwitchEnabled(boolean enabled) {
    }

    public void setAutoSwitchThresholds(int threshold) {
    }

    public void setReportPeriod(int seconds) {
    }

    public void setConfigurations(int subFps, int pubFps, int videoLossRate, int audioLossRate, int win, int delay) {
    }

    public void setLocalUserNumber(String number) {
    }

    public void setSignalServerUrl(String url) {
    }

    public void setArea(String area) {
    }

    public void setMediaServer(String name) {
    }
}
