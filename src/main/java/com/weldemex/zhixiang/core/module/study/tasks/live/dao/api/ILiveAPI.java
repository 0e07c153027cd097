/*
 * Token-taking contract over the LiveAPI endpoints: each call mirrors a LiveAPI method, and the
 * token comes first for _v3 calls and last for legacy ones. The two open-course calls take no
 * token and, unlike LiveAPI, no device.
 */
package com.weldemex.zhixiang.core.module.study.tasks.live.dao.api;

import com.google.gson.JsonObject;
import rx.Observable;

public interface ILiveAPI {
    Observable<JsonObject> getLiveTicket(int liveTaskId, String device, String token);
    Observable<JsonObject> getLiveTicket_v3(String token, int courseTaskId, String liveDevice);
    Observable<JsonObject> getLiveTicketInfo(int liveTaskId, String ticket, String token);
    Observable<JsonObject> getLiveTicketInfo_v3(String token, int courseTaskId, String ticket);
    Observable<JsonObject> getLiveReplay(int liveTaskId, String device, String token);
    Observable<JsonObject> getLiveReplay_v3(String token, int courseTaskId, String device);
    Observable<JsonObject> getOpenLiveTicket(int liveTaskId);
    Observable<JsonObject> getOpenLiveReplay(int courseId, int replayId);
}
