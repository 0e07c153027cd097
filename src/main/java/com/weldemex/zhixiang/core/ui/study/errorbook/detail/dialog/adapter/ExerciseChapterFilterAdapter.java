/*
 * Shows chapter filter items as an expandable tree in a RecyclerView, one row per visible Node in
 * mNodes. Tapping a row calls expandOrCollapse and then the tree click listener. The
 * show-error-question text reports to a separate child listener instead. Each row's icon and
 * dashed connector lines depend on three things: whether its chapter has children, whether its
 * node is expanded, and its depth.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseFilter;
import com.weldemex.zhixiang.core.ui.widget.treelist.Node;
import com.weldemex.zhixiang.core.ui.widget.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * Tree adapter whose nodes are keyed by Integer and carry an ExerciseFilter.ChapterItem bean,
 * which onBindViewHolder reads for children and depth.
 */
public class ExerciseChapterFilterAdapter extends TreeRecyclerAdapter<Integer, ExerciseFilter.ChapterItem> {

    public ExerciseChapterFilterAdapter(RecyclerView mTree, Context context, List<Node> datas, 
            int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public ExerciseChapterFilterAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against the parent for layout params but not attached;
        // RecyclerView attaches it itself.
        return new MyHolder(mInflater.inflate(R.layout.item_exercise_chapter_fiflter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Node node = mNodes.get(position);
        // The listener runs expandOrCollapse first and then looks the node up again by the
        // captured position, rather than using the node bound here.
        holder.itemView.setOnClickListener(view -> {
            expandOrCollapse(position);
            if (null != onTreeNodeClickListener) {
                onTreeNodeClickListener.onClick(mNodes.get(position), position);
            }
        });
        // Row clicks are wired above; the typed overload fills in content and the child click.
        onBindViewHolder(node, holder, position);
    }

    @Override
    public void onBindViewHolder(final Node<Integer, ExerciseFilter.ChapterItem> node, RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tvName.setText(node.getName());

        ExerciseFilter.ChapterItem bean = node.bean;
        // A chapter with no children gets the level 3 icon. A chapter with children gets level 2
        // when expanded and level 1 when collapsed. For example, a collapsed chapter with two
        // sub-chapters shows level 1.
        if (CollectionUtils.isEmpty(bean.getChildren())) {
            myHolder.ivLevel.setImageResource(R.drawable.ic_chapter_filter_level_3);
        } else {
            myHolder.ivLevel.setImageResource(node.isExpand() ? R.drawable.ic_chapter_filter_level_2 : R.drawable.ic_chapter_filter_level_1);
        }

        // 底部虚线
        if (!CollectionUtils.isEmpty(bean.getChildren()) && node.isExpand()) {
            myHolder.lineBottom.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so every row keeps the same
            // layout whether or not the line shows.
            myHolder.lineBottom.setVisibility(View.INVISIBLE);
        }

        // 顶部虚线
        if (bean.getDepth() > 1) {
            myHolder.lineTop.setVisibility(View.VISIBLE);
        } else {
            // Rows at depth 1 hide the top line; any deeper row (depth 2, 3, …) shows it.
            myHolder.lineTop.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on every bind because holders are recycled across positions.
        myHolder.tvShowErrorQuestion.setOnClickListener(view -> {
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.onShowErrorQuestionClick(mNodes.get(position), position);
            }
        });
    }

    /**
     * 使用自定义MyHolder
     */
    static class MyHolder extends RecyclerView.ViewHolder {

        public View lineTop;
        public View lineBottom;
        public ImageView ivLevel;
        public TextView tvName;
        public TextView tvShowErrorQuestion;

        /**
         * Looks up the row's views once per holder, so binds reuse them instead of searching
         * again.
         */
        public MyHolder(View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.lineTop);
            lineBottom = itemView.findViewById(R.id.lineBottom);
            ivLevel = (ImageView) itemView.findViewById(R.id.ivLevel);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvShowErrorQuestion = (TextView) itemView.findViewById(R.id.tvShowErrorQuestion);
        }
    }

    /**
     * Stays null until setOnItemChildClickListener is called; clicks on the show-error-question
     * text are ignored until then.
     */
    private OnItemChildClickListener mOnItemChildClickListener;

    public void setOnItemChildClickListener(
            OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * 条目内容点击事件回调
     */
    public interface OnItemChildClickListener {
        /**
         * 点击查看错题按钮
         *
         * @param node     当前节点
         * @param position 节点位置
         */
        void onShowErrorQuestionClick(Node node, int position);
    }
}
