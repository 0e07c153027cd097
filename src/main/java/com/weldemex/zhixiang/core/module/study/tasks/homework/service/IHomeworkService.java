/*
 * Homework service contract returning Observables; unlike IHomeworkAPI, none of its calls takes a
 * token, and the report and homework lookups take a course-task id alongside the homework id.
 */
package com.weldemex.zhixiang.core.module.study.tasks.homework.service;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWReportBean;
import rx.Observable;
import java.util.LinkedHashMap;
import java.util.Map;

public interface IHomeworkService {
    Observable<HWReportBean> getHomeworkReport(int homeworkId, int resultId, int courseTaskId);
    Observable<HWBean> getHomework(int homeworkId, int courseTaskId);
    Observable<HWBean> getHomeworkInfoResult(int homeworkId, int resultId);
    Observable<LinkedHashMap<String, String>> postHomeworkResult(int homeworkId, int resultId, Map<String, String> params);
}
