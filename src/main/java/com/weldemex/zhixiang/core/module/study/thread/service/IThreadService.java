/*
 * Contract for question threads on courses and classrooms: create questions and replies, read
 * thread lists, details and reply lists, and page through the current user's asked and answered
 * threads, each delivered as an RxJava Observable.
 */
package com.weldemex.zhixiang.core.module.study.thread.service;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean;
import rx.Observable;

public interface IThreadService {
    /**
     * targetType tells whether targetId names a course or a classroom.
     */
    Observable<JsonObject> createQA(String token, int targetId, String title, String content, String type, String targetType);

    /**
     * Here the same course-or-classroom choice comes as the isCourse flag.
     */
    Observable<JsonObject> createQAReplay(String token, int targetId, int threadId, String content, boolean isCourse);

    Observable<QuestionDetailBean> getCourseQADetail(int courseId, int threadId, String token);

    Observable<QAReplayResultBean> getQAReplayList(int courseId, int threadId, String targetType, String token);

    /**
     * start and limit page the list; neither this nor the course list takes a token argument.
     */
    Observable<QAResultBean> getClassroomQAList(int classroomId, int start, int limit);

    Observable<QAResultBean> getCourseThreadList(int courseId, String type, int start, int limit);

    Observable<QuestionDetailBean> getClassroomQADetail(int threadId, String token);

    /**
     * The threads I started, newest first (paged).
     */
    Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.study.thread.MyQAListBean>> getMyAskedThreads(int offset, int limit, String token);

    /**
     * The threads I replied to, each with my reply as content, newest first (paged).
     */
    Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.study.thread.MyQAListBean>> getMyAnsweredThreads(int offset, int limit, String token);
}
