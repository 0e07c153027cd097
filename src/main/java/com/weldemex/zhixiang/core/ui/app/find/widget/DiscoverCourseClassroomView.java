/*
 * Shows one discovery card holding a title, a "more" link and a list of courses or classrooms.
 * After inflation from a layout, the title, more and list views are looked up and a spacing
 * decoration is attached. setDiscoveryCardEntity then stores the card in mData, binds the title
 * and more link, and hands the items to setListData, which picks a linear or grid layout and a
 * course or classroom adapter. mData is shared state: the more click and setListData both read its
 * type, so a card must be bound before either runs. The grid's column count comes from
 * getSpanCount, which is evaluated again at every bind and every offset query.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverClassroomItemAdapter;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverCourseItemAdapter;
import com.weldemex.zhixiang.core.util.RouterHelper;

/**
 * Description : 课程 、 班级列表展示
 */
public class DiscoverCourseClassroomView extends LinearLayout {

    private View mMore;
    private TextView mTitleView;
    private RecyclerView mRecyclerView;
    private DiscoverItemRes.CourseClassroom mData;
    private int position;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Replaced with a fresh adapter on every setListData call; its concrete class follows
     * mData.type.
     */
    private RecyclerView.Adapter mAdapter;
    private Context mContext;

    public DiscoverCourseClassroomView(Context context) {
        this(context, null);
    }

    public DiscoverCourseClassroomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverCourseClassroomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Runs only when the view is inflated from a layout, so initView's lookups need that layout to
     * contain card_title, llayout_more and recyclerView; a view built in code keeps these fields
     * null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    protected void initView() {
        mTitleView = findViewById(R.id.card_title);
        mMore = findViewById(R.id.llayout_more);
        mRecyclerView = findViewById(R.id.recyclerView);
        initRecyclerView();
    }

    private void initRecyclerView() {
        //课程样式
        mGridLayoutManager = new GridLayoutManager(mContext, getSpanCount());
        // The grid manager created above is not attached yet; setListData attaches it, or a linear
        // one, once data arrives, and the decoration checks which one is present.
        mRecyclerView.setFocusable(false);
        // Base gap of 8dp: grid cells add it only on inner edges, and the vertical list uses twice
        // this between rows.
        int space = ConvertUtils.dp2px(8);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The row is position / span and the column is position % span. For example, with
                // span 2, position 5 is row 2, column 1, the last column.
                int adapterPosition = parent.getChildAdapterPosition(view);
                // count locates the last row, row (count - 1) / span. With span 2 and 5 items,
                // position 4 alone forms the last row, so it gets top and right but no bottom.
                int count = parent.getAdapter().getItemCount();
                // Each cell adds space only on edges it shares with a neighbour, so two neighbours
                // together leave a 16dp gap and the outer border stays flush.
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    // The first-row test comes before the last-row test, so when all items fit in
                    // one row they take the first-row offsets, including a bottom gap.
                    if (adapterPosition / getSpanCount() == 0) {
                        //第一行顶部不需要
                        if (adapterPosition % getSpanCount() == 0) {
                            //第一列 不需要 左边
                            outRect.right = space;
                            outRect.bottom = space;
                        } else if (adapterPosition % getSpanCount() == getSpanCount() - 1) {
                            //最后一列
                            outRect.left = space;
                            outRect.bottom = space;
                        } else {
                            // A middle column is reached only when the span is 3 or more, and it
                            // needs gaps on both sides.
                            outRect.left = space;
                            outRect.right = space;
                            outRect.bottom = space;
                        }
                    } else if ((count - 1) / getSpanCount() == adapterPosition / getSpanCount()) {
                        //最后一行不需要 底部
                        if (adapterPosition % getSpanCount() == 0) {
                            //第一列 不需要 左边
                            outRect.top = space;
                            outRect.right = space;
                        } else if (adapterPosition % getSpanCount() == getSpanCount() - 1) {
                            //最后一列 不需要右边
                            outRect.top = space;
                            outRect.left = space;
                        } else {
                            outRect.top = space;
                            outRect.left = space;
                            outRect.right = space;
                        }
                    } else {
                        if (adapterPosition % getSpanCount() == 0) {
                            //第一列 不需要 左边
                            outRect.top = space;
                            outRect.right = space;
                            outRect.bottom = space;
                        } else if (adapterPosition % getSpanCount() == getSpanCount() - 1) {
                            //最后一列
                            outRect.left = space;
                            outRect.top = space;
                            outRect.bottom = space;
                        } else {
                            outRect.left = space;
                            outRect.top = space;
                            outRect.right = space;
                            outRect.bottom = space;
                        }
                    }

                } else {
                    //竖向列表，最后一项不需要底部
                    if (adapterPosition != count - 1) {
                        // Linear rows, used for the "row" display style, get 16dp below every item
                        // except the last.
                        outRect.bottom = space * 2;
                    }
                }
            }
        });
    }

    /**
     * A null card hides the view, and a later non-null card makes it visible again. When
     * items is empty, the list is cleared.
     */
    public void setDiscoveryCardEntity(DiscoverItemRes.CourseClassroom course, int position) {
        if (course == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // mData is stored before setMoreClickListener and setListData run, since both read
        // mData.type.
        this.mData = course;
        this.position = position;
        mTitleView.setText(course.title);
        //设置更多的点击
        setMoreClickListener(mData.getSort(), mData.categoryId);
        if (!CollectionUtils.isEmpty(course.items)) {
            setListData(course);
        } else {
            mRecyclerView.setAdapter(null);
        }
    }

    /**
     * The type is read from mData at click time, while sort and categoryId are captured now; a
     * type other than course_list or classroom_list makes the click do nothing.
     */
    public void setMoreClickListener(String sort, int categoryId) {
        mMore.setOnClickListener((v) -> {
            if (mData.type == DiscoverItemRes.Type.course_list) {
                //课程
                RouterHelper.getInstance().toCourseListPage(getContext(), sort, categoryId);
            } else if (mData.type == DiscoverItemRes.Type.classroom_list) {
                //班级
                RouterHelper.getInstance().toClassRoomListPage(sort, categoryId);
            }
        });
    }

    /**
     * 设置列表 数据
     */

    public void setListData(DiscoverItemRes.CourseClassroom data) {
        //如果class row
        if (StringUtils.equals("row", data.displayStyle)) {
            // Display style "row" gets a new vertical LinearLayoutManager each time; any other
            // value, including null, uses the shared grid manager.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            // Refreshed at each bind, so a change in orientation between binds is reflected in the
            // column count.
            mGridLayoutManager.setSpanCount(getSpanCount());
            mRecyclerView.setLayoutManager(mGridLayoutManager);
        }
        // Reads mData.type, not data.type, so this relies on setDiscoveryCardEntity having stored
        // the card first; every non-course type gets the classroom adapter.
        if (mData.type == DiscoverItemRes.Type.course_list) {
            //课程
            mAdapter = new DiscoverCourseItemAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
            ((DiscoverCourseItemAdapter) mAdapter).setData(data);
        } else {
            //班级
            mAdapter = new DiscoverClassroomItemAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
            ((DiscoverClassroomItemAdapter) mAdapter).setData(data);
        }
    }

    /**
     * Column count: 5 on a tablet in landscape whose screen height exceeds 2048 px, 4 on other
     * tablets, 2 on phones. For example, a landscape tablet reporting a height of 1600 gets 4.
     */
    private int getSpanCount() {
        int spanCount;
        //当前设备是平板，则判断横屏还是竖屏设置不同的值
        if (DeviceUtils.isTablet()) {
            if (ScreenUtils.isLandscape() && ScreenUtils.getScreenHeight() > 2048) {
                spanCount = 5;
            } else {
                spanCount = 4;
            }
        } else {
            spanCount = 2;
        }
        return spanCount;
    }
}
