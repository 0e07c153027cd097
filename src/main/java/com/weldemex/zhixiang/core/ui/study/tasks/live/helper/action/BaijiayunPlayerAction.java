/*
 * Opens a Baijiayun live room or playback room from values carried in a Bundle. invoke first sets
 * up the player SDK and the live SDK's environment prefix when a private domain prefix is
 * supplied, guarded by the static isInit flag. It then branches on "replayState": playback reads
 * "classId" and "token", while live reads the room id, user fields and "sign". Room entry errors
 * from either branch are shown as short toasts.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.blankj.utilcode.util.ToastUtils;

public class BaijiayunPlayerAction {

    private Activity mActivity;

    /**
     * Static, so the SDK setup runs at most once per process across all instances; later calls
     * with a different prefix do not reconfigure, and calls without a prefix leave the flag false.
     */
    static boolean isInit = false;


    public BaijiayunPlayerAction(Activity activity) {
        this.mActivity = activity;
    }

    public void invoke(Bundle args) {
        boolean replayState = args.getBoolean("replayState", false);
        String privateDomainPrefix = args.getString("privateDomainPrefix");
        if (!TextUtils.isEmpty(privateDomainPrefix)) {
            if (!isInit) {
                new BJYPlayerSDK.Builder(mActivity.getApplication())
                        .setDevelopMode(false)
                        .setCustomDomain(privateDomainPrefix)
                        .setEncrypt(true)
                        .build();
                // The live SDK takes its prefix from this static field rather than from the player
                // builder, so both must be set together.
                LiveSDK.customEnvironmentPrefix = privateDomainPrefix;
                isInit = true;
            }
        }
        if (replayState) {
            String roomId = args.getString("classId");
            String sessionParams = args.getString("token");
            // Playback stops at the end instead of looping, and resumes from the last watched
            // position.
            VideoPlayerConfig playerOptions = new VideoPlayerConfig();
            playerOptions.supportLooping = false;
            playerOptions.supportBreakPointPlay = true;
            PBRoomUI.enterPBRoom(mActivity, roomId, sessionParams, "-1", playerOptions, errorMsg -> ToastUtils.showShort(errorMsg));
        } else {
            String roomId = args.getString("roomId");
            String userName = args.getString("userName");
            String uid = args.getString("userNumber");
            String typeStr = args.getString("userType");
            String avatarUrl = args.getString("userAvatar");
            String sign = args.getString("sign");
            // "userType" must be a numeric string, and so must "roomId" below; a missing or
            // non-numeric value makes the parse throw NumberFormatException before the room opens.
            int userType = Integer.parseInt(typeStr);
            LiveSDKWithUI.LiveRoomUserModel user = new LiveSDKWithUI.LiveRoomUserModel(userName, avatarUrl, uid, LPConstants.LPUserType.from(userType));
            LiveSDKWithUI.enterRoom(mActivity, Long.parseLong(roomId), sign, user, errorMsg -> ToastUtils.showShort(errorMsg));
        }
    }
}
