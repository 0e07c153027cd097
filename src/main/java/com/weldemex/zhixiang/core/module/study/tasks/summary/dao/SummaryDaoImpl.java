/*
 * Fetches the summary of one course task: it adds the token header to the HttpUtils singleton,
 * calls SummaryApi.getTaskSummary with the course and task ids, and applies the
 * RxUtils.switch2Main transformer to the result.
 */
package com.weldemex.zhixiang.core.module.study.tasks.summary.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import com.weldemex.zhixiang.core.module.study.tasks.summary.dao.api.SummaryApi;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import rx.Observable;

public class SummaryDaoImpl implements SummaryDao{
    @Override
    public Observable<HWSummaryBean> getTaskSummary(String token, int courseId, int taskId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(SummaryApi.class)
                .getTaskSummary(courseId, taskId)
                .compose(RxUtils.switch2Main());
    }
}
