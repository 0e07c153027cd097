/*
 * Sets out how the course study page and its presenter talk: the presenter loads and decides, and
 * the view renders and navigates. In the presenter shown, loading the course ends in
 * initAccessCode on the view. The view can then read isJoin, initCourseModules and the other
 * getters and build its tabs with showFragments. Learning a task comes back as learnTask on the
 * view. For a member's video, setQuestionMarkers comes first.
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
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.study.course.helper.AccessHelpDialog;

import java.util.List;

import rx.Observable;

/**
 * The course study page and its presenter: the course, the learner's membership and access gate,
 * the tabs, the task being learned and its pop-up questions, and leaving the course.
 */
public interface CourseStudyContract {

    interface View extends IBaseView {
        void showError();

        void showCacheButton(boolean visible);

        void showCover(String imagePath);

        void initLearnLayout(String learnMode);

        void initJoinCourseLayout(String learnMode);

        /**
         * Chooses the tabs and the access gate from the course's (and the member's) access code.
         */
        void initAccessCode(CourseProject courseProject);

        /**
         * isMember decides the tab set, as initCourseModules does with its isJoin flag.
         */
        void showFragments(List<CourseStudyTabEnum> courseStudyTabEnums, CourseProject courseProject, boolean isMember);

        void initTrailTask(CourseTaskBean courseTaskBean);

        void setShowDialog(AccessHelpDialog accessHelpDialog);

        void setPlayLayoutVisible(boolean visible);

        void launchLoginActivity();

        void launchVipListWeb(int vipLevelId);

        /**
         * Called just before learnTask for a member's video task, with the same task and markers.
         */
        void setQuestionMarkers(CourseTaskBean task, List<QuestionMarker> questionMarkers);

        /**
         * For a visitor or a non-video task the marker list is empty, and member may be null for a
         * visitor.
         */
        void learnTask(CourseTaskBean task, CourseProject courseProject, Member member, List<QuestionMarker> questionMarkers);

        void launchCourseSet(int courseSetId, int courseId);

        void launchClassroom(int goodsId, int specsId);

        void showQuestionMarkerReport(ItemReport questionMarkerReport);
    }

    interface Presenter extends IBasePresenter {
        CourseProject getCourseProject();

        Member getCourseMember();

        boolean isJoin();

        List<CourseItemBean> getTaskItems();

        boolean isTaskDisplay();

        /**
         * Called by the view with the join state; the presenter does not read its own membership
         * here.
         */
        List<CourseStudyTabEnum> initCourseModules(boolean isJoin);

        /**
         * The text resource of the member's access gate.
         */
        int getDialogErrorMsg();

        Observable<VipLevel> getVipLevel();

        void initTrialFirstTask(int courseId);

        /**
         * Loads the task by id, then continues as the overload that takes a task.
         */
        void learnTask(int taskId);

        void learnTask(CourseTaskBean task);

        LessonItemBean getCachedLesson(int taskId);

        void exitCourse(String reason);

        void exitClassroom(int classroomId);

        /**
         * The report of the saved answer comes back through showQuestionMarkerReport.
         */
        void confirmQuestionAnswer(CourseTaskBean courseTask, MarkerItemResponse markerItemResponse);

        void syncLoginUserInfo();
    }
}
