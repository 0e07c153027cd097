// Stand-in for the gensee live SDK (a live host not rebuilt here): the chat input dialog.
package com.gensee.glivesdk.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

public class CustomInputDialog extends Dialog {

    public CustomInputDialog(Context context) {
        super(context);
        setContentView(new EditText(context));
    }

    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public CustomInputDialog create() {
            return new CustomInputDialog(mContext);
        }
    }
}
