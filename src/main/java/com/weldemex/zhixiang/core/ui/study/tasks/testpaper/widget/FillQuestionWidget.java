/*
 * A fill-in question widget. Each "[[...]]" marker in the stem is shown as underscores. In
 * answering mode one input is inflated per marker, and any edit posts all inputs' texts, in marker
 * order, on the event bus. In analysis mode no inputs are made and the analysis stub is shown.
 * mBlanks links invalidateData, sendAnswers and restoreResult. setData rebuilds it, then restores
 * saved answers blank by blank when the host is TestpaperActivity.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weldemex.zhixiang.commonlib.utils.DigitalUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperActivity;
import com.weldemex.zhixiang.core.util.webview.html.EduImageGetterHandler;
import com.weldemex.zhixiang.core.util.webview.html.EduTagHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A fill-in question: each "[[key]]" of the stem shows as a blank and gets an input below; the
 * answers go to the paper blank by blank.
 */
public class FillQuestionWidget extends BaseQuestionWidget {

    /**
     * The match is non-greedy, so "a [[x]] b [[y]]" gives two matches, x and y, rather than one
     * match spanning both.
     */
    private static final Pattern BLANK = Pattern.compile("\\[\\[(.*?)]]");

    /**
     * Inputs in marker order, rebuilt on each invalidateData call.
     */
    private final List<EditText> mBlanks = new ArrayList<>();

    public FillQuestionWidget(Context context) {
        super(context);
    }

    public FillQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Spanned getQuestionStem() {
        // String.valueOf turns a null stem into the text "null" instead of failing. Example:
        // "1+1=[[2]]" shows as "1+1=____".
        String stem = BLANK.matcher(String.valueOf(mQuestionItem.getStem())).replaceAll("____");
        // The shown number is the 0-based index plus one. The score goes through
        // DigitalUtils.removeZero before it is placed inside the font span.
        String format = String.format("%d, (<font color='#ffca4a'>%s分</font>) %s", mIndex + 1,
                DigitalUtils.removeZero(mQuestionItem.score), stem);
        return Html.fromHtml(format, new EduImageGetterHandler(mContext, stemView), new EduTagHandler());
    }

    @Override
    protected void invalidateData() {
        LinearLayout layout = findViewById(R.id.question_fill_layout);
        // Both are cleared together, so a rebuild starts with no inputs in either the layout or
        // the posted answer.
        layout.removeAllViews();
        mBlanks.clear();
        if (isAnalysis()) {
            mAnalysisVS = (ViewStub) findViewById(R.id.question_choice_analysis);
            initResultAnalysis(mAnalysisVS.inflate());
        } else {
            Matcher blanks = BLANK.matcher(String.valueOf(mQuestionItem.getStem()));
            // One input per marker. A stem with no markers gets no inputs, and nothing is ever
            // posted for it.
            while (blanks.find()) {
                // Inflated with attachToRoot false and added below, so the returned view is the
                // layout's own EditText root.
                EditText blank = (EditText) LayoutInflater.from(mContext).inflate(R.layout.fill_question_edit_text, layout, false);
                blank.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any change resends the whole list, so the posted answer always holds
                        // every blank, with empty ones as "".
                        sendAnswers();
                    }
                });
                mBlanks.add(blank);
                layout.addView(blank);
            }
        }
        super.invalidateData();
    }

    private void sendAnswers() {
        ArrayList<String> answer = new ArrayList<>();
        for (EditText blank : mBlanks) {
            answer.add(blank.getText().toString());
        }
        Bundle bundle = new Bundle();
        bundle.putInt(QUESTION_KEY, mQuestionItem.id);
        bundle.putStringArrayList(ANSWER_KEY, answer);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 55));
    }

    @Override
    protected void restoreResult(List<String> answers) {
        // Pairs answers with inputs by position and stops at the shorter list. Example: 3 inputs
        // and 2 answers fill only the first two. Each setText fires the watcher and posts the list
        // again. In analysis mode mBlanks is empty, so nothing is restored.
        for (int i = 0; answers != null && i < answers.size() && i < mBlanks.size(); i++) {
            mBlanks.get(i).setText(answers.get(i));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(QuestionItem questionItem, int index) {
        super.setData(questionItem, index);
        invalidateData();
        if (mContext instanceof TestpaperActivity) {
            restoreResult((List<String>) ((TestpaperActivity) mContext).getTestpaperAnswers().get(mQuestionItem.id));
        }
    }
}
