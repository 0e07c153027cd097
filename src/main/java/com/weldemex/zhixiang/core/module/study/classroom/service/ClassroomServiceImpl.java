/*
 * Serves classroom operations to callers as Observables, choosing per call between two DAO
 * endpoints depending on whether CompatibleUtils.isSupportVersion(6) holds. When it holds,
 * leaving, the IM conversation lookup and the member listing use the _v3 calls and reshape their
 * raw JSON or paged result into the bean types the older calls return, so callers see the same
 * types either way. Reviews also switch endpoints but need no reshaping. All other methods
 * delegate straight to the classroom DAO, with the two listing methods first packing their
 * arguments into a query map, and the service keeps no state beyond its two DAO instances.
 */
package com.weldemex.zhixiang.core.module.study.classroom.service;

import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomReviewDetail;
import com.weldemex.zhixiang.core.bean.study.classroom.IMClassroomDetailBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import com.weldemex.zhixiang.core.module.message.im.dao.IIMDao;
import com.weldemex.zhixiang.core.module.message.im.dao.IMDaoImpl;
import com.weldemex.zhixiang.core.module.study.classroom.dao.ClassroomDaoImpl;
import com.weldemex.zhixiang.core.module.study.classroom.dao.IClassroomDao;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ClassroomServiceImpl implements IClassroomService {
    /**
     * Each service instance builds its own classroom DAO and IM DAO; the IM DAO is used only by
     * the versioned conversation lookup.
     */
    private final IClassroomDao mClassroomDao = new ClassroomDaoImpl();
    private final IIMDao mIMDao = new IMDaoImpl();

    @Override
    public Observable<Boolean> leaveClassroom(int classroomId, String reason, String token) {
        // The versioned call sends the reason but no token, while the older call sends the token
        // and drops the reason; only the success member of the returned JSON is kept, and if it is
        // missing the mapping throws, so the stream ends with an error.
        if (CompatibleUtils.isSupportVersion(6)) {
            return mClassroomDao.leaveClassroom_v3(classroomId, reason)
                    .flatMap(object -> Observable.just(object.get("success").getAsBoolean()));
        } else {
            return mClassroomDao.leaveClassroom(classroomId, token);
        }
    }

    @Override
    public Observable<IMClassroomDetailBean> getClassroomWithConvNo(int id, String token) {
        // In the versioned reply, convNo sits at the top level and the classroom's id, title and
        // cover sit under classroom, with the picture read from cover.middle; every other bean
        // field keeps its default.
        if (CompatibleUtils.isSupportVersion(6)) {
            return mIMDao.getClassroomConvNo_v3(token, id).flatMap(object -> {
                IMClassroomDetailBean bean = new IMClassroomDetailBean();
                JsonObject jsonObject = object.get("classroom").getAsJsonObject();
                bean.setConvNo(object.get("convNo").getAsString());
                bean.setId(jsonObject.get("id").getAsInt());
                bean.setTitle(jsonObject.get("title").getAsString());
                bean.setMiddlePicture(jsonObject.get("cover").getAsJsonObject().get("middle").getAsString());
                return Observable.just(bean);
            });
        } else {
            return mClassroomDao.getClassroomWithConvNo(id, token);
        }
    }

    @Override
    public Observable<ClassroomReviewDetail> getReviews(int classroomId, int start, int limit, String token) {
        // Both branches pass start and limit through unchanged; only the older endpoint receives
        // the token.
        if (CompatibleUtils.isSupportVersion(6)) {
            return mClassroomDao.getClassroomReviews(classroomId, start, limit);
        } else {
            return mClassroomDao.getReviews(classroomId, start, limit, token);
        }
    }

    @Override
    public Observable<ClassroomMemberResult> getMembers(int classroomId) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // The token comes from WeldemexApp.app.token, since this method has no token parameter.
            // Only the member's id, nickname and avatar are copied over.
            return mClassroomDao.getMembers_v3(WeldemexApp.app.token, classroomId).flatMap(result -> {
                ClassroomMemberResult memberResult = new ClassroomMemberResult();
                List<ClassroomMemberResult.ClassroomMember> list = new ArrayList<>();
                // Members keep the order of result.data, and an empty page gives an empty list;
                // total is taken from result.paging, not from the size of this list.
                for (ClassroomMemberBean bean : result.data) {
                    ClassroomMemberResult.ClassroomMember.UserEntity entity = new ClassroomMemberResult.ClassroomMember.UserEntity();
                    entity.id = bean.getUser().id;
                    entity.nickname = bean.getUser().nickname;
                    entity.avatar = bean.getUser().getAvatar();
                    ClassroomMemberResult.ClassroomMember member = new ClassroomMemberResult.ClassroomMember();
                    member.setUser(entity);
                    list.add(member);
                }
                memberResult.resources = list;
                memberResult.total = result.paging.getTotal();
                return Observable.just(memberResult);
            });
        } else {
            // The older branch also reads the token from the application object instead of a
            // parameter.
            return mClassroomDao.getMembers(classroomId, WeldemexApp.app.token);
        }
    }

    @Override
    public Observable<Member> getClassroomStatus(int id, String token) {
        // Status, joining, course projects, my classrooms, level lookup, saving and
        // single-classroom fetches have no versioned branch and go straight to the DAO.
        return mClassroomDao.getClassroomStatus(id, token);
    }

    @Override
    public Observable<JsonObject> joinClassroom(int classroomId, String token) {
        return mClassroomDao.joinClassroom(classroomId, token);
    }

    @Override
    public Observable<List<CourseProject>> getCourseProjects(int classroomId) {
        return mClassroomDao.getCourseProjects(classroomId);
    }

    @Override
    public Observable<List<ClassroomBean>> getMyClassrooms(int start, int limit, String token) {
        return mClassroomDao.getMyClassrooms(start, limit, token);
    }

    @Override
    public Observable<DataPageResult<ClassroomBean>> getClassroomByLevelId(int id, int start, int limit, String sort) {
        return mClassroomDao.getClassroomByLevelId(id, start, limit, sort);
    }

    @Override
    public void saveClassRoom(ClassRoomDB classroom) {
        mClassroomDao.saveClassRoom(classroom);
    }

    @Override
    public Observable<ClassroomBean> getClassroom(int classroomId, String token) {
        return mClassroomDao.getClassroom(classroomId, token);
    }

    @Override
    public Observable<DataPageResult<ClassroomBean>> getClassrooms(int categoryId, int vipLevelId, String sort, int start, int limit) {
        // LinkedHashMap keeps entries in insertion order, and start is sent under the key offset.
        // For categoryId 3, vipLevelId 0, sort "hot", start 20, limit 10 the map is categoryId=3,
        // sort=hot, offset=20, limit=10, with vipLevelId left out because it is 0.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("categoryId", categoryId + "");
        if (vipLevelId != 0) {
            //满足有会员等级的情况
            options.put("vipLevelId", vipLevelId + "");
        }
        options.put("sort", sort);
        options.put("offset", start + "");
        options.put("limit", limit + "");
        return mClassroomDao.getClassrooms(options);
    }

    @Override
    public Observable<DataPageResult<ClassroomBean>> searchClassrooms(String keyWord, int start, int limit) {
        // Search puts the keyword under title and reuses the same DAO call as getClassrooms; no
        // category, level or sort entry is added.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("title", keyWord);
        options.put("offset", start + "");
        options.put("limit", limit + "");
        return mClassroomDao.getClassrooms(options);
    }
}
