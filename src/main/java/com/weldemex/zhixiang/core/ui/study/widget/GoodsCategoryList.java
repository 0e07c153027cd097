/*
 * Builds a horizontal row of category columns, each a RecyclerView with its own adapter, kept in
 * step with mColumns index for index. setData clears everything and shows the top level. A tap in
 * column n either replaces every column after n with the tapped category's children or, for a leaf
 * or the first entry, records it as selected and notifies the listener. The selected id decides
 * the highlight in a column until a row in that column is tapped.
 */
package com.weldemex.zhixiang.core.ui.study.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The category panel under the category tab: one column per category level. Tapping a category
 * with children opens its children in the next column; tapping one without children (or a "全部"
 * entry) reports it to the listener, whose adapter argument is that column's adapter.
 */
public class GoodsCategoryList extends LinearLayout {
    /**
     * Index i holds the adapter of the i-th child view; showColumn relies on the two staying the
     * same length.
     */
    private final List<CategoryAdapter> mColumns = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means nothing is selected; category ids are compared against it when a row is bound.
     */
    private int mSelectedId = -1;

    public GoodsCategoryList(Context context) {
        this(context, null);
    }

    public GoodsCategoryList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsCategoryList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * This takes an item-click listener, so it overloads View's setOnClickListener instead of
     * replacing plain view clicks.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setData(List<GoodsCategory> categories, GoodsCategory selected) {
        mSelectedId = selected != null ? selected.getId() : -1;
        removeAllViews();
        mColumns.clear();
        showColumn(0, categories);
    }

    private void showColumn(int level, List<GoodsCategory> categories) {
        // Drops the column at this level and every deeper one before adding the new one. With
        // columns 0 to 2 open, a tap in column 0 removes columns 2 and 1, then adds the new column
        // as 1.
        while (mColumns.size() > level) {
            removeViewAt(mColumns.size() - 1);
            mColumns.remove(mColumns.size() - 1);
        }
        CategoryAdapter adapter = new CategoryAdapter(categories);
        adapter.setOnItemClickListener((a, view, position) -> {
            GoodsCategory item = adapter.getItem(position);
            // The tapped row becomes this column's highlight, and the whole column redraws so the
            // old highlight clears.
            adapter.mCheckedPosition = position;
            adapter.notifyDataSetChanged();
            // Position 0 never expands, even when it has children, so the first entry always goes
            // to the listener.
            if (position > 0 && item.getChildren() != null && item.getChildren().size() > 0) {
                showColumn(level + 1, item.getChildren());
            } else {
                mSelectedId = item.getId();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(a, view, position);
                }
            }
        });
        RecyclerView column = new RecyclerView(getContext());
        column.setLayoutManager(new LinearLayoutManager(getContext()));
        column.setAdapter(adapter);
        mColumns.add(adapter);
        // Width 0 with weight 1 gives every column an equal share of the row.
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private class CategoryAdapter extends BaseQuickAdapter<GoodsCategory, BaseViewHolder> {
        int mCheckedPosition = -1;

        CategoryAdapter(List<GoodsCategory> data) {
            // The layout id is not used, since onCreateDefViewHolder builds the row view itself.
            super(0, data);
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Converts 12 dp to pixels; at density 3.0 this is 36 px on each side.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(textView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GoodsCategory item) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.getName());
            int position = holder.getLayoutPosition();
            // Once a row in this column is tapped, the tapped position wins; before that, the row
            // matching mSelectedId is highlighted.
            boolean checked = mCheckedPosition >= 0 ? position == mCheckedPosition : item.getId() == mSelectedId;
            textView.setTextColor(checked ? 0xFFFF0022 : Color.DKGRAY);
        }
    }
}
