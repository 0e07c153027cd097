/*
 * Wraps a public list of Friend entries, null until assigned.
 */
package com.weldemex.zhixiang.core.bean.message.im;

public class SearchFriendResultBean {
    public java.util.List<Friend> data;
}
