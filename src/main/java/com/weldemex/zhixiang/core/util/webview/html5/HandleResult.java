package com.weldemex.zhixiang.core.util.webview.html5;

/**
 * What a JS action hands back to the page, posted on RxBus for the bridge to deliver.
 */
public class HandleResult {

    private Object data;

    public HandleResult() {
    }

    public HandleResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
