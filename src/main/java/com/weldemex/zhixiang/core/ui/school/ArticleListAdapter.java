/*
 * Adapter that binds each Article to a row: the title, a plain-text preview of the body with
 * markup and newlines removed, and the publish time formatted as "MM-dd" through TimeUtils. The
 * thumbnail is loaded by GlideApp with Constants.IMAGE_COURSE_OPTION.
 */
package com.weldemex.zhixiang.core.ui.school;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.module.Constants;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleListAdapter extends BaseQuickAdapter<Article, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used only as the Glide request context.
     */
    private final Context mContext;

    public ArticleListAdapter(Context context) {
        super(R.layout.item_article_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Article article) {
        holder.setText(R.id.tv_title, article.getTitle());
        holder.setText(R.id.tv_body, removeImgTag(article.getBody()));
        holder.setText(R.id.tv_publish_time, TimeUtils.getStringTime(article.getPublishedTime(), "MM-dd"));
        RoundedImageView imageView = holder.getView(R.id.iv_article);
        GlideApp.with(mContext).load(article.getOriginalThumb()).apply(Constants.IMAGE_COURSE_OPTION).into(imageView);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Removes every angle-bracket tag, not only images, taking the shortest match for each, then
     * drops newlines. For example, "<p>Hi<img src=x></p>\nthere" becomes "Hithere". A tag split
     * across a line break is left in place, since the dot does not match newlines.
     */
    private String removeImgTag(String content) {
        String regex = "\\<.*?\\>";
        return content.replaceAll(regex, "").replace("\n", "");
    }

}
