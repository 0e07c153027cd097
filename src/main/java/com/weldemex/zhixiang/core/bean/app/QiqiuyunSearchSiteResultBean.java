/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.weldemex.zhixiang.core.bean.app;

public class QiqiuyunSearchSiteResultBean {
}
