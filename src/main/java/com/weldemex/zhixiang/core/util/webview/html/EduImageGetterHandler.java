package com.weldemex.zhixiang.core.util.webview.html;

import android.content.Context;
import android.widget.TextView;

import com.weldemex.zhixiang.core.ui.widget.ESImageGetter;

/**
 * Loads the images of question and rich text HTML into the TextView showing it.
 */
public class EduImageGetterHandler extends ESImageGetter {

    public EduImageGetterHandler(Context context, TextView textView) {
        super(context, textView);
    }
}
