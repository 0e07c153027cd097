// Stand-in for the baijiayun live room UI (a live host not rebuilt here): enterRoom checks the
// room and sign and opens its room screen with them; no media is sent or drawn.
package com.baijiayun.live.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;

public class LiveSDKWithUI {

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    public static class LiveRoomUserModel {
        public final String name;
        public final String avatar;
        public final String number;
        public final LPConstants.LPUserType type;

        public LiveRoomUserModel(String name, String avatar, String number, LPConstants.LPUserType type) {
            this.name = name;
            this.avatar = avatar;
            this.number = number;
            this.type = type;
        }
    }

    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user,
                                 LiveSDKEnterRoomListener listener) {
        if (roomId <= 0 || TextUtils.isEmpty(sign)) {
            listener.onError("房间号或签名错误");
            return;
        }
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("sign", sign);
        intent.putExtra("userName", user.name);
        intent.putExtra("userNumber", user.number);
        intent.putExtra("userAvatar", user.avatar);
        intent.putExtra("userType", user.type.name());
        intent.putExtra("domain", LiveSDK.customEnvironmentPrefix);
        context.startActivity(intent);
    }
}
