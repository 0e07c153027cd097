/*
 * Builds the HTTP calls for task media and material URLs. Each method takes the HttpUtils
 * singleton, attaches the caller's token as a header, creates a MaterialDownloadAPI proxy and
 * composes the result with RxUtils.switch2Main().
 */
package com.weldemex.zhixiang.core.module.study.tasks.download.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.download.TaskMedia;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.JsonObject;

import rx.Observable;

public class MaterialDownloadAPIImpl implements IMaterialDownloadAPI {

    @Override
    public Observable<TaskMedia> getTaskMedia(int courseId, int taskId, String token) {
        // The class holds no fields and rebuilds the chain on every call, so a new token applies
        // from the next request.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(MaterialDownloadAPI.class)
                .getTaskMedia(courseId, taskId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getTaskMaterialUrl(int courseId, int taskId, int materialId, String token) {
        // Same chain as getTaskMedia; only the endpoint and the extra materialId differ.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(MaterialDownloadAPI.class)
                .getTaskMaterialUrl(courseId, taskId, materialId)
                .compose(RxUtils.switch2Main());
    }

}
