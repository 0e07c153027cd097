/*
 * Drives an item bank list from three drop-down tabs: category, price and sort. Each tab keeps its
 * current choice in its view tag, a GoodsCategory for the category tab and the chosen row's tag
 * for price and sort. The presenter delivers the categories to init, which adds the 'all' entries,
 * preselects the launch category and sort, and makes the first request. getGoodsItems reads the
 * three tags for every request. mOffset follows the items shown, and setGoodsItem ignores any page
 * whose offset differs from it.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.ActivityUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.ActivityCategoryItemBankBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.CategoryItemBankAdapter;
import com.weldemex.zhixiang.core.ui.study.widget.GoodsCategoryTab;

import java.util.List;

/**
 * Item bank exercise list filtered by category, price and sort; every filter change reloads from
 * the first page.
 */
public class CategoryItemBankActivity extends BaseActivity<ActivityCategoryItemBankBinding, CategoryItemBankContract.Presenter> implements CategoryItemBankContract.View {

    private static final String SPECIFIED_ID = "specified_id";
    private static final String SPECIFIED_SORT = "specified_sort";

    /**
     * Category to preselect. It is 0 when the launcher gave none, which matches the top 'all'
     * entry.
     */
    private int mSpecifiedId;
    private String mSpecifiedSort;

    private int mOffset = 0;
    private int mTotal = 0;

    private CategoryItemBankAdapter mAdapter;

    public static void launch(int specified_id, String sort) {
        Context context = ActivityUtils.getTopActivity();
        Intent intent = new Intent(context, CategoryItemBankActivity.class);
        intent.putExtra(SPECIFIED_ID, specified_id);
        intent.putExtra(SPECIFIED_SORT, sort);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mSpecifiedId = intent.getIntExtra(SPECIFIED_ID, 0);
        // A missing or empty sort falls back to recommendedSeq.
        mSpecifiedSort = StringUtils.isEmpty(intent.getStringExtra(SPECIFIED_SORT)) ? "recommendedSeq" : intent.getStringExtra(SPECIFIED_SORT);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar("所有题库", true);
        setToolbarDivider(false);
        mAdapter = new CategoryItemBankAdapter(this);
        getBinding().rvGoodsItems.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().rvGoodsItems.setAdapter(mAdapter);
        getBinding().gctCategory.setOnClickListener(v -> setTabDropSelected(v.getId()));
        getBinding().gctPrice.setOnClickListener(v -> setTabDropSelected(v.getId()));
        getBinding().gctSort.setOnClickListener(v -> setTabDropSelected(v.getId()));
        initPanel(getBinding().llPrice, getBinding().gctPrice);
        initPanel(getBinding().llSort, getBinding().gctSort);
        // The whole category goes into the tab tag so getGoodsItems can read its id.
        getBinding().llCategoryData.setOnClickListener((adapter, view, position) -> {
            GoodsCategory item = (GoodsCategory) adapter.getItem(position);
            getBinding().gctCategory.setTabText(item.getName());
            getBinding().gctCategory.setNormal();
            getBinding().gctCategory.setTag(item);
            getBinding().llCategoryData.setVisibility(View.GONE);
            reload();
        });
        // Load more requests the next page at the current mOffset, without resetting it.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getGoodsItems);
    }

    private void initPanel(ViewGroup panel, GoodsCategoryTab tab) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            // Every panel child must be a TextView with a tag, because selectPanelItem copies that
            // tag into the tab.
            TextView tv = (TextView) panel.getChildAt(i);
            tv.setOnClickListener(v -> {
                selectPanelItem(panel, tab, tv);
                reload();
            });
        }
    }

    private void selectPanelItem(ViewGroup panel, GoodsCategoryTab tab, TextView tv) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            TextView child = (TextView) panel.getChildAt(i);
            child.setTextColor(ColorUtils.getColor(child == tv ? R.color.main_color : R.color.font_333333));
        }
        panel.setVisibility(View.GONE);
        tab.setTabText(tv.getText().toString());
        tab.setNormal();
        tab.setTag(tv.getTag());
    }

    @Override
    protected void loadData() {
        mPresenter.subscribe();
    }

    @Override
    protected CategoryItemBankContract.Presenter createPresenter() {
        return new CategoryItemBankPresenter(this);
    }

    @Override
    public void init(List<GoodsCategory> goodsCategories) {
        GoodsCategory category = new GoodsCategory();
        addAllItem(goodsCategories, new GoodsCategory(0, "全部"), category);
        getBinding().llCategoryData.setData(goodsCategories, category);
        getBinding().gctCategory.setTag(category);
        getBinding().gctCategory.setTabText(category.getName());
        getBinding().gctCategory.setNormal();
        // Selects the tvPrice row, then puts a fixed label on the tab instead of that row's text.
        // The tag keeps tvPrice's value.
        selectPanelItem(getBinding().llPrice, getBinding().gctPrice, getBinding().tvPrice);
        getBinding().gctPrice.setTabText("价格");
        TextView sort = getBinding().tvSortRecommend;
        // Picks the sort row whose tag equals mSpecifiedSort, taking the last one if several
        // match. If none matches, the recommended row stays. Every sort row needs a non-null tag
        // here.
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            TextView tv = (TextView) getBinding().llSort.getChildAt(i);
            if (StringUtils.equals(tv.getTag().toString(), mSpecifiedSort)) {
                sort = tv;
            }
        }
        selectPanelItem(getBinding().llSort, getBinding().gctSort, sort);
        reload();
    }

    @Override
    public void setGoodsItem(List<ItemBankExercisesProject> dataList, int offset, int total) {
        // Drops replies to older requests. For example, after a filter change resets mOffset to 0,
        // a late reply for offset 10 no longer matches.
        if (offset != mOffset) {
            return;
        }
        // An empty result clears the list and shows the empty view without moving mOffset or
        // mTotal.
        if (total == 0) {
            mAdapter.setList(null);
            mAdapter.setEmptyView(R.layout.view_empty_transparent);
            return;
        }
        if (mOffset == 0) {
            mAdapter.setList(dataList);
        } else {
            mAdapter.addData(dataList);
        }
        // Example: with 25 matches and pages of 10, mOffset goes to 10, 20, then 25, and only the
        // last step ends load more.
        mOffset = offset + dataList.size();
        mTotal = total;
        if (mOffset >= mTotal) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Walks the tree depth first and changes the lists in place. It puts an 'all' entry at the
     * front of each list and of each non-empty children list, using the parent's id. The first
     * category whose id equals mSpecifiedId is copied into specifiedTarget, and matching stops
     * once its name is set. Example: for [A (id 5, with children)] and mSpecifiedId 5, the list
     * becomes ['all' 0, A], A is copied, and the 'all' entry with id 5 added under A is skipped.
     */
    private void addAllItem(List<GoodsCategory> goodsCategories, GoodsCategory all, GoodsCategory specifiedTarget) {
        goodsCategories.add(0, all);
        for (GoodsCategory category : goodsCategories) {
            if (StringUtils.isEmpty(specifiedTarget.getName()) && category.getId() == mSpecifiedId) {
                specifiedTarget.setId(category.getId());
                specifiedTarget.setName(category.getName());
                specifiedTarget.setParentId(category.getParentId());
                specifiedTarget.setDepth(category.getDepth());
                specifiedTarget.setChildren(category.getChildren());
            }
            if (category.getChildren() != null && category.getChildren().size() > 0) {
                addAllItem(category.getChildren(), new GoodsCategory(category.getId(), "全部"), specifiedTarget);
            }
        }
    }

    private void setTabDropSelected(int clickId) {
        toggle(getBinding().gctCategory, getBinding().llCategoryData, clickId);
        toggle(getBinding().gctPrice, getBinding().llPrice, clickId);
        toggle(getBinding().gctSort, getBinding().llSort, clickId);
    }

    private void toggle(GoodsCategoryTab tab, View panel, int clickId) {
        // Opens the tapped tab only if it was closed. Tapping an open tab closes it, and every
        // other tab always closes.
        if (tab.getId() == clickId && tab.isNormal()) {
            tab.setSelected();
            panel.setVisibility(View.VISIBLE);
        } else {
            tab.setNormal();
            panel.setVisibility(View.GONE);
        }
    }

    private void reload() {
        // Starts again from the first page, so the next reply, at offset 0, passes the offset
        // check and replaces the list.
        mOffset = 0;
        mTotal = 0;
        getGoodsItems();
    }

    private void getGoodsItems() {
        GoodsCategory categoryTag = (GoodsCategory) getBinding().gctCategory.getTag();
        // Uses 0 until init has tagged the category tab.
        int selectedCategory = categoryTag == null ? 0 : categoryTag.getId();
        // The price tag must be a numeric string, or parseInt throws.
        int selectedPrice = Integer.parseInt(getBinding().gctPrice.getTag().toString());
        mPresenter.getItemBanks(selectedCategory, getBinding().gctSort.getTag().toString(), selectedPrice, mOffset, 10);
    }
}
