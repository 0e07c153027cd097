/*
 * For each live ticket, ticket info and replay call, chooses the _v3 endpoint when
 * CompatibleUtils.isSupportVersion(6) holds and the older one otherwise, always sending "android"
 * as the device. The other calls pass straight through to a LiveDaoImpl. It also keeps a small
 * download queue in the cloud download table: putOnLiveTaskPending marks a record PENDING, the
 * first PENDING row the DAO lists becomes the next task, and isLiveTaskPendingMax reports whether
 * three are already downloading. Statuses are stored as ReplayInfo.Status ordinals, so the enum's
 * declaration order decides what each stored number means.
 */
package com.weldemex.zhixiang.core.module.study.tasks.live.service;

import com.calnerio.eslivesdk.bean.ReplayInfo;
import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;
import com.weldemex.zhixiang.core.module.study.tasks.live.dao.ILiveDao;
import com.weldemex.zhixiang.core.module.study.tasks.live.dao.LiveDaoImpl;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Observable;

public class LiveServiceImpl implements ILiveService {

    private final ILiveDao liveDao = new LiveDaoImpl();

    @Override
    public Observable<JsonObject> getLiveTicket(int liveTaskId, String token) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // The caller's liveTaskId goes in as the v3 courseTaskId argument, and the token moves
            // to the first position that the _v3 DAO methods expect.
            return liveDao.getLiveTicket_v3(token, liveTaskId, "android");
        }
        return liveDao.getLiveTicket(liveTaskId, "android", token);
    }

    @Override
    public Observable<JsonObject> getLiveTicketInfo(int liveTaskId, String ticket, String token) {
        if (CompatibleUtils.isSupportVersion(6)) {
            return liveDao.getLiveTicketInfo_v3(token, liveTaskId, ticket);
        }
        return liveDao.getLiveTicketInfo(liveTaskId, ticket, token);
    }

    @Override
    public Observable<JsonObject> getLiveReplay(int liveTaskId, String token) {
        if (CompatibleUtils.isSupportVersion(6)) {
            return liveDao.getLiveReplay_v3(token, liveTaskId, "android");
        }
        return liveDao.getLiveReplay(liveTaskId, "android", token);
    }

    @Override
    public Observable<JsonObject> getOpenLiveTicket(int liveTaskId) {
        return liveDao.getOpenLiveTicket(liveTaskId);
    }

    @Override
    public Observable<JsonObject> getOpenLiveReplay(int courseId, int replayId) {
        return liveDao.getOpenLiveReplay(courseId, replayId);
    }

    @Override
    public void saveLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status) {
        liveDao.saveLiveCloud(id, courseId, liveId, totalNum, downNum, status);
    }

    @Override
    public void deleteLiveCloud(int id) {
        liveDao.deleteLiveCloud(id);
    }

    @Override
    public void updateLiveCloud(int id, int courseId, int liveId, int totalNum, int downNum, int status) {
        liveDao.updateLiveCloud(id, courseId, liveId, totalNum, downNum, status);
    }

    @Override
    public LiveCloudDownloadDB getLiveCloud(int id) {
        return liveDao.getLiveCloud(id);
    }

    @Override
    public int getCountByStatus(int status) {
        return liveDao.getCountByStatus(status);
    }

    @Override
    public List<LiveCloudDownloadDB> getList(int status) {
        return liveDao.getLiveCloudList(status);
    }

    @Override
    public boolean isLiveTaskPendingMax() {
        // Counts rows whose status equals the DOWNLOADING ordinal; for example a count of 2 gives
        // false and a count of 3 gives true.
        int downloadingCount = liveDao.getCountByStatus(ReplayInfo.Status.DOWNLOADING.ordinal());
        return downloadingCount >= 3;
    }

    /**
     * id is the row id used for lookup, update and save. liveEventId is stored as courseId and
     * replayId as liveId.
     */
    @Override
    public void putOnLiveTaskPending(int id, int liveEventId, int replayId) {
        // An existing row keeps its course, live and progress values and only its status changes.
        // Progress such as downNum 5 of totalNum 20 therefore survives being queued again, and
        // liveEventId and replayId are ignored.
        LiveCloudDownloadDB liveCloudDownloadDB = liveDao.getLiveCloud(id);
        if (liveCloudDownloadDB != null) {
            liveDao.updateLiveCloud(id, liveCloudDownloadDB.courseId, liveCloudDownloadDB.liveId, liveCloudDownloadDB.totalNum, liveCloudDownloadDB.downNum, ReplayInfo.Status.PENDING.ordinal());
        } else {
            // A new row starts with no progress: totalNum and downNum are both 0.
            liveDao.saveLiveCloud(id, liveEventId, replayId, 0, 0, ReplayInfo.Status.PENDING.ordinal());
        }
    }

    @Override
    public LiveCloudDownloadDB getLatestPendingTask() {
        // Takes the first element in the order the DAO query returns; a null or empty list gives
        // null.
        List<LiveCloudDownloadDB> pendingDownloadList = liveDao.getLiveCloudList(ReplayInfo.Status.PENDING.ordinal());
        if (pendingDownloadList != null && pendingDownloadList.size() > 0) {
            return pendingDownloadList.get(0);
        }
        return null;
    }
}
