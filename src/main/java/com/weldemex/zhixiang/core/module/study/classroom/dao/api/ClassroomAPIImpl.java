/*
 * Builds each classroom request through the HttpUtils singleton along one chain. The chain may
 * pick a base (baseOnApi or baseOnMapiV2) and may add a token header, then creates the
 * ClassroomAPI proxy, calls one endpoint, and composes RxUtils.switch2Main() on the result. The
 * methods differ only in the base they pick, whether the header uses the one-argument form or the
 * explicit name "token", and whether a token is sent at all. Four methods send no token:
 * getClassroomReviews, getCourseProjects, getClassroomByLevelId and getClassrooms.
 */
package com.weldemex.zhixiang.core.module.study.classroom.dao.api;

import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomReviewDetail;
import com.weldemex.zhixiang.core.bean.study.classroom.IMClassroomDetailBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ClassroomAPIImpl implements IClassroomAPI {
    @Override
    public Observable<ClassroomBean> getClassroom(int classroomId, String token) {
        // No base is chosen, so this uses whatever base getInstance starts with, together with the
        // one-argument header form.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ClassroomAPI.class)
                .getClassroom(classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<IMClassroomDetailBean> getClassroomWithConvNo(int classroomId, String token) {
        // baseOnApi is selected before the header and the proxy are set up, so this request goes
        // to that base instead of the default one used by getClassroom.
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(ClassroomAPI.class)
                .getClassroomWithConvNo(classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Boolean> leaveClassroom(int classroomId, String token) {
        // Uses the mapi v2 base and names the header "token" explicitly; the literal "classroom"
        // goes to the endpoint as its first argument, ahead of the id.
        return HttpUtils.getInstance()
                .baseOnMapiV2()
                .addTokenHeader("token", token)
                .createApi(ClassroomAPI.class)
                .leaveClassroom("classroom", classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> leaveClassroom_v3(int classroomId, String reason) {
        // The signature has no token, so WeldemexApp.app.token is read when this method runs.
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(ClassroomAPI.class)
                .leaveClassroom_v3(classroomId, reason)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ClassroomReviewDetail> getReviews(int classroomId, int start, int limit, String token) {
        // Same base and header form as leaveClassroom; start and limit reach the endpoint
        // unchanged.
        return HttpUtils.getInstance()
                .baseOnMapiV2()
                .addTokenHeader("token", token)
                .createApi(ClassroomAPI.class)
                .getReviews(classroomId, start, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ClassroomReviewDetail> getClassroomReviews(int classroomId, int start, int limit) {
        // No token header is added, so unlike getReviews this request carries none.
        return HttpUtils.getInstance()
                .createApi(ClassroomAPI.class)
                .getClassroomReviews(classroomId, start, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ClassroomMemberResult> getMembers(int classroomId, String token) {
        // This is the only method that pairs the api base with the named "token" header form;
        // getClassroomWithConvNo uses the same base with the one-argument form.
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader("token", token)
                .createApi(ClassroomAPI.class)
                .getMembers(classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<ClassroomMemberBean>> getMembers_v3(String token, int classroomId) {
        // The token is used only for the header, and only classroomId reaches the endpoint.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ClassroomAPI.class)
                .getMembers_v3(classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Member> getClassroomStatus(int classroomId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ClassroomAPI.class)
                .getClassroomStatus(classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> joinClassroom(int classroomId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ClassroomAPI.class)
                .joinClassroom(classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<CourseProject>> getCourseProjects(int classroomId) {
        // Sent with the default base and without any token header.
        return HttpUtils.getInstance()
                .createApi(ClassroomAPI.class)
                .getCourseProjects(classroomId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<ClassroomBean>> getMyClassrooms(int start, int limit, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(ClassroomAPI.class)
                .getMyClassrooms(start, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<ClassroomBean>> getClassroomByLevelId(int levelId, int offset, int limit, String sort) {
        // No token is sent; levelId, offset, limit and sort are forwarded as given, and sort is
        // not checked here.
        return HttpUtils.getInstance()
                .createApi(ClassroomAPI.class)
                .getClassroomByLevelId(levelId, offset, limit, sort)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<ClassroomBean>> getClassrooms(Map<String, String> options) {
        // The options map goes to the endpoint whole, unchecked and without a token.
        return HttpUtils.getInstance()
                .createApi(ClassroomAPI.class)
                .getClassrooms(options)
                .compose(RxUtils.switch2Main());
    }
}
