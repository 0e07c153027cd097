/*
 * Declares the classroom operations offered to callers above the data layer, with argument shapes
 * that differ from the DAO. Leaving takes a reason and token and yields a Boolean, and getMembers
 * takes no token. Classroom lists are requested by category, VIP level, sort and paging, or by
 * keyword, rather than through a raw option map.
 */
package com.weldemex.zhixiang.core.module.study.classroom.service;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomReviewDetail;
import com.weldemex.zhixiang.core.bean.study.classroom.IMClassroomDetailBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import rx.Observable;
import java.util.List;

public interface IClassroomService {
    Observable<Boolean> leaveClassroom(int classroomId, String reason, String token);
    Observable<IMClassroomDetailBean> getClassroomWithConvNo(int id, String token);
    Observable<ClassroomReviewDetail> getReviews(int classroomId, int start, int limit, String token);
    Observable<ClassroomMemberResult> getMembers(int classroomId);
    Observable<Member> getClassroomStatus(int id, String token);
    Observable<JsonObject> joinClassroom(int classroomId, String token);
    Observable<List<CourseProject>> getCourseProjects(int classroomId);
    Observable<List<ClassroomBean>> getMyClassrooms(int start, int limit, String token);
    Observable<DataPageResult<ClassroomBean>> getClassroomByLevelId(int id, int start, int limit, String sort);
    void saveClassRoom(ClassRoomDB classroom);
    Observable<ClassroomBean> getClassroom(int classroomId, String token);
    /**
     * start and limit are the paging pair, e.g. start 0 and limit 20 for the first twenty
     * classrooms.
     */
    Observable<DataPageResult<ClassroomBean>> getClassrooms(int categoryId, int vipLevelId, String sort, int start, int limit);
    /**
     * Searches by keyword with the same start and limit paging.
     */
    Observable<DataPageResult<ClassroomBean>> searchClassrooms(String keyWord, int start, int limit);
}
