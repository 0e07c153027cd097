/*
 * A friend entry with an id, nickname, avatar and sortLetters; the first three are read-only, and
 * sortLetters is the one field that can be set after creation.
 */
package com.weldemex.zhixiang.core.bean.message.im;

public class Friend {
    private int id;
    private String nickname;
    private String mediumAvatar;
    private String sortLetters;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMediumAvatar() {
        return mediumAvatar;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
