/*
 * Banner with public url, action and params strings.
 */
package com.weldemex.zhixiang.core.bean.school;

public class SchoolBanner {
    public String url;
    public String action;
    public String params;
}
