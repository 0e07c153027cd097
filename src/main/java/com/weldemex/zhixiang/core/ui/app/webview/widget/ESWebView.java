/*
 * A WebView subclass with no added behaviour. Each constructor passes its arguments unchanged to
 * WebView, and the two-argument one lets it be inflated from XML.
 */
package com.weldemex.zhixiang.core.ui.app.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ESWebView extends WebView {

    public ESWebView(Context context) {
        super(context);
    }

    public ESWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
