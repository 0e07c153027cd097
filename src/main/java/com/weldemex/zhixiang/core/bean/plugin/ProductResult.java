/*
 * A list of products. Each has a target type and id, plus optional course, vip and product setting
 * objects. The getters hand back the stored objects as they are, null when absent.
 */
package com.weldemex.zhixiang.core.bean.plugin;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;

import java.util.List;

public class ProductResult {
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public static class Product {
        private String targetType;
        /**
         * targetId is an int here, unlike the string ids some other beans use.
         */
        private int targetId;
        private CourseProject course;
        private Vip vip;
        private ProductSetting productSetting;

        public String getTargetType() {
            return targetType;
        }

        public int getTargetId() {
            return targetId;
        }

        public CourseProject getCourse() {
            return course;
        }

        public Vip getVip() {
            return vip;
        }

        public ProductSetting getProductSetting() {
            return productSetting;
        }
    }

    /**
     * Duration and unit text are plain strings; nothing here parses or combines them.
     */
    public static class ProductSetting {
        private String duration;
        private String specUnitText;

        public String getDuration() {
            return duration;
        }

        public String getSpecUnitText() {
            return specUnitText;
        }
    }
}
