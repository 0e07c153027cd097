/*
 * Wraps a nested Data object whose one value is a number kept as a string.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsCallEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String number;

        public String getNumber() {
            return number;
        }
    }
}
