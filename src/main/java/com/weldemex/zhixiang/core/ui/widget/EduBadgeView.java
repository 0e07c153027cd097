/*
 * Wraps AppCompatTextView with three constructors that just call super, so content and appearance
 * are set entirely through layout attributes or by the caller.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EduBadgeView extends AppCompatTextView {

    public EduBadgeView(Context context) {
        super(context);
    }

    public EduBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EduBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
