/*
 * Shows a two-pane classroom catalogue: a category list beside a flat list of category headers,
 * each followed by its classroom rows. A VIP-level drop-down filters that list and a sort
 * drop-down orders it. The presenter hands data back through showGoodsCategory, initVIPLevels and
 * showCourse. showCourse flattens the items with convert and, on its first call, scrolls to the
 * category given in the arguments. Tapping a category scrolls both lists to it, and lifting a
 * finger off the item list moves the category highlight to match the first visible row. Each
 * filter or sort change re-queries the presenter with mVIPLevelId and mSort, then resets both
 * lists to the top.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.GoodsClassroomEntity;
import com.weldemex.zhixiang.core.bean.GoodsCourseItem;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.databinding.FragmentClassroomListBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.VIPCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassroomListFragment extends BaseFragment<FragmentClassroomListBinding, ClassificationPageContract.Presenter> implements ClassificationPageContract.View {
    private GoodsCategoryAdapter mGoodsCategoryAdapter;
    private GoodsClassroomItemAdapter mAdapter;

    /**
     * Argument keys; CourseFragment reads the same literal strings from its own arguments.
     */
    private static final String CATEGORY_ID = "category_id";
    private static final String SORT = "sort";
    /**
     * Category to jump to after the first item load; showCourse sets it back to -1 once used, so
     * later reloads keep their scroll position.
     */
    private int mCategoryId = -1;
    /**
     * Stays -1 until the user picks a level, even though initVIPLevels labels the tab with the
     * first level; it is passed as-is to getGoodsCourseItem.
     */
    private int mVIPLevelId = -1;
    /**
     * Sort key sent to the presenter, and also matched against the tags of the llSort children to
     * decide which option is highlighted.
     */
    private String mSort = "recommendedSeq";

    /**
     * The first manager drives the category list (rvCourseSort); the second drives the item list,
     * whose first visible row the touch listener reads.
     */
    AdjustLinearLayoutManager manager = new AdjustLinearLayoutManager(getActivity());
    AdjustLinearLayoutManager managerGoodsItems = new AdjustLinearLayoutManager(getActivity());
    private VIPCategoryAdapter mAdapterVip;

    public static ClassroomListFragment newInstance() {
        Bundle bundle = new Bundle();
        ClassroomListFragment fragment = new ClassroomListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ClassroomListFragment newInstance(int categoryId, String sort) {
        Bundle bundle = new Bundle();
        ClassroomListFragment fragment = new ClassroomListFragment();
        bundle.putInt(CATEGORY_ID, categoryId);
        bundle.putString(SORT, sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Default 0 replaces the field's -1, so showCourse always makes one lookup on its first
        // call; it scrolls only if some category has that id.
        mCategoryId = getInt(CATEGORY_ID, 0);
        String sort = getString(SORT);
        if (sort != null) {
            mSort = sort;
        }

        mAdapter = new GoodsClassroomItemAdapter();
        manager.setMillisecondsPerInch(50);
        manager.setScrollType(-1);
        managerGoodsItems.setMillisecondsPerInch(50);
        managerGoodsItems.setScrollType(-1);
        getBinding().rvGoodsItems.setLayoutManager(managerGoodsItems);
        getBinding().rvGoodsItems.setAdapter(mAdapter);
        // Adds a 16dp gap above every item row, including the first.
        getBinding().rvGoodsItems.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = ConvertUtils.dp2px(16);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, space, 0, 0);
            }
        });
        getBinding().rvVip.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterVip = new VIPCategoryAdapter();
        getBinding().rvVip.setAdapter(mAdapterVip);


        mGoodsCategoryAdapter = new GoodsCategoryAdapter();
        getBinding().rvCourseSort.setLayoutManager(manager);
        getBinding().rvCourseSort.setAdapter(mGoodsCategoryAdapter);
        mGoodsCategoryAdapter.setOnItemClickListener((adapter, itemView, position) -> scrollToPosition(position));

        // Both tabs call setTabDropSelected, so tapping one opens its panel and closes the other,
        // and tapping an open tab closes it.
        getBinding().gctVip.setOnClickListener(v -> {
            setTabDropSelected(v.getId());
        });

        getBinding().gctSort.setOnClickListener(v -> {
            setTabDropSelected(v.getId());
        });

        // Each child of llSort must be a TextView whose tag holds a sort key. A tap highlights it,
        // closes the panel, copies its text and tag to the sort tab, stores the key in mSort, then
        // reloads and scrolls back to the top.
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            TextView childAt = (TextView) getBinding().llSort.getChildAt(i);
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

        // The tab's tag holds the whole VipLevel, while only its id goes into mVIPLevelId for the
        // query.
        mAdapterVip.setOnItemClickListener((adapter, itemView, position) -> {
            mAdapterVip.setSelected(position);
            getBinding().rvVip.setVisibility(View.GONE);
            VipLevel item = mAdapterVip.getItem(position);
            getBinding().gctVip.setTabText(item.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(item);
            mVIPLevelId = item.getId();
            showGoodsItem();
            clearStatus();
        });

        // Only clears the category highlight and scrolls both lists to the top; it does not
        // reload.
        getBinding().tvAllCourse.setOnClickListener(v -> clearStatus());

        // On touch release, close the drop-downs and sync the category list with the first visible item
        getBinding().rvGoodsItems.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Id 0 matches neither tab, so both drop-downs close on release. Returning false
                // still lets the RecyclerView handle the touch.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    setTabDropSelected(0);
                    // The first visible row may be a header or a classroom row;
                    // findCategoryPositionByGoodsEntity resolves either one to a category.
                    int firstPosition = managerGoodsItems.findFirstVisibleItemPosition();
                    if (firstPosition != RecyclerView.NO_POSITION) {
                        GoodsClassroomEntity item = mAdapter.getItem(firstPosition);
                        findCategoryPositionByGoodsEntity(item);
                    }
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ClassroomBean item = mAdapter.getItem(position);
            // Header rows carry their category depth and are ignored; only classroom rows (depth
            // -1) open the goods page.
            if (((GoodsClassroomEntity) item).getDepth() != -1) {
                return;
            }
            GoodsActivity.launch(mContext, item.getGoodsId(), item.getSpecsId());
        });

        getBinding().swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current VIP level and sort; showCourse stops the spinner once
                // the data arrives.
                showGoodsItem();
            }
        });

        // The tag is set before setSortDropDown so the sort tab keeps mSort even if no option's
        // tag matches it.
        getBinding().gctSort.setTag(mSort);
        setSortDropDown();
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.subscribe();
    }

    /**
     * Example: a classroom row whose belongCategoryId is 12 gives focusId 12. The matching
     * category index is selected and scrolled to, and the group focus goes to that category if its
     * depth is 1, or to its parent if its depth is 2. Header rows match on their own id. The loop
     * does not stop at a match, so the last matching category wins.
     */
    private void findCategoryPositionByGoodsEntity(GoodsClassroomEntity item) {
        // Classroom rows (depth -1) map to the category they belong to
        int focusId = item.getDepth() == -1 ?
                item.getBelongCategoryId() : item.getId();
        for (int i = 0; i < mGoodsCategoryAdapter.getItemCount(); i++) {
            GoodsCategory category = mGoodsCategoryAdapter.getItem(i);
            if (category.getId() == focusId) {
                getBinding().rvCourseSort.smoothScrollToPosition(i);
                mGoodsCategoryAdapter.setSelected(i);
                if (category.getDepth() == 1) {
                    mGoodsCategoryAdapter.setFocused(category.getId());
                } else if (category.getDepth() == 2) {
                    mGoodsCategoryAdapter.setFocused(category.getParentId());
                }

            }
        }
    }

    /**
     * Called by CourseFragment when this fragment already exists. The category is looked up in the
     * categories loaded so far and is not stored in mCategoryId, so it does not scroll if no
     * loaded category has that id. The sort UI is then synced and the items reloaded.
     */
    public void setParams(int categoryId, String sort) {
        mSort = sort;
        getBinding().gctSort.setTag(mSort);
        int position = getPosition(categoryId);
        if (position != -1) {
            scrollToPosition(position);
        }
        setSortDropDown();
        mPresenter.getGoodsCourseItem(mVIPLevelId, "", mSort);
    }

    private void setSortDropDown() {
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            TextView childAt = (TextView) getBinding().llSort.getChildAt(i);
            // StringUtils.equals treats two nulls as equal. If no option matches, the tab text and
            // highlight are left unchanged.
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
     * Returns -1 when no category has the id; every caller then skips scrolling.
     */
    private int getPosition(int categoryId) {
        for (int i = 0; i < mGoodsCategoryAdapter.getItemCount(); i++) {
            if (mGoodsCategoryAdapter.getItem(i).getId() == categoryId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Focuses the top-level group (the category itself at depth 1, its parent at depth 2), selects
     * the row, and scrolls the category list. The item list then scrolls to the header whose id
     * equals the category id, or to row 0 if there is none.
     */
    private void scrollToPosition(int position) {
        GoodsCategory item = mGoodsCategoryAdapter.getItem(position);
        if (item.getDepth() == 1) {
            mGoodsCategoryAdapter.setFocused(item.getId());
        } else if (item.getDepth() == 2) {
            mGoodsCategoryAdapter.setFocused(item.getParentId());
        }
        mGoodsCategoryAdapter.setSelected(position);
        getBinding().rvCourseSort.smoothScrollToPosition(position);
        getBinding().rvGoodsItems.smoothScrollToPosition(getGoodsTitlePosition(item.getId()));
    }

    private void clearStatus() {
        if (mGoodsCategoryAdapter != null) {
            mGoodsCategoryAdapter.clearStatus();
        }
        getBinding().rvCourseSort.smoothScrollToPosition(0);
        getBinding().rvGoodsItems.smoothScrollToPosition(0);
    }

    private void showGoodsItem() {
        // The second argument is always an empty string here.
        mPresenter.getGoodsCourseItem(mVIPLevelId, "", mSort);
    }
    @Override
    protected ClassificationPageContract.Presenter createPresenter() {
        // The "classroom" string configures the shared presenter for this list type.
        return new CourseListPresenter(this, "classroom");
    }

    @Override
    public void showCourse(List<GoodsCourseItem> items) {
        List<GoodsClassroomEntity> converted = convert(items);
        // Replaces the whole item list on each load.
        mAdapter.setList(converted);
        if (getBinding().swipeRefreshLayout.isRefreshing()) {
            getBinding().swipeRefreshLayout.setRefreshing(false);
        }
        // Runs only on the first load after creation; resetting to -1 keeps later reloads from
        // jumping back to the argument's category.
        if (mCategoryId != -1) {
            int position = getPosition(mCategoryId);
            if (position != -1) {
                scrollToPosition(position);
            }
            mCategoryId = -1;
        }
    }

    @Override
    public void showGoodsCategory(List<GoodsCategory> items) {
        // Replaces the category list; the selection and focus state live in the adapter.
        mGoodsCategoryAdapter.setList(items);
    }

    @Override
    public void initVIPLevels(List<VipLevel> vipLevels) {
        // An empty or null list hides the VIP tab, which leaves mVIPLevelId at -1 for every query.
        if (vipLevels != null && vipLevels.size() > 0) {
            VipLevel vipLevel = vipLevels.get(0);
            getBinding().gctVip.setTabText(vipLevel.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(vipLevel);
            mAdapterVip.setList(vipLevels);
        } else {
            getBinding().gctVip.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens each category into one header row followed by its classrooms. Example: category id
     * 5 (depth 1) with two classrooms gives [header 5, classroom (depth -1, belong 5), classroom
     * (depth -1, belong 5)]. Classroom rows never get an id set; they are tied to their category
     * only through belongCategoryId.
     */
    private List<GoodsClassroomEntity> convert(List<GoodsCourseItem> items) {
        List<GoodsClassroomEntity> converted = new ArrayList<>();
        for (GoodsCourseItem item : items) {
            GoodsClassroomEntity it = new GoodsClassroomEntity();
            it.setId(item.getId());
            it.setName(item.getName());
            it.setDepth(item.getDepth());
            converted.add(it);
            if (item.getClassrooms() != null && item.getClassrooms().size() > 0) {
                for (ClassroomBean classes : item.getClassrooms()) {
                    GoodsClassroomEntity classroom = new GoodsClassroomEntity();
                    // depth -1 marks a classroom row under its category
                    classroom.setDepth(-1);
                    classroom.setBelongCategoryId(it.getId());
                    classroom.hasCertificate = classes.hasCertificate;
                    classroom.cover = classes.cover;
                    classroom.title = classes.title;
                    classroom.price = classes.price;
                    classroom.price2 = classes.price2;
                    classroom.courseNum = classes.courseNum;
                    classroom.vipLevelId = classes.vipLevelId;
                    // Appending "" turns the goods and specs ids into strings for
                    // GoodsActivity.launch.
                    classroom.setGoodsId(classes.getGoodsId() + "");
                    classroom.setSpecsId(classes.getSpecsId() + "");
                    converted.add(classroom);
                }
            }
        }
        return converted;
    }
    /**
     * Falls back to 0, the top of the list, when no header has the id.
     */
    private int getGoodsTitlePosition(int id) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getItem(i).getId() == id) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Example: tapping the VIP tab while it is normal opens rvVip, and the else branch closes the
     * sort panel. Tapping it again finds it not normal and closes it. Any other id closes both
     * panels.
     */
    private void setTabDropSelected(int layoutId) {
        if (getBinding().gctVip.getId() == layoutId && getBinding().gctVip.isNormal()) {
            getBinding().gctVip.setSelected();
            getBinding().rvVip.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctVip.setNormal();
            getBinding().rvVip.setVisibility(View.GONE);
        }
        if (getBinding().gctSort.getId() == layoutId && getBinding().gctSort.isNormal()) {
            getBinding().gctSort.setSelected();
            getBinding().llSort.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctSort.setNormal();
            getBinding().llSort.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the child with the given id in the main color and resets every other child to the
     * default text color; every child must be a TextView.
     */
    private void setPanelSelect(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView child = (TextView) parent.getChildAt(i);
            if (child.getId() == id) {
                child.setTextColor(ColorUtils.getColor(R.color.main_color));
            } else {
                child.setTextColor(ColorUtils.getColor(R.color.font_333333));
            }
        }
    }
}
