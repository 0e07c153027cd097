/*
 * Passes video-task calls straight through to an IVideoAPI and returns its Observables unchanged,
 * as the layer between VideoServiceImpl and VideoAPIImpl.
 */
package com.weldemex.zhixiang.core.module.study.tasks.video.dao;

import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import com.weldemex.zhixiang.core.module.study.tasks.video.dao.api.IVideoAPI;
import com.weldemex.zhixiang.core.module.study.tasks.video.dao.api.VideoAPIImpl;

import rx.Observable;

public class VideoDaoImpl implements IVideoDao {
    /**
     * One VideoAPIImpl per dao instance, fixed at construction.
     */
    private IVideoAPI videoAPI = new VideoAPIImpl();

    @Override
    public Observable<Void> uploadUserPlayAnalysis(String data) {
        return videoAPI.uploadUserPlayAnalysis(data);
    }

    @Override
    public Observable<TaskResult> getTaskRecord(String token, int courseId, int taskId) {
        return videoAPI.getTaskRecord(token, courseId, taskId);
    }

    @Override
    public Observable<TaskResult> saveTaskRecord(String token, int courseId, int taskId, int lastLearnTime) {
        return videoAPI.saveTaskRecord(token, courseId, taskId, lastLearnTime);
    }
}
