/*
 * Text field that cuts pasted clipboard text down to a redeem code before the paste happens. When
 * the paste menu action arrives, it reads the first clip item, runs match on its text and writes
 * the result back to the system clipboard. AppCompatEditText then performs its normal paste from
 * that rewritten clip.
 */
package com.weldemex.zhixiang.core.ui.plugin.code.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.weldemex.zhixiang.commonlib.utils.RegexUtils;

import java.util.List;

public class RedeemEditText extends AppCompatEditText {

    /**
     * Constructor context, used only to look up the clipboard service.
     */
    private Context mContext;

    /**
     * Exactly eight ASCII letters or digits in a row, with no anchors, so it can match inside
     * longer text.
     */
    private static final String REGEX = "[a-z0-9A-Z]{8}";

    public RedeemEditText(Context context) {
        super(context);
        this.mContext = context;
    }

    public RedeemEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public RedeemEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }


    // On paste, replaces the clipboard text with the first redeem code found in it
    @Override
    public boolean onTextContextMenuItem(int id) {
        // The clipboard must be rewritten before super runs, because super reads the clip to
        // paste. The rewritten clip also stays on the clipboard afterwards.
        if (android.R.id.paste == id) {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                ClipData data = cmb.getPrimaryClip();
                if (data != null && data.getItemCount() > 0) {
                    CharSequence text = data.getItemAt(0).getText();
                    if (text != null) {
                        cmb.setPrimaryClip(ClipData.newPlainText("label",  match(text.toString())));
                    }
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    private String match(String paste) {
        List<String> list = RegexUtils.getMatches(REGEX, paste);
        // Falls back to the whole text when there is no match. For example, "code AB12cd34" pastes
        // AB12cd34 if that is the first match returned, while "hello" pastes unchanged.
        return list.size() > 0 ? list.get(0) : paste;
    }
}
