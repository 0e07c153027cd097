/*
 * Pairs the view and presenter interfaces of the VIP card screen in a model-view-presenter split.
 * The presenter loads courses and classrooms for a chosen VIP level id and resolves a selected
 * course to its course set. The view renders the levels, the lists, the loading, error and
 * completion states, the free item counts and the user's VIP.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public class VIPCardContract {

    interface View extends IBaseView {

        void showVipInfo(List<VipLevel> vipLevels, VipLevel locationVipLevel);

        void showLoading();

        void showCoursesAndClassrooms(List<CourseProject> courses, List<ClassroomBean> classrooms);

        void showError();

        void showComplete();

        void updateCourseAndClassroomNums(int freeCourseNums, int freeClassroomNums);

        void setUserVip(SimpleVip vip);

        /**
         * Takes both the course id and its course set id so the view can open the course set
         * screen for that specific course.
         */
        void launchCourseSetActivity(int courseId, int courseSetId);
    }

    interface Presenter extends IBasePresenter {

        void getCoursesAndClassroomsByVIPId(int currentVIPId);

        void onRedirectCourseSetActivityByCourseId(int selectedCourseId);
    }
}
