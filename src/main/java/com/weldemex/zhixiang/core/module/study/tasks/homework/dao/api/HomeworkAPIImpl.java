/*
 * Builds each homework HTTP request from the HttpUtils instance in four steps: attach the token
 * header, create a HomeworkAPI proxy, call the matching endpoint method, then apply
 * RxUtils.switch2Main() to the resulting Observable. No state is held. Every call builds a new
 * chain, so the token passed in applies to that request only. The four legacy methods call
 * baseOnApi() before adding the header; the three _v3 methods do not.
 */
package com.weldemex.zhixiang.core.module.study.tasks.homework.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWReportBean;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

public class HomeworkAPIImpl implements IHomeworkAPI {

    public HomeworkAPIImpl() {
    }

    @Override
    public Observable<HWBean> getHomework(int homeworkId, String token) {
        // baseOnApi() and addTokenHeader() are called before createApi(), and the endpoint is then
        // invoked on the proxy that createApi() returns.
        return HttpUtils.getInstance().baseOnApi()
                .addTokenHeader(token)
                .createApi(HomeworkAPI.class)
                .getHomework(homeworkId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HWBean> getHomeworkInfoResult(int resultId, String token) {
        // The graded result is looked up by resultId alone; no homework id reaches the endpoint.
        return HttpUtils.getInstance().baseOnApi()
                .addTokenHeader(token)
                .createApi(HomeworkAPI.class)
                .getHomeworkInfoResult(resultId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HWReportBean> getHomeworkResultReport(int homeworkId, String token) {
        return HttpUtils.getInstance().baseOnApi()
                .addTokenHeader(token)
                .createApi(HomeworkAPI.class)
                .getHomeworkResultReport(homeworkId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postHomeworkResult(int resultId, @FieldMap Map<String, String> body, String token) {
        // Only resultId and the form body reach the endpoint method; the token is sent through the
        // header step.
        return HttpUtils.getInstance().baseOnApi()
                .addTokenHeader(token)
                .createApi(HomeworkAPI.class)
                .postHomeworkResult(resultId, body)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HWBean_v3> getHomework_v3(String token, int homeworkId, String type, int courseTaskId) {
        // Unlike the legacy methods, the _v3 chain skips baseOnApi(). The endpoint receives
        // homeworkId, the type string and courseTaskId, and the token again travels through
        // addTokenHeader.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(HomeworkAPI.class)
                .getHomework_v3(homeworkId, type, courseTaskId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HWBean_v3> getHomeworkInfoResult_v3(String token, int homeworkId, int homeworkResultId) {
        // Takes both ids, and the service layer reuses this same fetch for its report and result
        // views.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(HomeworkAPI.class)
                .getHomeworkInfoResult_v3(homeworkId, homeworkResultId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<LinkedHashMap<String, String>> postHomeworkResult_v3(String token, int homeworkId, int resultId, Map<String, String> body) {
        // The _v3 submission endpoint takes homeworkId, resultId and the answer body together.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(HomeworkAPI.class)
                .postHomeworkResult_v3(homeworkId, resultId, body)
                .compose(RxUtils.switch2Main());
    }
}
