/*
 * Base layout for a single test-paper question page. setData stores the question and its
 * zero-based index. When the host is a TestpaperBaseActivity, it also sets the first/last flags by
 * comparing ids with the host's full question list. invalidateData then binds the numbered HTML
 * stem and greys the previous/next controls from those flags, so it must run after setData. Answer
 * strings are indexes that are turned into labels from the testpaper_options array or true/false
 * words, and initResultAnalysis fills a result panel from the item's QuestionResult. Navigation
 * clicks post EventBus events rather than changing pages directly.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.DigitalUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionResult;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionType;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperBaseActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperParseActivity;
import com.weldemex.zhixiang.core.ui.widget.ESRadioGroup;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.weldemex.zhixiang.core.util.webview.html.EduHtml;
import com.weldemex.zhixiang.core.util.webview.html.EduImageGetterHandler;
import com.weldemex.zhixiang.core.util.webview.html.EduTagHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseQuestionWidget extends RelativeLayout implements IQuestionWidget, View.OnClickListener {

    public static final String QUESTION_KEY = "question_key";
    public static final String ANSWER_KEY = "answer_key";
    /**
     * Indexed by a parsed determine answer: "0" shows 错误 and "1" shows 正确.
     */
    public static final String DETERMINE_ANSWER[] =
            new String[] {"错误", "正确"};
    protected Context mContext;
    protected QuestionItem mQuestionItem;
    protected TextView stemView;
    protected TextView tvPreviousQuestion;
    protected ImageView ivPrevious;
    protected TextView tvNextQuestion;
    protected ImageView ivNext;
    protected RelativeLayout rlPrevious;
    protected RelativeLayout rlNext;
    boolean isFirstQuestion;    //是否是第一题
    boolean isLastQuestion;     //是否是最后一题
    /**
     * Zero-based position. The stem shows mIndex + 1.
     */
    protected int mIndex;
    protected ViewStub mAnalysisVS;

    public BaseQuestionWidget(Context context) {
        super(context);
        mContext = context;
    }

    public BaseQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Marks the option view at index which with signWrongAnswer when the recorded answer contains
     * that index as a string; for example, which 2 matches "2". Nothing happens when there is no
     * result or no answer list.
     */
    protected void initResultItem(ESRadioGroup.ESChoiceOption view, int which) {
        QuestionResult questionResult = mQuestionItem.questionResult;
        if (questionResult == null || questionResult.answer == null) {
            return;
        }

        for (String choiceIndex : questionResult.answer) {
            if (choiceIndex.equals(String.valueOf(which))) {
                view.signWrongAnswer();
            }
        }
    }

    /**
     * Looks up the stem and navigation views by id, so the subclass layout must already be
     * inflated and contain all of them. It also reads mQuestionItem, mIndex and the flags set by
     * setData.
     */
    protected void invalidateData() {
        stemView = (TextView) findViewById(R.id.question_stem);

        tvPreviousQuestion = (TextView) findViewById(R.id.tv_previous_question);
        ivPrevious = (ImageView) findViewById(R.id.tv_left_arrow);
        tvNextQuestion = (TextView) findViewById(R.id.tv_next_question);
        ivNext = (ImageView) findViewById(R.id.tv_right_arrow);

        rlPrevious = (RelativeLayout) findViewById(R.id.rl_previous_question);
        rlNext = (RelativeLayout) findViewById(R.id.rl_next_question);
        rlPrevious.setOnClickListener(this);
        rlNext.setOnClickListener(this);

        Spanned spanned = getQuestionStem();
        // The cast relies on Html.fromHtml returning a SpannableStringBuilder, which the platform
        // implementation does. Any other Spanned type would throw here.
        spanned = EduHtml.addImageClickListener((SpannableStringBuilder) spanned, stemView, mContext);
        stemView.setText(spanned);

        // The first-question state wins over the last, though its next arrow still follows the
        // last state. The middle branch enables both arrows.
        if (isFirstQuestion){
            tvPreviousQuestion.setTextColor(ContextCompat.getColor(mContext, R.color.secondary2_font_color));
            ivPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.arrow_left_disabled));
            tvNextQuestion.setTextColor(ContextCompat.getColor(mContext, isLastQuestion ? R.color.secondary2_font_color : R.color.bg_FF0022));
            ivNext.setImageDrawable(ContextCompat.getDrawable(mContext, isLastQuestion ? R.drawable.arrow_right_disabled : R.drawable.arrow_right));
        }else if (isLastQuestion){
            tvPreviousQuestion.setTextColor(ContextCompat.getColor(mContext, R.color.bg_FF0022));
            ivPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.arrow_left));
            tvNextQuestion.setTextColor(ContextCompat.getColor(mContext, R.color.secondary2_font_color));
            ivNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.arrow_right_disabled));
        }else{
            tvPreviousQuestion.setTextColor(ContextCompat.getColor(mContext, R.color.bg_FF0022));
            ivPrevious.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.arrow_left));
            tvNextQuestion.setTextColor(ContextCompat.getColor(mContext, R.color.bg_FF0022));
            ivNext.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.arrow_right));
        }
    }

    @Override
    public void setData(QuestionItem questionItem, int index) {
        mIndex = index;
        mQuestionItem = questionItem;
        initQuestionSwitch();
    }

    /**
     * Builds "n, (score分) stem" with the score in a coloured font tag, then renders it as HTML;
     * for mIndex 0 the text starts with "1, ". A type outside these seven cases leaves format
     * empty and yields an empty Spanned.
     */
    protected Spanned getQuestionStem() {
        String format = "";
        switch (mQuestionItem.type) {
            case choice :
            case uncertain_choice :
            case single_choice :
            case essay :
            case material :
            case determine :
            case fill : {
                format = "%d, (<font color='#ffca4a'>%s分</font>) %s";
                format = String.format(format, mIndex + 1, DigitalUtils.removeZero(mQuestionItem.score), mQuestionItem.getStem());
                break;
            }
        }

        return Html.fromHtml(format, new EduImageGetterHandler(mContext, stemView), new EduTagHandler());
    }

    /**
     * Only direct children are switched. The group itself and any deeper descendants keep their
     * state.
     */
    protected void enable(ViewGroup viewGroup, boolean enable) {
        final int childCount = viewGroup.getChildCount();
        View childView;
        for (int index = 0; index < childCount; index++) {
            childView = viewGroup.getChildAt(index);
            childView.setEnabled(enable);
        }
    }

    /**
     * Sorts the given list in place by the numeric value from AppUtil.parseInt, so callers' lists
     * are reordered. It then skips empty entries, maps each remaining entry through
     * getAnswerByType and joins the results with commas. For a choice question, ["2", "0"] becomes
     * ["0", "2"] and yields the labels at array positions 0 and 2.
     */
    protected String listToStr(List<String> list) {
        StringBuilder ans = new StringBuilder();
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return AppUtil.parseInt(lhs) - AppUtil.parseInt(rhs);
            }
        });

        for (String ch : list) {
            //如果答案为空
            if (TextUtils.isEmpty(ch)) {
                continue;
            }
            ans.append(getAnswerByType(mQuestionItem.type, ch));
            ans.append(",");
        }

        // Removes the trailing comma. When every entry was empty, the result stays "".
        int length = ans.length();
        if (length > 0) {
            ans.delete(length - 1, length);
        }
        return ans.toString();
    }

    /**
     * Types without a case, such as material, give an empty string, which listToStr still follows
     * with a comma.
     */
    protected String getAnswerByType(QuestionType qt, String ch) {
        String ans = "";

        switch (qt) {
            case choice :
            case uncertain_choice :
            case single_choice : {
                ans = parseAnswer(ch);
                break;
            }
            case fill :
            case essay : {
                ans = ch;
                break;
            }
            case determine : {
                ans = parseDetermineAnswer(ch);
                break;
            }
        }

        return ans;
    }

    /**
     * A string that does not parse falls back to 0 and shows 错误. Any number other than 0 or 1
     * throws ArrayIndexOutOfBoundsException.
     */
    private String parseDetermineAnswer(String answer) {
        int num = 0;
        try {
            num = Integer.parseInt(answer);
        } catch (Exception e) {
        }

        return DETERMINE_ANSWER[num];
    }

    /**
     * Looks up the label at the parsed index in R.array.testpaper_options. Input that does not
     * parse falls back to index 0, and an index past the end of the array throws.
     */
    private String parseAnswer(String answer) {
        int num = 0;
        try {
            num = Integer.parseInt(answer);
        } catch (Exception e) {
        }

        return mContext.getResources().getStringArray(R.array.testpaper_options)[num];
    }

    /**
     * Normalises a deserialized answer into a list of strings. Null or an unexpected type gives a
     * new empty list. An ArrayList is returned as the same instance. A LinkedHashMap is turned
     * into its values ordered by key.
     */
    protected ArrayList<String> coverResultAnswer(Object object) {
        if (object == null) {
            return new ArrayList<>();
        }

        ArrayList<String> answers;
        if (object instanceof LinkedHashMap) {
            LinkedHashMap<String, Object> answerMap = (LinkedHashMap<String, Object>) object;
            answers = new ArrayList<>();
            List<String> keys = new ArrayList<>(answerMap.keySet());
            // Keys sort as strings, so "10" comes before "2"; keys "1" and "0" put the value of
            // "0" first.
            Collections.sort(keys);
            for (String key : keys) {
                // Each value is converted with toString, so a null value throws.
                answers.add(answerMap.get(key).toString());
            }
            return answers;
        }

        if (object instanceof ArrayList) {
            return (ArrayList<String>) object;
        }

        return new ArrayList<>();
    }

    protected abstract void restoreResult(List<String> answers);

    /**
     * Fills the result panel inside view, which must contain all five ids. A null result or the
     * status "noAnswer" shows the wrong icon and 未答题. The statuses "partRight" and "wrong" get
     * their own icons. Any other status, including unknown strings, is shown as right.
     */
    protected void initResultAnalysis(View view) {
        TextView questionMyAnswer = (TextView) view.findViewById(R.id.question_my_answer);
        TextView questionRightAnswer = (TextView) view.findViewById(R.id.question_right_answer);
        TextView questionAnalysis = (TextView) view.findViewById(R.id.question_analysis);
        ImageView ivQuestionResult = (ImageView)view.findViewById(R.id.iv_question_result);
        TextView questionScore = (TextView)view.findViewById(R.id.question_score);
        QuestionResult questionResult = mQuestionItem.questionResult;

        String myAnswer;
        if(questionResult != null && !"noAnswer".equals(questionResult.status)) {
            if("partRight".equals(questionResult.status)){
                ivQuestionResult.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.question_result_part_right));
                ivQuestionResult.setBackgroundResource(R.drawable.hw_question_answer_bg_partright);
                myAnswer = listToStr(coverResultAnswer(questionResult.answer));
                questionMyAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_color));
            }
            else if("wrong".equals(questionResult.status)){
                ivQuestionResult.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.question_result_wrong));
                ivQuestionResult.setBackgroundResource(R.drawable.hw_question_answer_bg_wrong);
                myAnswer = listToStr(coverResultAnswer(questionResult.answer));
                questionMyAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_color));
            }
            else{
                ivQuestionResult.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.question_result_right));
                ivQuestionResult.setBackgroundResource(R.drawable.hw_question_answer_bg_right);
                myAnswer = listToStr(coverResultAnswer(questionResult.answer));
                questionMyAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_font_color));
            }
        }else{
            ivQuestionResult.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.question_result_wrong));
            ivQuestionResult.setBackgroundResource(R.drawable.hw_question_answer_bg_wrong);
            questionMyAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_color));
            myAnswer = "未答题";
        }
        questionMyAnswer.setText(myAnswer);

        // Without a result, the score reads 0分.
        if (questionResult != null) {
            questionScore.setText(DigitalUtils.removeZero(questionResult.score)+"分");
        }else{
            questionScore.setText("0分");
        }

        int color = mContext.getResources().getColor(R.color.bg_FF0022);
        String strRightAnswer = "";
        // Passes an empty prefix and the joined correct answer in the highlight colour. As a side
        // effect, listToStr reorders mQuestionItem.answer in place.
        Spanned textSpanned = AppUtil.getColorTextAfter(strRightAnswer, listToStr(mQuestionItem.answer), color);
        questionRightAnswer.setText(textSpanned);

        // An empty analysis shows 暂无解析. Otherwise the HTML is rendered with clickable images,
        // relying on the same SpannableStringBuilder cast as the stem.
        if (TextUtils.isEmpty(mQuestionItem.getAnalysis())) {
            questionAnalysis.setText("暂无解析");
        } else {
            Spanned spanned = Html.fromHtml(mQuestionItem.getAnalysis(),
                    new EduImageGetterHandler(mContext, questionAnalysis),
                    new EduTagHandler());
            spanned = EduHtml.addImageClickListener((SpannableStringBuilder) spanned, questionAnalysis, mContext);
            questionAnalysis.setText(spanned);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_previous_question) {
            previousQuestion();
        } else if (v.getId() == R.id.rl_next_question) {
            nextQuestion();
        }
    }

    // 是否是只能看页面
    protected boolean isAnalysis() {
        // True only when hosted in TestpaperParseActivity and the question has a non-null answer
        // list. TestpaperActivity and every other context give false.
        if (mContext instanceof TestpaperActivity) {
            return false;
        }

        if (mContext instanceof TestpaperParseActivity) {
            if (mQuestionItem.answer != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * On the first question only a toast appears. Otherwise the event carries mQuestionItem, and
     * changing the page is left to whatever subscribes on the default EventBus.
     */
    protected void previousQuestion() {
        if (isFirstQuestion) {
            ToastUtils.showShort(getContext().getString(R.string.testpaper_first_question_hint));
            return;
        }

        // 19: 上一题事件
        EventBus.getDefault().post(new MessageEvent<>(mQuestionItem, 19));
    }

    /**
     * Mirrors previousQuestion for the last question and posts code 20.
     */
    protected void nextQuestion() {
        if (isLastQuestion) {
            ToastUtils.showShort(getContext().getString(R.string.testpaper_last_question_hint));
            return;
        }

        // 20: 下一题事件
        EventBus.getDefault().post(new MessageEvent<>(mQuestionItem, 20));
    }

    /**
     * Only index 0 and the last index are compared, by id. In a one-question list the loop breaks
     * at index 0 with both isFirstQuestion and isLastQuestion set.
     */
    private void initQuestionSwitch() {
        // If the host is not a TestpaperBaseActivity, or the question is neither at index 0 nor at
        // the end, both flags keep their previous values, which are false for a fresh widget.
        if (mContext instanceof TestpaperBaseActivity) {
            List<QuestionItem> questionItems = ((TestpaperBaseActivity) mContext).getAllQuestions();
            for (int i = 0; i < questionItems.size(); i++) {
                if (i == 0 && mQuestionItem.id == questionItems.get(i).id) {
                    isFirstQuestion = true;
                    isLastQuestion = questionItems.size() == 1;
                    break;
                }

                if (i == questionItems.size() - 1 && mQuestionItem.id == questionItems.get(i).id) {
                    isLastQuestion = true;
                    break;
                }
            }
        }
    }
}
