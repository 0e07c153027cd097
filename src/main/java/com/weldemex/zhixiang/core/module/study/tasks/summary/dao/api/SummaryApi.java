/*
 * Retrofit endpoint for a task summary: ids 5 and 12 produce GET courses/5/tasks/12/summary, and
 * no token parameter is declared.
 */
package com.weldemex.zhixiang.core.module.study.tasks.summary.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

public interface SummaryApi {

    @GET("courses/{courseId}/tasks/{taskId}/summary")
    Observable<HWSummaryBean> getTaskSummary(@Path("courseId") int courseId, @Path("taskId") int taskId);
}
