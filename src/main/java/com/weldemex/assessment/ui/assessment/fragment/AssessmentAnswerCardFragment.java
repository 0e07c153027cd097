/*
 * Builds the answer card as a dialog entirely in code: a title, a scroll list with one six-column
 * grid per section, and a hand-in button only outside result mode. Cells are numbered across the
 * whole assessment and coloured by cellColor, either by whether an answer exists or by the marking
 * in the item report. Tapping a cell passes its section, item and question positions to the
 * listener's redirect, and the button calls post. The opener must call newInstance, then setType
 * and setAnswerCardListener, before show, because these values live only in fields.
 */
package com.weldemex.assessment.ui.assessment.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.R;

/**
 * The answer card: every question of the assessment by its number, section by section. While
 * answering a number shows whether the question has an answer and the card offers to hand the
 * paper in; with results (type true) a number shows how the question was marked.
 */
public class AssessmentAnswerCardFragment extends DialogFragment {

    /**
     * The indexes are positions in the section, item and question lists; the listener decides
     * whether to dismiss the card.
     */
    public interface AnswerCardListener {
        void redirect(AssessmentAnswerCardFragment fragment, int sectionIndex, int itemIndex, int indexInQuestions);

        void post(AssessmentAnswerCardFragment fragment);
    }

    private static final int ANSWERED = Color.parseColor("#03C777");
    private static final int WRONG = Color.parseColor("#FF5353");
    private static final int EMPTY = Color.parseColor("#BBBBBB");

    private AssessmentBean mAssessment;
    /**
     * False by default, which means answer mode: cells show whether a question is answered, and
     * the hand-in button is present.
     */
    private boolean mShowResult;
    private AnswerCardListener mAnswerCardListener;

    public static AssessmentAnswerCardFragment newInstance(AssessmentBean assessment) {
        AssessmentAnswerCardFragment fragment = new AssessmentAnswerCardFragment();
        // Kept in a field rather than in the arguments, so it does not survive the fragment being
        // recreated.
        fragment.mAssessment = assessment;
        return fragment;
    }

    public AssessmentAnswerCardFragment setType(boolean showResult) {
        mShowResult = showResult;
        return this;
    }

    public AssessmentAnswerCardFragment setAnswerCardListener(AnswerCardListener answerCardListener) {
        mAnswerCardListener = answerCardListener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "AssessmentAnswerCardFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mAssessment == null) {
            // Restored with a recreated activity: the assessment and the listener come only from
            // the opener, so the card closes.
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated. For example, at density 2.0 this is 32 px, which makes 64 px
        // square cells with 8 px margins.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText(R.string.hw_answer_card);
        title.setTextSize(17);
        root.addView(title);
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout sections = new LinearLayout(getContext());
        sections.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(sections);
        // Zero height with weight 1 lets the scroll list take the remaining height, so the button
        // below stays visible.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Runs across sections. For example, sections of 3 and 2 questions give cells 1–3, then
        // 4–5.
        int number = 0;
        // The null checks sit in the loop condition, so without sections the card shows only its
        // title (and the button).
        for (int s = 0; mAssessment != null && mAssessment.getSections() != null && s < mAssessment.getSections().size(); s++) {
            AssessmentSectionBean section = mAssessment.getSections().get(s);
            TextView name = new TextView(getContext());
            name.setText(section.getName());
            name.setPadding(0, padding / 2, 0, padding / 4);
            sections.addView(name);
            GridLayout grid = new GridLayout(getContext());
            // Six cells per row; for example, 8 questions fill one row of 6 and a second row of 2.
            grid.setColumnCount(6);
            for (int i = 0; i < section.getItems().size(); i++) {
                Item item = section.getItems().get(i);
                for (int q = 0; q < item.getQuestions().size(); q++) {
                    ItemQuestion question = item.getQuestions().get(q);
                    number++;
                    TextView cell = new TextView(getContext());
                    cell.setText(String.valueOf(number));
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextColor(Color.WHITE);
                    cell.setBackgroundColor(cellColor(item, question));
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.width = padding * 2;
                    params.height = padding * 2;
                    params.setMargins(padding / 4, padding / 4, padding / 4, padding / 4);
                    // Final copies of the loop indexes so each cell's click lambda keeps its own
                    // position.
                    final int sectionIndex = s;
                    final int itemIndex = i;
                    final int questionIndex = q;
                    cell.setOnClickListener(v -> {
                        if (mAnswerCardListener != null) {
                            mAnswerCardListener.redirect(this, sectionIndex, itemIndex, questionIndex);
                        }
                    });
                    grid.addView(cell, params);
                }
            }
            sections.addView(grid);
        }
        // The hand-in button only appears while answering.
        if (!mShowResult) {
            Button post = new Button(getContext());
            post.setId(R.id.btn_answer_card_post);
            post.setText(R.string.assessment_hand_in);
            post.setOnClickListener(v -> {
                if (mAnswerCardListener != null) {
                    mAnswerCardListener.post(this);
                }
            });
            root.addView(post);
        }
        return root;
    }

    /**
     * In answer mode any non-empty response entry counts as answered, so ["", "x"] gives ANSWERED
     * while padded blanks ["", ""] stay EMPTY. In result mode the first question report with the
     * same id decides the colour: right gives ANSWERED, wrong and part_right give WRONG, and any
     * other status or no report gives EMPTY.
     */
    private int cellColor(Item item, ItemQuestion question) {
        if (!mShowResult) {
            for (String answer : question.getResponse()) {
                if (!TextUtils.isEmpty(answer)) {
                    return ANSWERED;
                }
            }
            return EMPTY;
        }
        ItemReport report = item.getItemReport();
        if (report != null && report.getQuestionReports() != null) {
            for (ItemReport.QuestionReport questionReport : report.getQuestionReports()) {
                if (TextUtils.equals(questionReport.questionId, question.getId())) {
                    return "right".equals(questionReport.status) ? ANSWERED
                            : "wrong".equals(questionReport.status) || "part_right".equals(questionReport.status) ? WRONG : EMPTY;
                }
            }
        }
        return EMPTY;
    }
}
