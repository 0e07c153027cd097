/*
 * Builds its stem and boxes once in the constructor, ticking those whose key is already in the
 * question's response. Every tick or untick writes straight into that response list and tells the
 * mediator's listener which question changed. showResult and showAnalysis only change the view:
 * the first disables the boxes, and both fill the hidden analysis line below them.
 */
package com.weldemex.itemcard.components.response.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.itemcard.R;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.itemcard.mediator.Mediator;

import java.util.Arrays;
import java.util.List;

/**
 * Answers one question: its stem, then a box per option (A, B, C...; "对"/"错" when it has no
 * options). The ticked keys are the question's response; the result locks the boxes.
 */
public class BaseWidget extends LinearLayout {
    private final ItemQuestion mQuestion;
    private final LinearLayout mBody;
    private final TextView mAnalysis;

    public BaseWidget(Context context, ItemQuestion question, Mediator mediator) {
        super(context);
        mQuestion = question;
        setOrientation(VERTICAL);
        mBody = new LinearLayout(context);
        mBody.setOrientation(VERTICAL);
        addView(mBody);
        TextView stem = new TextView(context);
        stem.setId(R.id.question_stem);
        stem.setText(question.getStem());
        mBody.addView(stem);
        List<String> options = question.getOptions();
        // The labels come from the options, or from the two fixed true/false labels when there are
        // none.
        List<String> labels = options.isEmpty() ? Arrays.asList("对", "错") : options;
        for (int i = 0; i < labels.size(); i++) {
            // Example: three options get keys A, B and C, and a true/false question gets T and F.
            String key = options.isEmpty() ? (i == 0 ? "T" : "F") : String.valueOf((char) ('A' + i));
            CheckBox box = new CheckBox(context);
            box.setText(options.isEmpty() ? labels.get(i) : key + ". " + labels.get(i));
            // Ticked before the listener is attached, so restoring a saved response fires no
            // change.
            box.setChecked(question.getResponse().contains(key));
            box.setOnCheckedChangeListener((button, checked) -> {
                // Removing first keeps each key in the list once, and a re-ticked key goes to the
                // end, so the response is in ticking order.
                question.getResponse().remove(key);
                if (checked) {
                    question.getResponse().add(key);
                }
                // The listener is optional; without one only the response changes.
                if (mediator.getItemCardListener() != null) {
                    mediator.getItemCardListener().setQuestionIndex(question);
                }
            });
            mBody.addView(box);
        }
        mAnalysis = new TextView(context);
        mAnalysis.setVisibility(GONE);
        addView(mAnalysis);
    }

    public ItemQuestion getQuestion() {
        return mQuestion;
    }

    public void showResult(ItemReport report) {
        // Starts at 1 to skip the stem, which is child 0.
        for (int i = 1; i < mBody.getChildCount(); i++) {
            mBody.getChildAt(i).setEnabled(false);
        }
        // A null report shows no verdict; otherwise isRight picks the right or wrong message. The
        // report is the item's, so every question of the item shows the same verdict.
        String result = report == null ? "" : report.isRight() ? "回答正确" : "回答错误";
        mAnalysis.setText(result + (mQuestion.getAnalysis() == null ? "" : "\n" + mQuestion.getAnalysis()));
        mAnalysis.setVisibility(VISIBLE);
    }

    public void showAnalysis() {
        // Shows the analysis alone and replaces any verdict set by showResult.
        mAnalysis.setText(mQuestion.getAnalysis());
        mAnalysis.setVisibility(VISIBLE);
    }

    /**
     * The widget plays no attachments, so there is nothing to stop.
     */
    public void stopAllResourcePlayer() {
    }
}
