/*
 * Lists classrooms filtered by category, VIP level and sort order, using three drop-down tabs and
 * loading ten items per page. loadData asks the presenter to subscribe, and the presenter then
 * calls initVIPLevels and init. init works out the starting category from the launch id, sets the
 * tab tags and requests the first page. Each tab keeps its current choice as its view tag, and
 * getGoodsItems reads the three tags plus mOffset to build each request. Changing any filter
 * resets mOffset and mTotal to 0 and fetches again. setGoodsItem drops responses whose offset
 * differs from mOffset, then replaces or extends the list and moves mOffset forward until it
 * reaches the total.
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
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.databinding.ActivityCategoryClassroomBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.CategoryClassroomAdapter;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.VIPCategoryAdapter;
import com.weldemex.zhixiang.core.util.CompatibleUtils;

import java.util.List;

/**
 * description: 班级分类列表
 */
public class CategoryClassroomActivity extends BaseActivity<ActivityCategoryClassroomBinding, CategoryClassroomContract.Presenter> implements CategoryClassroomContract.View {

    /**
     * Extra keys for the starting category id and sort value, which initIntentData reads.
     */
    private static final String SPECIFIED_ID = "specified_id";
    private static final String SPECIFIED_SORT = "specified_sort";
    private CategoryClassroomAdapter mCategoryClassroomAdapter;
    private VIPCategoryAdapter mAdapterVip;
    private int mSpecifiedId;// 指定分类id
    private String mSpecifiedSort;// 指定排序
    /**
     * Offset of the next page to request, and the only offset setGoodsItem accepts, so a response
     * for an older request is dropped.
     */
    private int mOffset = 0;
    /**
     * Total number of items the server reported for the current filters.
     */
    private int mTotal = 0;

    /**
     * Uses the top activity as the context, so callers don't pass one.
     */
    public static void launch(int specifiedId, String sort) {
        Context context = ActivityUtils.getTopActivity();
        Intent intent = new Intent(context, CategoryClassroomActivity.class);
        intent.putExtra(SPECIFIED_ID, specifiedId);
        intent.putExtra(SPECIFIED_SORT, sort);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetContentView() {
        // Tablets follow the sensor and phones stay portrait; setRecyclerViewProperty likewise
        // picks a two-column grid only on tablets.
        if (DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // A missing id becomes 0, which matches the top "全部" entry. A missing sort is null, and
        // setSortDropDown then finds no matching option.
        mSpecifiedId = intent.getIntExtra(SPECIFIED_ID, 0);
        mSpecifiedSort = intent.getStringExtra(SPECIFIED_SORT);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar("所有班级", true);
        setToolbarDivider(false);
        getBinding().rvVip.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterVip = new VIPCategoryAdapter();
        getBinding().rvVip.setAdapter(mAdapterVip);
        mCategoryClassroomAdapter = new CategoryClassroomAdapter(this);
        // The layout manager and spacing are set before the adapter is attached.
        setRecyclerViewProperty();
        getBinding().rvGoodsItems.setAdapter(mCategoryClassroomAdapter);
        initEvents();
    }

    private void initEvents() {
        // All three tab clicks go through setTabDropSelected: it opens the clicked tab's panel if
        // that panel was closed and closes the others. Clicking an open tab closes it.
        getBinding().gctCategory.setOnClickListener(v -> {
            setTabDropSelected(v.getId());

        });

        getBinding().gctVip.setOnClickListener(v -> {
            setTabDropSelected(v.getId());
        });

        getBinding().gctSort.setOnClickListener(v -> {
            setTabDropSelected(v.getId());
        });

        // Each sort option's tag holds the sort value sent to the server. Picking an option
        // highlights it, closes the panel, copies the tag onto gctSort and reloads from the first
        // page.
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            TextView childAt = (TextView) getBinding().llSort.getChildAt(i);
            childAt.setOnClickListener(v -> {
                setPanelSelect(getBinding().llSort, v.getId());
                getBinding().llSort.setVisibility(View.GONE);
                getBinding().gctSort.setTabText(childAt.getText().toString());
                getBinding().gctSort.setNormal();
                getBinding().gctSort.setTag(v.getTag());
                // With offset 0, setGoodsItem replaces the list rather than appending, and it
                // accepts only the first-page response.
                mOffset = 0;
                mTotal = 0;
                getGoodsItems();
            });
        }

        // The VipLevel object itself becomes gctVip's tag, and getGoodsItems reads its id from
        // there.
        mAdapterVip.setOnItemClickListener((adapter, view, position) -> {
            mAdapterVip.setSelected(position);
            getBinding().rvVip.setVisibility(View.GONE);
            VipLevel vipLevel = mAdapterVip.getItem(position);
            getBinding().gctVip.setTabText(vipLevel.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(vipLevel);
            mOffset = 0;
            mTotal = 0;
            getGoodsItems();
        });

        // The panel reports the GoodsCategory picked from its own adapter. It becomes
        // gctCategory's tag and the list reloads from offset 0.
        getBinding().llCategoryData.setOnClickListener((adapter, v, position) -> {
            GoodsCategory category = (GoodsCategory) adapter.getItem(position);
            getBinding().gctCategory.setTabText(category.getName());
            getBinding().gctCategory.setNormal();
            getBinding().gctCategory.setTag(category);
            mOffset = 0;
            mTotal = 0;
            getGoodsItems();
        });

        mCategoryClassroomAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassroomBean classroomBean = mCategoryClassroomAdapter.getItem(position);
            // When CompatibleUtils.isSupportVersion(17) holds, the goods page opens by goods and
            // specs id; otherwise the classroom page opens by classroom id.
            if (CompatibleUtils.isSupportVersion(17)) {
                GoodsActivity.launch(mContext, classroomBean.getGoodsId(), classroomBean.getSpecsId());
            } else {
                ClassroomActivity.launch(mContext, classroomBean.id);
            }
        });

        // Load-more asks for the next page at the current mOffset, using whatever tags are set at
        // that moment.
        mCategoryClassroomAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getGoodsItems);
    }

    @Override
    protected void loadData() {
        mPresenter.subscribe();
    }

    @Override
    protected CategoryClassroomContract.Presenter createPresenter() {
        return new CategoryClassroomPresenter(this);
    }

    @Override
    public void init(List<GoodsCategory> categories, VipLevel vipLevel) {
        // specifiedItem starts blank. addAllItem copies into it the first category whose id equals
        // mSpecifiedId, and it becomes the initial filter. With mSpecifiedId 0 the match is the
        // top "全部" entry (id 0).
        GoodsCategory specifiedItem = new GoodsCategory();
        // addAllItem puts this entry at index 0 of the top-level list.
        GoodsCategory defaultItem = new GoodsCategory(0, "全部");
        addAllItem(categories, defaultItem, specifiedItem);
        getBinding().llCategoryData.setData(categories, specifiedItem);
        getBinding().gctCategory.setTag(specifiedItem);
        getBinding().gctCategory.setTabText(specifiedItem.getName());
        getBinding().gctCategory.setNormal();
        // When vipLevel is null, gctVip keeps no tag, so getGoodsItems sends VIP id 0.
        if (vipLevel != null) {
            getBinding().gctVip.setTag(vipLevel);
        }
        // Starts as the launch sort. setSortDropDown replaces it with the tag of a matching option
        // when one exists.
        getBinding().gctSort.setTag(mSpecifiedSort);
        setSortDropDown();
        mOffset = 0;
        mTotal = 0;
        getGoodsItems();
    }

    /**
     * Worked example: mOffset is 10 and a page arrives at offset 10 with 10 items and total 25, so
     * mOffset becomes 20 and loadMoreComplete runs. The next page, at 20 with 5 items, makes
     * mOffset 25, which is at least 25, so loadMoreEnd runs.
     */
    @Override
    public void setGoodsItem(List<ClassroomBean> classrooms, int offset, int total) {
        if (offset != mOffset) {
            return;
        }
        // A total of 0 empties the list and shows the transparent empty view, leaving mOffset and
        // mTotal unchanged.
        if (total == 0) {
            mCategoryClassroomAdapter.getData().clear();
            mCategoryClassroomAdapter.setList(null);
            mCategoryClassroomAdapter.setEmptyView(R.layout.view_empty_transparent);
        } else {
            // An offset of 0 means a first load or a new filter, so the list is replaced instead
            // of extended.
            if (mOffset == 0) {
                mCategoryClassroomAdapter.setList(classrooms);
            } else {
                mCategoryClassroomAdapter.addData(classrooms);
            }
            mOffset = offset + classrooms.size();
            mTotal = total;
            if (mOffset >= mTotal) {
                mCategoryClassroomAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mCategoryClassroomAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }


    }

    @Override
    public void initVIPLevels(List<VipLevel> vipLevels) {
        // The first level supplies the tab's starting text and tag. With no levels the tab is
        // hidden and its tag stays unset, so requests send VIP id 0.
        if (vipLevels != null && vipLevels.size() > 0) {
            VipLevel allItem = vipLevels.get(0);
            getBinding().gctVip.setTabText(allItem.getName());
            getBinding().gctVip.setNormal();
            getBinding().gctVip.setTag(allItem);
            mAdapterVip.setList(vipLevels);
        } else {
            getBinding().gctVip.setVisibility(View.GONE);
        }
    }

    private void setSortDropDown() {
        for (int i = 0; i < getBinding().llSort.getChildCount(); i++) {
            TextView childAt = (TextView) getBinding().llSort.getChildAt(i);
            // The match is made on the tag's string form. If several options matched, the last one
            // would win.
            if (StringUtils.equals(childAt.getTag().toString(), mSpecifiedSort)) {
                setPanelSelect(getBinding().llSort, childAt.getId());
                getBinding().llSort.setVisibility(View.GONE);
                getBinding().gctSort.setTabText(childAt.getText().toString());
                getBinding().gctSort.setNormal();
                getBinding().gctSort.setTag(childAt.getTag());
            }
        }
    }

    /**
     * Walks the tree depth-first and adds an entry at the head of every list level. The top level
     * gets allItem with id 0, and each child list gets a "全部" entry carrying its parent's id. It
     * fills specifiedTarget from the first category whose id equals mSpecifiedId; once the name is
     * set, later matches are skipped. Example: [A(5,[B(7)])] becomes [全部(0), A(5,[全部(5), B(7)])],
     * and with mSpecifiedId 5 it copies A, because A is visited before its child entry. The lists
     * are changed in place.
     */
    @SuppressWarnings("ConstantConditions")
    private void addAllItem(List<GoodsCategory> goodsCategories, GoodsCategory allItem, GoodsCategory specifiedTarget) {
        goodsCategories.add(0, allItem);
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


    /**
     * Checks each tab on its own: a tab opens only if it is the clicked one and is currently
     * normal, and in every other case it closes. For example, clicking an open sort tab closes it.
     */
    private void setTabDropSelected(int currentId) {
        if (getBinding().gctCategory.getId() == currentId && getBinding().gctCategory.isNormal()) {
            getBinding().gctCategory.setSelected();
            getBinding().llCategoryData.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctCategory.setNormal();
            getBinding().llCategoryData.setVisibility(View.GONE);
        }

        if (getBinding().gctVip.getId() == currentId && getBinding().gctVip.isNormal()) {
            getBinding().gctVip.setSelected();
            getBinding().rvVip.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctVip.setNormal();
            getBinding().rvVip.setVisibility(View.GONE);
        }

        if (getBinding().gctSort.getId() == currentId && getBinding().gctSort.isNormal()) {
            getBinding().gctSort.setSelected();
            getBinding().llSort.setVisibility(View.VISIBLE);
        } else {
            getBinding().gctSort.setNormal();
            getBinding().llSort.setVisibility(View.GONE);
        }
    }

    private void setPanelSelect(ViewGroup layout, int currentId) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView childAt = (TextView) layout.getChildAt(i);
            // The chosen option gets the main color and every other option the default text color.
            if (childAt.getId() == currentId) {
                childAt.setTextColor(ColorUtils.getColor(R.color.main_color));
            } else {
                childAt.setTextColor(ColorUtils.getColor(R.color.font_333333));
            }
        }
    }

    /**
     * Builds a request from the three tags and mOffset; the casts rely on the tags holding a
     * GoodsCategory and a VipLevel.
     */
    @SuppressWarnings("ConstantConditions")
    private void getGoodsItems() {
        GoodsCategory category = (GoodsCategory) getBinding().gctCategory.getTag();
        // A missing category tag or VIP tag sends 0, and a missing sort tag sends null.
        int categoryId = category == null ? 0 : category.getId();
        int vipLevelId = getBinding().gctVip.getTag() == null ? 0 : ((VipLevel) getBinding().gctVip.getTag()).getId();
        String sort = getBinding().gctSort.getTag() == null ? null : getBinding().gctSort.getTag().toString();
        // The page size is fixed at 10, while setGoodsItem advances by the number of items
        // actually returned.
        mPresenter.getGoodsCategoryItems(categoryId, vipLevelId, sort, mOffset, 10);
    }

    private void setRecyclerViewProperty() {

        // 8dp is the base spacing for both layouts.
        final int space = ConvertUtils.dp2px(8.0F);

        // 配置recyclerview
        if (DeviceUtils.isTablet()) {
            // Tablet grid with two columns: positions 0 and 1 form the first row and get double
            // top spacing. The odd (right) column gets left spacing and the even (left) column
            // gets right spacing, so the two columns are 16dp apart. Example: position 3 gets 8dp
            // top, 8dp left and 8dp bottom.
            getBinding().rvGoodsItems.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 顶部间距，平板第1排item（0-1）
                    if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                        outRect.top = space * 2;
                    } else {
                        outRect.top = space;
                    }

                    // 左右间距
                    if (parent.getChildAdapterPosition(view) % 2 == 1) {
                        outRect.left = space;
                    } else {
                        outRect.right = space;
                    }

                    // 底部间距
                    outRect.bottom = space;

                }
            });
            getBinding().rvGoodsItems.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            // Phone list: the first item gets 16dp top spacing, the rest 8dp, and every item gets
            // 8dp bottom spacing.
            getBinding().rvGoodsItems.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 顶部间距
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space * 2;
                    } else {
                        outRect.top = space;
                    }

                    // 底部间距
                    outRect.bottom = space;

                }
            });
            getBinding().rvGoodsItems.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }
}
