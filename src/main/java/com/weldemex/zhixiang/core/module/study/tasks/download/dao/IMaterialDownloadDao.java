/*
 * A data-access contract for a task's media and for a single material's URL response, addressed by
 * course, task and material ids.
 */
package com.weldemex.zhixiang.core.module.study.tasks.download.dao;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.study.tasks.download.TaskMedia;
import rx.Observable;

public interface IMaterialDownloadDao {
    Observable<TaskMedia> getTaskMedia(int courseId, int taskId, String token);
    Observable<JsonObject> getTaskMaterialUrl(int courseId, int taskId, int materialId, String token);
}
