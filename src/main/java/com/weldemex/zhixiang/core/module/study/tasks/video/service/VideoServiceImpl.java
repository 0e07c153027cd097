/*
 * Service entry point for video tasks: each call goes to an IVideoDao and its Observable comes
 * back unchanged, so the chain runs from here to VideoDaoImpl and then to VideoAPIImpl.
 */
package com.weldemex.zhixiang.core.module.study.tasks.video.service;

import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import com.weldemex.zhixiang.core.module.study.tasks.video.dao.IVideoDao;
import com.weldemex.zhixiang.core.module.study.tasks.video.dao.VideoDaoImpl;

import rx.Observable;

public class VideoServiceImpl implements IVideoService {
    /**
     * Built per service instance; no constructor or setter takes another dao, so swapping it means
     * editing this initializer.
     */
    private IVideoDao videoDao = new VideoDaoImpl();


    @Override
    public Observable<Void> uploadUserPlayAnalysis(String data) {
        return videoDao.uploadUserPlayAnalysis(data);
    }

    @Override
    public Observable<TaskResult> getTaskRecord(String token, int courseId, int taskId) {
        return videoDao.getTaskRecord(token, courseId, taskId);
    }

    @Override
    public Observable<TaskResult> saveTaskRecord(String token, int courseId, int taskId, int lastLearnTime) {
        return videoDao.saveTaskRecord(token, courseId, taskId, lastLearnTime);
    }
}
