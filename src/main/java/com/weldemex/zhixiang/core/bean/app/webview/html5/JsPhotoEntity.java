/*
 * Holds one image string, set through setImage.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsPhotoEntity {
    private String image;

    public void setImage(String image) {
        this.image = image;
    }
}
