/*
 * Serializable, read-only notice: a title, two content blocks, a button label and a url. Each text
 * comes twice, as a plain field and an En field, and callers choose which one to show.
 */
package com.weldemex.zhixiang.core.bean.school;

import java.io.Serializable;

public class SchoolFraudInfo implements Serializable {
    private String title;
    private String titleEn;
    private String contentOne;
    private String contentOneEn;
    private String contentTwo;
    private String contentTwoEn;
    private String button;
    private String buttonEn;
    /**
     * Only url has no En twin.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getContentOne() {
        return contentOne;
    }

    public String getContentOneEn() {
        return contentOneEn;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public String getContentTwoEn() {
        return contentTwoEn;
    }

    public String getButton() {
        return button;
    }

    public String getButtonEn() {
        return buttonEn;
    }

    public String getUrl() {
        return url;
    }
}
