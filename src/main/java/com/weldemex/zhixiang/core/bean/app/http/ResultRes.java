/*
 * A single public boolean success flag.
 */
package com.weldemex.zhixiang.core.bean.app.http;

public class ResultRes {
    public boolean success;
}
