/*
 * Contract for the course and classroom discussion layer: network operations return rx
 * Observables, while the four search-history operations are synchronous and return void or a List.
 * Several operations come in two forms, an older one with the token last and a _v3 one with the
 * token first. Each _v3 call that returns a list wraps it in DataPageResult, where the older forms
 * return a result bean or a plain List. ThreadDaoImpl implements it by sending network calls to
 * IThreadAPI and history calls to IThreadSharedPref.
 */
package com.weldemex.zhixiang.core.module.study.thread.dao;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.thread.CourseThread;
import com.weldemex.zhixiang.core.bean.study.thread.CourseThreadPost;
import com.weldemex.zhixiang.core.bean.study.thread.MyQAListBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAListBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayListBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean_v3;
import com.weldemex.zhixiang.core.bean.study.thread.ThreadSearchKeyword;
import com.weldemex.zhixiang.core.bean.study.thread.ThreadUploadParams;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface IThreadDao {
    /**
     * Fields arrive as a free-form map, where createCourseQA_v3 and createClassroomQA_v3 take
     * type, title and content as separate arguments.
     */
    Observable<JsonObject> createQA(Map<String, String> fieldMaps, String token);

    Observable<JsonObject> createCourseQA_v3(String token, int courseId, String type, String title, String content);

    Observable<JsonObject> createClassroomQA_v3(String token, int classroomId, String type, String title, String content);

    /**
     * A single method that takes targetType, where the _v3 forms use one method each for courses
     * and classrooms.
     */
    Observable<QAReplayResultBean> getQAReplayList(int threadId, String targetType, String token);

    Observable<DataPageResult<QAReplayListBean>> getCourseQAReplayList_v3(String token, int courseId, int threadId);

    Observable<DataPageResult<QAReplayListBean>> getClassroomQAReplay_v3(String token, int classroomId, int threadId);

    Observable<JsonObject> createQAReplay(Map<String, String> fieldMaps, String token);

    Observable<JsonObject> createCourseQAReplay_v3(String token, int courseId, int threadId, String content);

    Observable<JsonObject> createClassroomQAReplay_v3(String token, int classroomId, int threadId, String content);

    Observable<QuestionDetailBean> getCourseQADetail(int courseId, int threadId, String token);

    Observable<QuestionDetailBean_v3> getCourseQADetail_v3(String token, int courseId, int threadId);

    /**
     * Takes only threadId and token, with no classroom id, unlike getClassroomQADetail_v3.
     */
    Observable<QuestionDetailBean> getClassroomQADetail(int threadId, String token);

    Observable<QuestionDetailBean_v3> getClassroomQADetail_v3(String token, int classroomId, int threadId);

    /**
     * Overloaded further down by a form that adds a type String between token and courseId; the
     * argument types decide which one a call binds to.
     */
    Observable<QAResultBean> getCourseQAList(String token, int courseId, int start, int limit);

    Observable<DataPageResult<QAListBean>> getCourseQAList_v3(String token, String type, int courseId, int start, int limit);

    Observable<QAResultBean> getClassroomQAList(String token, int id, int start, int limit);

    Observable<DataPageResult<QAListBean>> getClassroomQAList_v3(String token, int id, int offset, int limit);

    Observable<DataPageResult<CourseThread>> getThreads(int courseId, Map<String, String> queryMap, String token);

    Observable<List<ThreadSearchKeyword>> searchKeywords(String keyword, String courseIds, int maxCount, String token);

    Observable<CourseThread> getThreadDetail(int courseId, int threadId, String token);

    /**
     * final on courseId has no effect on callers, and implementations need not repeat it.
     */
    Observable<DataPageResult<CourseThreadPost>> getThreadPosts(final int courseId, int threadId, int offset, int limit, String token);

    /**
     * Compared with createQuestionThread below, this adds taskId and videoAskTime; both return the
     * raw ResponseBody, so callers parse the reply themselves.
     */
    Observable<ResponseBody> createQuestionThreadByTaskId(int courseId, String title, String content,
                                                          int taskId, int videoAskTime, List<Integer> materials, String token);

    Observable<ResponseBody> createQuestionThread(int courseId, String title, String content,
                                                  List<Integer> materials, String token);


    /**
     * This call and the three after it are synchronous and take no token.
     */
    void createSearchHistory(String keyword);

    void deleteSearchHistory(String keyword);

    void deleteSearchHistories();

    List<String> getSearchHistoryList();

    /**
     * Takes the user token as its last argument, where uploadFile takes a storageToken in that
     * place.
     */
    Observable<ThreadUploadParams> getThreadUploadParams(String targetType, int targetId, Map<String, String> params, String token);

    /**
     * This takes no user token.
     */
    Observable<ResponseBody> uploadFile(String url, int contentLength, Map<String, String> params, String storageToken);

    /**
     * materials here and fileIds in post are integer lists sent along with the string field map.
     */
    Observable<ResponseBody> postThread(int courseId, Map<String, String> map, List<Integer> materials, String token);

    Observable<CourseThreadPost> post(int courseId, int threadId, Map<String, String> fieldMaps, List<Integer> fileIds, String token);

    /**
     * The older my-ask and my-answer lists return a plain List with no page wrapper, while their
     * _v3 forms return DataPageResult.
     */
    Observable<List<MyQAListBean>> getQAMyAskList(int offset, int limit, String token);

    Observable<DataPageResult<MyQAListBean>> getQAMyAskList_v3(String token, int offset, int limit);

    Observable<List<MyQAListBean>> getQAMyAnswerList(int offset, int limit, String token);

    Observable<DataPageResult<MyQAListBean>> getQAMyAnswerList_v3(String token, int offset, int limit);

    Observable<CourseThreadPost> getPost(int courseId, int postId, String token);

    /**
     * Returns a HashMap of string pairs rather than a typed bean.
     */
    Observable<HashMap<String, String>> getAttachment(int courseId, int fileId, String fileType, int threadId, String token);


    /**
     * A page of a course's threads of one type (question or discussion).
     */
    Observable<QAResultBean> getCourseQAList(String token, String type, int courseId, int start, int limit);
}
