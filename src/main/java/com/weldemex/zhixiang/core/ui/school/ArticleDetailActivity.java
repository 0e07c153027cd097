/*
 * Shows a single article handed over by the caller. The article is serialized to JSON in the
 * launch intent, parsed back into mArticle, then its title, time and HTML body are bound to the
 * layout.
 */
package com.weldemex.zhixiang.core.ui.school;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.databinding.ActivityArticleDetailBinding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

/**
 * One article of the list: title, publish time and its HTML body.
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, IBasePresenter> {

    public static final String ARTICLE = "article";

    private Article mArticle;

    /**
     * Starts from the top activity of the app, so callers need no context of their own; the
     * article travels as a JSON string, not as a Parcelable.
     */
    public static void launch(Article article) {
        Context context = ActivityUtils.getTopActivity();
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(ARTICLE, GsonUtils.parseString(article));
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        // initView reads mArticle without a null check, so a launch without the ARTICLE extra
        // fails there.
        mArticle = GsonUtils.parseJson(intent.getStringExtra(ARTICLE), Article.class);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.article_title, true);
        getBinding().tvTitle.setText(mArticle.getTitle());
        // Formats the published time with the pattern year-month-day hour:minute.
        getBinding().tvPublishTime.setText(TimeUtils.getStringTime(mArticle.getPublishedTime(), "yyyy-MM-dd HH:mm"));
        // Using the school host as the base URL lets relative links and images in the body resolve
        // against that host.
        getBinding().wvBody.loadDataWithBaseURL(WeldemexApp.app.host, mArticle.getBody(), "text/html", "utf-8", null);
    }
}
