/*
 * Shows a video's pop-up question markers in a dialog, one row per marker with its row number, its
 * time in minutes and seconds, and whether it was answered. Markers can be given before or after
 * the view exists. setQuestionMarkers fills a backing list, and initView builds the adapter from a
 * copy of that list. A later call pushes a fresh copy into the adapter. Every dismissal, including
 * the back button, reaches the listener after the base class has handled it.
 */
package com.weldemex.zhixiang.core.ui.study.course.question.marker;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.databinding.DialogQuestionMarkerRecordBinding;
import com.weldemex.zhixiang.core.databinding.ItemQuestionMarkerBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.widget.recycler.BaseBindingQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a video's pop-up questions: when each comes up and whether it has been answered.
 * Closing it tells the listener (the player resumes).
 */
public class QuestionMarkerRecordDialog extends BaseDialogFragment<DialogQuestionMarkerRecordBinding, IBasePresenter> {

    /**
     * Kept apart from the adapter so markers set before initView are not lost; the adapter only
     * gets copies of this list.
     */
    private final List<QuestionMarker> mQuestionMarkers = new ArrayList<>();
    private DialogListener mDialogListener;
    private BaseBindingQuickAdapter<QuestionMarker, ItemQuestionMarkerBinding> mAdapter;

    public static QuestionMarkerRecordDialog newInstance() {
        return new QuestionMarkerRecordDialog();
    }

    public QuestionMarkerRecordDialog setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
        return this;
    }

    /**
     * Replaces the markers rather than appending to them, and null leaves the list empty. Before
     * initView the adapter is still null, so only the backing list changes.
     */
    public void setQuestionMarkers(List<QuestionMarker> questionMarkers) {
        mQuestionMarkers.clear();
        if (questionMarkers != null) {
            mQuestionMarkers.addAll(questionMarkers);
        }
        if (mAdapter != null) {
            mAdapter.setNewInstance(new ArrayList<>(mQuestionMarkers));
        }
    }

    @Override
    protected void initView(View view) {
        getBinding().title.setText(R.string.course_question_marker_record);
        getBinding().backBtn.setOnClickListener(v -> dismiss());
        getBinding().rlMarkerItemResult.setVisibility(View.GONE);
        mAdapter = new BaseBindingQuickAdapter<QuestionMarker, ItemQuestionMarkerBinding>(new ArrayList<>(mQuestionMarkers)) {
            @Override
            protected void convert(@NonNull BaseBindingHolder<ItemQuestionMarkerBinding> holder, QuestionMarker marker) {
                ItemQuestionMarkerBinding binding = holder.getViewBinding();
                // Rows are numbered from one by layout position, so the third row shows 3.
                binding.title.setText(getString(R.string.course_question_marker_title, holder.getLayoutPosition() + 1));
                // Splits the marker's seconds into minutes and seconds, each padded to two digits.
                // 125 seconds gives 02:05, and 3725 gives 62:05 because hours are not split out.
                binding.tvResponseTime.setText(String.format("%02d:%02d", marker.getSecond() / 60, marker.getSecond() % 60));
                binding.tvResultLabel.setText(R.string.course_question_marker_result);
                binding.tvResult.setText(marker.isQuestionResponse() ? R.string.course_question_marker_answered
                        : R.string.course_question_marker_unanswered);
            }
        };
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs only if a listener was set before the dialog closes.
        if (mDialogListener != null) {
            mDialogListener.onDismiss(this);
        }
    }

    public interface DialogListener {
        void onDismiss(QuestionMarkerRecordDialog fragment);
    }
}
