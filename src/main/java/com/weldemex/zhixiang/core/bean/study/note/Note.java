/*
 * A note with its author, like count and liked flag. Only likeNum has a setter, so the count can
 * change after loading while the other fields keep their deserialized values. Two getters derive
 * display text, one from content and one from createdTime.
 */
package com.weldemex.zhixiang.core.bean.study.note;

import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;

public class Note {
    private int id;
    private String title;
    private String content;
    private User user;
    private int likeNum;
    private boolean like;
    private String createdTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * The content with its HTML tags and entities taken out.
     */
    public String getNoHtmlContent() {
        // Removes every <...> span, then turns each &nbsp; into a space and trims: "<p>a&nbsp;b
        // </p>" becomes "a&nbsp;b ", then "a b ", then "a b". Null content gives "".
        return content == null ? "" : content.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ").trim();
    }

    public User getUser() {
        return user;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public String getShowTime() {
        // Passes the raw createdTime string to TimeUtils.getPostDays and returns its result
        // unchanged.
        return TimeUtils.getPostDays(createdTime);
    }
}
