// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the queued call TaskUnpublish.
package com.baijiayun.bjyrtcengine.Task;

import com.baijiayun.bjyrtcengine.BJYRtcAdapter;

public class TaskUnpublish extends ApiTask {
    private final BJYRtcAdapter adapter;

    public TaskUnpublish(BJYRtcAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run(TaskEvents events) {
        adapter.doUnpublishTask(events);
    }
}
