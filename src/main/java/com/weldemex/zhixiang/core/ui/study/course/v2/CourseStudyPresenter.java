/*
 * Drives the course study page from the ids it is built with. subscribe loads the course and shows
 * its cover. It then loads the logged-in learner's membership, or clears it for a visitor, and in
 * both cases ends with initAccessCode on the view. The view then reads the course, the member and
 * the tab choice back through the getters. mCourseProject and mMember are set only by those loads,
 * so the methods that dereference them need the loads to have finished. Each request is handed a
 * BaseSubscriber built on mSubscriptions, and results go back to the view through callbacks.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2;

import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.coursecache.service.LessonDownloadServiceImpl;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.course.helper.AccessCodeHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Loads the course and, for a logged-in learner, the membership, then lets the page choose its
 * tabs and gate; learns tasks (with a video's pop-up questions), answers those questions, and
 * leaves the course or its classroom.
 */
public class CourseStudyPresenter extends BaseRecyclePresenter<CourseStudyContract.View> implements CourseStudyContract.Presenter {

    private final ICourseService mCourseService = new CourseServiceImpl();
    private final ITaskService mTaskService = new TaskServiceImpl();
    private final int mCourseId;
    private final int mClassroomId;
    private final int mGoodsId;
    /**
     * Set by subscribe. getVipLevel and getDialogErrorMsg need it to have loaded first.
     */
    private CourseProject mCourseProject;
    /**
     * Null for a visitor or before the membership arrives. isJoin, and through it learnTask, use
     * it to tell a member from a visitor.
     */
    private Member mMember;

    public CourseStudyPresenter(int courseId, int classroomId, int goodsId) {
        mCourseId = courseId;
        mClassroomId = classroomId;
        mGoodsId = goodsId;
    }

    @Override
    public void subscribe() {
        // The token is read when the request is made, so a reload after logging in carries the new
        // session.
        mCourseService.getCourse(mCourseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseProject>(mSubscriptions) {
                    @Override
                    public void onNext(CourseProject courseProject) {
                        mCourseProject = courseProject;
                        // Uses the course set's large cover, and falls back to the course's own
                        // large picture when the set or its cover is missing.
                        getView().showCover(courseProject.courseSet != null && courseProject.courseSet.cover != null
                                ? courseProject.courseSet.cover.large : courseProject.largePicture);
                        // A visitor gets the gate at once with no member. A logged-in learner gets
                        // it only after the membership has arrived, so the gate never sees a stale
                        // member.
                        if (UserHelper.isLogin()) {
                            loadMember();
                        } else {
                            // Cleared so that reloading after logging out does not keep an earlier
                            // membership.
                            mMember = null;
                            getView().initAccessCode(courseProject);
                        }
                    }

                    @Override
                    public void onError(com.weldemex.zhixiang.core.bean.app.http.ErrorResult.Error error) {
                        super.onError(error);
                        getView().showError();
                    }
                });
    }

    private void loadMember() {
        mCourseService.getMyCourseMember(mCourseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<Member>(mSubscriptions) {
                    @Override
                    public void onNext(Member member) {
                        // There is no onError override here, so a logged-in learner's gate waits
                        // on this request succeeding.
                        mMember = member;
                        getView().initAccessCode(mCourseProject);
                    }
                });
    }

    @Override
    public CourseProject getCourseProject() {
        return mCourseProject;
    }

    @Override
    public Member getCourseMember() {
        return mMember;
    }

    @Override
    public boolean isJoin() {
        // A membership counts as joined only when it carries a user; a record without one is
        // treated as a visitor.
        return mMember != null && mMember.user != null;
    }

    @Override
    public List<CourseItemBean> getTaskItems() {
        return new ArrayList<>();
    }

    @Override
    public boolean isTaskDisplay() {
        // Only a taskDisplay of exactly 1 counts. Before the course has loaded this is false.
        return mCourseProject != null && mCourseProject.taskDisplay == 1;
    }

    /**
     * A member gets every tab; a visitor the catalogue (when the course shows it to visitors) and
     * the reviews.
     */
    @Override
    public List<CourseStudyTabEnum> initCourseModules(boolean isJoin) {
        // For a visitor on a course with taskDisplay 1, the tabs are catalogue then review; with
        // any other value only review. A member gets all five tabs in the order the enum declares
        // them.
        List<CourseStudyTabEnum> tabs = new ArrayList<>();
        if (isJoin) {
            Collections.addAll(tabs, CourseStudyTabEnum.values());
        } else {
            if (isTaskDisplay()) {
                tabs.add(CourseStudyTabEnum.catalogue);
            }
            tabs.add(CourseStudyTabEnum.review);
        }
        return tabs;
    }

    /**
     * The gate text for the member's access code, in the classroom's wording when the course is
     * learned in a classroom; codes without a gate text of their own get the general one.
     */
    @Override
    public int getDialogErrorMsg() {
        // The access code is read before the try, so this line needs a loaded membership.
        String code = mMember.access.code;
        try {
            // If the course has not loaded, reading its classroom throws inside the try and so
            // also ends in the general text for the code.
            return mCourseProject.classroom != null ? AccessCodeHelper.getClassroomResId(code) : AccessCodeHelper.getCourseResId(code);
        } catch (NullPointerException e) {
            return AccessCodeHelper.getErrorResId(code);
        }
    }

    @Override
    public Observable<VipLevel> getVipLevel() {
        // Returns the request without subscribing, so the caller subscribes and owns it; the other
        // loads here register in mSubscriptions.
        return new PluginServiceImpl().getVipLevel(mCourseProject.vipLevelId);
    }

    @Override
    public void initTrialFirstTask(int courseId) {
        mTaskService.getTrialFirstTask(courseId)
                .subscribe(new BaseSubscriber<CourseTaskBean>(mSubscriptions) {
                    @Override
                    public void onNext(CourseTaskBean task) {
                        // A missing task or an id of 0 means there is no trial task, and the view
                        // is left unchanged.
                        if (task != null && task.id != 0) {
                            getView().initTrailTask(task);
                        }
                    }
                });
    }

    @Override
    public void learnTask(int taskId) {
        // Fetches the full task, then hands it to the other learnTask so both entry points share
        // the marker rule.
        mTaskService.getCourseTask(mCourseId, taskId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseTaskBean>(mSubscriptions) {
                    @Override
                    public void onNext(CourseTaskBean task) {
                        learnTask(task);
                    }
                });
    }

    /**
     * A member's video task comes with its pop-up questions; every other task is learned at once.
     */
    @Override
    public void learnTask(CourseTaskBean task) {
        if (!isJoin() || !"video".equals(task.type)) {
            // A new empty list rather than null is passed, so the view always gets a marker list.
            getView().learnTask(task, mCourseProject, mMember, new ArrayList<>());
            return;
        }
        mCourseService.getQuestionMarker(task.id, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<QuestionMarker>>(mSubscriptions) {
                    @Override
                    public void onNext(List<QuestionMarker> questionMarkers) {
                        // The markers go to the view first, then the task is learned with the same
                        // list.
                        getView().setQuestionMarkers(task, questionMarkers);
                        getView().learnTask(task, mCourseProject, mMember, questionMarkers);
                    }
                });
    }

    @Override
    public LessonItemBean getCachedLesson(int taskId) {
        // Looks up the downloaded copy of this task's lesson through a new download service
        // instance; what comes back when nothing is cached depends on that service.
        return new LessonDownloadServiceImpl().getLessonCache(taskId);
    }

    @Override
    public void exitCourse(String reason) {
        mCourseService.leaveCourse(mCourseId, reason, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                    @Override
                    public void onNext(JsonObject result) {
                        // The page closes only after the leave succeeds.
                        getView().close();
                    }
                });
    }

    @Override
    public void exitClassroom(int classroomId) {
        // Leaves with an empty reason, unlike exitCourse, which passes the reason it is given.
        new ClassroomServiceImpl().leaveClassroom(classroomId, "", ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<Boolean>(mSubscriptions) {
                    @Override
                    public void onNext(Boolean left) {
                        getView().close();
                    }
                });
    }

    @Override
    public void confirmQuestionAnswer(CourseTaskBean courseTask, MarkerItemResponse markerItemResponse) {
        mCourseService.saveQuestionMarkerResponse(courseTask.id, markerItemResponse, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<ItemReport>(mSubscriptions) {
                    @Override
                    public void onNext(ItemReport report) {
                        getView().showQuestionMarkerReport(report);
                    }
                });
    }

    /**
     * After a log in on this page, the membership and gate are read again.
     */
    @Override
    public void syncLoginUserInfo() {
        // Reloads everything, including the course and its cover, not only the membership.
        subscribe();
    }
}
