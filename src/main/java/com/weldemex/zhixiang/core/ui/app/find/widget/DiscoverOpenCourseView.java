/*
 * Builds its whole layout in code in the constructor, so its fields are final and usable right
 * after construction. A title row, with the title stretched and "更多" at its end, sits above a
 * vertical list of items. setData hides the section for null data. Otherwise it sets the title,
 * points "更多" at the open course list for the data's categoryId, and hands the items to the
 * adapter.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverOpenCourseItemAdapter;
import com.weldemex.zhixiang.core.ui.study.goods.CategoryOpenCourseActivity;

/**
 * The open course section of the discovery page: a title row with "更多", which opens the open
 * course list of the section's category, over the section's live lessons.
 */
public class DiscoverOpenCourseView extends LinearLayout {
    private final TextView mTvTitle;
    private final TextView mTvMore;
    private final DiscoverOpenCourseItemAdapter mAdapter;

    public DiscoverOpenCourseView(Context context) {
        this(context, null);
    }

    public DiscoverOpenCourseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverOpenCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 16 dp in pixels: at density 2 that is 32 px left and right and 16 px top and bottom.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setPadding(padding, padding / 2, padding, padding / 2);
        mTvTitle = new TextView(context);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvMore = new TextView(context);
        mTvMore.setText("更多");
        // A width of 0 with weight 1 lets the title take the free width, which pushes "更多" to the
        // right edge.
        titleRow.addView(mTvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titleRow.addView(mTvMore);
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list doesn't scroll by itself inside the page.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new DiscoverOpenCourseItemAdapter(context);
        recyclerView.setAdapter(mAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(DiscoverItemRes.CourseClassroom data) {
        // A null value hides the section, and a later non-null call shows it again.
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mTvTitle.setText(data.title);
        // The listener is replaced on each call and uses that call's categoryId.
        mTvMore.setOnClickListener(v -> CategoryOpenCourseActivity.launch(data.categoryId));
        mAdapter.setList(data.items);
    }
}
