package com.weldemex.zhixiang.core.module.study.thread.service;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean;
import com.weldemex.zhixiang.core.module.study.thread.dao.IThreadDao;
import com.weldemex.zhixiang.core.module.study.thread.dao.ThreadDaoImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import rx.Observable;
import java.util.HashMap;
import java.util.Map;

/**
 * Creating questions and replies uses the v3 endpoints when CompatibleUtils.isSupportVersion(6)
 * holds, otherwise the legacy form calls. The lists and details are read in their legacy shape,
 * which is what the screens bind.
 */
public class ThreadServiceImpl implements IThreadService {

    private final IThreadDao mThreadDao = new ThreadDaoImpl();

    @Override
    public Observable<JsonObject> createQA(String token, int targetId, String title, String content, String type, String targetType) {
        boolean isCourse = StudyTargetType.course.toString().equals(targetType);
        if (CompatibleUtils.isSupportVersion(6)) {
            return isCourse ? mThreadDao.createCourseQA_v3(token, targetId, type, title, content)
                    : mThreadDao.createClassroomQA_v3(token, targetId, type, title, content);
        }
        Map<String, String> fields = new HashMap<>();
        fields.put(isCourse ? "courseId" : "classroomId", targetId + "");
        fields.put("threadType", targetType);
        fields.put("type", type);
        fields.put("title", title);
        fields.put("content", content);
        return mThreadDao.createQA(fields, token);
    }

    @Override
    public Observable<JsonObject> createQAReplay(String token, int targetId, int threadId, String content, boolean isCourse) {
        if (CompatibleUtils.isSupportVersion(6)) {
            return isCourse ? mThreadDao.createCourseQAReplay_v3(token, targetId, threadId, content)
                    : mThreadDao.createClassroomQAReplay_v3(token, targetId, threadId, content);
        }
        Map<String, String> fields = new HashMap<>();
        fields.put(isCourse ? "courseId" : "classroomId", targetId + "");
        fields.put("threadId", threadId + "");
        fields.put("threadType", isCourse ? StudyTargetType.course.toString() : "classroom");
        fields.put("content", content);
        return mThreadDao.createQAReplay(fields, token);
    }

    @Override
    public Observable<QuestionDetailBean> getCourseQADetail(int courseId, int threadId, String token) {
        return mThreadDao.getCourseQADetail(courseId, threadId, token);
    }

    @Override
    public Observable<QAReplayResultBean> getQAReplayList(int courseId, int threadId, String targetType, String token) {
        return mThreadDao.getQAReplayList(threadId, targetType, token);
    }

    @Override
    public Observable<QAResultBean> getClassroomQAList(int classroomId, int start, int limit) {
        return mThreadDao.getClassroomQAList(WeldemexApp.app.token, classroomId, start, limit);
    }

    @Override
    public Observable<QAResultBean> getCourseThreadList(int courseId, String type, int start, int limit) {
        return mThreadDao.getCourseQAList(WeldemexApp.app.token, courseId, start, limit);
    }

    @Override
    public Observable<QuestionDetailBean> getClassroomQADetail(int threadId, String token) {
        return mThreadDao.getClassroomQADetail(threadId, token);
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.study.thread.MyQAListBean>> getMyAskedThreads(int offset, int limit, String token) {
        return mThreadDao.getQAMyAskList_v3(token, offset, limit);
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.study.thread.MyQAListBean>> getMyAnsweredThreads(int offset, int limit, String token) {
        return mThreadDao.getQAMyAnswerList_v3(token, offset, limit);
    }
}
