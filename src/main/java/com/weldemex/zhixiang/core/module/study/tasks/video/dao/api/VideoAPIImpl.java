/*
 * Builds video-task requests through HttpUtils and a VideoAPI proxy, and composes each result with
 * RxUtils.switch2Main. The two task-record methods attach the user token with addTokenHeader,
 * while the play-analysis upload calls baseOnApi in that place and takes no token.
 */
package com.weldemex.zhixiang.core.module.study.tasks.video.dao.api;

import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import rx.Observable;

public class VideoAPIImpl implements IVideoAPI {

    @Override
    public Observable<Void> uploadUserPlayAnalysis(String data) {
        // baseOnApi stands where the other methods call addTokenHeader, so this method adds no
        // token to the request.
        return HttpUtils.getInstance()
                .baseOnApi()
                .createApi(VideoAPI.class)
                .uploadUserPlayAnalysis(data)
                .compose(RxUtils.<Void>switch2Main());
    }

    @Override
    public Observable<TaskResult> getTaskRecord(String token, int courseId, int taskId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(VideoAPI.class)
                .getTaskRecord(courseId, taskId)
                .compose(RxUtils.<TaskResult>switch2Main());
    }

    @Override
    public Observable<TaskResult> saveTaskRecord(String token, int courseId, int taskId, int lastLearnTime) {
        // lastLearnTime is sent as given, with no range check made on it here.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(VideoAPI.class)
                .saveTaskRecord(courseId, taskId, lastLearnTime)
                .compose(RxUtils.<TaskResult>switch2Main());
    }
}
