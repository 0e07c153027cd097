package com.weldemex.zhixiang.core.ui.widget.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a tree list: its id, its parent's id, a name, the bean it stands for, and whether its
 * children are shown.
 */
public class Node<K, T> {

    private final K id;
    private final K pId;
    private final String name;
    public T bean;
    private boolean isExpand;
    private Node<K, T> parent;
    private final List<Node<K, T>> children = new ArrayList<>();

    public Node(K id, K pId, String name, T bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public K getId() {
        return id;
    }

    public K getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses its whole subtree, so it opens again one level at a time.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            for (Node<K, T> child : children) {
                child.setExpand(false);
            }
        }
    }

    public Node<K, T> getParent() {
        return parent;
    }

    public void setParent(Node<K, T> parent) {
        this.parent = parent;
    }

    public List<Node<K, T>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** 0 for a root, one more for each parent above. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /** Shown when every parent above is expanded. */
    public boolean isVisible() {
        return parent == null || (parent.isExpand() && parent.isVisible());
    }
}
