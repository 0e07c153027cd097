/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.weldemex.zhixiang.core.bean.study.common;

public class FootPrintRes {
}
