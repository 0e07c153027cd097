/*
 * Summary service contract: exercise and homework summaries both take course, task and media ids
 * and return HWSummaryBean, while homework status comes back as an Integer.
 */
package com.weldemex.zhixiang.core.module.study.tasks.summary.service;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import rx.Observable;

public interface SummaryService {
    Observable<Integer> getHomeworkStatus(int courseTaskId, int activityId);
    Observable<HWSummaryBean> getExerciseSummary(int courseId, int taskId, int mediaId);
    Observable<HWSummaryBean> getHomeworkSummary(int courseId, int taskId, int mediaId);
}
