package com.weldemex.zhixiang.core.bean.plugin;

public class VIPAdapterItemEntity {
    private int type;
    private String title;
    private String subtitle;
    private String cover;

    public int getType() {
        return type;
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
