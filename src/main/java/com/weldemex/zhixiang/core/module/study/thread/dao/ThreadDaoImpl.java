/*
 * Implements IThreadDao by splitting calls between two backends created with the instance. Every
 * Observable-returning method forwards its arguments in order to IThreadAPI and returns that
 * Observable unchanged, and the four search-history methods go to IThreadSharedPref and return
 * synchronously. No method subscribes, transforms results or checks arguments, so paging, token
 * handling and error behaviour come entirely from the backends. Each ThreadDaoImpl object holds
 * its own pair of backends.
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
import com.weldemex.zhixiang.core.module.study.thread.dao.api.IThreadAPI;
import com.weldemex.zhixiang.core.module.study.thread.dao.api.ThreadAPIImpl;
import com.weldemex.zhixiang.core.module.study.thread.dao.file.IThreadSharedPref;
import com.weldemex.zhixiang.core.module.study.thread.dao.file.ThreadSharedPrefImpl;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class ThreadDaoImpl implements IThreadDao {
    /**
     * Target of every network-facing method here; argument order is kept so each call maps one to
     * one onto IThreadAPI.
     */
    private IThreadAPI threadAPI = new ThreadAPIImpl();
    /**
     * Backs only the search-history methods; no network method reads or writes it, and no history
     * method touches threadAPI.
     */
    private IThreadSharedPref threadSharedPref = new ThreadSharedPrefImpl();

    @Override
    public Observable<JsonObject> createQA(Map<String, String> fieldMaps, String token) {
        // fieldMaps goes through untouched, and nothing is added or validated here.
        return threadAPI.createQA(fieldMaps, token);
    }

    @Override
    public Observable<JsonObject> createCourseQA_v3(String token, int courseId, String type, String title, String content) {
        // Token first, following the _v3 convention; the course and classroom variants differ only
        // in which id they forward.
        return threadAPI.createCourseQA_v3(token, courseId, type, title, content);
    }

    @Override
    public Observable<JsonObject> createClassroomQA_v3(String token, int classroomId, String type, String title, String content) {
        return threadAPI.createClassroomQA_v3(token, classroomId, type, title, content);
    }

    @Override
    public Observable<QAReplayResultBean> getQAReplayList(int threadId, String targetType, String token) {
        // One method serves both owners through targetType; the _v3 methods below are split by
        // owner and return DataPageResult instead of QAReplayResultBean.
        return threadAPI.getQAReplayList(threadId, targetType, token);
    }

    @Override
    public Observable<DataPageResult<QAReplayListBean>> getCourseQAReplayList_v3(String token, int courseId, int threadId) {
        return threadAPI.getCourseQAReplayList_v3(token, courseId, threadId);
    }

    @Override
    public Observable<DataPageResult<QAReplayListBean>> getClassroomQAReplay_v3(String token, int classroomId, int threadId) {
        // Returns a page of replies of the same type as getCourseQAReplayList_v3, with classroomId
        // in place of courseId.
        return threadAPI.getClassroomQAReplay_v3(token, classroomId, threadId);
    }

    @Override
    public Observable<JsonObject> createQAReplay(Map<String, String> fieldMaps, String token) {
        // Map-based older form; the _v3 forms take the reply text as content.
        return threadAPI.createQAReplay(fieldMaps, token);
    }

    @Override
    public Observable<JsonObject> createCourseQAReplay_v3(String token, int courseId, int threadId, String content) {
        return threadAPI.createCourseQAReplay_v3(token, courseId, threadId, content);
    }

    @Override
    public Observable<JsonObject> createClassroomQAReplay_v3(String token, int classroomId, int threadId, String content) {
        return threadAPI.createClassroomQAReplay_v3(token, classroomId, threadId, content);
    }

    @Override
    public Observable<QuestionDetailBean> getCourseQADetail(int courseId, int threadId, String token) {
        return threadAPI.getCourseQADetail(courseId, threadId, token);
    }

    @Override
    public Observable<QuestionDetailBean_v3> getCourseQADetail_v3(String token, int courseId, int threadId) {
        return threadAPI.getCourseQADetail_v3(token, courseId, threadId);
    }

    @Override
    public Observable<QuestionDetailBean> getClassroomQADetail(int threadId, String token) {
        // Only threadId and token are forwarded, so no classroom id reaches the older endpoint;
        // getClassroomQADetail_v3 does pass classroomId.
        return threadAPI.getClassroomQADetail(threadId, token);
    }

    @Override
    public Observable<QuestionDetailBean_v3> getClassroomQADetail_v3(String token, int classroomId, int threadId) {
        return threadAPI.getClassroomQADetail_v3(token, classroomId, threadId);
    }


    @Override
    public Observable<QAResultBean> getCourseQAList(String token, int courseId, int start, int limit) {
        // A call with arguments (String, int, int, int) binds to this overload; the typed form at
        // the end of the class takes an extra String.
        return threadAPI.getCourseQAList(token, courseId, start, limit);
    }

    @Override
    public Observable<DataPageResult<QAListBean>> getCourseQAList_v3(String token, String type, int courseId, int start, int limit) {
        // Same start and limit pair as the older course list, but the items come back inside
        // DataPageResult<QAListBean>.
        return threadAPI.getCourseQAList_v3(token, type, courseId, start, limit);
    }

    @Override
    public Observable<QAResultBean> getClassroomQAList(String token, int id, int start, int limit) {
        return threadAPI.getClassroomQAList(token, id, start, limit);
    }

    @Override
    public Observable<DataPageResult<QAListBean>> getClassroomQAList_v3(String token, int id, int offset, int limit) {
        // Here the paging pair is named offset and limit, while the older classroom form calls the
        // first one start; both are forwarded unchanged.
        return threadAPI.getClassroomQAList_v3(token, id, offset, limit);
    }

    @Override
    public Observable<DataPageResult<CourseThread>> getThreads(int courseId, Map<String, String> queryMap, String token) {
        // queryMap is forwarded as given, so whatever keys the caller puts in reach threadAPI
        // unchanged.
        return threadAPI.getThreads(courseId, queryMap, token);
    }

    @Override
    public Observable<List<ThreadSearchKeyword>> searchKeywords(String keyword, String courseIds, int maxCount, String token) {
        // courseIds is a single String, so combining several ids is left to the caller; maxCount
        // is forwarded as is.
        return threadAPI.searchKeywords(keyword, courseIds, maxCount, token);
    }

    @Override
    public Observable<CourseThread> getThreadDetail(int courseId, int threadId, String token) {
        return threadAPI.getThreadDetail(courseId, threadId, token);
    }

    @Override
    public Observable<DataPageResult<CourseThreadPost>> getThreadPosts(final int courseId, int threadId, int offset, int limit, String token) {
        // final on courseId only stops reassignment inside this method and changes nothing for
        // callers.
        return threadAPI.getThreadPosts(courseId, threadId, offset, limit, token);
    }

    @Override
    public Observable<ResponseBody> createQuestionThreadByTaskId(int courseId, String title, String content,
                                                                 int taskId, int videoAskTime, List<Integer> materials, String token) {
        // Same as createQuestionThread plus taskId and videoAskTime; both hand back the raw
        // ResponseBody and leave parsing to the caller.
        return threadAPI.createQuestionThreadByTaskId(courseId, title, content, taskId, videoAskTime, materials, token);
    }

    @Override
    public Observable<ResponseBody> createQuestionThread(int courseId, String title, String content,
                                                         List<Integer> materials, String token) {
        return threadAPI.createQuestionThread(courseId, title, content, materials, token);
    }

    @Override
    public void createSearchHistory(String keyword) {
        // Runs directly on the caller's thread; how duplicates and ordering are handled is decided
        // by threadSharedPref.
        threadSharedPref.createSearchHistory(keyword);
    }

    @Override
    public void deleteSearchHistory(String keyword) {
        threadSharedPref.deleteSearchHistory(keyword);
    }

    @Override
    public void deleteSearchHistories() {
        threadSharedPref.deleteSearchHistories();
    }

    @Override
    public List<String> getSearchHistoryList() {
        // Returns the list threadSharedPref gives, with no copying or sorting here.
        return threadSharedPref.getSearchHistoryList();
    }

    @Override
    public Observable<ThreadUploadParams> getThreadUploadParams(String type, int courseId, Map<String, String> queryMap, String token) {
        // Parameter names differ from IThreadDao (type, courseId, queryMap against targetType,
        // targetId, params), but the positions line up, so the values reach threadAPI in the
        // declared order.
        return threadAPI.getThreadUploadParams(type, courseId, queryMap, token);
    }

    /**
     * This sends no user token.
     */
    @Override
    public Observable<ResponseBody> uploadFile(String url, int contentLength, Map<String, String> params, String storageToken) {
        // storageToken is the only credential forwarded, and url is passed whole, so the caller
        // chooses the destination.
        return threadAPI.uploadFile(url, contentLength, params, storageToken);
    }

    /**
     * materials is passed through unchanged.
     */
    @Override
    public Observable<ResponseBody> postThread(int courseId, Map<String, String> map, List<Integer> materials, String token) {
        // map reaches threadAPI with no key added or removed here.
        return threadAPI.postThread(courseId, map, materials, token);
    }

    @Override
    public Observable<CourseThreadPost> post(int courseId, int threadId, Map<String, String> fieldMaps, List<Integer> fileIds, String token) {
        // Returns a single CourseThreadPost; courseId, threadId, fieldMaps and fileIds are
        // forwarded in that order.
        return threadAPI.post(courseId, threadId, fieldMaps, fileIds, token);
    }

    @Override
    public Observable<List<MyQAListBean>> getQAMyAskList(int offset, int limit, String token) {
        // The older my-ask and my-answer lists take offset and limit first and the token last, and
        // return a bare List; the _v3 forms put the token first and return DataPageResult.
        return threadAPI.getQAMyAskList(offset, limit, token);
    }

    @Override
    public Observable<DataPageResult<MyQAListBean>> getQAMyAskList_v3(String token, int offset, int limit) {
        return threadAPI.getQAMyAskList_v3(token, offset, limit);
    }

    @Override
    public Observable<List<MyQAListBean>> getQAMyAnswerList(int offset, int limit, String token) {
        return threadAPI.getQAMyAnswerList(offset, limit, token);
    }

    @Override
    public Observable<DataPageResult<MyQAListBean>> getQAMyAnswerList_v3(String token, int offset, int limit) {
        return threadAPI.getQAMyAnswerList_v3(token, offset, limit);
    }

    @Override
    public Observable<CourseThreadPost> getPost(int courseId, int postId, String token) {
        // postId picks a single post, and no threadId is needed, unlike post.
        return threadAPI.getPost(courseId, postId, token);
    }

    @Override
    public Observable<HashMap<String, String>> getAttachment(int courseId, int fileId, String fileType, int threadId, String token) {
        // The result is a HashMap of string pairs rather than a bean, so callers read its fields
        // by key.
        return threadAPI.getAttachment(courseId, fileId, fileType, threadId, token);
    }

    @Override
    public Observable<QAResultBean> getCourseQAList(String token, String type, int courseId, int start, int limit) {
        // Typed overload of getCourseQAList, with the extra type String between token and
        // courseId; a call with (String, String, int, int, int) binds here.
        return threadAPI.getCourseQAList(token, type, courseId, start, limit);
    }
}
