/*
 * Course project extended with tree data (own id, depth, name and parent category id) so it can
 * appear in a multi-type list adapter. getItemType maps depth to a header or item row, with the
 * same rule as the classroom variant.
 */
package com.weldemex.zhixiang.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;

public class GoodsEntity extends CourseProject implements MultiItemEntity {
    public static final int TITLE = 0;
    public static final int ITEM = 1;
    private int id;

    private int depth;

    private String name;

    private int belongCategoryId;
    public int getId() {
        return id;
    }

    public int getDepth() {
        return depth;
    }

    public String getName() {
        return name;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBelongCategoryId() {
        return belongCategoryId;
    }

    public void setBelongCategoryId(int belongCategoryId) {
        this.belongCategoryId = belongCategoryId;
    }

    @Override
    public int getItemType() {
        // Depth -1 means a leaf ITEM row (1). Any other value, 0 included, is treated as a TITLE
        // row (0).
        return depth==-1?GoodsEntity.ITEM:GoodsEntity.TITLE;
    }
}
