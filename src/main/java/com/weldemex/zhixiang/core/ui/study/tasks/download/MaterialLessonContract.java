/*
 * Pairs the material list screen with its presenter. The presenter loads the list and a material's
 * address, then answers through setMaterialUrl for a file download or downloadByWebView for a
 * link.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.download;

import com.weldemex.zhixiang.core.bean.study.tasks.download.MaterialLessonBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface MaterialLessonContract {
    interface View extends IBaseView {
        void setMaterialList(List<MaterialLessonBean> materials);

        void setMaterialUrl(String url);

        void downloadByWebView(String url);
    }

    interface Presenter extends IBasePresenter {
        void getMaterialList(int courseId, int taskId);

        void getMaterialUrlAndDownload(int courseId, int taskId, int materialId);

        void getMaterialUrlAndDownloadByWebView(int courseId, int taskId, int materialId);
    }
}

