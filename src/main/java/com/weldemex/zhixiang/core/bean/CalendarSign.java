/*
 * A banner entry carrying an id, an image string and a display-time string; getXBannerUrl hands
 * the banner the image field to load.
 */
package com.weldemex.zhixiang.core.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class CalendarSign extends SimpleBannerInfo {
    private int id;
    private String image;
    private String showTime;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getShowTime() {
        return showTime;
    }

    @Override
    public Object getXBannerUrl() {
        return image;
    }
}
