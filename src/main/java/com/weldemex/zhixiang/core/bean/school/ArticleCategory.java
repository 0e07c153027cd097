/*
 * Article category with an id, name, parent id and depth.
 */
package com.weldemex.zhixiang.core.bean.school;

public class ArticleCategory {
    private int id;
    private String name;
    private int parentId;
    private int depth;

    /**
     * Sets only id, name and depth, so parentId stays 0 for categories built here.
     */
    public ArticleCategory(int id, String name, int depth) {
        this.id = id;
        this.name = name;
        this.depth = depth;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int getDepth() {
        return depth;
    }
}
