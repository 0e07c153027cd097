/*
 * Inflates its content layout into itself in the constructor, so the binding is ready as soon as
 * the view exists. setContent parses the HTML once and shows the result in the text view. It also
 * sets a click listener that shows the same text in a dialog on the given activity, titled "公告"
 * with a single "确定" button.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.weldemex.zhixiang.core.databinding.ItemDiscoverAnnouncementContentBinding;

/**
 * The announcement section of the discovery page: the announcement's HTML shown as text; a tap
 * shows it whole in a dialog.
 */
public class DiscoverAnnouncementView extends LinearLayout {
    private ItemDiscoverAnnouncementContentBinding mBinding;

    public DiscoverAnnouncementView(Context context) {
        this(context, null);
    }

    public DiscoverAnnouncementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverAnnouncementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ItemDiscoverAnnouncementContentBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setContent(String content, FragmentActivity activity) {
        // The spanned text is parsed once, so the section and the dialog show the same formatting.
        CharSequence text = Html.fromHtml(content);
        mBinding.tvAnnouncementContent.setText(text);
        // Each call replaces the previous listener, which keeps a reference to the activity it was
        // given.
        setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setTitle("公告")
                .setMessage(text)
                .setPositiveButton("确定", null)
                .show());
    }
}
