// Stand-in for the gensee live SDK's room session (a live host not rebuilt here): joins the room
// named by the ticket's extras as the ticket's user and tells the room's top bar (1000 joined with
// 0 or a failure, 1008 left); no media is sent or received.
package com.gensee.glivesdk.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.gensee.glivesdk.holder.BaseHolder;
import com.gensee.routine.UserInfo;

public class RTLive {

    public interface OnDashangEnableListener {
        void onDashangAlipay(boolean enable);

        void onDashangEnable(boolean enable);
    }

    /** The media engine: it takes the views and extensions but sends and draws nothing. */
    public static class RtSdk {
        public void setDocCallback(Object callback) {
        }

        public void setHardwareDecode(boolean hardware) {
        }

        public void registerExtension(Object extension) {
        }

        public void release(Object callback) {
        }
    }

    private static final RTLive INS = new RTLive();

    private final RtSdk mRtSdk = new RtSdk();
    private BaseHolder mTopFloatHolder;
    private UserInfo mSelf;
    private String mRoomNumber;
    private boolean mInitHostJoin;

    public static RTLive getIns() {
        return INS;
    }

    public RtSdk getRtSdk() {
        return mRtSdk;
    }

    public void initResource(Context context, BaseHolder topFloatHolder) {
        mTopFloatHolder = topFloatHolder;
    }

    /** Joins with the ticket's extras: roomNumber, uid, nickName, and joinPwd (live) or vodPwd (replay). */
    public void join(Bundle extras) {
        String password = extras.getString("true".equals(extras.getString("replayState")) ? "vodPwd" : "joinPwd");
        int result = -1;
        if (!TextUtils.isEmpty(extras.getString("roomNumber")) && !TextUtils.isEmpty(password)) {
            mRoomNumber = extras.getString("roomNumber");
            String uid = extras.getString("uid");
            mSelf = new UserInfo(TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid), extras.getString("nickName"));
            result = 0;
        }
        mTopFloatHolder.onMessage(1000, result, null);
    }

    public void leave(int reason) {
        setIdleStatus();
        mTopFloatHolder.onMessage(1008, reason, null);
    }

    public String getRoomNumber() {
        return mRoomNumber;
    }

    public UserInfo getSelf() {
        return mSelf;
    }

    public UserInfo getUserById(long id) {
        return mSelf != null && mSelf.getId() == id ? mSelf : new UserInfo(id, "");
    }

    public void setIdleStatus() {
        mRoomNumber = null;
    }

    public boolean isInitHostJoin() {
        return mInitHostJoin;
    }

    public void setbInitHostJoin(boolean initHostJoin) {
        mInitHostJoin = initHostJoin;
    }

    public boolean isHost() {
        return false;
    }

    public boolean isDashangAlipayEnable() {
        return false;
    }

    public boolean isLodPlaying() {
        return false;
    }

    public boolean isSelfVideoActiveId() {
        return false;
    }

    public void setGSDocViewGx(Object docView) {
    }

    public void setVideoView(Object videoView) {
    }

    public void setMedalPraiseImpl(Object impl) {
    }

    public void setChatCallBack(Object callback) {
    }

    public void setQaCallBack(Object callback) {
    }

    public void setOnQaImplListener(Object listener) {
    }

    public void setVoteCallback(Object callback) {
    }

    public void setOnUpgradeListener(Object listener) {
    }

    public void setOnDashangEnableListener(OnDashangEnableListener listener) {
    }
}
