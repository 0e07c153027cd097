/*
 * A plain WebView subclass: all three constructors forward to the matching WebView constructor, so
 * it can be declared in layouts like any WebView.
 */
package com.weldemex.zhixiang.core.ui.app.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class InnerWebView extends WebView {

    public InnerWebView(Context context) {
        super(context);
    }

    public InnerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
