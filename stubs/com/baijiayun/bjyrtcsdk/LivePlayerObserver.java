// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): what the media player tells the adapter.
package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Common.Errors;

public abstract class LivePlayerObserver {
    public abstract void ready();

    public abstract void dispose();

    public abstract void error(Errors error);

    public abstract void cameraSwitchDone(boolean switchToFrontCamera);

    public abstract void played();

    public abstract void republish(boolean audio, boolean video, String newToken);
}
