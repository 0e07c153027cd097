/*
 * A generic wrapper whose one public field, data, holds the payload.
 */
package com.weldemex.zhixiang.core.bean.app.http;

public class ApiResponse<T> {
    public T data;
}
