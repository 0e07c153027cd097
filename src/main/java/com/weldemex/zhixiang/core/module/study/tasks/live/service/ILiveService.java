/*
 * Live-lesson service contract: network calls return Observables, while the download-record calls
 * are synchronous. It omits the device and _v3 arguments that ILiveDao exposes and adds
 * pending-task operations over LiveCloudDownloadDB records.
 */
package com.weldemex.zhixiang.core.module.study.tasks.live.service;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;
import rx.Observable;
import java.util.List;

public interface ILiveService {
    Observable<JsonObject> getLiveTicket(int liveTaskId, String token);
    Observable<JsonObject> getLiveTicketInfo(int liveTaskId, String ticket, String token);
    Observable<JsonObject> getLiveReplay(int liveTaskId, String token);
    Observable<JsonObject> getOpenLiveTicket(int liveTaskId);
    Observable<JsonObject> getOpenLiveReplay(int courseId, int replayId);
    void saveLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status);
    void deleteLiveCloud(int id);
    void updateLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status);
    LiveCloudDownloadDB getLiveCloud(int id);
    int getCountByStatus(int status);
    /**
     * getList matches ILiveDao.getLiveCloudList in both parameter and return type.
     */
    List<LiveCloudDownloadDB> getList(int status);
    boolean isLiveTaskPendingMax();
    void putOnLiveTaskPending(int id, int liveEventId, int replayId);
    LiveCloudDownloadDB getLatestPendingTask();
}
