/*
 * Single public field holding the token string for a password reset SMS code.
 */
package com.weldemex.zhixiang.core.bean.user;

public class FindPasswordSmsCodeBean {
    public String smsToken;
}
