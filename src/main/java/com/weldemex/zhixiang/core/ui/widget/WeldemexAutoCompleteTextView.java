/*
 * Reports the full text length to an optional callback after each text change.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class WeldemexAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private KeyDownCallback mKeyDownCallback; // 编辑回调

    public WeldemexAutoCompleteTextView(Context context) {
        super(context);
    }

    public WeldemexAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyDownCallback(KeyDownCallback keyDownCallback) {
        this.mKeyDownCallback = keyDownCallback;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mKeyDownCallback != null) {
            // Called for any change, including setText from code, not just key presses. The value
            // is the whole length, not the number changed: typing a third character reports 3.
            mKeyDownCallback.invoke(text.length());
        }
    }

    public interface KeyDownCallback {
        void invoke(int length);
    }
}
