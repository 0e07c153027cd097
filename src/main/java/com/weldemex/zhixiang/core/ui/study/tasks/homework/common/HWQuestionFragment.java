/*
 * Builds its own layout: an index line above a ViewPager whose adapter creates one scrollable page
 * per question through questionView. Each page edits a private copy of the answer list, called
 * given, and posts the whole list through postAnswer on each change. The fragment listens on
 * EventBus only between onStart and onStop. A question that carries a result switches its page to
 * read-only parse mode and inflates the analysis section.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionResult;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionType;
import com.weldemex.zhixiang.core.databinding.HwItemQuestionChoiceBinding;
import com.weldemex.zhixiang.core.databinding.HwItemQuestionDetermineBinding;
import com.weldemex.zhixiang.core.databinding.HwItemQuestionEssayBinding;
import com.weldemex.zhixiang.core.databinding.HwItemQuestionFillBinding;
import com.weldemex.zhixiang.core.databinding.HwItemQuestionSinglechoiceBinding;
import com.weldemex.zhixiang.core.databinding.QuestionAnalysisBinding;
import com.weldemex.zhixiang.core.ui.widget.ESRadioGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The questions of an exercise or homework, one page each ("questionList", material questions
 * already split into their sub-questions). Every answer change goes to the host as event 55
 * (index, data); event 42 turns to a question. Questions that come with a result (the parse) are
 * read-only and show the key, the answer given, the score and the analysis.
 */
public class HWQuestionFragment extends Fragment {

    /**
     * Matches [[...]] blank markers non-greedily, so "A [[x]] and [[y]]" holds two blanks, not
     * one.
     */
    private static final Pattern BLANK = Pattern.compile("\\[\\[(.*?)]]");

    /**
     * Starts empty so that the page count and index work when no list argument is given.
     */
    private List<HWQuestionBean> mQuestionList = new ArrayList<>();
    private ViewPager mViewPager;
    private TextView mIndex;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().getSerializable("questionList") != null) {
            mQuestionList = (List<HWQuestionBean>) getArguments().getSerializable("questionList");
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels; at density 2.0 that gives 32 px sides and 16 px top.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mIndex = new TextView(getContext());
        mIndex.setPadding(padding, padding / 2, padding, 0);
        root.addView(mIndex);
        mViewPager = new ViewPager(getContext());
        // ViewPager uses its view id to save and restore its state.
        mViewPager.setId(R.id.hw_question_pager);
        mViewPager.setAdapter(new QuestionPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Zero height with weight 1 lets the pager fill the space below the index line.
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // onPageSelected does not fire for the first page, so the index is set here once.
        showIndex(0);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 42) {
            // The message body must be an Integer page index.
            mViewPager.setCurrentItem((Integer) messageEvent.getMessageBody());
        }
    }

    private void showIndex(int position) {
        String title = getArguments() == null ? "" : getArguments().getString("title", "");
        // Title "Homework" on position 2 of 10 reads "Homework  3/10".
        mIndex.setText(String.format("%s  %d/%d", title, position + 1, mQuestionList.size()));
    }

    private void postAnswer(int index, List<String> answer) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        // Posts a copy, so later edits to the page's list do not change an event already sent.
        bundle.putStringArrayList("data", new ArrayList<>(answer));
        EventBus.getDefault().post(new MessageEvent<>(bundle, 55));
    }

    private class QuestionPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mQuestionList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is its own key object, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page rebuilt after being destroyed is filled from the bean's answer at that time.
            View page = questionView(LayoutInflater.from(container.getContext()), container, position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private View questionView(LayoutInflater inflater, ViewGroup container, int position) {
        HWQuestionBean question = mQuestionList.get(position);
        QuestionResult result = question.getResult();
        // Parse mode is decided only by whether a result is present.
        boolean parse = result != null;
        // A copy of the result's answer in parse mode, else of the question's own answer, so edits
        // never touch the bean's list.
        List<String> given = new ArrayList<>(parse ? nonNull(result.answer) : nonNull(question.getAnswer()));
        String stem = String.valueOf(question.getStem());
        TextView stemView;
        ViewStub analysisStub;
        View itemView;
        QuestionType questionType = QuestionType.value(question.getType());
        // A null or unknown type is shown as an essay.
        switch (questionType == null ? QuestionType.essay : questionType) {
            case single_choice: {
                HwItemQuestionSinglechoiceBinding binding = HwItemQuestionSinglechoiceBinding.inflate(inflater, container, false);
                // true makes a tap clear the other choices.
                choices(binding.hwQuetionChoiceGroup, question, given, true, parse, position);
                stemView = binding.homeworkQuestionStem;
                analysisStub = binding.hwQuetionAnalysis;
                itemView = binding.getRoot();
                break;
            }
            case choice:
            case uncertain_choice: {
                HwItemQuestionChoiceBinding binding = HwItemQuestionChoiceBinding.inflate(inflater, container, false);
                choices(binding.homeworkQuetionChoiceGroup, question, given, false, parse, position);
                stemView = binding.homeworkQuestionStem;
                analysisStub = binding.hwQuetionAnalysis;
                itemView = binding.getRoot();
                break;
            }
            case determine: {
                HwItemQuestionDetermineBinding binding = HwItemQuestionDetermineBinding.inflate(inflater, container, false);
                String[] labels = {getString(R.string.hw_determine_right), getString(R.string.hw_determine_wrong)};
                // "1" stands for right and "0" for wrong, as answerText reads them back.
                String[] values = {"1", "0"};
                for (int i = 0; i < 2; i++) {
                    RadioButton button = new RadioButton(getContext());
                    button.setId(View.generateViewId());
                    button.setText(labels[i]);
                    button.setChecked(given.contains(values[i]));
                    button.setEnabled(!parse);
                    final String value = values[i];
                    // The listener is attached after setChecked, so the restored state posts
                    // nothing; only a button turning checked posts its value.
                    button.setOnCheckedChangeListener((v, checked) -> {
                        if (checked) {
                            postAnswer(position, java.util.Collections.singletonList(value));
                        }
                    });
                    binding.hwQuestionResultRadio.addView(button);
                }
                stemView = binding.homeworkQuestionStem;
                analysisStub = binding.hwQuetionAnalysis;
                itemView = binding.getRoot();
                break;
            }
            case fill: {
                HwItemQuestionFillBinding binding = HwItemQuestionFillBinding.inflate(inflater, container, false);
                Matcher blanks = BLANK.matcher(stem);
                int count = 0;
                // Counts the blanks: two markers give two input fields, and no marker still gives
                // one.
                while (blanks.find()) {
                    count++;
                }
                stem = BLANK.matcher(stem).replaceAll("____");
                // Pads the list to the blank count but never trims it, so three stored answers on
                // two blanks keep three fields.
                while (given.size() < Math.max(1, count)) {
                    given.add("");
                }
                for (int i = 0; i < given.size(); i++) {
                    binding.hwQuestionFillLayout.addView(edit(given, i, parse, position));
                }
                stemView = binding.homeworkQuestionStem;
                analysisStub = binding.hwQuetionAnalysis;
                itemView = binding.getRoot();
                break;
            }
            default: {
                HwItemQuestionEssayBinding binding = HwItemQuestionEssayBinding.inflate(inflater, container, false);
                // The essay always has entry 0, so the watcher's index is valid.
                if (given.isEmpty()) {
                    given.add("");
                }
                // Text is set before the watcher is added, so filling the page posts nothing.
                binding.hwEssayContent.setText(given.get(0));
                binding.hwEssayContent.setEnabled(!parse);
                binding.hwEssayContent.addTextChangedListener(watcher(given, 0, position));
                binding.hwEssayToolsLayout.setVisibility(View.GONE);
                stemView = binding.homeworkQuestionStem;
                analysisStub = binding.hwQuetionAnalysis;
                itemView = binding.getRoot();
                break;
            }
        }
        CharSequence stemText = Html.fromHtml(stem);
        // A sub-question shows its parent's stem first, separated by a blank line.
        if (question.getParent() != null) {
            stemText = TextUtils.concat(Html.fromHtml(String.valueOf(question.getParent().getStem())), "\n\n", stemText);
        }
        // Numbered by page, so position 2 reads "3. ".
        stemView.setText(TextUtils.concat((position + 1) + ". ", stemText));
        if (parse) {
            // The analysis stub is inflated only in parse mode, with the key from the question and
            // the given answer from the result.
            analysisStub.setLayoutResource(R.layout.question_analysis);
            QuestionAnalysisBinding analysis = QuestionAnalysisBinding.bind(analysisStub.inflate());
            analysis.questionRightAnswer.setText(answerText(question, nonNull(question.getAnswer())));
            analysis.questionMyAnswer.setText(answerText(question, nonNull(result.answer)));
            analysis.questionScore.setText(String.valueOf(result.score));
            analysis.questionAnalysis.setText(Html.fromHtml(String.valueOf(question.getAnalysis())));
        }
        ScrollView page = new ScrollView(getContext());
        page.addView(itemView);
        return page;
    }

    @SuppressWarnings("unchecked")
    private void choices(ESRadioGroup group, HWQuestionBean question, List<String> given, boolean single, boolean parse, int position) {
        Map<String, Object> metas = question.getMetas();
        // Options come from the "choices" meta, or null when the question has no metas.
        List<String> options = metas == null ? null : (List<String>) metas.get("choices");
        // On a tap, single mode clears the other choices before reading selection, then the
        // selected indices are posted as strings. Selecting the first and third gives ["0","2"].
        group.setMetas(options, v -> {
            int index = group.indexOfChild(v);
            List<String> answer = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                if (single && i != index) {
                    group.getChoiceAt(i).select(false);
                }
                if (group.getChoiceAt(i).isSelected()) {
                    answer.add(String.valueOf(i));
                }
            }
            postAnswer(position, answer);
        });
        // Restores the given selection and locks it in parse mode. A choice that was picked but is
        // not in the key is marked wrong.
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChoiceAt(i).select(given.contains(String.valueOf(i)));
            group.getChoiceAt(i).setSelectable(!parse);
            if (parse && given.contains(String.valueOf(i)) && !nonNull(question.getAnswer()).contains(String.valueOf(i))) {
                group.getChoiceAt(i).signWrongAnswer();
            }
        }
    }

    private EditText edit(List<String> given, int index, boolean parse, int position) {
        EditText edit = new EditText(getContext());
        // Text is set before the watcher, so restoring posts nothing.
        edit.setText(given.get(index));
        edit.setEnabled(!parse);
        edit.addTextChangedListener(watcher(given, index, position));
        return edit;
    }

    private TextWatcher watcher(List<String> given, int index, int position) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes into the shared list and posts all of it: with blanks ["a",""], typing
                // "b" in the second posts ["a","b"].
                given.set(index, s.toString());
                postAnswer(position, given);
            }
        };
    }

    /** Choices as letters, true/false as words, anything else as written. */
    private String answerText(HWQuestionBean question, List<String> answer) {
        List<String> out = new ArrayList<>();
        QuestionType type = QuestionType.value(question.getType());
        for (String value : answer) {
            if (type == QuestionType.determine) {
                // Any value but "1" reads as wrong.
                out.add(getString("1".equals(value) ? R.string.hw_determine_right : R.string.hw_determine_wrong));
            } else if ((type == QuestionType.single_choice || type == QuestionType.choice || type == QuestionType.uncertain_choice)
                    && TextUtils.isDigitsOnly(value) && !value.isEmpty()) {
                // "2" becomes "C". The empty check is needed because the digit test passes an
                // empty string.
                out.add(String.valueOf((char) ('A' + Integer.parseInt(value))));
            } else {
                out.add(value);
            }
        }
        // ["0","2"] on a choice question reads "A, C".
        return TextUtils.join(", ", out);
    }

    private static List<String> nonNull(List<String> list) {
        // Returns the list itself when it is non-null; questionView copies it before making any
        // edits.
        return list == null ? new ArrayList<>() : list;
    }
}
