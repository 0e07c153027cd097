/*
 * Implements IThreadAPI by turning each call into a request through the shared HttpUtils instance
 * and returning the resulting Observable composed with RxUtils.switch2Main(). Every method follows
 * one chain: an optional baseOnApi(), then addTokenHeader, then createApi(ThreadAPI.class), then
 * the matching ThreadAPI endpoint with the token removed from the arguments. Exactly the methods
 * whose ThreadAPI path begins with Thread/ call baseOnApi(), and a new endpoint of that kind
 * follows the same pattern. The class has no fields of its own.
 */
package com.weldemex.zhixiang.core.module.study.thread.dao.api;

import com.google.gson.JsonObject;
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
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import okhttp3.ResponseBody;
import rx.Observable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Legacy calls go to the api base; the others use the default (v3) base.
 */
public class ThreadAPIImpl implements IThreadAPI {

    /**
     * Legacy thread creation: the caller's field map goes unchanged to Thread/createThread, so
     * field names and required values are up to the caller.
     */
    @Override
    public Observable<JsonObject> createQA(Map<String, String> fieldMaps, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createQA(fieldMaps)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Sends type, title and content as form fields to courses/{courseId}/threads; the reply is the
     * raw JsonObject for the caller to read.
     */
    @Override
    public Observable<JsonObject> createCourseQA_v3(String token, int courseId, String type, String title, String content) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createCourseQA_v3(courseId, type, title, content)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Classroom twin of createCourseQA_v3: the same fields, posted to
     * classrooms/{classroomId}/threads.
     */
    @Override
    public Observable<JsonObject> createClassroomQA_v3(String token, int classroomId, String type, String title, String content) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createClassroomQA_v3(classroomId, type, title, content)
                .compose(RxUtils.switch2Main());
    }

    /**
     * One legacy reply list serves both targets: targetType is passed through as a query value
     * next to threadId.
     */
    @Override
    public Observable<QAReplayResultBean> getQAReplayList(int threadId, String targetType, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getQAReplayList(threadId, targetType)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Returns the reply page for a course thread; no offset or limit is passed, unlike
     * getThreadPosts on the same path.
     */
    @Override
    public Observable<DataPageResult<QAReplayListBean>> getCourseQAReplayList_v3(String token, int courseId, int threadId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getCourseQAReplayList_v3(courseId, threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Classroom form of the _v3 reply list, keyed by classroomId and threadId in the path.
     */
    @Override
    public Observable<DataPageResult<QAReplayListBean>> getClassroomQAReplay_v3(String token, int classroomId, int threadId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getClassroomQAReplay_v3(classroomId, threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Legacy reply creation; as in createQA, the whole form body comes from fieldMaps, which
     * Retrofit rejects if it is null or holds a null key or value.
     */
    @Override
    public Observable<JsonObject> createQAReplay(Map<String, String> fieldMaps, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createQAReplay(fieldMaps)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Posts only the content field to the course thread's posts path and returns the JsonObject
     * response.
     */
    @Override
    public Observable<JsonObject> createCourseQAReplay_v3(String token, int courseId, int threadId, String content) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createCourseQAReplay_v3(courseId, threadId, content)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Classroom counterpart of createCourseQAReplay_v3, sending the same single content field.
     */
    @Override
    public Observable<JsonObject> createClassroomQAReplay_v3(String token, int classroomId, int threadId, String content) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createClassroomQAReplay_v3(classroomId, threadId, content)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Legacy detail lookup sends both ids as query parameters to Thread/getThread.
     */
    @Override
    public Observable<QuestionDetailBean> getCourseQADetail(int courseId, int threadId, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getCourseQADetail(courseId, threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Requests the same URL as getThreadDetail for equal ids but decodes the response into
     * QuestionDetailBean_v3.
     */
    @Override
    public Observable<QuestionDetailBean_v3> getCourseQADetail_v3(String token, int courseId, int threadId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getCourseQADetail_v3(courseId, threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Legacy classroom detail needs only threadId; no classroom id is sent.
     */
    @Override
    public Observable<QuestionDetailBean> getClassroomQADetail(int threadId, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getClassroomQADetail(threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Unlike the legacy classroom detail call, the _v3 form puts both classroomId and threadId in
     * the path.
     */
    @Override
    public Observable<QuestionDetailBean_v3> getClassroomQADetail_v3(String token, int classroomId, int threadId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getClassroomQADetail_v3(classroomId, threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * start and limit pass straight through: courseId 5, start 0 and limit 10 request
     * Thread/getCourseThreads?courseId=5&start=0&limit=10.
     */
    @Override
    public Observable<QAResultBean> getCourseQAList(String token, int courseId, int start, int limit) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getCourseQAList(courseId, start, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * The start parameter is forwarded into ThreadAPI's offset query, so callers paging by offset
     * pass their value here unchanged.
     */
    @Override
    public Observable<DataPageResult<QAListBean>> getCourseQAList_v3(String token, String type, int courseId, int start, int limit) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getCourseQAList_v3(type, courseId, start, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Legacy classroom list; id is sent as the classroomId query parameter together with start and
     * limit.
     */
    @Override
    public Observable<QAResultBean> getClassroomQAList(String token, int id, int start, int limit) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getClassroomQAList(id, start, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Here id becomes the {classroomId} path segment rather than a query value, and offset keeps
     * its name on the wire.
     */
    @Override
    public Observable<DataPageResult<QAListBean>> getClassroomQAList_v3(String token, int id, int offset, int limit) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getClassroomQAList_v3(id, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * queryMap is forwarded untouched, so every filter and paging value reaches the query string
     * exactly as the caller built it.
     */
    @Override
    public Observable<DataPageResult<CourseThread>> getThreads(int courseId, Map<String, String> queryMap, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getThreads(courseId, queryMap)
                .compose(RxUtils.switch2Main());
    }

    /**
     * keyword, courseIds and maxCount become three query parameters on thread_search_keywords;
     * courseIds is neither split nor validated here.
     */
    @Override
    public Observable<List<ThreadSearchKeyword>> searchKeywords(String keyword, String courseIds, int maxCount, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .searchKeywords(keyword, courseIds, maxCount)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Decodes courses/{courseId}/threads/{threadId} as CourseThread, the same URL that
     * getCourseQADetail_v3 reads as QuestionDetailBean_v3.
     */
    @Override
    public Observable<CourseThread> getThreadDetail(int courseId, int threadId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getThreadDetail(courseId, threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Paged reply list: courseId 3, threadId 9, offset 20 and limit 10 request
     * courses/3/threads/9/posts?offset=20&limit=10.
     */
    @Override
    public Observable<DataPageResult<CourseThreadPost>> getThreadPosts(int courseId, int threadId, int offset, int limit, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getThreadPosts(courseId, threadId, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Posts title, content, taskId and videoAskTime plus one fileIds[] field per entry in
     * materials; an empty list sends no file ids, and the raw ResponseBody is returned unparsed.
     */
    @Override
    public Observable<ResponseBody> createQuestionThreadByTaskId(int courseId, String title, String content, int taskId, int videoAskTime, List<Integer> materials, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createQuestionThreadByTaskId(courseId, title, content, taskId, videoAskTime, materials)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Uses the same endpoint as createQuestionThreadByTaskId without the task fields, and also
     * returns the unparsed ResponseBody.
     */
    @Override
    public Observable<ResponseBody> createQuestionThread(int courseId, String title, String content, List<Integer> materials, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .createQuestionThread(courseId, title, content, materials)
                .compose(RxUtils.switch2Main());
    }

    /**
     * type and courseId form the upload_params/{type}/{courseId} path, and queryMap adds any
     * further query parameters.
     */
    @Override
    public Observable<ThreadUploadParams> getThreadUploadParams(String type, int courseId, Map<String, String> queryMap, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getThreadUploadParams(type, courseId, queryMap)
                .compose(RxUtils.switch2Main());
    }

    /**
     * This is the only method not given the user token: storageToken is set under the Upload-Token
     * header name through the two-argument addTokenHeader, and contentLength is sent as the
     * Upload-Length header to the caller-supplied url.
     */
    @Override
    public Observable<ResponseBody> uploadFile(String url, int contentLength, Map<String, String> params, String storageToken) {
        return HttpUtils.getInstance()
                .addTokenHeader("Upload-Token", storageToken)
                .createApi(ThreadAPI.class)
                .uploadFile(url, contentLength, params)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Combines caller-built form fields from map with repeated fileIds[] entries for materials in
     * one POST to the course's threads.
     */
    @Override
    public Observable<ResponseBody> postThread(int courseId, Map<String, String> map, List<Integer> materials, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .postThread(courseId, map, materials)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Creates a reply with attachments and, unlike the _v3 reply calls, decodes the response into
     * a CourseThreadPost.
     */
    @Override
    public Observable<CourseThreadPost> post(int courseId, int threadId, Map<String, String> fieldMaps, List<Integer> fileIds, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .post(courseId, threadId, fieldMaps, fileIds)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Legacy ask list: the offset argument goes out as the start query parameter of
     * Thread/getMyCreatedThreads, and the body is a plain list.
     */
    @Override
    public Observable<List<MyQAListBean>> getQAMyAskList(int offset, int limit, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getQAMyAskList(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Sends offset and limit to me/threads; items come wrapped in a DataPageResult rather than a
     * bare list.
     */
    @Override
    public Observable<DataPageResult<MyQAListBean>> getQAMyAskList_v3(String token, int offset, int limit) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getQAMyAskList_v3(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Same shape as getQAMyAskList, but against Thread/getMyPostedThreads.
     */
    @Override
    public Observable<List<MyQAListBean>> getQAMyAnswerList(int offset, int limit, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getQAMyAnswerList(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * _v3 answer list from me/thread_posts, paged by offset and limit and wrapped in
     * DataPageResult.
     */
    @Override
    public Observable<DataPageResult<MyQAListBean>> getQAMyAnswerList_v3(String token, int offset, int limit) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getQAMyAnswerList_v3(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Looks up one post by courseId and postId alone; the thread id plays no part in the request.
     */
    @Override
    public Observable<CourseThreadPost> getPost(int courseId, int postId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getPost(courseId, postId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Forwards the arguments in their given order, but ThreadAPI places them in path order
     * courseId, threadId, fileType, fileId, so 3, 7, t, 9 yields
     * courses/3/threads/9/attachments/t/7.
     */
    @Override
    public Observable<HashMap<String, String>> getAttachment(int courseId, int fileId, String fileType, int threadId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getAttachment(courseId, fileId, fileType, threadId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Type-filtered legacy course list; a null type is dropped from the query, which gives the
     * same request as the four-argument getCourseQAList.
     */
    @Override
    public Observable<QAResultBean> getCourseQAList(String token, String type, int courseId, int start, int limit) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ThreadAPI.class)
                .getCourseQAList(type, courseId, start, limit)
                .compose(RxUtils.switch2Main());
    }
}
