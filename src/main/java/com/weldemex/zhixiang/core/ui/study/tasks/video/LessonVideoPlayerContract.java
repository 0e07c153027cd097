/*
 * Defines the contract between the video player screens and their presenter. The view loads the
 * player with a resource number and token and can take question markers and marker reports. The
 * presenter fetches markers, sends marker answers and fetches a task's resource.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.video;

import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface LessonVideoPlayerContract {
    interface View extends IBaseView {
        void loadPlayer(String resNo, String token);

        /**
         * The player fragments leave question markers to their course screen, so these do nothing
         * unless a view overrides them.
         */
        default void setQuestionMarkers(CourseTaskBean task, List<QuestionMarker> questionMarkers) {
        }

        /**
         * Does nothing unless overridden. LessonVideoPlayerActivity overrides it to pass the
         * report to its open dialog.
         */
        default void showQuestionMarkerReport(ItemReport itemReport) {
        }
    }

    interface Presenter extends IBasePresenter {
        void initPlayQuestion(CourseTaskBean task);

        void confirmQuestionAnswer(CourseTaskBean task, MarkerItemResponse response);

        void getTaskResource(int courseId, int itemId, int playAudio, int preview, String itemType);
    }
}

