/*
 * Delegates between the homework service and IHomeworkAPI. Every method forwards its arguments
 * unchanged and in the same order to the API object created in the constructor, and returns that
 * Observable as is. Both the legacy and the _v3 call sets pass through here, so the token's
 * position differs between them: it comes last for legacy calls and first for _v3 calls.
 */
package com.weldemex.zhixiang.core.module.study.tasks.homework.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWReportBean;
import com.weldemex.zhixiang.core.module.study.tasks.homework.dao.api.HomeworkAPIImpl;
import com.weldemex.zhixiang.core.module.study.tasks.homework.dao.api.IHomeworkAPI;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

public class HomeworkDaoImpl implements IHomeworkDao {
    /**
     * The only collaborator; it is fixed at construction and has no setter.
     */
    private IHomeworkAPI homeworkAPI;

    public HomeworkDaoImpl() {
        this.homeworkAPI = new HomeworkAPIImpl();
    }

    @Override
    public Observable<HWBean> getHomework(int homeworkId, String token) {
        return homeworkAPI.getHomework(homeworkId, token);
    }

    @Override
    public Observable<HWBean> getHomeworkInfoResult(int resultId, String token) {
        return homeworkAPI.getHomeworkInfoResult(resultId, token);
    }

    @Override
    public Observable<HWReportBean> getHomeworkResultReport(int homeworkId, String token) {
        return homeworkAPI.getHomeworkResultReport(homeworkId, token);
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postHomeworkResult(int resultId, @FieldMap Map<String, String> body, String token) {
        return homeworkAPI.postHomeworkResult(resultId, body, token);
    }

    @Override
    public Observable<HWBean_v3> getHomework_v3(String token, int homeworkId, String type, int courseTaskId) {
        return homeworkAPI.getHomework_v3(token, homeworkId, type, courseTaskId);
    }

    @Override
    public Observable<HWBean_v3> getHomeworkInfoResult_v3(String token, int homeworkId, int homeworkResultId) {
        return homeworkAPI.getHomeworkInfoResult_v3(token, homeworkId, homeworkResultId);
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postHomeworkResult_v3(String token, int homeworkId, int resultId, Map<String, String> body) {
        // The _v3 submission carries both homeworkId and resultId, while the legacy submission
        // above carries only one id.
        return homeworkAPI.postHomeworkResult_v3(token, homeworkId, resultId, body);
    }
}
