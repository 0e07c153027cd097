/*
 * Shows a paged, filterable list of courses with four drop-down tabs: category, type, VIP level
 * and sort. Each tab keeps its current choice in its view tag, and getGoodsItems reads all four
 * tags to ask the presenter for a page of 10 starting at mOffset. The presenter calls
 * initVIPLevels and then init once both categories and VIP levels have arrived, and init sets the
 * default tags and requests the first page. Every filter change resets the paging fields to 0
 * before it requests again. setGoodsItem drops any page whose offset differs from mOffset, and
 * otherwise replaces or appends the list and advances mOffset for load-more.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.ActivityCategoryCourseBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.CategoryCourseAdapter;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.VIPCategoryAdapter;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

import java.util.List;

public class CategoryCourseActivity extends BaseActivity<ActivityCategoryCourseBinding, CategoryCourseContract.Presenter> implements CategoryCourseContract.View {

    /**
     * Intent extra keys, written by launch and read back in initIntentData.
     */
    private static final String SPECIFIED_ID = "specified_id";
    private static final String SPECIFIED_SORT = "specified_sort";

    /**
     * Id of the category to preselect. It is 0 when the extra is absent, and 0 matches the
     * top-level "全部" entry that addAllItem inserts.
     */
    private int mSpecifiedId;
    /**
     * Sort key to preselect. If it is null, or matches no child tag of llSort, the sort tab keeps
     * this raw value as its tag; when that value is null, getGoodsItems sends no request.
     */
    private String mSpecifiedSort;

    /**
     * Count of items loaded under the current filters. It is the offset of the next request and
     * the offset a response must carry to be accepted.
     */
    private int mOffset = 0;
    /**
     * Total reported by the last accepted page; once mOffset reaches it, load-more ends.
     */
    private int mTotal = 0;

    private VIPCategoryAdapter mAdapterVip;
    private CategoryCourseAdapter mCategoryCourseAdapter;

    /**
     * Starts the screen from the activity currently on top, passing the category id and sort key
     * as extras.
     */
    public static void launch(int specified_id, String sort) {
        Context context = ActivityUtils.getTopActivity();
        Intent intent = new Intent(context, CategoryCourseActivity.class);
        intent.putExtra(SPECIFIED_ID, specified_id);
        intent.putExtra(SPECIFIED_SORT, sort);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetContentView() {
        if (DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Defaults to 0 when the extra is missing.
        mSpecifiedId = intent.getIntExtra(SPECIFIED_ID, 0);
        mSpecifiedSort = intent.getStringExtra(SPECIFIED_SORT);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar("所有课程", true);
        setToolbarDivider(false);
        getBinding().rvVip.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterVip = new VIPCategoryAdapter();
        getBinding().rvVip.setAdapter(mAdapterVip);
        mCategoryCourseAdapter = new CategoryCourseAdapter(this);
        // The layout manager and item spacing depend on tablet or phone and are set before the
        // adapter is attached.
        setRecyclerViewProperty();
        getBinding().rvGoodsItems.setAdapter(mCategoryCourseAdapter);
        initEvents();
    }

    private void initEvents() {
        // All four tabs share setTabDropSelected, which opens the clicked tab's panel and closes
        // the other three.
        getBinding().gctCategory.setOnClickListener(v -> setTabDropSelected(v.getId()));
        getBinding().gctType.setOnClickListener(v -> setTabDropSelected(v.getId()));
        getBinding().gctVip.setOnClickListener(v -> setTabDropSelected(v.getId()));
        getBinding().gctSort.setOnClickListener(v -> setTabDropSelected(v.getId()));
        // Every child of llSort is cast to TextView, and its tag holds the sort key sent to the
        // server. A click highlights the child, closes the panel, shows its label on the tab,
        // stores the key and reloads from offset 0.
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            TextView tv = (TextView) getBinding().llSort.getChildAt(i);
            tv.setOnClickListener(v -> {
                setPanelSelect(getBinding().llSort, v.getId());
                getBinding().llSort.setVisibility(View.GONE);
                getBinding().gctSort.setTabText(tv.getText().toString());
                getBinding().gctSort.setNormal();
                getBinding().gctSort.setTag(v.getTag());
                mOffset = 0;
                mTotal = 0;
                getGoodsItems();
            });
        }
        // Same pattern for the type panel; the child's tag becomes the type filter, which starts
        // as "all" from init.
        for (int i = 0; i < getBinding().llType.getChildCount(); i++) {
            TextView tv = (TextView) getBinding().llType.getChildAt(i);
            tv.setOnClickListener(v -> {
                setPanelSelect(getBinding().llType, v.getId());
                getBinding().llType.setVisibility(View.GONE);
                getBinding().gctType.setTabText(tv.getText().toString());
                getBinding().gctType.setNormal();
                getBinding().gctType.setTag(v.getTag());
                mOffset = 0;
                mTotal = 0;
                getGoodsItems();
            });
        }
        // The chosen VipLevel object becomes the tab tag, and its id is sent as the VIP filter.
        mAdapterVip.setOnItemClickListener((adapter, view, position) -> {
            mAdapterVip.setSelected(position);
            getBinding().rvVip.setVisibility(View.GONE);
            VipLevel item = mAdapterVip.getItem(position);
            getBinding().gctVip.setTabText(item.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(item);
            mOffset = 0;
            mTotal = 0;
            getGoodsItems();
        });
        // The chosen GoodsCategory becomes the tab tag, and its id is sent as the category filter.
        // A "全部" entry carries its parent's id, so choosing it filters by the parent.
        getBinding().llCategoryData.setOnClickListener((adapter, view, position) -> {
            GoodsCategory item = (GoodsCategory) adapter.getItem(position);
            getBinding().gctCategory.setTabText(item.getName());
            getBinding().gctCategory.setNormal();
            getBinding().gctCategory.setTag(item);
            mOffset = 0;
            mTotal = 0;
            getGoodsItems();
        });
        mCategoryCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseProject item = mCategoryCourseAdapter.getItem(position);
            // When CompatibleUtils.isSupportVersion(17) is true, the goods page opens by goods and
            // spec ids; otherwise the course set page opens by set id and course id.
            if (CompatibleUtils.isSupportVersion(17)) {
                GoodsActivity.launch(mContext, item.getGoodsId(), item.getSpecsId());
            } else {
                CourseSetActivity.launch(mContext, item.courseSet.id, item.id, "learn");
            }
        });
        // Load-more calls getGoodsItems with the mOffset that setGoodsItem already advanced.
        mCategoryCourseAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getGoodsItems);
    }

    @Override
    protected void loadData() {
        // Starts the combined fetch that ends in initVIPLevels and init.
        mPresenter.subscribe();
    }

    @Override
    protected CategoryCourseContract.Presenter createPresenter() {
        return new CategoryCoursePresenter(this);
    }

    @Override
    public void init(List<GoodsCategory> goodsCategories, VipLevel selectLevel) {
        // Starts with an empty name; addAllItem fills it from the category whose id equals
        // mSpecifiedId. If nothing matches, it stays in its no-arg state and is still used as the
        // selected tag and label.
        GoodsCategory category = new GoodsCategory();
        // Inserts the "全部" entries into goodsCategories itself, at every level, before the list is
        // handed to the category panel.
        addAllItem(goodsCategories, new GoodsCategory(0, "全部"), category);
        getBinding().llCategoryData.setData(goodsCategories, category);
        getBinding().gctCategory.setTag(category);
        getBinding().gctCategory.setTabText(category.getName());
        getBinding().gctCategory.setNormal();
        // When selectLevel is null, the VIP tab keeps whatever tag initVIPLevels set, or none.
        if (selectLevel != null) {
            getBinding().gctVip.setTag(selectLevel);
        }
        getBinding().gctType.setTag("all");
        // setSortDropDown then replaces this with the matching child's tag and shows that child's
        // label.
        getBinding().gctSort.setTag(mSpecifiedSort);
        setSortDropDown();
        mOffset = 0;
        mTotal = 0;
        getGoodsItems();
    }

    @Override
    public void setGoodsItem(List<CourseProject> dataList, int offset, int total) {
        // Every filter change resets mOffset to 0. A late page from an earlier request carries a
        // different offset (for example 20) and is ignored.
        if (offset != mOffset) {
            return;
        }
        // With no results, the list is emptied and the empty view is shown; mOffset and mTotal are
        // left as they were.
        if (total == 0) {
            mCategoryCourseAdapter.getData().clear();
            mCategoryCourseAdapter.setList(null);
            mCategoryCourseAdapter.setEmptyView(R.layout.view_empty_transparent);
            return;
        }
        // The first page replaces the list, and later pages are appended.
        if (mOffset == 0) {
            mCategoryCourseAdapter.setList(dataList);
        } else {
            mCategoryCourseAdapter.addData(dataList);
        }
        // Example: offset 10 with 10 items and total 25 gives mOffset 20, so loading continues.
        // The next page, offset 20 with 5 items, gives 25 ≥ 25, so load-more ends.
        mOffset = offset + dataList.size();
        mTotal = total;
        if (mOffset >= mTotal) {
            mCategoryCourseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mCategoryCourseAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void initVIPLevels(List<VipLevel> vipLevels) {
        // The first level becomes the default label and tag. With no levels, the VIP tab is
        // hidden, and the presenter then passes init a level with id 0.
        if (vipLevels != null && vipLevels.size() > 0) {
            VipLevel selectLevel = vipLevels.get(0);
            getBinding().gctVip.setTabText(selectLevel.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(selectLevel);
            mAdapterVip.setList(vipLevels);
        } else {
            getBinding().gctVip.setVisibility(View.GONE);
        }
    }

    /**
     * Every child of llSort must have a non-null tag, because each tag is compared as a string
     * with mSpecifiedSort.
     */
    private void setSortDropDown() {
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            TextView tv = (TextView) getBinding().llSort.getChildAt(i);
            if (StringUtils.equals(tv.getTag().toString(), mSpecifiedSort)) {
                setPanelSelect(getBinding().llSort, tv.getId());
                getBinding().llSort.setVisibility(View.GONE);
                getBinding().gctSort.setTabText(tv.getText().toString());
                getBinding().gctSort.setNormal();
                getBinding().gctSort.setTag(tv.getTag());
            }
        }
    }

    // Prepends an "all" entry to every level and copies the category matching mSpecifiedId into specifiedTarget.
    private void addAllItem(List<GoodsCategory> goodsCategories, GoodsCategory all, GoodsCategory specifiedTarget) {
        // Recurses into each non-empty children list and puts a "全部" entry carrying the parent's
        // id at its index 0. A parent is checked before its children, so it matches before its own
        // "全部" child, which has the same id.
        goodsCategories.add(0, all);
        for (GoodsCategory category : goodsCategories) {
            // Only the first match is copied: once the target has a name, later categories with
            // the same id are skipped. When mSpecifiedId is 0, the top-level "全部" entry is that
            // first match.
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

    /**
     * Each tab opens only if it is the clicked one and is currently closed, and every other tab
     * closes. Clicking an open tab therefore closes it, and at most one panel is ever visible.
     */
    private void setTabDropSelected(int clickId) {
        if (getBinding().gctCategory.getId() == clickId && getBinding().gctCategory.isNormal()) {
            getBinding().gctCategory.setSelected();
            getBinding().llCategoryData.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctCategory.setNormal();
            getBinding().llCategoryData.setVisibility(View.GONE);
        }
        if (getBinding().gctType.getId() == clickId && getBinding().gctType.isNormal()) {
            getBinding().gctType.setSelected();
            getBinding().llType.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctType.setNormal();
            getBinding().llType.setVisibility(View.GONE);
        }
        if (getBinding().gctVip.getId() == clickId && getBinding().gctVip.isNormal()) {
            getBinding().gctVip.setSelected();
            getBinding().rvVip.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctVip.setNormal();
            getBinding().rvVip.setVisibility(View.GONE);
        }
        if (getBinding().gctSort.getId() == clickId && getBinding().gctSort.isNormal()) {
            getBinding().gctSort.setSelected();
            getBinding().llSort.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctSort.setNormal();
            getBinding().llSort.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the clicked child with the main colour and resets every other child to the default
     * text colour.
     */
    private void setPanelSelect(ViewGroup viewGroup, int clickId) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            TextView textView = (TextView) viewGroup.getChildAt(i);
            if (textView.getId() == clickId) {
                textView.setTextColor(ColorUtils.getColor(R.color.main_color));
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.font_333333));
            }
        }
    }

    private void getGoodsItems() {
        GoodsCategory categoryTag = (GoodsCategory) getBinding().gctCategory.getTag();
        // A missing category or VIP tag is sent as 0.
        int selectedCategory = categoryTag == null ? 0 : categoryTag.getId();
        // The type tab must already have a tag, which init sets to "all", before this runs.
        String selectedType = getBinding().gctType.getTag().toString();
        int selectedVip = getBinding().gctVip.getTag() != null ? ((VipLevel) getBinding().gctVip.getTag()).getId() : 0;
        // Without a sort tag, no request is sent, and the list stays as it is.
        if (getBinding().gctSort.getTag() != null) {
            String selectedSort = getBinding().gctSort.getTag().toString();
            mPresenter.getGoodsCategoryItems(selectedCategory, selectedType, selectedVip, selectedSort, mOffset, 10);
        }
    }

    private void setRecyclerViewProperty() {
        // Base spacing of 8dp, doubled above the first row.
        int space = ConvertUtils.dp2px(8.0F);
        if (DeviceUtils.isTablet()) {
            getBinding().rvGoodsItems.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // In the two-column grid, positions 0 and 1 form the first row. Odd positions
                    // (right column) get left spacing and even ones get right spacing, so columns
                    // sit 2 × space apart.
                    if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                        outRect.top = space * 2;
                    } else {
                        outRect.top = space;
                    }
                    if (parent.getChildAdapterPosition(view) % 2 == 1) {
                        outRect.left = space;
                    } else {
                        outRect.right = space;
                    }
                    outRect.bottom = space;
                }
            });
            getBinding().rvGoodsItems.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            getBinding().rvGoodsItems.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Phone list: only the first item gets double top spacing.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space * 2;
                    } else {
                        outRect.top = space;
                    }
                    outRect.bottom = space;
                }
            });
            getBinding().rvGoodsItems.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }
}
