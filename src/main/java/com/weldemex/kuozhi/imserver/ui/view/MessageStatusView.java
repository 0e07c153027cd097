/*
 * An empty FrameLayout subclass: its three constructors pass the context, layout attributes and
 * default style straight to the parent and add no behavior.
 */
package com.weldemex.kuozhi.imserver.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageStatusView extends FrameLayout {

    public MessageStatusView(Context context) {
        super(context);
    }

    public MessageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
