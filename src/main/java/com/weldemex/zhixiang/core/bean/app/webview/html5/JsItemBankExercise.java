/*
 * Carries one exercise id, held as a string.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsItemBankExercise {
    public String exerciseId;
}
