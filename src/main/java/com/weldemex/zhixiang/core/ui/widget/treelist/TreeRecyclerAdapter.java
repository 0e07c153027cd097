/*
 * Shows a tree of Node rows in a RecyclerView. setNodes links the given nodes by matching each pId
 * to another node's id, orders them depth-first into mAllNodes and expands the shallow levels.
 * refreshVisible then filters mAllNodes into mNodes, the list the adapter counts. expandOrCollapse
 * flips one row and rebuilds mNodes, and addDataAll relinks the old and new nodes together.
 * Subclasses draw each visible row through the abstract onBindViewHolder.
 */
package com.weldemex.zhixiang.core.ui.widget.treelist;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a tree given as a flat list of nodes (linked by id and parent id).
 * mNodes holds the rows on screen: the roots and the children of expanded nodes, in tree order.
 */
public abstract class TreeRecyclerAdapter<K, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected final RecyclerView mTree;
    /** All nodes in tree order. */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** The visible rows. */
    protected List<Node> mNodes = new ArrayList<>();
    /**
     * Both icons stay -1 unless the six-argument constructor supplies them.
     */
    protected int mIconExpand = -1;
    protected int mIconNoExpand = -1;
    protected OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView tree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        // setNodes has already run by the time the icons are assigned below.
        this(tree, context, datas, defaultExpandLevel);
        mIconExpand = iconExpand;
        mIconNoExpand = iconNoExpand;
    }

    public TreeRecyclerAdapter(RecyclerView tree, Context context, List<Node> datas, int defaultExpandLevel) {
        this.mTree = tree;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        setNodes(datas, defaultExpandLevel);
    }

    /**
     * Adds nodes to the tree; nodes of a level below defaultExpandLevel start expanded.
     */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        // The old nodes keep their expanded state, since setNodes does not reset it. Only levels
        // below defaultExpandLevel are forced open.
        List<Node> all = new ArrayList<>(mAllNodes);
        all.addAll(datas);
        setNodes(all, defaultExpandLevel);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void setNodes(List<Node> datas, int defaultExpandLevel) {
        // Old links are cleared first, so a second pass from addDataAll does not add a child
        // twice.
        for (Node node : datas) {
            node.setParent(null);
            node.getChildren().clear();
        }
        for (Node node : datas) {
            // Every pair of nodes is checked, n*n in all. A node whose pId matches no id stays a
            // root, and a node never becomes its own child.
            for (Node other : datas) {
                if (other != node && other.getpId() != null && other.getpId().equals(node.getId())) {
                    other.setParent(node);
                    node.getChildren().add(other);
                }
            }
        }
        List<Node> sorted = new ArrayList<>();
        // Roots keep their input order, each followed by its subtree depth-first. For example:
        // root A, its child A1, A1's child A1a, then root B.
        for (Node node : datas) {
            if (node.isRoot()) {
                addWithChildren(sorted, node);
            }
        }
        for (Node node : sorted) {
            // With defaultExpandLevel 1 only roots open, so roots and their children show. With 0,
            // nothing opens.
            if (node.getLevel() < defaultExpandLevel) {
                node.setExpand(true);
            }
        }
        mAllNodes = sorted;
        refreshVisible();
    }

    @SuppressWarnings("unchecked")
    private void addWithChildren(List<Node> out, Node node) {
        out.add(node);
        for (Object child : node.getChildren()) {
            addWithChildren(out, (Node) child);
        }
    }

    private void refreshVisible() {
        // A fresh list is built each time rather than edited in place.
        mNodes = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isVisible()) {
                mNodes.add(node);
            }
        }
    }

    /** Opens or closes the row's children; a leaf stays as it is. */
    public void expandOrCollapse(int position) {
        // position indexes mNodes, so it counts visible rows only. An out-of-range position
        // throws.
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            // Collapsing also collapses the whole subtree, so reopening shows only one level.
            node.setExpand(!node.isExpand());
            refreshVisible();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    /**
     * node is the mNodes entry at position.
     */
    public abstract void onBindViewHolder(Node<K, T> node, RecyclerView.ViewHolder holder, int position);

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }
}
