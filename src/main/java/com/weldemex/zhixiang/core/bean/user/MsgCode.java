/*
 * Response holding a numeric code, a message text and an ErrorResult.Error.
 */
package com.weldemex.zhixiang.core.bean.user;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;

public class MsgCode {
    public int code;
    public String msg;
    public ErrorResult.Error error;
}
