/*
 * Wraps one User, read through a getter and null when unset.
 */
package com.weldemex.zhixiang.core.bean.study.classroom;

import com.weldemex.zhixiang.core.bean.user.User;

public class ClassroomMemberBean {
    private User user;

    public User getUser() {
        return user;
    }
}
