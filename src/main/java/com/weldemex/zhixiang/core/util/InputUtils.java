/*
 * Helpers for text input: one focuses a field and asks the input method to show the keyboard, the
 * other forwards each finished edit of a TextView to a callback.
 */
package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.weldemex.zhixiang.core.util.common.NormalCallback;

public class InputUtils {

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public static void showKeyBoard(EditText editText, Context context) {
        // Making the field focusable, including in touch mode, lets requestFocus succeed on a
        // touch device.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it open.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The callback gets the text after every change.
     */
    public static void addTextChangedListener(TextView textView, NormalCallback<Editable> callback) {
        // Each call adds another watcher, so calling it twice on one view calls back twice per
        // change.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null callback is allowed; the watcher is still attached but does nothing.
                if (callback != null) {
                    callback.success(s);
                }
            }
        });
    }
}
