/*
 * Shows a choice question as a group of options and reports the selected option indices to the
 * test paper over EventBus. setData binds the question, then invalidateData builds the options
 * from the "choices" meta and sends a message on each option click. restoreResult then re-selects
 * answers the hosting activity has stored for this question id. In analysis mode, a stub is
 * inflated and the correct answers are shown on options that can no longer be selected.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperActivity;
import com.weldemex.zhixiang.core.ui.widget.ESRadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChoiceQuestionWidget extends BaseQuestionWidget {

    protected ESRadioGroup radioGroup;
    ArrayList<String> mAnswers = new ArrayList<>();

    public ChoiceQuestionWidget(Context context) {
        super(context);
    }

    public ChoiceQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the answer as option indices in string form: with options 0 and 2 selected it posts
     * ["0", "2"] with the question id under event code 55.
     */
    protected void sendMsgToTestpaper() {
        final Bundle bundle = new Bundle();
        // The list is reused, so it is cleared to keep earlier clicks from piling up.
        mAnswers.clear();
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            if (radioGroup.getChoiceAt(i).isSelected()) {
                mAnswers.add(i + "");
            }
        }
        bundle.putInt("question_key", mQuestionItem.id);
        bundle.putStringArrayList("answer_key", mAnswers);
        EventBus.getDefault().post(new MessageEvent<>(bundle, 55));
    }

    /**
     * Stored answers are matched as index strings, so a stored "1" selects the second option. A
     * null list throws NullPointerException once there is at least one option.
     */
    @Override
    protected void restoreResult(List resultData) {
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            ESRadioGroup.ESChoiceOption option = radioGroup.getChoiceAt(i);
            option.setSelectable(true);
            for (Object curChoice : resultData) {
                if (curChoice.equals(String.valueOf(i))) {
                    option.select(true);
                    break;
                }
            }
        }
    }

    @Override
    protected void invalidateData() {
        radioGroup = (ESRadioGroup) findViewById(R.id.question_choice_group);
        Map<String, List<String>> metas = mQuestionItem.metas;
        List<String> options = new ArrayList<>();
        // With no metas, the option list stays empty. If "choices" is absent, the map lookup
        // decides what is passed on.
        if (metas != null && metas.size() > 0) {
            options = metas.get("choices");
        }
        radioGroup.setMetas(options, new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsgToTestpaper();
            }
        });
        if (isAnalysis()) {
            mAnalysisVS = (ViewStub) findViewById(R.id.question_choice_analysis);
            mAnalysisVS.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    initResultAnalysis(inflated);
                    initQuestionResult();
                }
            });
            // inflate() runs the listener before it returns, so the result area is built before
            // super.invalidateData.
            mAnalysisVS.inflate();
        }
        super.invalidateData();
    }

    private void initQuestionResult() {
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            ESRadioGroup.ESChoiceOption option = radioGroup.getChoiceAt(i);
            option.setSelectable(false);
            initResultItem(option, i);
            // Correct answers are index strings, so each matching option is shown as selected.
            for (String curChoice : mQuestionItem.answer) {
                if (curChoice.equals(String.valueOf(i))) {
                    option.select(true);
                }
            }
        }
    }

    @Override
    public void setData(QuestionItem questionItem, int index) {
        super.setData(questionItem, index);
        invalidateData();
        // Saved answers are restored only when hosted by TestpaperActivity, looked up by question
        // id.
        if (mContext instanceof TestpaperActivity) {
            restoreResult((List) ((TestpaperActivity) mContext).getTestpaperAnswers().get(mQuestionItem.id));
        }
    }
}
