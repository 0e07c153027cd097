/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.weldemex.zhixiang.core.bean.message.im;

public class IMFriendBean {
}
