// Stand-in for the baijiayun playback room UI (a live host not rebuilt here): enterPBRoom checks
// the class id and token and opens its playback screen with them; nothing is played.
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBRoomUI {

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(token)) {
            listener.onEnterPBRoomFailed("回放参数错误");
            return;
        }
        Intent intent = new Intent(context, PBRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("token", token);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("config", config);
        intent.putExtra("domain", BJYPlayerSDK.customDomain);
        context.startActivity(intent);
    }
}
