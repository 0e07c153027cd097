/*
 * A single boolean result, read through isResult.
 */
package com.weldemex.zhixiang.core.bean.app.http;

public class ResultMessage {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
