/*
 * Builds a section page in code: a scroll view over a vertical list showing each item's HTML
 * material and then its questions, numbered from 1 within the section. addInput picks the widget
 * by answer mode, and its listeners write straight into the question's response list, the same
 * list that the answer card and buildSectionResponses read. In result mode the inputs are disabled
 * and addResult adds the status, key, given answer and analysis. mQuestionViews keeps the question
 * views per item so showQuestion can scroll to one. setSection must be called before the view is
 * created.
 */
package com.weldemex.assessment.ui.assessment.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.assessment.listener.SectionListener;
import com.weldemex.assessment.ui.assessment.BaseAssessmentActivity;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of an assessment: its items one under the other, each question with its stem and
 * the input its answer mode asks for (one choice, several choices, blanks or a written answer).
 * Input goes straight into the question's response; with results shown the inputs are read-only
 * and each question tells its key, the answer given, its marking and the analysis.
 */
public class AssessmentSectionFragment extends Fragment {

    private AssessmentSectionBean mSection;
    private SectionListener mSectionListener;
    private ScrollView mScrollView;
    /**
     * The outer index is the item and the inner index is the question, matching the item and
     * question indexes the answer card passes on.
     */
    private final List<List<View>> mQuestionViews = new ArrayList<>();

    public void setSection(AssessmentSectionBean section) {
        mSection = section;
    }

    public AssessmentSectionBean getSection() {
        return mSection;
    }

    public void setSectionListener(SectionListener sectionListener) {
        mSectionListener = sectionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mScrollView = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        list.setPadding(padding, padding, padding, padding);
        mScrollView.addView(list);
        // Without a section the page stays empty; the adapter replaces such restored pages.
        if (mSection == null) {
            return mScrollView;
        }
        // Result mode comes from the host activity; any other host gets answer mode.
        boolean showResult = getActivity() instanceof BaseAssessmentActivity
                && ((BaseAssessmentActivity<?>) getActivity()).isShowResult();
        // Restarts at 1 on each section, unlike the answer card, which numbers across the whole
        // assessment.
        int number = 0;
        for (Item item : mSection.getItems()) {
            List<View> views = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getMaterial())) {
                list.addView(text(Html.fromHtml(item.getMaterial()), 0));
            }
            for (ItemQuestion question : item.getQuestions()) {
                number++;
                LinearLayout questionView = new LinearLayout(getContext());
                questionView.setOrientation(LinearLayout.VERTICAL);
                questionView.setPadding(0, padding / 2, 0, padding / 2);
                questionView.addView(text(TextUtils.concat(number + ". ", Html.fromHtml(String.valueOf(question.getStem()))), 0));
                addInput(questionView, question, showResult);
                if (showResult) {
                    addResult(questionView, question, item.getItemReport());
                }
                list.addView(questionView);
                views.add(questionView);
            }
            // Added even for an item with no questions, so the outer index stays equal to the
            // item's position.
            mQuestionViews.add(views);
        }
        return mScrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSectionListener != null && mSection != null) {
            for (Item item : mSection.getItems()) {
                // Reports the first question of the first item that has any; under the adapter's
                // resume behaviour this runs for the page on screen.
                if (!item.getQuestions().isEmpty()) {
                    mSectionListener.setCurrentItemQuestion(item.getQuestions().get(0));
                    break;
                }
            }
        }
    }

    public void showQuestion(int itemIndex, int indexInQuestions) {
        // Nothing happens before the view exists or when an index is past the recorded views.
        if (mScrollView == null || itemIndex >= mQuestionViews.size()
                || indexInQuestions >= mQuestionViews.get(itemIndex).size()) {
            return;
        }
        View target = mQuestionViews.get(itemIndex).get(indexInQuestions);
        // Posted so the scroll runs after layout, when the target's top position is known.
        mScrollView.post(() -> mScrollView.smoothScrollTo(0, target.getTop()));
    }

    private void addInput(LinearLayout parent, ItemQuestion question, boolean readOnly) {
        List<String> points = question.getOptions();
        List<String> response = question.getResponse();
        // A null mode becomes the string "null" and falls to the default branch, giving one
        // written answer.
        String mode = String.valueOf(question.getAnswerMode());
        switch (mode) {
            case "single_choice":
            case "true_false": {
                RadioGroup group = new RadioGroup(getContext());
                for (int i = 0; i < points.size(); i++) {
                    // Keys are letters by position: index 0 is "A", and index 2 is "C".
                    String key = optionKey(i);
                    RadioButton button = new RadioButton(getContext());
                    // Each button needs an id so the RadioGroup can keep only one of them checked.
                    button.setId(View.generateViewId());
                    button.setText(key + ". " + points.get(i));
                    // The check state is restored from the stored response before the listener is
                    // attached, so it is not written back.
                    button.setChecked(response.contains(key));
                    button.setEnabled(!readOnly);
                    button.setOnCheckedChangeListener((v, checked) -> {
                        if (checked) {
                            // A single choice replaces the whole response with the one key; the
                            // button being unchecked writes nothing, because the newly checked one
                            // has already replaced the response.
                            response.clear();
                            response.add(key);
                        }
                    });
                    group.addView(button);
                }
                parent.addView(group);
                break;
            }
            case "choice":
            case "uncertain_choice":
                for (int i = 0; i < points.size(); i++) {
                    String key = optionKey(i);
                    CheckBox box = new CheckBox(getContext());
                    box.setText(key + ". " + points.get(i));
                    box.setChecked(response.contains(key));
                    box.setEnabled(!readOnly);
                    box.setOnCheckedChangeListener((v, checked) -> {
                        // Removing before a possible add keeps keys unique, and sorting keeps
                        // letter order: checking C and then A gives [A, C].
                        response.remove(key);
                        if (checked) {
                            response.add(key);
                            java.util.Collections.sort(response);
                        }
                    });
                    parent.addView(box);
                }
                break;
            default:
                // text: one blank a response point; rich_text: one written answer
                int blanks = "text".equals(mode) ? Math.max(1, question.getResponsePoints().size()) : 1;
                // Pads with empty strings so that get(i) and set(index) stay in range: an empty
                // response with 3 blanks becomes ["", "", ""].
                while (response.size() < blanks) {
                    response.add("");
                }
                for (int i = 0; i < blanks; i++) {
                    final int index = i;
                    EditText edit = new EditText(getContext());
                    edit.setTag(question.getId() + ":" + i);
                    // Text is filled in before the watcher is attached, so the stored answer is
                    // not written back.
                    edit.setText(response.get(i));
                    edit.setEnabled(!readOnly);
                    if (!"text".equals(mode)) {
                        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        edit.setMinLines(3);
                    }
                    edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Each edit stores the blank's whole text in its own slot of the
                            // response.
                            response.set(index, s.toString());
                        }
                    });
                    parent.addView(edit);
                }
                break;
        }
    }

    private void addResult(LinearLayout parent, ItemQuestion question, ItemReport itemReport) {
        // Stays no_answer when there is no report or no match; the loop does not stop, so if
        // several reports match, the last one wins.
        String status = "no_answer";
        if (itemReport != null && itemReport.getQuestionReports() != null) {
            for (ItemReport.QuestionReport report : itemReport.getQuestionReports()) {
                if (TextUtils.equals(report.questionId, question.getId())) {
                    status = report.status;
                }
            }
        }
        int statusText;
        // A null status becomes "null" and falls to the no-answer text; part_right is shown as
        // wrong.
        switch (String.valueOf(status)) {
            case "right":
                statusText = R.string.assessment_status_right;
                break;
            case "wrong":
            case "part_right":
                statusText = R.string.assessment_status_wrong;
                break;
            case "reviewing":
                statusText = R.string.assessment_status_reviewing;
                break;
            default:
                statusText = R.string.assessment_status_no_answer;
                break;
        }
        // The key is joined with ", "; a missing key shows as empty.
        String answer = question.getAnswer() == null ? "" : TextUtils.join(", ", question.getAnswer());
        parent.addView(text(getString(R.string.assessment_question_result, getString(statusText), answer,
                TextUtils.join(", ", question.getResponse())), R.color.item_card_font_03c777));
        if (!TextUtils.isEmpty(question.getAnalysis())) {
            parent.addView(text(getString(R.string.assessment_question_analysis, question.getAnalysis()), 0));
        }
    }

    private static String optionKey(int index) {
        // Adds the index to the code of 'A' to get a letter.
        return String.valueOf((char) ('A' + index));
    }

    private TextView text(CharSequence content, int colorRes) {
        TextView view = new TextView(getContext());
        view.setText(content);
        view.setTextSize(15);
        // 0 means keep the default text colour.
        if (colorRes != 0) {
            view.setTextColor(getResources().getColor(colorRes));
        }
        return view;
    }

    /**
     * Converts dp to pixels and truncates: 16 dp at density 1.5 gives 24 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
