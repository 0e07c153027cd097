/*
 * Shows a goods item's HTML summary under a label, with an empty text until non-empty content
 * arrives. onFinishInflate binds the child views, then setSummary renders the HTML with an image
 * getter bound to the summary TextView and makes its links tappable.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget.details;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESImageGetter;

public class SummaryView extends LinearLayout {

    private Context mContext;

    TextView mTvEmpty;
    TextView mTvLabel;
    TextView mTvSummary;


    public SummaryView(Context context) {
        this(context, null);

    }

    public SummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTvEmpty = findViewById(R.id.tv_empty);
        mTvLabel = findViewById(R.id.tv_label);
        mTvSummary = findViewById(R.id.tv_summary);
        init();
    }

    public void setLabel(String txt) {
        mTvLabel.setText(txt);
    }

    public void setSummary(String strSummary) {
        // Only a non-empty summary hides the empty text and shows the summary. An empty one leaves
        // both visibilities as they were, though the text is still replaced.
        if (!StringUtils.isEmpty(strSummary)) {
            mTvEmpty.setVisibility(GONE);
            mTvSummary.setVisibility(VISIBLE);
        }
        ESImageGetter imageGetter = new ESImageGetter(mContext, mTvSummary);
        // A null summary becomes an empty string before parsing, and the null tag handler leaves
        // unknown tags to the default handling.
        mTvSummary.setText(Html.fromHtml(strSummary == null ? "" : strSummary, imageGetter, null));
        // Without this movement method, links in the rendered HTML would not respond to taps.
        mTvSummary.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void init() {

    }
}
