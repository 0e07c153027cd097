package com.weldemex.zhixiang.core.util.webview.html;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tags Html does not know: a horizontal rule or a table row ends the line; others are dropped
 * keeping their text.
 */
public class EduTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!opening && ("hr".equalsIgnoreCase(tag) || "tr".equalsIgnoreCase(tag))
                && output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
