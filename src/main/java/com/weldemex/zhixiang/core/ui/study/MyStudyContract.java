/*
 * Pairs the My Study screen with its presenter. Each list is fetched from a start offset, and the
 * paged results come back with their offset and total.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.JoinedItem;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.bean.study.courseset.Study;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface MyStudyContract {
    interface View extends IBaseView {
        /**
         * Offset and total let the view tell whether more pages remain for loading.
         */
        void showStudyCourse(List<StudyCourse> studyCourses, int offset, int total);

        void showLiveCourse(List<Study> data);

        void showClassRoom(List<ClassroomBean> data);

        /**
         * Unlike the other results, joined items come without paging data, matching getMyJoined,
         * which takes no start.
         */
        void showMyJoined(List<JoinedItem> joinedItems);

        void showItemBankExercisesProject(List<StudyItemBankExercise> data, int offset, int total);
    }

    interface Presenter extends IBasePresenter {
        void getMyStudyCourse(int start);

        void getMyJoined();

        void getMyStudyLiveCourseSet(int start);

        void getMyStudyClassRoom(int start);

        void findMyStudyItemBankExercises(int start);
    }
}

