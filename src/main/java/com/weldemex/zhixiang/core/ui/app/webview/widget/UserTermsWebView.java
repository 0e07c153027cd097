/*
 * Adds nothing to WebView. Its constructors only hand their context, attributes and default style
 * to the superclass, so XML layouts can use it like any WebView.
 */
package com.weldemex.zhixiang.core.ui.app.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class UserTermsWebView extends WebView {

    public UserTermsWebView(Context context) {
        super(context);
    }

    public UserTermsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserTermsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
