/*
 * Screen that browses articles through up to three horizontal category strips above a vertical
 * article list. The presenter loads the whole category tree once and calls showCategory, which
 * fills the top strip and simulates a tap on its first entry. Each tap asks the presenter for the
 * next level with getCategory(parentId, depth) and requests the first ten articles of the chosen
 * category. Those articles come back through showArticleList and replace the list. Lower strips
 * are shown or hidden depending on whether each level has children.
 */
package com.weldemex.zhixiang.core.ui.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.databinding.ActivityArticleBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import java.util.List;

public class ArticleActivity extends BaseActivity<ActivityArticleBinding, ArticleContract.Presenter> implements ArticleContract.View {

    private ArticleParentCategoryAdapter mParentAdapter;

    /**
     * Starts this screen from whatever activity is on top, with no intent flags, so it is pushed
     * onto that activity's task.
     */
    public static void launch(){
        Context context = ActivityUtils.getTopActivity();
        Intent intent = new Intent();
        intent.setClass(ActivityUtils.getTopActivity(), ArticleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar(R.string.article_title, true);
        setToolbarDivider(false);
        initParentCategory();
        initFirstChildCategory();
        initSecondChildCategory();
        initArticleList();
        // Runs last so that all four adapters are already attached, because the callbacks it
        // triggers cast getAdapter() of rvCategory2, rvCategory3 and rvArticleContent.
        mPresenter.subscribe();
    }

    private void initParentCategory() {
        getBinding().rvCategory1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvCategory1.addItemDecoration(new ItemCategoryDecoration(24));

        // Kept in a field, unlike the child adapters, which are read back from their
        // RecyclerViews.
        mParentAdapter = new ArticleParentCategoryAdapter();
        mParentAdapter.setOnItemClickListener((adapter, view, position) -> performParentClick(position));
        getBinding().rvCategory1.setAdapter(mParentAdapter);

    }

    /**
     * Selects a top-level category and rebuilds the levels below it. With no depth-2 children,
     * both lower strips hide and the category's own articles load. Otherwise strip two shows and
     * strip three hides, because it may still hold an earlier selection's children. A first entry
     * carrying the parent's id is then prepended: for parent 5 with children 7 and 8, the strip
     * becomes [5, 7, 8] and articles for 5 are requested.
     */
    private void performParentClick(int position) {
        mParentAdapter.setCurrentItem(position);
        ArticleCategory item = mParentAdapter.getItem(position);
        // The presenter returns a new list on each call, so prepending below does not alter its
        // cached categories.
        List<ArticleCategory> category = mPresenter.getCategory(item.getId(), 2);
        if (category.size() == 0) {
            getBinding().rvCategory2.setVisibility(View.GONE);
            getBinding().rvCategory3.setVisibility(View.GONE);
            mPresenter.getArticleList(item.getId(), 0, 10);
        } else {
            getBinding().rvCategory2.setVisibility(View.VISIBLE);
            getBinding().rvCategory3.setVisibility(View.GONE);
            // The extra entry reuses the parent's id with the child depth, so choosing it loads
            // the parent's whole category. setData also moves the highlight back to this first
            // entry.
            category.add(0, new ArticleCategory(item.getId(), "全部", item.getDepth() + 1));
            ((ArticleChildCategoryAdapter) getBinding().rvCategory2.getAdapter()).setData(category);
            mPresenter.getArticleList(category.get(0).getId(), 0, 10);
        }
    }


    private void initFirstChildCategory() {
        ArticleChildCategoryAdapter adapter = new ArticleChildCategoryAdapter();
        getBinding().rvCategory2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvCategory2.addItemDecoration(new ItemCategoryDecoration(24));


        // Same pattern one level down: depth-3 children decide whether strip three appears. Again
        // an entry for the clicked category is prepended, and the first ten articles of that
        // category load.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            adapter.setCurrentItem(position);
            ArticleChildCategoryAdapter childAdapter = (ArticleChildCategoryAdapter)clickedAdapter;
            ArticleCategory item = childAdapter.getItem(position);
            List<ArticleCategory> category = mPresenter.getCategory(item.getId(), 3);
            if (category.size() == 0) {
                getBinding().rvCategory3.setVisibility(View.GONE);
                mPresenter.getArticleList(item.getId(), 0, 10);
            } else {
                getBinding().rvCategory3.setVisibility(View.VISIBLE);
                category.add(0, new ArticleCategory(item.getId(), "全部", item.getDepth() + 1));
                ((ArticleChildCategoryAdapter) getBinding().rvCategory3.getAdapter()).setData(category);
                mPresenter.getArticleList(category.get(0).getId(), 0, 10);
            }
        });
        getBinding().rvCategory2.setAdapter(adapter);
    }

    private void initSecondChildCategory() {
        ArticleChildCategoryAdapter adapter = new ArticleChildCategoryAdapter();
        getBinding().rvCategory3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvCategory3.addItemDecoration(new ItemCategoryDecoration(24));
        getBinding().rvCategory3.setAdapter(adapter);
        // Deepest level, so a tap only moves the highlight and loads that category's articles.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            adapter.setCurrentItem(position);
            ArticleChildCategoryAdapter childAdapter = (ArticleChildCategoryAdapter) clickedAdapter;
            ArticleCategory item = childAdapter.getItem(position);
            mPresenter.getArticleList(item.getId(), 0, 10);
        });
    }

    private void initArticleList() {
        ArticleListAdapter adapter = new ArticleListAdapter(this);
        getBinding().rvArticleContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getBinding().rvArticleContent.addItemDecoration(new ItemArticleDecoration(12));
        getBinding().rvArticleContent.setAdapter(adapter);
        // Opens the detail screen for the tapped Article.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> ArticleDetailActivity.launch(adapter.getItem(position)));
    }

    @Override
    protected ArticleContract.Presenter createPresenter() {
        return new ArticlePresenter(this);
    }

    @Override
    protected int getStatusColor() {
        return R.color.white;
    }

    /**
     * The argument is ignored; the top strip is rebuilt from the presenter's cached list filtered
     * to parent id 0 and depth 1. When that is empty, nothing is selected and no articles are
     * requested.
     */
    @Override
    public void showCategory(List<ArticleCategory> list) {
        mParentAdapter.setList(mPresenter.getCategory(0, 1));
        if (mParentAdapter.getData().isEmpty()) {
            return;
        }
        performParentClick(0);
    }

    /**
     * Replaces the whole list each time rather than appending, matching requests that all use
     * start 0.
     */
    @Override
    public void showArticleList(List<Article> list) {
        ((ArticleListAdapter)getBinding().rvArticleContent.getAdapter()).setList(list);
        // An empty result also installs the empty-state layout.
        if (list.size() == 0) {
            ((ArticleListAdapter)getBinding().rvArticleContent.getAdapter()).setEmptyView(R.layout.view_article_adapter_empty);
        }
    }


    /**
     * Puts a gap to the left of every item except the first, so items are separated without a
     * leading margin. The dp value is converted to pixels once at construction; the strips use 24
     * dp.
     */
    private static class ItemCategoryDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public ItemCategoryDecoration(int space) {
            this.mSpace = ConvertUtils.dp2px(space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = mSpace;
            }
        }

    }

    /**
     * Same idea vertically: a gap above every article except the first, 12 dp here.
     */
    private static class ItemArticleDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public ItemArticleDecoration(int space) {
            this.mSpace = ConvertUtils.dp2px(space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = mSpace;
            }
        }

    }


}
