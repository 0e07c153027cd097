/*
 * Wraps a nested Data holding an integer width and height, both readable only through getters; an
 * unset value reads as 0.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsParam {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
