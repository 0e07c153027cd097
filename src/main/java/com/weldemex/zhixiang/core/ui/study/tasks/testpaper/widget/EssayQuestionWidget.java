/*
 * An essay question widget. In answering mode, each edit posts the whole text as a one-item answer
 * on the event bus. In analysis mode the text box is hidden and the analysis stub is shown
 * instead. setData rebuilds the view and, when hosted by TestpaperActivity, restores the text
 * already held for the question.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * An essay question: the written answer goes to the paper as it is typed.
 */
public class EssayQuestionWidget extends BaseQuestionWidget {

    private EditText mContent;

    public EssayQuestionWidget(Context context) {
        super(context);
    }

    public EssayQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void invalidateData() {
        mContent = findViewById(R.id.essay_content);
        // The tools row is hidden in both modes.
        findViewById(R.id.essay_tools_layout).setVisibility(View.GONE);
        if (isAnalysis()) {
            mAnalysisVS = (ViewStub) findViewById(R.id.question_choice_analysis);
            initResultAnalysis(mAnalysisVS.inflate());
            // Analysis mode adds no watcher, so this widget posts nothing in that mode.
            mContent.setVisibility(View.GONE);
        } else {
            // The watcher is added before setData calls restoreResult, so restoring saved text
            // posts it again.
            mContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ArrayList<String> answer = new ArrayList<>();
                    // The full current text, even an empty string, is sent as the single entry.
                    answer.add(s.toString());
                    Bundle bundle = new Bundle();
                    bundle.putInt(QUESTION_KEY, mQuestionItem.id);
                    bundle.putStringArrayList(ANSWER_KEY, answer);
                    // Uses event code 55, the same code the other widgets here use.
                    EventBus.getDefault().post(new MessageEvent<>(bundle, 55));
                }
            });
        }
        super.invalidateData();
    }

    @Override
    protected void restoreResult(List<String> answers) {
        // Only the first entry is used. A null or empty list leaves the box unchanged.
        if (answers != null && !answers.isEmpty()) {
            mContent.setText(answers.get(0));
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
