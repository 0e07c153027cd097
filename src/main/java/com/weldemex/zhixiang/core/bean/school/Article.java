/*
 * Read-only article with a title, body, thumbnail and published time; the time is a string as
 * received and is never parsed here.
 */
package com.weldemex.zhixiang.core.bean.school;

public class Article {
    private int id;
    private String title;
    private String body;
    private String originalThumb;
    private String publishedTime;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getOriginalThumb() {
        return originalThumb;
    }

    public String getPublishedTime() {
        return publishedTime;
    }
}
