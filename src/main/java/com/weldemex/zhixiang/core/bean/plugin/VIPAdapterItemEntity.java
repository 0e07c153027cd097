package com.weldemex.zhixiang.core.bean.plugin;

/**
 * A row of the VIP rights list: a header (no id) or a course or classroom by its id.
 */
public class VIPAdapterItemEntity {
    private int type;
    private int id;
    private String title;
    private String subtitle;
    private String cover;

    public VIPAdapterItemEntity(int type, int id, String title, String subtitle, String cover) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover() {
        return cover;
    }
}
