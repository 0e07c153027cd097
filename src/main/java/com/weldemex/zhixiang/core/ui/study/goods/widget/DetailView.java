/*
 * Hosts a RecyclerView of goods detail sections and connects it to an external TabLayout through
 * an AnchorTabRecyclerView. setTabView must run first: it builds the adapter, sized by the height
 * from getLastHeight, and the tab-list wiring. setData forwards goods to that adapter,
 * setCourseCatalogData passes catalog data to it, and smoothScrollToPosition scrolls the list
 * directly.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.goods.Extensions;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.ui.study.goods.adapter.DetailViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailView extends FrameLayout{

    private Context mContext;
    private AnchorTabRecyclerView mAnchorTabRecyclerView;
    private DetailViewPagerAdapter mAdapter;
    RecyclerView mRecyclerView;

    public DetailView(@NonNull Context context) {
        this(context,null);
    }

    public DetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext =context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Takes the list from the inflated children; setTabView uses it, so it must run after
        // inflation.
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    public void setTabView(TabLayout tabLayout, HashMap<Extensions, String> detailExtensions){
        // Only the first call builds anything; later calls, even with other extensions, are
        // ignored.
        if (mAnchorTabRecyclerView != null){
            return;
        }else {
            mAnchorTabRecyclerView =new AnchorTabRecyclerView(mContext);
            // The AnchorTabRecyclerView is never added to a layout; it only supplies the height
            // and the wiring, and getLastHeight needs mContext to be an Activity.
            mAdapter = new DetailViewPagerAdapter(mContext,detailExtensions,mAnchorTabRecyclerView.getLastHeight());

            mAnchorTabRecyclerView.buildConfigure(getTabTiles(detailExtensions),tabLayout,mRecyclerView,mAdapter);
        }

    }

    public void setData(Goods goods){
        // Goods passed before setTabView are dropped because the adapter does not exist yet.
        if (mAdapter != null){
            mAdapter.setData(goods);
        }
    }

    private List<String> getTabTiles(HashMap<Extensions, String> detailExtensions){
        // Titles follow HashMap iteration order, and the recommended entry is removed by its name
        // value; these titles must line up with adapter positions for tab taps to reach the right
        // section.
        List<String> lists = new ArrayList<>(detailExtensions.values());
        if (detailExtensions.containsKey(Extensions.RECOMMENDED)){
            lists.remove(Extensions.RECOMMENDED.name);
        }
        return lists;
    }

    public void setCourseCatalogData(CourseProject courseProject, List<CourseItemBean> taskItems) {
        // mAdapter is null until setTabView has run, so this must be called after it.
        mAdapter.setCourseCatalogData(courseProject,taskItems);
    }

    public void smoothScrollToPosition(int position){
        mRecyclerView.smoothScrollToPosition(position);
    }
}
