/*
 * Pairs the audio document screen with its presenter. The screen calls onLoadAudioDocument, and
 * the presenter answers through the View methods: text for the document, then either a resource
 * number and token for the cloud player or a URL to play.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.audio.document;

import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface AudioDocumentContract {
    interface View extends IBaseView {
        void onShowAudioDocument(boolean hasText, String text);

        void play(String url);

        void onSaveLessonItems(List<CourseItemBean> courseItems);

        void loadPlayer(String resNo, String token);
    }

    interface Presenter extends IBasePresenter {
        /**
         * isPreview is passed as 1 for a preview and 0 otherwise, as AudioDocumentActivity sends
         * it.
         */
        void onLoadAudioDocument(int taskId, boolean isPlay, int isPreview);

        void onLoadTasks();

        void getTaskResource(int courseId, int taskId, int isPreview);
    }
}

