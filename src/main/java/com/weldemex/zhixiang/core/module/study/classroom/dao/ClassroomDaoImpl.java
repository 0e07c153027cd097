/*
 * Gives the classroom module one data-access entry point that routes work to two backends: a
 * classroom HTTP API and a local classroom database. Every method except saveClassRoom forwards
 * its arguments unchanged to the API object and returns that Observable as is. saveClassRoom
 * writes a ClassRoomDB record through the database object and returns nothing. Nothing here reads
 * the database or merges results, so network data is never stored by these methods and saved
 * records are never served from them.
 */
package com.weldemex.zhixiang.core.module.study.classroom.dao;

import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomReviewDetail;
import com.weldemex.zhixiang.core.bean.study.classroom.IMClassroomDetailBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import com.weldemex.zhixiang.core.module.study.classroom.dao.api.ClassroomAPIImpl;
import com.weldemex.zhixiang.core.module.study.classroom.dao.api.IClassroomAPI;
import com.weldemex.zhixiang.core.module.study.classroom.dao.database.ClassRoomDataBaseImpl;
import com.weldemex.zhixiang.core.module.study.classroom.dao.database.IClassRoomDataBase;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ClassroomDaoImpl implements IClassroomDao {
    /**
     * Built per DAO instance and never reassigned in this class; it serves every method except
     * saveClassRoom.
     */
    private IClassroomAPI classroomAPI = new ClassroomAPIImpl();
    /**
     * Used only by saveClassRoom.
     */
    private IClassRoomDataBase classRoomDataBase = new ClassRoomDataBaseImpl();

    @Override
    public Observable<ClassroomBean> getClassroom(int classroomId, String token) {
        return classroomAPI.getClassroom(classroomId, token);
    }

    @Override
    public Observable<IMClassroomDetailBean> getClassroomWithConvNo(int classroomId, String token) {
        return classroomAPI.getClassroomWithConvNo(classroomId, token);
    }

    @Override
    public Observable<Boolean> leaveClassroom(int classroomId, String token) {
        return classroomAPI.leaveClassroom(classroomId, token);
    }

    /**
     * Takes a leave reason instead of a token; the API layer supplies the token itself.
     */
    @Override
    public Observable<JsonObject> leaveClassroom_v3(int classroomId, String reason) {
        return classroomAPI.leaveClassroom_v3(classroomId, reason);
    }

    /**
     * getReviews sends a token, while getClassroomReviews below sends none; both page with start
     * and limit.
     */
    @Override
    public Observable<ClassroomReviewDetail> getReviews(int classroomId, int start, int limit, String token) {
        return classroomAPI.getReviews(classroomId, start, limit, token);
    }

    @Override
    public Observable<ClassroomReviewDetail> getClassroomReviews(int classroomId, int start, int limit) {
        return classroomAPI.getClassroomReviews(classroomId, start, limit);
    }

    @Override
    public Observable<ClassroomMemberResult> getMembers(int classroomId,String token) {
        return classroomAPI.getMembers(classroomId,token);
    }

    /**
     * The argument order puts the token first, unlike getMembers, and it is forwarded in that same
     * order.
     */
    @Override
    public Observable<DataPageResult<ClassroomMemberBean>> getMembers_v3(String token, int classroomId) {
        return classroomAPI.getMembers_v3(token, classroomId);
    }

    @Override
    public Observable<Member> getClassroomStatus(int classroomId, String token) {
        return classroomAPI.getClassroomStatus(classroomId, token);
    }

    @Override
    public Observable<JsonObject> joinClassroom(int classroomId, String token) {
        return classroomAPI.joinClassroom(classroomId,token);
    }

    @Override
    public Observable<List<CourseProject>> getCourseProjects(int classroomId) {
        return classroomAPI.getCourseProjects(classroomId);
    }

    @Override
    public Observable<List<ClassroomBean>> getMyClassrooms(int start,int limit,String token) {
        return classroomAPI.getMyClassrooms(start, limit, token);
    }

    @Override
    public Observable<DataPageResult<ClassroomBean>> getClassroomByLevelId(int levelId, int offset, int limit, String sort) {
        return classroomAPI.getClassroomByLevelId(levelId,offset,limit,sort);
    }

    /**
     * This is the only void method and the only one without an Observable, so whatever the
     * database object does happens within this call.
     */
    @Override
    public void saveClassRoom(ClassRoomDB classroom) {
        classRoomDataBase.saveClassRoom(classroom);
    }

    /**
     * options is passed straight through to the API as one string map, with no checks or defaults
     * added here.
     */
    @Override
    public Observable<DataPageResult<ClassroomBean>> getClassrooms(Map<String, String> options) {
        return classroomAPI.getClassrooms(options);
    }
}
