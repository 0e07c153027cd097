// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): a call that the adapter queues.
package com.baijiayun.bjyrtcengine.Task;

public abstract class ApiTask {
    public abstract void run(TaskEvents events);
}
