/*
 * Home tab identifiers; discover is the only value.
 */
package com.weldemex.zhixiang.core.bean.app;

public enum HomeTabEnmu {
    discover
}
