/*
 * Serializable VIP level: an id, name, seq and icon, plus the sell modes it is offered in. Each
 * sell mode has an id, title, price and tag.
 */
package com.weldemex.zhixiang.core.bean.plugin;

import com.weldemex.zhixiang.core.bean.Price;

import java.io.Serializable;
import java.util.List;

public class VipLevel implements Serializable {
    private int id;
    private String name;
    private int seq;
    private String icon;
    private List<SellMode> sellModes;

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

    public int getSeq() {
        return seq;
    }

    public String getIcon() {
        return icon;
    }

    public List<SellMode> getSellModes() {
        return sellModes;
    }

    /**
     * SellMode implements Serializable as well, because Java serialization of a VipLevel writes
     * each element of sellModes and throws NotSerializableException on any that is not.
     */
    public static class SellMode implements Serializable {
        private int id;
        private String title;
        private Price price;
        private String tag;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Price getPrice() {
            return price;
        }

        public String getTag() {
            return tag;
        }
    }
}
