/*
 * Read-only goods data with a list of Specs, plus two fields set by code: components and the index
 * of the selected spec. The index can be set directly or by spec id, and getSelectedSpecs and
 * isCurrentSpecsTaskDisplay read the spec at that index. Display prices come both as floats and as
 * Price objects, for the minimum and the maximum.
 */
package com.weldemex.zhixiang.core.bean.study.goods;

import com.weldemex.zhixiang.core.bean.Cover;
import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.Teacher;
import com.weldemex.zhixiang.core.bean.plugin.Discount;
import com.weldemex.zhixiang.core.bean.study.review.Review;

import java.util.List;

/**
 * Goods: a course set or a classroom on sale, with its specs (plans). The selected spec starts at
 * the first one.
 */
public class Goods {
    private int id;
    private String title;
    private String summary;
    private GoodsType type;
    private Cover images;
    private List<Specs> specs;
    private Discount discount;
    private Product product;
    private Teacher[] teachers;
    private List<Review> reviews;
    private float minDisplayPrice;
    private float maxDisplayPrice;
    private Price minDisplayPriceObj;
    private Price maxDisplayPriceObj;
    /**
     * transient, which Java serialization and Gson's default settings both skip, so these two are
     * never read from the payload and change only through their setters.
     */
    private transient GoodsComponent components;
    private transient int selectSpecIndex;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public GoodsType getType() {
        return type;
    }

    public Cover getImages() {
        return images;
    }

    public List<Specs> getSpecs() {
        return specs;
    }

    public Discount getDiscount() {
        return discount;
    }

    public Product getProduct() {
        return product;
    }

    public Teacher[] getTeachers() {
        return teachers;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public float getMinDisplayPrice() {
        return minDisplayPrice;
    }

    public float getMaxDisplayPrice() {
        return maxDisplayPrice;
    }

    public Price getMinDisplayPriceObj() {
        return minDisplayPriceObj;
    }

    public Price getMaxDisplayPriceObj() {
        return maxDisplayPriceObj;
    }

    public GoodsComponent getComponents() {
        return components;
    }

    public void setComponents(GoodsComponent components) {
        this.components = components;
    }

    public int getSelectSpecIndex() {
        return selectSpecIndex;
    }

    /**
     * No range check: an index outside specs makes getSelectedSpecs throw
     * IndexOutOfBoundsException, so pass an index that is valid for the current list.
     */
    public void setSelectSpecIndex(int selectSpecIndex) {
        this.selectSpecIndex = selectSpecIndex;
    }

    /**
     * Selects the spec with this id; an id not found keeps the current selection.
     */
    public void setSelectSpecIndexBySpecsId(int specsId) {
        // With specs null, nothing changes.
        if (specs == null) {
            return;
        }
        // Linear scan where the first match wins if two specs share an id. For ids [11, 12, 13],
        // specsId 13 sets index 2, and 99 leaves the index as it was.
        for (int i = 0; i < specs.size(); i++) {
            if (specs.get(i).getId() == specsId) {
                selectSpecIndex = i;
                return;
            }
        }
    }

    public Specs getSelectedSpecs() {
        // Null or empty specs give null instead of indexing; otherwise returns the spec at
        // selectSpecIndex, which must be below specs.size().
        return specs == null || specs.isEmpty() ? null : specs.get(selectSpecIndex);
    }

    public boolean isCurrentSpecsTaskDisplay() {
        // Goes through getSelectedSpecs, so having no specs gives false; otherwise the selected
        // spec's taskDisplay must be 1.
        Specs selected = getSelectedSpecs();
        return selected != null && selected.isTaskDisplay();
    }

    public static class Product {
        private int studentNum;

        public int getStudentNum() {
            return studentNum;
        }
    }

    private boolean isFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }
}
