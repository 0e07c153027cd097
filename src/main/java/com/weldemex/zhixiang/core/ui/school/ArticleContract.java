/*
 * Pairs the article screen with its presenter: the presenter loads categories and pages of
 * articles, and the screen shows each list when it arrives.
 */
package com.weldemex.zhixiang.core.ui.school;

import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface ArticleContract {
    interface View extends IBaseView {
        void showCategory(List<ArticleCategory> list);

        void showArticleList(List<Article> list);
    }

    interface Presenter extends IBasePresenter {
        void getCategory();

        /**
         * Pages through one category's articles, taking start as the offset and limit as the page
         * size.
         */
        void getArticleList(int categoryId, int start, int limit);

        /**
         * Unlike the no-argument overload, returns the categories directly instead of passing them
         * to the view.
         */
        List<ArticleCategory> getCategory(int parentId, int depth);
    }
}

