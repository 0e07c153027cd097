/*
 * Wraps a single User, exposed read-only through getUser with no setter.
 */
package com.weldemex.zhixiang.core.bean.study.itembank.exercises;

import com.weldemex.zhixiang.core.bean.user.User;

public class ItemBankExerciseMember {
    private User user;

    public User getUser() {
        return user;
    }
}
