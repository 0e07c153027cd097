/*
 * Turns the keyboard's search and send actions into two overridable callbacks. Each callback gets
 * the field's text with the surrounding whitespace removed, and both do nothing by default.
 */
package com.weldemex.zhixiang.core.util.listener;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Passes the trimmed text of a search or send IME action to the matching callback.
 */
public abstract class SimpleEditorActionListener implements TextView.OnEditorActionListener {

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String content = v.getText().toString().trim();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchAction(content);
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSendAction(content);
            return true;
        }
        // Other actions, such as done or next, return false so the system still applies its
        // default handling.
        return false;
    }

    protected void onSearchAction(String content) {
    }

    protected void onSendAction(String content) {
    }
}
