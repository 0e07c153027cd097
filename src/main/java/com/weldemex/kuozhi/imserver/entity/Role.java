/*
 * The role of a conversation's target, with its id, type, nickname and avatar; RoleUpdateCallback
 * hands one over when it is known.
 */
package com.weldemex.kuozhi.imserver.entity;

public class Role {
    private int rid;
    private String type;
    private String nickname;
    private String avatar;

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
