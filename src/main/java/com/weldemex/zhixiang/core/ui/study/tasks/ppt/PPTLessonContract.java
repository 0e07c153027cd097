/*
 * Declares the view and presenter pair for a PPT lesson. The presenter fetches a task's slide
 * list, or its playable resource with a preview flag, and the view either shows slide URLs or
 * loads the player with a resource number and a token.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.ppt;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface PPTLessonContract {
    interface View extends IBaseView {
        void showPTT(List<String> urls);

        void loadPlayer(String resNo, String token);
    }

    interface Presenter extends IBasePresenter {
        void getPPTList(int courseId, int taskId);

        void getTaskResource(int courseId, int taskId, int preview);
    }
}

