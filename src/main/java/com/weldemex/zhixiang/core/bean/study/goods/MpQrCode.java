/*
 * Serializable holder of a title, content text and an image URL, read through getters with no
 * setters.
 */
package com.weldemex.zhixiang.core.bean.study.goods;

import java.io.Serializable;

public class MpQrCode implements Serializable {
    private String title;
    private String content;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
