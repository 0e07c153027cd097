/*
 * Goods category node: an id, name, parent id, depth and child categories, plus two view-state
 * flags. As a MultiItemEntity it reports an item type derived from depth, which a multi-type
 * adapter uses to choose a row layout.
 */
package com.weldemex.zhixiang.core.bean.study.category;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A goods category; depth 1 is a top-level category (item type 1), deeper ones are children
 * (item type 2).
 */
public class GoodsCategory implements MultiItemEntity {
    private int id;
    private String name;
    private int parentId;
    private int depth;
    private List<GoodsCategory> children;
    /**
     * selected and focused are transient, so Java serialization and Gson's default settings skip
     * them; they hold only local UI state.
     */
    private transient boolean selected;
    private transient boolean focused;

    public GoodsCategory() {
    }

    public GoodsCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public List<GoodsCategory> getChildren() {
        return children;
    }

    public void setChildren(List<GoodsCategory> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    @Override
    public int getItemType() {
        // A depth of 0 or 1 gives type 1, and anything deeper gives 2. Both constructors leave
        // depth at 0, so such objects are type 1 until setDepth is called.
        return depth <= 1 ? 1 : 2;
    }
}
