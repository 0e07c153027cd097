/*
 * Lays a ClickableSpan over the same range as each ImageSpan that has a source, then gives the
 * TextView link movement so taps reach those spans. The builder is changed in place and returned.
 */
package com.weldemex.zhixiang.core.util.webview.html;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the images of HTML text tappable: a tap opens the image's source.
 */
public class EduHtml {

    public static SpannableStringBuilder addImageClickListener(SpannableStringBuilder spanned, TextView textView, Context context) {
        ImageSpan[] imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
        for (ImageSpan imageSpan : imageSpans) {
            final String source = imageSpan.getSource();
            if (source == null) {
                continue;
            }
            int start = spanned.getSpanStart(imageSpan);
            int end = spanned.getSpanEnd(imageSpan);
            spanned.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source));
                    // The flag lets the view start even when the context is not an activity, such
                    // as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The movement method is set whenever any image span exists, even if none of them had a
        // source.
        if (imageSpans.length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return spanned;
    }
}
