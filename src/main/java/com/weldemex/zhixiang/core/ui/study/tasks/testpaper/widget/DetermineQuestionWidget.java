/*
 * A true/false question widget. It builds two radio buttons tagged "1" and "0" and posts the
 * checked value on the event bus under the question id. In analysis mode it shows the analysis
 * stub, checks the recorded answer and passes the group to enable with false. setData fills the
 * base data and rebuilds the view. When the host is TestpaperActivity, it then restores the answer
 * that screen already holds for this question.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A true/false question: "正确" answers "1", "错误" answers "0".
 */
public class DetermineQuestionWidget extends BaseQuestionWidget {

    private RadioGroup mRadioGroup;

    public DetermineQuestionWidget(Context context) {
        super(context);
    }

    public DetermineQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void invalidateData() {
        mRadioGroup = findViewById(R.id.question_result_radio);
        // Cleared so that rebuilding does not add a second pair of buttons.
        mRadioGroup.removeAllViews();
        for (String value : new String[]{"1", "0"}) {
            RadioButton button = new RadioButton(mContext);
            // Each button needs its own id so that the RadioGroup keeps only one checked.
            button.setId(View.generateViewId());
            button.setTag(value);
            // The tag also serves as the index into DETERMINE_ANSWER: "1" picks entry 1 and "0"
            // picks entry 0. "1" is added first, so it is the first button.
            button.setText(DETERMINE_ANSWER[Integer.parseInt(value)]);
            button.setOnCheckedChangeListener((v, checked) -> {
                // Only the newly checked button posts; the button being unchecked fires with false
                // and is ignored. A restore that checks a button goes through this listener too,
                // so it posts that answer again.
                if (checked) {
                    ArrayList<String> answer = new ArrayList<>();
                    answer.add(value);
                    Bundle bundle = new Bundle();
                    bundle.putInt(QUESTION_KEY, mQuestionItem.id);
                    bundle.putStringArrayList(ANSWER_KEY, answer);
                    // Posts a one-item list with code 55, the same code the other widgets here
                    // use.
                    EventBus.getDefault().post(new MessageEvent<>(bundle, 55));
                }
            });
            mRadioGroup.addView(button);
        }
        if (isAnalysis()) {
            mAnalysisVS = (ViewStub) findViewById(R.id.question_choice_analysis);
            initResultAnalysis(mAnalysisVS.inflate());
            if (mQuestionItem.questionResult != null) {
                // The recorded answer goes through coverResultAnswer before it is matched against
                // the button tags.
                restoreResult(coverResultAnswer(mQuestionItem.questionResult.answer));
            }
            // Runs after the restore, so the recorded choice is already checked when the group is
            // passed to enable with false.
            enable(mRadioGroup, false);
        }
        super.invalidateData();
    }

    @Override
    protected void restoreResult(List<String> answers) {
        // A null list, such as when the host holds no answer for this id, leaves nothing checked.
        if (answers == null) {
            return;
        }
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) mRadioGroup.getChildAt(i);
            // Checks every button whose tag is in the list. If both values are present, the
            // RadioGroup keeps the one checked last.
            if (answers.contains((String) button.getTag())) {
                button.setChecked(true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(QuestionItem questionItem, int index) {
        super.setData(questionItem, index);
        invalidateData();
        // Only a TestpaperActivity host is asked for saved answers; with any other host nothing
        // more is restored here.
        if (mContext instanceof TestpaperActivity) {
            restoreResult((List<String>) ((TestpaperActivity) mContext).getTestpaperAnswers().get(mQuestionItem.id));
        }
    }
}
