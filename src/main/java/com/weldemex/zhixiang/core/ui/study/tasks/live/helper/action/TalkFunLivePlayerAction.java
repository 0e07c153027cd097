/*
 * Starts TalkFun's playback activity when "replayState" is true and its live activity otherwise, a
 * missing flag counting as live. Every Bundle entry is copied into the intent extras, so each
 * target activity reads its own parameters from them.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talkfun.player.activity.LiveNativeActivity;
import com.talkfun.player.activity.PlaybackNativeActivity;

public class TalkFunLivePlayerAction {

    private Activity mActivity;

    public TalkFunLivePlayerAction(Activity activity) {
        this.mActivity = activity;
    }

    public void invoke(Bundle args) {
        boolean replayState = args.getBoolean("replayState", false);
        if (replayState) {
            Intent playerIntent = new Intent(mActivity, PlaybackNativeActivity.class);
            playerIntent.putExtras(args);
            mActivity.startActivity(playerIntent);
        } else {
            Intent playerIntent = new Intent(mActivity, LiveNativeActivity.class);
            playerIntent.putExtras(args);
            mActivity.startActivity(playerIntent);
        }
    }
}
