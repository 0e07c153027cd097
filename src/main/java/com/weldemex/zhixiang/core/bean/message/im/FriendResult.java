/*
 * Wraps a public list of Friend entries, null when never assigned.
 */
package com.weldemex.zhixiang.core.bean.message.im;

import java.util.List;

public class FriendResult {
    public List<Friend> data;
}
