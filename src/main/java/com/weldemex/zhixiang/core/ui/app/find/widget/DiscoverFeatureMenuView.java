/*
 * Shows a grid of icon-and-text menu entries on the discovery page and routes taps by link type.
 * After inflation, the list gets a top-gap decoration, the shared grid manager and one adapter
 * that lives as long as the view. setData later copies entries into mDataList, fits the span count
 * to the entry count and hands the list to that adapter. A tap opens the VIP market after a login
 * check, posts a page-switch event for courses or classrooms, opens the open-course list, or opens
 * a web page for any other link that has a URL.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverFeatureMenuItemAdapter;
import com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity;
import com.weldemex.zhixiang.core.ui.study.goods.CategoryOpenCourseActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DiscoverFeatureMenuView extends LinearLayout {

    private final List<DiscoverItemRes.ImageTextMenuBean> mDataList = new ArrayList<>();
    /**
     * Created in a field initializer, which runs after the LinearLayout constructor, so
     * getContext() already returns the context; the span starts at 4 and setData may lower it.
     */
    private final GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 4);
    private DiscoverFeatureMenuItemAdapter mAdapter;

    public DiscoverFeatureMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DiscoverFeatureMenuView(Context context) {
        this(context, null);
    }

    public DiscoverFeatureMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        int space = ConvertUtils.dp2px(16);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only items from position 4 on get a 16dp top gap. This matches the first row
                // because setData uses 4 columns whenever there are more than 3 entries; with 7
                // entries, positions 4 to 6 form the second row.
                int adapterPosition = parent.getChildAdapterPosition(view);
                //第一排的不需要 设置space
                if (adapterPosition >= 4) {
                    outRect.top = space;
                }
            }
        });
        recyclerView.setLayoutManager(mGridLayoutManager);
        mAdapter = new DiscoverFeatureMenuItemAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoverItemRes.ImageTextMenuBean menuBean = mAdapter.getItem(position);
            // categoryId stays 0 when the link, its conditions or the key is missing, or the value
            // is not a number; the failure is only logged.
            int categoryId = 0;
            try {
                categoryId = Integer.parseInt(menuBean.link.conditions.get("categoryId"));
            } catch (Exception e) {
                LogUtils.d("TAG", "onFinishInflate: " + e.toString());
            }
            // Link types are tested in order: vip, course, classroom, openCourse. Only when none
            // matches is the link URL opened, and an empty URL makes the tap do nothing.
            if (menuBean.getLinkType() == DiscoverItemRes.LinkBean.Type.vip) {
                //vip链接，需要登录
                if (UserHelper.isLoginOrTarget((Activity) getContext())) {
                    VIPMarketActivity.launch(getContext());
                }
            } else if (menuBean.getLinkType() == DiscoverItemRes.LinkBean.Type.course) {
                Map targetFragment = new HashMap();
                targetFragment.put("page", "CourseListFragment");
                targetFragment.put("category_id", categoryId + "");
                // The course request is posted as a normal event, reaching only subscribers
                // registered now, with event code 76 and the category as a string.
                EventBus.getDefault().post(new MessageEvent<>(targetFragment, 76));
            } else if (menuBean.getLinkType() == DiscoverItemRes.LinkBean.Type.classroom) {
                Map targetFragment = new HashMap();
                targetFragment.put("page", "ClassroomListFragment");
                targetFragment.put("category_id", categoryId + "");
                // The classroom request is posted sticky, so the last one is kept and also
                // delivered to subscribers that register later.
                EventBus.getDefault().postSticky(new MessageEvent<>(targetFragment, 76));
            } else if (menuBean.getLinkType() == DiscoverItemRes.LinkBean.Type.openCourse) {
                //跳转公开课列表
                CategoryOpenCourseActivity.launch(categoryId);
            } else if (!TextUtils.isEmpty(menuBean.getLinkUrl())) {
                //webview 打开加载
                HTML5WebViewActivity.toActivity(getContext(), menuBean.getLinkUrl());
            }
        });
    }

    public void setData(List<DiscoverItemRes.ImageTextMenuBean> linkMenuList) {
        // A null or empty list returns early and leaves the previous entries shown.
        if (CollectionUtils.isEmpty(linkMenuList)) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(linkMenuList);
        // Fewer than four entries set the span to the entry count so they fill one row; for
        // example, 2 entries give 2 columns and 5 give 4.
        if (linkMenuList.size() > 3) {
            mGridLayoutManager.setSpanCount(4);
        } else {
            mGridLayoutManager.setSpanCount(linkMenuList.size());
        }
        mAdapter.setList(mDataList);
    }
}
