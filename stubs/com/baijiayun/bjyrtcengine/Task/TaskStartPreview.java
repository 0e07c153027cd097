// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the queued call TaskStartPreview.
package com.baijiayun.bjyrtcengine.Task;

import com.baijiayun.bjyrtcengine.BJYRtcEngine;
import com.baijiayun.bjyrtcengine.BJYRtcAdapter;

public class TaskStartPreview extends ApiTask {
    private final BJYRtcEngine.BJYVideoCanvas canvas;
    private final BJYRtcAdapter adapter;

    public TaskStartPreview(BJYRtcEngine.BJYVideoCanvas canvas, BJYRtcAdapter adapter) {
        this.canvas = canvas;
        this.adapter = adapter;
    }

    @Override
    public void run(TaskEvents events) {
        adapter.doStartPreview(canvas, events);
    }
}
