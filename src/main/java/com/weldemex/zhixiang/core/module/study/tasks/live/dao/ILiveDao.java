/*
 * Combines two kinds of live-lesson access: Observable network calls for live tickets, ticket
 * details and replays, in legacy and _v3 forms, and synchronous calls on LiveCloudDownloadDB
 * records keyed by an int id. The legacy network calls take the token last, and the _v3 ones take
 * it first.
 */
package com.weldemex.zhixiang.core.module.study.tasks.live.dao;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;
import rx.Observable;
import java.util.List;

public interface ILiveDao {
    Observable<JsonObject> getLiveTicket(int liveTaskId, String device, String token);
    Observable<JsonObject> getLiveTicket_v3(String token, int courseTaskId, String liveDevice);
    Observable<JsonObject> getLiveTicketInfo(int liveTaskId, String ticket, String token);
    Observable<JsonObject> getLiveTicketInfo_v3(String token, int taskId, String ticket);
    Observable<JsonObject> getLiveReplay(int liveTaskId, String device, String token);
    Observable<JsonObject> getLiveReplay_v3(String token, int courseTaskId, String device);
    Observable<JsonObject> getOpenLiveTicket(int liveLessonId);
    Observable<JsonObject> getOpenLiveReplay(int courseId, int replayId);
    /**
     * Save and update take identical parameter lists, so every write passes all six values of the
     * record.
     */
    void saveLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status);
    void deleteLiveCloud(int id);
    void updateLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status);
    LiveCloudDownloadDB getLiveCloud(int id);
    int getCountByStatus(int status);
    List<LiveCloudDownloadDB> getLiveCloudList(int status);
}
