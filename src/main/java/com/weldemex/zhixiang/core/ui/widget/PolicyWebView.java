/*
 * A WebView subclass that adds no behaviour of its own; each of its four constructors passes its
 * arguments straight to WebView.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PolicyWebView extends WebView {
    public PolicyWebView(Context context) {
        super(context);
    }

    public PolicyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolicyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This WebView overload is only available from API level 21.
     */
    public PolicyWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
