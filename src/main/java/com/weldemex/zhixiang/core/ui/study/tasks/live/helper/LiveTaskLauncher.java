/*
 * Starts the right player for a live-course task from its live ticket JSON and then records study
 * history for the task. launch first tries wrapperLiveTicket, which flattens the ticket's extra
 * block into string pairs keyed by provider. If there is no provider, launch checks the
 * liveCloudSdk enable flag and opens the live-cloud player, and otherwise falls back to a web view
 * on the ticket's address. The Builder gathers the context, ticket and task; the context must be
 * an Activity because the player actions cast it.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.webview.X5WebViewActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action.BaijiayunPlayerAction;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action.GenseeLivePlayerAction;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action.LiveCloudPlayerAction;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action.TalkFunLivePlayerAction;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class LiveTaskLauncher {

    private Context mContext;

    private JsonObject mLiveTick;

    private CourseTaskBean mCourseTask;

    /**
     * Copies the builder's values without checks, so launch needs a ticket and a task to have been
     * set.
     */
    private LiveTaskLauncher(Builder builder) {
        mContext = builder.mContext;
        mLiveTick = builder.mLiveTick;
        mCourseTask = builder.mCourseTask;
    }

    public static LiveTaskLauncher.Builder build() {
        return new LiveTaskLauncher.Builder();
    }

    public void launch() {
        // A non-null map means the ticket names a provider under extra.provider; which keys the
        // map holds depends on that provider and on replayState.
        HashMap<String, String> map = wrapperLiveTicket(mLiveTick);
        if (map != null) {
            String provider = map.get("provider");
            switch (provider) {
                case "baijiayun":
                case "baijiayunClass":
                    // Both live and replay keys are put. Those absent from the map for the current
                    // mode become null in the bundle, for example roomId in replay mode.
                    Bundle bundle = new Bundle();
                    // replayState was stored as the text of a boolean, so "true" becomes true and
                    // "false" becomes false.
                    bundle.putBoolean("replayState", Boolean.valueOf(map.get("replayState")));
                    bundle.putString("roomId", map.get("roomId"));
                    bundle.putString("userNumber", map.get("userNumber"));
                    bundle.putString("userName", map.get("userName"));
                    bundle.putString("userType", map.get("userType"));
                    bundle.putString("userAvatar", map.get("userAvatar"));
                    bundle.putString("sign", map.get("sign"));
                    bundle.putString("classId", map.get("classId"));
                    bundle.putString("token", map.get("token"));
                    bundle.putString("privateDomainPrefix", map.get("privateDomainPrefix"));
                    new BaijiayunPlayerAction((Activity) mContext).invoke(bundle);
                    break;
                case "talkfun":
                    Bundle talkFunBundle = new Bundle();
                    talkFunBundle.putBoolean("replayState", Boolean.valueOf(map.get("replayState")));
                    talkFunBundle.putString("token", map.get("token"));
                    new TalkFunLivePlayerAction((Activity) mContext).invoke(talkFunBundle);
                    break;
                case "gensee":
                    // Gensee takes the whole flattened map rather than a bundle.
                    new GenseeLivePlayerAction((Activity) mContext).invoke(map);
                    break;
                default:
                    // A provider not handled here shows an unsupported notice and returns before
                    // the history upload.
                    ToastUtils.showShort(R.string.live_task_unsupport);
                    return;
            }
        } else if (isSupportESLive()) {
            // A missing replayState means live mode.
            boolean playBack = mLiveTick.get("replayState") != null && mLiveTick.get("replayState").getAsBoolean();
            // Hands the liveCloudSdk object to the player as its JSON text.
            String liveCloudSdk = mLiveTick.get("liveCloudSdk").toString();
            // Playback plays "url" and live plays "roomUrl". A missing or null key gives "", which
            // is treated as no address.
            String esLiveUrl = getESLiveUrl(playBack);
            if (TextUtils.isEmpty(esLiveUrl)) {
                ToastUtils.showLong("直播地址不存在");
                return;
            }
            Bundle liveCloudBundle = new Bundle();
            liveCloudBundle.putString("url", esLiveUrl);
            liveCloudBundle.putBoolean("replayState", playBack);
            new LiveCloudPlayerAction((Activity) mContext).invoke(liveCloudBundle, liveCloudSdk);
        } else {
            // The web fallback prefers url and only uses roomUrl when url is missing, JSON null or
            // empty; for ES live the choice depends on replay mode instead.
            if (mLiveTick.get("url") != null && !mLiveTick.get("url").isJsonNull() && !StringUtils.isEmpty(mLiveTick.get("url").getAsString())) {
                X5WebViewActivity.toActivity(mContext, mLiveTick.get("url").getAsString());
            } else if (mLiveTick.get("roomUrl") != null && !mLiveTick.get("roomUrl").isJsonNull() && !StringUtils.isEmpty(mLiveTick.get("roomUrl").getAsString())) {
                X5WebViewActivity.toActivity(mContext, mLiveTick.get("roomUrl").getAsString());
            } else {
                ToastUtils.showLong("直播地址不存在");
                return;
            }
        }
        // Reached only after a player or the web view was started, since each failure path returns
        // first.
        UserHelper.upStudyHistory(mCourseTask.id);
    }


    /**
     * True only when liveCloudSdk exists and its enable member is true; a missing enable counts as
     * false.
     */
    private boolean isSupportESLive() {
        if (mLiveTick.get("liveCloudSdk") != null) {
            JsonObject jsonObject = mLiveTick.getAsJsonObject("liveCloudSdk");
            if (jsonObject != null && jsonObject.get("enable") != null) {
                return jsonObject.get("enable").getAsBoolean();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Example: with replay true and url "a", it returns "a" even if roomUrl is set; in live mode
     * with roomUrl JSON null, it returns "".
     */
    private String getESLiveUrl(boolean playBack) {
        String url = "";
        if (playBack) {
            if (mLiveTick.get("url") != null && !mLiveTick.get("url").isJsonNull()) {
                url = mLiveTick.get("url").getAsString();
            }
        } else {
            if (mLiveTick.get("roomUrl") != null && !mLiveTick.get("roomUrl").isJsonNull()) {
                url = mLiveTick.get("roomUrl").getAsString();
            }
        }
        return url;
    }


    /**
     * Returns null when extra or extra.provider is absent, which sends launch to the other
     * branches. An unknown provider still returns a map holding only provider, so launch shows the
     * unsupported notice. The known providers require replayState and their listed extra fields to
     * be present.
     */
    private HashMap<String, String> wrapperLiveTicket(JsonObject liveTick) {
        JsonObject extra = liveTick.getAsJsonObject("extra");
        liveTick.getAsJsonObject("user");
        if (extra == null || extra.get("provider") == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        String provider = extra.get("provider").getAsString();
        map.put("provider", provider);
        switch (provider) {
            case "gensee":
                map.put("replayState", "" + liveTick.get("replayState").getAsBoolean());
                map.put("domain", extra.get("domain").getAsString());
                map.put("roomNumber", extra.get("roomNumber").getAsString());
                map.put("loginAccount", extra.get("loginAccount").getAsString());
                map.put("loginPwd", extra.get("loginPwd").getAsString());
                map.put("nickName", extra.get("nickName").getAsString());
                map.put("serviceType", extra.get("serviceType").getAsString());
                map.put("k", extra.get("k").getAsString());
                // Replay needs the recording password vodPwd and live needs joinPwd, so only one
                // of the two is put.
                if (liveTick.get("replayState").getAsBoolean()) {
                    map.put("vodPwd", extra.get("vodPwd").getAsString());
                } else {
                    map.put("joinPwd", extra.get("joinPwd").getAsString());
                }
                if (extra.get("uid") != null) {
                    map.put("uid", extra.get("uid").getAsString());
                }
                break;
            case "baijiayunClass":
            case "baijiayun":
                map.put("replayState", "" + liveTick.get("replayState").getAsBoolean());

                // An absent prefix is stored as empty text, so launch always has a value for it.
                if (extra.get("privateDomainPrefix") != null) {
                    map.put("privateDomainPrefix", extra.get("privateDomainPrefix").getAsString());
                } else {
                    map.put("privateDomainPrefix", "");
                }
                // Replay uses classId and token; live uses the room and user fields.
                if (liveTick.get("replayState").getAsBoolean()) {
                    map.put("classId", extra.get("classId").getAsString());
                    map.put("token", extra.get("token").getAsString());
                } else {
                    map.put("roomId", extra.get("roomId").getAsString());
                    map.put("userNumber", extra.get("userNumber").getAsString());
                    map.put("userType", extra.get("userType").getAsString());
                    map.put("userName", extra.get("userName").getAsString());
                    map.put("userAvatar", extra.get("userAvatar").getAsString());
                    map.put("sign", extra.get("sign").getAsString());
                }
                break;
            case "talkfun":
                map.put("replayState", "" + liveTick.get("replayState").getAsBoolean());
                // The ticket's access_token is stored under token, the key launch reads.
                map.put("token", extra.get("access_token").getAsString());
                break;
            default:
                break;
        }
        return map;
    }

    /**
     * Each fluent setter returns the builder. build copies whatever was set, even if nothing was.
     */
    public static class Builder {

        private Context mContext;

        private JsonObject mLiveTick;

        private CourseTaskBean mCourseTask;

        public Builder init(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setLiveTick(JsonObject liveTick) {
            this.mLiveTick = liveTick;
            return this;
        }

        public Builder setCourseTask(CourseTaskBean courseTask) {
            this.mCourseTask = courseTask;
            return this;
        }


        public LiveTaskLauncher build() {
            return new LiveTaskLauncher(this);
        }


    }
}
