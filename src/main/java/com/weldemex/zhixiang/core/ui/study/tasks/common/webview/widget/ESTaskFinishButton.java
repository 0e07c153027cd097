/*
 * A text view subclass that adds nothing to AppCompatTextView: its three constructors pass the
 * context, attributes and default style straight to the parent, so it can be built in code or
 * inflated from XML.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.common.webview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ESTaskFinishButton extends AppCompatTextView {

    public ESTaskFinishButton(Context context) {
        super(context);
    }

    public ESTaskFinishButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESTaskFinishButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
