// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the queued call TaskPublish.
package com.baijiayun.bjyrtcengine.Task;

import com.baijiayun.bjyrtcengine.BJYRtcAdapter;

public class TaskPublish extends ApiTask {
    private final boolean audio;
    private final boolean video;
    private final boolean compose;
    private final BJYRtcAdapter adapter;

    public TaskPublish(boolean audio, boolean video, boolean compose, BJYRtcAdapter adapter) {
        this.audio = audio;
        this.video = video;
        this.compose = compose;
        this.adapter = adapter;
    }

    @Override
    public void run(TaskEvents events) {
        adapter.doPublishTask(audio, video, compose, events);
    }
}
