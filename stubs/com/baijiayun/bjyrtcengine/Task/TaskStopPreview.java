// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the queued call TaskStopPreview.
package com.baijiayun.bjyrtcengine.Task;

import com.baijiayun.bjyrtcengine.BJYRtcAdapter;

public class TaskStopPreview extends ApiTask {
    private final BJYRtcAdapter adapter;

    public TaskStopPreview(BJYRtcAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run(TaskEvents events) {
        adapter.doStopPreview(events);
    }
}
