/*
 * Rows are rebuilt from scratch on each setMetas call, and each row is an ESChoiceOption whose
 * text colour follows its own flags: red once marked wrong, otherwise the selected colour or dark
 * grey. Selection is kept per row, so more than one row can be selected at a time. Callers read or
 * change single rows by index through getChoiceAt, for example to lock them or to mark wrong
 * answers.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * The options of a choice question, one row per option labelled A, B, C... Tapping a selectable
 * row toggles it and then runs the group's click listener.
 */
public class ESRadioGroup extends LinearLayout {

    public ESRadioGroup(Context context) {
        this(context, null);
    }

    public ESRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ESRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setMetas(List<String> metas, OnClickListener onClickListener) {
        // Old rows go first, so a null list leaves the group empty.
        removeAllViews();
        if (metas == null) {
            return;
        }
        for (int i = 0; i < metas.size(); i++) {
            ESChoiceOption option = new ESChoiceOption(getContext());
            // The letter comes from the index, so i = 2 gives "C. "; the whole string is parsed as
            // HTML, so markup in metas is rendered.
            option.setText(Html.fromHtml((char) ('A' + i) + ". " + metas.get(i)));
            option.setOnClickListener(v -> {
                // Locked rows ignore taps, and the group listener is not called for them.
                if (!option.mSelectable) {
                    return;
                }
                // The toggle happens before the listener runs, so the listener sees the new
                // selected state.
                option.select(!option.isSelected());
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
            addView(option, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public ESChoiceOption getChoiceAt(int index) {
        // getChildAt returns null for an index outside the rows added by setMetas, so callers must
        // stay within metas.size().
        return (ESChoiceOption) getChildAt(index);
    }

    public static class ESChoiceOption extends AppCompatTextView {
        private static final int COLOR_SELECTED = 0xFFFF0022;
        private boolean mSelectable = true;
        private boolean mWrong;

        public ESChoiceOption(Context context) {
            super(context);
            // 12 dp on each side, converted to pixels with the screen density, for example 36 px
            // at density 3.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            // Sets the starting colour, dark grey, because a new row is neither selected nor
            // wrong.
            refresh();
        }

        public void setSelectable(boolean selectable) {
            mSelectable = selectable;
        }

        public void select(boolean selected) {
            setSelected(selected);
            refresh();
        }

        /** Marks the option as one the user chose wrongly. */
        public void signWrongAnswer() {
            // Nothing in this class clears the flag, so the row stays red even after it is
            // deselected.
            mWrong = true;
            refresh();
        }

        private void refresh() {
            // A wrong mark outranks the selected state.
            setTextColor(mWrong ? Color.RED : isSelected() ? COLOR_SELECTED : Color.DKGRAY);
        }
    }
}
