/*
 * A Serializable pairing of a user with an Access value and a deadline string; only the user has
 * accessors.
 */
package com.weldemex.zhixiang.core.bean;

import com.weldemex.zhixiang.core.bean.user.User;

import java.io.Serializable;

public class Member implements Serializable {
    public User user;
    public Access access;
    public String deadline;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
