/*
 * Declares the goods detail page's view and presenter. The presenter loads a goods item and runs
 * its actions. The view shows the detail, catalogue, favorite state and load indicator, and opens
 * the login, chat, study or order screens when the presenter asks.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import com.weldemex.zhixiang.core.bean.Teacher;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.goods.Extensions;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface GoodsContract {
    interface View extends IBaseView {
        /**
         * message is a string resource id; GoodsPresenter passes the goods title as title.
         */
        void showToast(int message, String title);

        /**
         * Maps each page section to its display name; GoodsPresenter builds a LinkedHashMap in
         * page order.
         */
        void showGoodsDetail(Goods goods, HashMap<Extensions, String> detailExtensions);

        void setCourseCatalogData(CourseProject courseProject, List<CourseItemBean> data);

        /**
         * GoodsPresenter passes null when sending a paid spec to checkout.
         */
        void launchConfirmOrderActivity(UserInfoCollectEventRes userInfoCollectEventRes);

        void launchStudyActivity();

        void showLoadView(boolean show);

        void showFavorite(boolean isFavorite);

        void launchLoginActivity();

        void launchChatActivity(Teacher teacher);

        /**
         * firstJoin is true when the reload follows a successful free join.
         */
        void refreshGoodsLayoutData(boolean firstJoin);
    }

    interface Presenter extends IBasePresenter {
        boolean isShowStudentNum();

        void addFavorite();

        void deleteFavorite();

        void consult();

        void buy();

        /**
         * Loads the catalogue of the selected specs and hands it to setCourseCatalogData.
         */
        void initCatalog();
    }
}
