/*
 * The setters fill plain fields that onCreateView reads once, so they must be called before the
 * dialog is shown; later calls do not redraw it. The whole view is built in code: a title, a
 * six-column grid of numbered cells coloured by color(), and a submit button outside parse mode. A
 * click on a cell or on submit dismisses the dialog and, if a listener is set, reports the cell's
 * zero-based position or the submit.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;

import java.util.List;

/**
 * The answer card of an exercise or homework: one number a question, green once answered (in the
 * parse, green for right and red for wrong). A number jumps to its question; while answering the
 * card also hands the answers in.
 */
public class HWCardDialog extends DialogFragment {

    /**
     * Callbacks to the host: onClickPosition gets the zero-based index into the question list, and
     * onSubmit comes only from the button shown when not in parse mode.
     */
    public interface OnClickSubmitListener {
        void onSubmit();

        void onClickPosition(int position);
    }

    private String mTitle;
    /**
     * Decides both how cells are coloured and whether the submit button is added.
     */
    private boolean mIsParse;
    /**
     * A null list gives an empty grid rather than an error.
     */
    private List<HWQuestionBean> mQuestionList;
    private OnClickSubmitListener mOnClickSubmitListener;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void isParse(boolean isParse) {
        mIsParse = isParse;
    }

    public void setQuestionList(List<HWQuestionBean> questionList) {
        mQuestionList = questionList;
    }

    public void setOnClickSubmitListener(OnClickSubmitListener onClickSubmitListener) {
        mOnClickSubmitListener = onClickSubmitListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16dp converted to pixels; the cell size and margins derive from it. At density 2 it is
        // 32 px, so each cell is 64 px square with 8 px margins.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText(mTitle);
        title.setTextSize(17);
        root.addView(title);
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(6);
        // The null check sits in the loop condition, so a null list skips the loop and only the
        // title (and the button) are shown.
        for (int i = 0; mQuestionList != null && i < mQuestionList.size(); i++) {
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(i + 1));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundColor(color(mQuestionList.get(i)));
            // A final copy of the index for the lambda; cell 1 reports position 0.
            final int position = i;
            // The listener is called first and the dialog is dismissed afterwards, whether or not
            // a listener is set.
            cell.setOnClickListener(v -> {
                if (mOnClickSubmitListener != null) {
                    mOnClickSubmitListener.onClickPosition(position);
                }
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = padding * 2;
            params.height = padding * 2;
            params.setMargins(padding / 4, padding / 4, padding / 4, padding / 4);
            grid.addView(cell, params);
        }
        root.addView(grid);
        // In parse mode there is nothing to hand in, so no button is added.
        if (!mIsParse) {
            Button submit = new Button(getContext());
            submit.setId(R.id.btn_hw_card_submit);
            submit.setText(R.string.hw_submit);
            // Here the order is reversed: dismiss first, then notify the listener.
            submit.setOnClickListener(v -> {
                dismiss();
                if (mOnClickSubmitListener != null) {
                    mOnClickSubmitListener.onSubmit();
                }
            });
            root.addView(submit);
        }
        return root;
    }

    /**
     * In parse mode the colour follows result.status: "right" is green, "wrong" or "partRight" is
     * red, and a missing result or any other status is grey. While answering, a cell is green as
     * soon as one answer string is non-null and non-empty. For example, ["", null] stays grey and
     * ["", "B"] turns green.
     */
    private int color(HWQuestionBean question) {
        if (mIsParse) {
            String status = question.getResult() == null ? null : question.getResult().status;
            return "right".equals(status) ? Color.parseColor("#03C777")
                    : "wrong".equals(status) || "partRight".equals(status) ? Color.parseColor("#FF5353") : Color.LTGRAY;
        }
        if (question.getAnswer() != null) {
            for (String answer : question.getAnswer()) {
                if (answer != null && !answer.isEmpty()) {
                    return Color.parseColor("#03C777");
                }
            }
        }
        return Color.LTGRAY;
    }
}
