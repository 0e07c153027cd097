/*
 * Fetches one task's summary as an Observable; the token comes before the course and task ids.
 */
package com.weldemex.zhixiang.core.module.study.tasks.summary.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import rx.Observable;

public interface SummaryDao {
    Observable<HWSummaryBean> getTaskSummary(String token, int courseId, int taskId);
}
