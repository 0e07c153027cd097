// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the end of an asynchronous call.
package com.baijiayun.bjyrtcsdk;

public abstract class AsyncTaskEvents {
    public abstract void onFinished();

    public abstract void onError();
}
