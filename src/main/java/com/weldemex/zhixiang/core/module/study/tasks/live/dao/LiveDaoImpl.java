/*
 * Gives the live module one data access point. The ticket, replay and open-access calls pass
 * straight to a LiveAPIImpl and return its Observables unchanged. The cloud download records are
 * read and written through the LiveCloudDownloadDao of the RoomDatabase singleton. No state is
 * kept apart from the API object, so the calls need no particular order. The _v3 methods take the
 * token first, unlike the older ones where it comes last, and each one forwards its arguments in
 * the order its API counterpart expects.
 */
package com.weldemex.zhixiang.core.module.study.tasks.live.dao;

import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;
import com.weldemex.zhixiang.core.module.study.tasks.live.dao.api.ILiveAPI;
import com.weldemex.zhixiang.core.module.study.tasks.live.dao.api.LiveAPIImpl;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Observable;

public class LiveDaoImpl implements ILiveDao {

    /**
     * One API object per DAO instance, shared by all eight network methods.
     */
    private final ILiveAPI liveAPI = new LiveAPIImpl();

    @Override
    public Observable<JsonObject> getLiveTicket(int liveTaskId, String device, String token) {
        return liveAPI.getLiveTicket(liveTaskId, device, token);
    }

    @Override
    public Observable<JsonObject> getLiveTicket_v3(String token, int courseTaskId, String liveDevice) {
        return liveAPI.getLiveTicket_v3(token, courseTaskId, liveDevice);
    }

    @Override
    public Observable<JsonObject> getLiveTicketInfo(int liveTaskId, String ticket, String token) {
        return liveAPI.getLiveTicketInfo(liveTaskId, ticket, token);
    }

    @Override
    public Observable<JsonObject> getLiveTicketInfo_v3(String token, int taskId, String ticket) {
        return liveAPI.getLiveTicketInfo_v3(token, taskId, ticket);
    }

    @Override
    public Observable<JsonObject> getLiveReplay(int liveTaskId, String device, String token) {
        return liveAPI.getLiveReplay(liveTaskId, device, token);
    }

    @Override
    public Observable<JsonObject> getLiveReplay_v3(String token, int courseTaskId, String device) {
        return liveAPI.getLiveReplay_v3(token, courseTaskId, device);
    }

    @Override
    public Observable<JsonObject> getOpenLiveTicket(int liveLessonId) {
        return liveAPI.getOpenLiveTicket(liveLessonId);
    }

    @Override
    public Observable<JsonObject> getOpenLiveReplay(int courseId, int replayId) {
        return liveAPI.getOpenLiveReplay(courseId, replayId);
    }

    @Override
    public void saveLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status) {
        // Save and update build the same row from the six values and differ only in which DAO call
        // receives it. The status int is whatever the caller passes; the service passes
        // ReplayInfo.Status ordinals.
        LiveCloudDownloadDB liveCloud = new LiveCloudDownloadDB(id, courseId, liveId, totalNum, downNum, status);
        RoomDatabase.getInstance().getLiveCloudDownloadDao().save(liveCloud);
    }

    @Override
    public void deleteLiveCloud(int id) {
        RoomDatabase.getInstance().getLiveCloudDownloadDao().deleteById(id);
    }

    @Override
    public void updateLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status) {
        LiveCloudDownloadDB liveCloud = new LiveCloudDownloadDB(id, courseId, liveId, totalNum, downNum, status);
        RoomDatabase.getInstance().getLiveCloudDownloadDao().update(liveCloud);
    }

    @Override
    public LiveCloudDownloadDB getLiveCloud(int id) {
        // Returns whatever the DAO gives for the id; the service treats a null result as meaning
        // no row exists yet.
        return RoomDatabase.getInstance().getLiveCloudDownloadDao().getLiveCloudDownloadInfo(id);
    }

    @Override
    public int getCountByStatus(int status) {
        // The status is matched as a stored int, so callers pass an enum ordinal rather than the
        // enum.
        return RoomDatabase.getInstance().getLiveCloudDownloadDao().getCountByStatus(status);
    }

    @Override
    public List<LiveCloudDownloadDB> getLiveCloudList(int status) {
        return RoomDatabase.getInstance().getLiveCloudDownloadDao().getLiveCloudDownloadInfoList(status);
    }
}
