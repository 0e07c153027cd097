/*
 * A text view that only forwards its three constructors to AppCompatTextView, so any text, colour
 * or size it shows is set by the caller or the layout XML.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ESCouponPriceView extends AppCompatTextView {

    public ESCouponPriceView(Context context) {
        super(context);
    }

    public ESCouponPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ESCouponPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
