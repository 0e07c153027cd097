/*
 * Data-access layer for task material downloads. It forwards each call unchanged to an
 * IMaterialDownloadAPI, which performs the HTTP requests.
 */
package com.weldemex.zhixiang.core.module.study.tasks.download.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.download.TaskMedia;
import com.weldemex.zhixiang.core.module.study.tasks.download.dao.api.IMaterialDownloadAPI;
import com.weldemex.zhixiang.core.module.study.tasks.download.dao.api.MaterialDownloadAPIImpl;
import com.google.gson.JsonObject;

import rx.Observable;

public class MaterialDownloadDaoImpl implements IMaterialDownloadDao {

    /**
     * One API instance, built in the constructor and shared by both methods.
     */
    private IMaterialDownloadAPI materialDownloadAPI;

    public MaterialDownloadDaoImpl(){
        materialDownloadAPI = new MaterialDownloadAPIImpl();
    }

    @Override
    public Observable<TaskMedia> getTaskMedia(int courseId, int taskId, String token) {
        return materialDownloadAPI.getTaskMedia(courseId, taskId, token);
    }

    @Override
    public Observable<JsonObject> getTaskMaterialUrl(int courseId, int taskId, int materialId, String token) {
        // The material URL comes back as a raw JsonObject, and this layer does no parsing.
        return materialDownloadAPI.getTaskMaterialUrl(courseId, taskId, materialId, token);
    }

}
