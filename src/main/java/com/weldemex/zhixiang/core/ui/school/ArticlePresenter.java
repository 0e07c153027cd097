/*
 * Presenter that fetches the full flat category list once, caches it in mTotalList, and answers
 * every later level query locally by filtering on parent id and depth. subscribe starts the
 * category request. Its result is stored before showCategory is called, because the view reads it
 * back through getCategory. Article requests go to the school service on every call, and their
 * page data is handed straight to showArticleList.
 */
package com.weldemex.zhixiang.core.ui.school;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ArticlePresenter extends BaseRecyclePresenter<ArticleContract.View> implements ArticleContract.Presenter {

    /**
     * Every category at every depth, as returned by the service; it is assigned only by the
     * category response.
     */
    private List<ArticleCategory> mTotalList;

    private final ISchoolService mSchoolService = new SchoolServiceImpl();

    public ArticlePresenter(ArticleContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        getCategory();
    }

    @Override
    public void getCategory() {
        mSchoolService.getArticleCategory().subscribe(new BaseSubscriber<List<ArticleCategory>>(mSubscriptions) {
            @Override
            public void onNext(List<ArticleCategory> articleCategories) {
                // Must come before showCategory, which immediately queries this cache.
                mTotalList = articleCategories;
                getView().showCategory(articleCategories);
            }
        });
    }

    @Override
    public void getArticleList(int categoryId, int start, int limit) {
        mSchoolService.getArticleList(categoryId, start, limit)
                .subscribe(new BaseSubscriber<DataPageResult<Article>>() {
                    @Override
                    public void onNext(DataPageResult<Article> articleDataPageResult) {
                        // Only the data field of the page result reaches the view. Start and limit
                        // are passed to the service unchanged.
                        getView().showArticleList(articleDataPageResult.data);
                    }
                });
    }

    /**
     * Linear scan that keeps the cached order. With entries (id 1, parent 0, depth 1), (2, 1, 2)
     * and (3, 1, 2), getCategory(1, 2) returns [2, 3]. A new ArrayList is built on each call, so
     * callers may modify it.
     */
    @Override
    public List<ArticleCategory> getCategory(int parentId, int depth) {
        List<ArticleCategory> categories = new ArrayList<>();
        for (ArticleCategory category: mTotalList) {
            if (category.getParentId() == parentId && category.getDepth() == depth) {
                categories.add(category);
            }
        }
        return categories;
    }

}
