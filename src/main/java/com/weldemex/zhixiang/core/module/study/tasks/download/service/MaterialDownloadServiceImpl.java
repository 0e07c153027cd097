/*
 * Service entry point for material downloads. It owns a MaterialDownloadDaoImpl and passes each
 * request on with the same arguments, so the DAO and API layers below do the work.
 */
package com.weldemex.zhixiang.core.module.study.tasks.download.service;

import com.weldemex.zhixiang.core.bean.study.tasks.download.TaskMedia;
import com.weldemex.zhixiang.core.module.study.tasks.download.dao.IMaterialDownloadDao;
import com.weldemex.zhixiang.core.module.study.tasks.download.dao.MaterialDownloadDaoImpl;
import com.google.gson.JsonObject;

import rx.Observable;

public class MaterialDownloadServiceImpl implements IMaterialDownloadService {

    /**
     * Set at construction; the service has no other state.
     */
    private IMaterialDownloadDao materialDownloadDao;

    public MaterialDownloadServiceImpl() {
        this.materialDownloadDao = new MaterialDownloadDaoImpl();
    }

    @Override
    public Observable<TaskMedia> getTaskMedia(int courseId, int taskId, String token) {
        return materialDownloadDao.getTaskMedia(courseId, taskId, token);
    }

    @Override
    public Observable<JsonObject> getTaskMaterialUrl(int courseId, int taskId, int materialId, String token) {
        // Returns the DAO's Observable unchanged, errors included.
        return materialDownloadDao.getTaskMaterialUrl(courseId, taskId, materialId, token);
    }

}
