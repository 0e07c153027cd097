// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the end of a queued task.
package com.baijiayun.bjyrtcengine.Task;

public interface TaskEvents {
    void onFinished();

    void onError();
}
