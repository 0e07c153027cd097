/*
 * A public classroom id, plus goods and specs ids that are readable only through getters.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsClassroom {
    public int classroomId;
    private int goodsId;
    private int specsId;

    public int getGoodsId() {
        return goodsId;
    }

    public int getSpecsId() {
        return specsId;
    }
}
