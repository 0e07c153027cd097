/*
 * Shows a two-pane catalogue: a category list beside a flat list of category header rows, each
 * followed by its courses, under three drop-down tabs (type, VIP level and sort) that filter the
 * content. The presenter sends categories, VIP levels and course groups back through the view
 * callbacks, and showCourse flattens each group into one header row plus one depth -1 row per
 * course. Tapping a category selects it and scrolls both lists to it. Lifting a finger on the
 * course list moves the category highlight to the group at the top. Each filter change stores its
 * value in mVIPLevelId, mType or mSort, reloads through the presenter and resets highlights and
 * scroll positions.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.GoodsEntity;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.FragmentCourseListBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.VIPCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseVPFragment<FragmentCourseListBinding, ClassificationPageContract.Presenter>
        implements ClassificationPageContract.View {

    /**
     * Bundle keys written by newInstance(int, String) and read back in initView.
     */
    private static final String CATEGORY_ID = "category_id";
    private static final String SORT = "sort";

    private GoodsCourseItemAdapter mAdapter;
    private VIPCategoryAdapter mAdapterVip;
    private GoodsCategoryAdapter mGoodsCategoryAdapter;

    /**
     * Category to scroll to once the first course list arrives. initView sets it from the
     * arguments, defaulting to 0, and showCourse sets it to -1 after its one use.
     */
    private int mCategoryId = -1;
    /**
     * -1 is sent as the VIP filter until the user picks a level, which matches the presenter's
     * first load.
     */
    private int mVIPLevelId = -1;
    /**
     * Filters sent with every reload. mSort must equal the tag of one llSort child for
     * setSortDropDown to show its label.
     */
    private String mSort = "default";
    private String mType = "all";

    /**
     * Layout managers for the category list and the course list. initView configures both before
     * they are attached.
     */
    AdjustLinearLayoutManager manager = new AdjustLinearLayoutManager(getActivity());
    AdjustLinearLayoutManager managerGoodsItems = new AdjustLinearLayoutManager(getActivity());


    /**
     * Without arguments, mCategoryId becomes 0 in initView and mSort stays "default".
     */
    public static CourseListFragment newInstance() {
        Bundle       bundle   = new Bundle();
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CourseListFragment newInstance(int categoryId, String sort) {
        Bundle       bundle   = new Bundle();
        CourseListFragment fragment = new CourseListFragment();
        bundle.putInt(CATEGORY_ID, categoryId);
        bundle.putString(SORT, sort);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // getString returns null when no sort was passed, so the default "default" is kept.
        mCategoryId = getInt(CATEGORY_ID, 0);
        String sort = getString(SORT);
        if (sort != null) {
            mSort = sort;
        }

        mAdapter = new GoodsCourseItemAdapter();

        manager.setMillisecondsPerInch(50f);
        manager.setScrollType(-1);

        managerGoodsItems.setMillisecondsPerInch(50f);
        managerGoodsItems.setScrollType(-1);

        // 初始化商品标题列表
        getBinding().rvGoodsItems.setLayoutManager(managerGoodsItems);
        getBinding().rvGoodsItems.setAdapter(mAdapter);
        // Gives every course-list row, the first included, a 16 dp top gap.
        getBinding().rvGoodsItems.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = ConvertUtils.dp2px(16);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, space, 0, 0);
            }
        });

        // 初始化VIP列表
        getBinding().rvVip.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterVip = new VIPCategoryAdapter();
        getBinding().rvVip.setAdapter(mAdapterVip);

        // 初始化商品分类列表
        mGoodsCategoryAdapter = new GoodsCategoryAdapter();
        getBinding().rvCourseSort.setLayoutManager(manager);
        getBinding().rvCourseSort.setAdapter(mGoodsCategoryAdapter);

        // Tapping a category goes through scrollToPosition, which updates the highlights and
        // scrolls both lists.
        mGoodsCategoryAdapter.setOnItemClickListener((adapter, itemView, position) -> scrollToPosition(position));

        // Tab选择
        getBinding().gctType.setOnClickListener(v -> setTabDropSelected(v.getId()));
        // All three tabs go through setTabDropSelected, so opening one panel closes the other two,
        // and tapping an open tab closes it.
        getBinding().gctVip.setOnClickListener(v -> setTabDropSelected(v.getId()));
        getBinding().gctSort.setOnClickListener(v -> setTabDropSelected(v.getId()));

        // Each child of llSort must be a TextView whose tag holds a sort key. Picking one colours
        // it, closes the panel, copies its label and tag into the tab, reloads with the new sort
        // and clears the category highlights.
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            final TextView childAt = (TextView) getBinding().llSort.getChildAt(i);
            childAt.setOnClickListener(v -> {
                setPanelSelect(getBinding().llSort, v.getId());
                getBinding().llSort.setVisibility(View.GONE);
                getBinding().gctSort.setTabText(childAt.getText().toString());
                getBinding().gctSort.setNormal();
                getBinding().gctSort.setTag(v.getTag());
                mSort = v.getTag().toString();
                showGoodsItem();
                clearStatus();
            });
        }

        // Same flow as the sort panel, but the chosen tag becomes the type filter mType.
        for (int i = 0; i < getBinding().llType.getChildCount(); i++) {
            final TextView childAt = (TextView) getBinding().llType.getChildAt(i);
            childAt.setOnClickListener(v -> {
                setPanelSelect(getBinding().llType, v.getId());
                getBinding().llType.setVisibility(View.GONE);
                getBinding().gctType.setTabText(childAt.getText().toString());
                getBinding().gctType.setNormal();
                getBinding().gctType.setTag(v.getTag());
                mType = v.getTag().toString();
                showGoodsItem();
                clearStatus();
            });
        }

        // VIP等级选择
        mAdapterVip.setOnItemClickListener((adapter, itemView, position) -> {
            // Marks the tapped level, closes the list, stores the VipLevel object as the tab's tag
            // and its id as the filter, then reloads.
            mAdapterVip.setSelected(position);
            getBinding().rvVip.setVisibility(View.GONE);
            VipLevel vipLevel = mAdapterVip.getItem(position);
            getBinding().gctVip.setTabText(vipLevel.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(vipLevel);
            mVIPLevelId = vipLevel.getId();
            showGoodsItem();
            clearStatus();
        });

        // 全部课程
        getBinding().tvAllCourse.setOnClickListener(v -> clearStatus());

        // 商品标题列表触摸抬起时定位分类
        getBinding().rvGoodsItems.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 0 is meant to match none of the tab ids, so every open panel closes when the
                    // user touches the course list.
                    setTabDropSelected(0);
                    int firstPosition = managerGoodsItems.findFirstVisibleItemPosition();
                    // Guards against -1, which is returned when no row is visible, and against a
                    // list that changed size.
                    if (firstPosition >= 0 && firstPosition < mAdapter.getItemCount()) {
                        GoodsEntity goodsEntity      = mAdapter.getItem(firstPosition);
                        findCategoryPositionByGoodsEntity(goodsEntity);
                    }
                }
                // Returning false leaves the event to RecyclerView, so scrolling still works.
                return false;
            }
        });

        // 商品标题列表item点击事件
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            CourseProject item = mAdapter.getItem(position);
            // Only course rows (depth -1) open the goods page. Header rows, which keep their
            // server depth, do nothing when tapped.
            if (((GoodsEntity) item).getDepth() != -1) return;
            GoodsActivity.launch(mContext, item.getGoodsId(), item.getSpecsId());
        });

        getBinding().swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current filters. showCourse stops the refresh spinner when the
                // data arrives.
                showGoodsItem();
            }
        });

        // Seeds the tab tags with the initial type and sort.
        getBinding().gctType.setTag("all");
        getBinding().gctSort.setTag(mSort);

        setSortDropDown();
    }

    /**
     * 根据商品定位到当前分类
     */
    private void findCategoryPositionByGoodsEntity(GoodsEntity goodsEntity) {
        // Course rows carry their header's id in belongCategoryId, and header rows carry their own
        // id. For example, a course row under header 12 yields 12, which is then matched against
        // category ids.
        int positionId = goodsEntity.getDepth() == -1 ?
                goodsEntity.getBelongCategoryId() : goodsEntity.getId();

        for (int i = 0; i < mGoodsCategoryAdapter.getItemCount(); i++) {
            GoodsCategory goodsCategory = mGoodsCategoryAdapter.getItem(i);
            if (goodsCategory.getId() == positionId) {
                getBinding().rvCourseSort.smoothScrollToPosition(i);
                mGoodsCategoryAdapter.setSelected(i);
                // A top-level category focuses itself, and a child category focuses its parent, so
                // the parent group stays marked.
                if (goodsCategory.getDepth() == 1) {
                    mGoodsCategoryAdapter.setFocused(goodsCategory.getId());
                } else if (goodsCategory.getDepth() == 2) {
                    mGoodsCategoryAdapter.setFocused(goodsCategory.getParentId());
                }
            }
        }
    }

    /**
     * 设置参数
     */
    public void setParams(int categoryId, String sort) {
        // Requires the binding and the presenter to exist. An unknown categoryId leaves the scroll
        // positions unchanged, but the list is still reloaded with the new sort.
        mSort = sort;
        getBinding().gctSort.setTag(mSort);
        int position = getPosition(categoryId);
        if (position != -1) scrollToPosition(position);
        setSortDropDown();
        mPresenter.getGoodsCourseItem(mVIPLevelId, mType, mSort);
    }

    @Override
    public void loadData() {
        super.loadData();
        // subscribe loads the VIP levels, the categories and the first course list.
        mPresenter.subscribe();
    }

    private void setSortDropDown() {
        // Mirrors the option whose tag equals mSort into the sort tab. If no option matches, the
        // tab keeps its previous text.
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            final TextView childAt = (TextView) getBinding().llSort.getChildAt(i);
            if (StringUtils.equals(childAt.getTag().toString(), mSort)) {
                setPanelSelect(getBinding().llSort, childAt.getId());
                getBinding().llSort.setVisibility(View.GONE);
                getBinding().gctSort.setTabText(childAt.getText().toString());
                getBinding().gctSort.setNormal();
                getBinding().gctSort.setTag(childAt.getTag());
            }
        }
    }

    /**
     * 获取指定分类的位置
     */
    private int getPosition(int categoryId) {
        // Linear search over the category list. Returns -1 when the id is absent, and every caller
        // checks for that.
        for (int i = 0; i < mGoodsCategoryAdapter.getItemCount(); i++) {
            GoodsCategory goodsCategory = mGoodsCategoryAdapter.getItem(i);
            if (goodsCategory.getId() == categoryId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 滚动课程列表到指定位置
     */
    private void scrollToPosition(int position) {
        // For example, tapping child category 7 whose parent is 3 focuses category 3 and its
        // children, selects row 7, and scrolls the course list to the first row whose id is 7, or
        // to the top if none has that id.
        GoodsCategory goodsCategory = mGoodsCategoryAdapter.getItem(position);
        if (goodsCategory.getDepth() == 1) {
            mGoodsCategoryAdapter.setFocused(goodsCategory.getId());
        } else if (goodsCategory.getDepth() == 2) {
            mGoodsCategoryAdapter.setFocused(goodsCategory.getParentId());
        }
        mGoodsCategoryAdapter.setSelected(position);
        getBinding().rvCourseSort.smoothScrollToPosition(position);
        getBinding().rvGoodsItems.smoothScrollToPosition(getGoodsTitlePosition(goodsCategory.getId()));
    }

    /**
     * Called after every filter change and from the all-courses button. It removes all category
     * highlights and scrolls both lists back to the top.
     */
    private void clearStatus() {
        if (mGoodsCategoryAdapter != null) mGoodsCategoryAdapter.clearStatus();
        getBinding().rvCourseSort.smoothScrollToPosition(0);
        getBinding().rvGoodsItems.smoothScrollToPosition(0);
    }

    private void showGoodsItem() {
        mPresenter.getGoodsCourseItem(mVIPLevelId, mType, mSort);
    }


    @Override
    protected ClassificationPageContract.Presenter createPresenter() {
        // "course" makes the presenter use the course endpoint, with "default" as the initial
        // sort.
        return new CourseListPresenter(this, "course");
    }

    @Override
    public void showCourse(List<GoodsCourseItem> courses) {
        // 商品数据转化
        List<GoodsEntity> entities = convert(courses);

        // Replaces the whole list, so the positions used for scrolling refer to the new data.
        mAdapter.setList(entities);

        if (getBinding().swipeRefreshLayout.isRefreshing()) {
            getBinding().swipeRefreshLayout.setRefreshing(false);
        }

        // Scrolls to the requested category only once, after the first list arrives. getPosition
        // needs the category list to be loaded already; if it is not, the request is dropped
        // because mCategoryId is reset anyway.
        if (mCategoryId != -1) {
            int position = getPosition(mCategoryId);
            if (position != -1) scrollToPosition(position);
            mCategoryId = -1;
        }


    }

    @Override
    public void showGoodsCategory(List<GoodsCategory> categories) {
        mGoodsCategoryAdapter.setList(categories);
    }

    @Override
    public void initVIPLevels(List<VipLevel> vipLevels) {
        // The first level becomes the tab label. A null or empty list hides the VIP tab.
        // mVIPLevelId stays -1 until the user picks a level.
        if (vipLevels != null && vipLevels.size() > 0){
            VipLevel vipLevel = vipLevels.get(0);
            getBinding().gctVip.setTabText(vipLevel.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(vipLevel);
            mAdapterVip.setList(vipLevels);
        }else {
            getBinding().gctVip.setVisibility(View.GONE);
        }
    }

    /**
     * 课程数据转成商品实体
     *
     * @param courses 课程数据
     * @return 商品实体数据
     */
    private List<GoodsEntity> convert(List<GoodsCourseItem> courses) {
        // Example: two groups, the first with two courses and the second with none, give four rows
        // in order: header, course, course, header. A group with null courses contributes only its
        // header.
        List<GoodsEntity> goodsEntities = new ArrayList<>();
        for (GoodsCourseItem item : courses) {
            GoodsEntity parentGoodsEntity = new GoodsEntity();
            parentGoodsEntity.setId(item.getId());
            parentGoodsEntity.setName(item.getName());
            parentGoodsEntity.setDepth(item.getDepth());
            goodsEntities.add(parentGoodsEntity);

            if (item.getCourses() != null && item.getCourses().size() > 0) {
                for (CourseProject courseProject : item.getCourses()) {
                    GoodsEntity goodsEntity = new GoodsEntity();
                    goodsEntity.setDepth(-1);
                    goodsEntity.setBelongCategoryId(parentGoodsEntity.getId());
                    goodsEntity.courseSet = courseProject.courseSet;
                    goodsEntity.setLiveStatus(courseProject.getLiveStatus());
                    goodsEntity.courseSetTitle = courseProject.courseSetTitle;
                    goodsEntity.displayedTitle = courseProject.displayedTitle;
                    goodsEntity.setTitle(courseProject.getTitle());
                    goodsEntity.classroom = courseProject.classroom;
                    goodsEntity.goodsId = courseProject.goodsId;
                    goodsEntity.specsId = courseProject.specsId;
                    goodsEntities.add(goodsEntity);
                }
            }
        }
        return goodsEntities;
    }

    /**
     * 获取id所对应的位置
     */
    private int getGoodsTitlePosition(int id) {
        // Returns 0 when nothing matches, so callers scroll to the top rather than fail.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            CourseProject goodsEntity = mAdapter.getItem(i);
            if (goodsEntity.getId() == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 设置tab下拉展开状态
     */
    private void setTabDropSelected(@IdRes int id) {
        // Each tab opens only when it is the tapped one and currently closed. Otherwise it is
        // reset and its panel hidden, so at most one panel is visible.
        if (getBinding().gctType.getId() == id && getBinding().gctType.isNormal()) {
            // 操作的就是type tab
            getBinding().gctType.setSelected();
            getBinding().llType.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctType.setNormal();
            getBinding().llType.setVisibility(View.GONE);
        }
        if (getBinding().gctVip.getId() == id && getBinding().gctVip.isNormal()) {
            getBinding().gctVip.setSelected();
            getBinding().rvVip.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctVip.setNormal();
            getBinding().rvVip.setVisibility(View.GONE);
        }
        if (getBinding().gctSort.getId() == id && getBinding().gctSort.isNormal()) {
            getBinding().gctSort.setSelected();
            getBinding().llSort.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctSort.setNormal();
            getBinding().llSort.setVisibility(View.GONE);
        }
    }

    /**
     * 设置下拉选中项
     */
    private void setPanelSelect(ViewGroup ll, int id) {
        // Colours the child with the given id in the main colour and every other child in the
        // default colour. All children must be TextViews.
        for (int i = 0; i < ll.getChildCount(); i++) {
            TextView tv = (TextView) ll.getChildAt(i);
            if (tv.getId() == id) {
                tv.setTextColor(ColorUtils.getColor(R.color.main_color));
            } else {
                tv.setTextColor(ColorUtils.getColor(R.color.font_333333));
            }
        }
    }
}
