/*
 * Declares the classroom data operations the rest of the app calls. Every method but saveClassRoom
 * returns an RxJava Observable of a remote reply, while saveClassRoom hands a ClassRoomDB row to
 * local storage and returns nothing. Most calls take the classroom id together with a token as the
 * last argument.
 */
package com.weldemex.zhixiang.core.module.study.classroom.dao;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomReviewDetail;
import com.weldemex.zhixiang.core.bean.study.classroom.IMClassroomDetailBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import rx.Observable;
import java.util.List;
import java.util.Map;

public interface IClassroomDao {
    Observable<ClassroomBean> getClassroom(int classroomId, String token);
    Observable<IMClassroomDetailBean> getClassroomWithConvNo(int classroomId, String token);
    Observable<Boolean> leaveClassroom(int classroomId, String token);
    Observable<JsonObject> leaveClassroom_v3(int classroomId, String reason);
    Observable<ClassroomReviewDetail> getReviews(int classroomId, int start, int limit, String token);
    Observable<ClassroomReviewDetail> getClassroomReviews(int classroomId, int start, int limit);
    Observable<ClassroomMemberResult> getMembers(int classroomId,String token);
    /**
     * Here the token comes first and the classroom id second, the reverse of its neighbours;
     * because one is a String and the other an int, a swapped call fails to compile rather than
     * sending the wrong id.
     */
    Observable<DataPageResult<ClassroomMemberBean>> getMembers_v3(String token, int classroomId);
    Observable<Member> getClassroomStatus(int classroomId, String token);
    Observable<JsonObject> joinClassroom(int classroomId, String token);
    Observable<List<CourseProject>> getCourseProjects(int classroomId);
    Observable<List<ClassroomBean>> getMyClassrooms(int start,int limit,String token);
    Observable<DataPageResult<ClassroomBean>> getClassroomByLevelId(int levelId, int offset, int limit, String sort);
    void saveClassRoom(ClassRoomDB classroom);
    /**
     * The options map carries the query filters as string pairs, leaving the choice of keys to the
     * caller.
     */
    Observable<DataPageResult<ClassroomBean>> getClassrooms(Map<String, String> options);
}
