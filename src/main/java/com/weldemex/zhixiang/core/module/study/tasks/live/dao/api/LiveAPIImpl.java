/*
 * Builds each live request from the HttpUtils singleton, in this order: an optional token header,
 * an optional baseOnApi step, a LiveAPI proxy from createApi, and then the call itself. It then
 * applies the RxUtils.switch2Main transformer before returning the Observable. The three older
 * endpoints call baseOnApi, while the three _v3 endpoints skip it. The two open endpoints add no
 * token header and always send "android" as the device.
 */
package com.weldemex.zhixiang.core.module.study.tasks.live.dao.api;

import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.JsonObject;

import rx.Observable;

public class LiveAPIImpl implements ILiveAPI {

    @Override
    public Observable<JsonObject> getLiveTicket(int liveTaskId, String device, String token) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .baseOnApi()
                .createApi(LiveAPI.class)
                .getLiveTicket(liveTaskId, device)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getLiveTicket_v3(String token, int courseTaskId, String liveDevice) {
        // No baseOnApi step here, unlike getLiveTicket, so the request is created without it; the
        // token header is still added first.
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(LiveAPI.class)
                .getLiveTicket_v3(courseTaskId, liveDevice)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getLiveTicketInfo(int liveTaskId, String ticket, String token) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .baseOnApi()
                .createApi(LiveAPI.class)
                .getLiveTicketInfo(liveTaskId, ticket)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getLiveTicketInfo_v3(String token, int courseTaskId, String ticket) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(LiveAPI.class)
                .getLiveTicketInfo_v3(courseTaskId, ticket)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getLiveReplay(int liveTaskId, String device, String token) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .baseOnApi()
                .createApi(LiveAPI.class)
                .getLiveReplay(liveTaskId, device)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getLiveReplay_v3(String token, int courseTaskId, String device) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(LiveAPI.class)
                .getLiveReplay_v3(courseTaskId, device)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getOpenLiveTicket(int liveTaskId) {
        // Open access: no token header is added, and the device value is fixed instead of coming
        // from the caller.
        return HttpUtils.getInstance()
                .createApi(LiveAPI.class)
                .getOpenLiveTicket(liveTaskId, "android")
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getOpenLiveReplay(int courseId, int replayId) {
        return HttpUtils.getInstance()
                .createApi(LiveAPI.class)
                .getOpenLiveReplay(courseId, replayId, "android")
                .compose(RxUtils.switch2Main());
    }
}
