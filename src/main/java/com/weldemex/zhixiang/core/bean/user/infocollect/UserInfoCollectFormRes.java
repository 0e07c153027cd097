/*
 * Read-only list of form rows, each a UserInfoCollectItem.
 */
package com.weldemex.zhixiang.core.bean.user.infocollect;

import java.util.List;

public class UserInfoCollectFormRes {
    private List<UserInfoCollectItem> items;

    public List<UserInfoCollectItem> getItems() {
        return items;
    }
}
