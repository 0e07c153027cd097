/*
 * Holds the views and state shared by the assessment screens and implements the contract view that
 * the presenter drives. A subclass sets its layout, calls bindAssessmentViews, assigns mPresenter
 * and then passes start data to setStartAnswerData. The presenter calls back the setters, and
 * setAssessmentSections builds a pager with one SectionPagerAdapter page per section and tabs over
 * it. Page changes keep mCurrentTabIndex, mCurrentSectionName and mCurrentItemQuestion in step.
 * buildSectionResponses collects answers from the same question objects the section pages write
 * into. The loading and status methods only toggle the progress bar.
 */
package com.weldemex.assessment.ui.assessment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.assessment.extensions.PagerSlidingTabStrip;
import com.weldemex.assessment.ui.assessment.adapter.SectionPagerAdapter;
import com.weldemex.itemcard.bean.AnswerSceneBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.R;

import java.util.List;

/**
 * Base of the screens that show an assessment: one pager page a section, tabs over them, and the
 * record, report and answers the presenter hands over. Subclasses set the content view with the
 * ids bound here.
 */
public abstract class BaseAssessmentActivity<P extends AssessmentContract.Presenter> extends AppCompatActivity
        implements AssessmentContract.View {

    protected View ivClose;
    protected TextView tvTitle;
    protected PagerSlidingTabStrip mAssessmentSectionTabs;
    protected ViewPager mAssessmentItemCardPager;
    protected ProgressBar mProgressBar;

    protected P mPresenter;
    protected TestType mTestType;
    protected SectionPagerAdapter mSectionPagerAdapter;
    protected final Handler mUiHandler = new Handler(Looper.getMainLooper());

    protected AssessmentBean mAssessment;
    protected AnswerRecordBean mAnswerRecord;
    protected AnswerSceneBean mAnswerScene;
    protected AnswerReportBean mAnswerReport;
    protected AssessmentResponseBean mLastAssessmentResponse;
    protected List<AssessmentSectionBean> mAssessmentSections;

    /**
     * Starts at 0, so the first section counts as current until a page is selected.
     */
    protected int mCurrentTabIndex;
    /**
     * Null until a page is selected; setPageItemByFragmentName uses it to return to the same
     * section when the pager is rebuilt.
     */
    protected String mCurrentSectionName;
    protected ItemQuestion mCurrentItemQuestion;
    /**
     * Kept so that a rebuilt pager gets the same background, through changeColor(currentColor) in
     * initSectionViewPaper.
     */
    protected int currentColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views of the assessment layouts (toolbar, tabs, pager, progress).
     */
    protected void bindAssessmentViews() {
        // Any of these can be null if the layout lacks the id; the methods that use them each
        // check only the views they need.
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        mAssessmentSectionTabs = findViewById(R.id.assessment_section_tabs);
        mAssessmentItemCardPager = findViewById(R.id.assessment_item_card_pager);
        mProgressBar = findViewById(R.id.progress_bar);
        if (ivClose != null) {
            ivClose.setOnClickListener(v -> onClickClose());
        }
    }

    protected void onClickClose() {
        close();
    }

    public void setStartAnswerData(AssessmentDataBean startAnswer) {
        // mPresenter must already be assigned when this is called.
        mPresenter.setStartAnswerData(startAnswer);
    }

    @Override
    public void setToolbarTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setAssessment(AssessmentBean assessment) {
        mAssessment = assessment;
    }

    @Override
    public void setAnswerRecordAndAnswerScene(AnswerRecordBean answerRecord, AnswerSceneBean answerScene) {
        mAnswerRecord = answerRecord;
        mAnswerScene = answerScene;
    }

    @Override
    public void setAnswerReport(AnswerReportBean answerReport) {
        mAnswerReport = answerReport;
    }

    @Override
    public void setLastAssessmentResponse(AssessmentResponseBean lastAssessmentResponse) {
        mLastAssessmentResponse = lastAssessmentResponse;
    }

    @Override
    public void setAssessmentSections(List<AssessmentSectionBean> assessmentSections) {
        // Stored before the two calls because both read the field: initCurrentItemQuestion
        // directly, and the pager's page listener and setPageItemByFragmentName through it.
        mAssessmentSections = assessmentSections;
        initCurrentItemQuestion();
        initSectionViewPaper(assessmentSections);
    }

    protected void initSectionViewPaper(List<AssessmentSectionBean> assessmentSectionList) {
        // Without sections, or without a pager in the layout, nothing is built and the progress
        // bar stays as it was.
        if (assessmentSectionList == null || mAssessmentItemCardPager == null) {
            return;
        }
        mSectionPagerAdapter = new SectionPagerAdapter(this, getSupportFragmentManager(), assessmentSectionList);
        mAssessmentItemCardPager.setAdapter(mSectionPagerAdapter);
        mAssessmentSectionTabs.setIndicatorColorResource(R.color.item_card_font_03c777);
        mAssessmentSectionTabs.setViewPager(mAssessmentItemCardPager);
        // A single section needs no tab strip.
        mAssessmentSectionTabs.setVisibility(assessmentSectionList.size() < 2 ? View.GONE : View.VISIBLE);
        // Keeps all other sections alive once created. For example, with 4 sections the limit is
        // 3, so every page is instantiated and the adapter can reach any section in showQuestion;
        // with 1 section the limit is max(1, 0) = 1.
        mAssessmentItemCardPager.setOffscreenPageLimit(Math.max(1, assessmentSectionList.size() - 1));
        mAssessmentItemCardPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentTabIndex = position;
                // Reads the field, not the parameter, so it names the page in the list the pager
                // was last given.
                mCurrentSectionName = mAssessmentSections.get(position).getName();
                initCurrentItemQuestion();
            }
        });
        changeColor(currentColor);
        // On the first build the name is null and the pager stays on page 0; on a rebuild the
        // previously shown section is selected again.
        setPageItemByFragmentName(mCurrentSectionName);
        mProgressBar.setVisibility(View.GONE);
    }

    protected void changeColor(int color) {
        currentColor = color;
        if (mAssessmentItemCardPager != null) {
            mAssessmentItemCardPager.setBackgroundColor(color);
        }
    }

    /**
     * Shows the section of that name again (after the pager is rebuilt); none given keeps the first.
     */
    protected void setPageItemByFragmentName(String sectionName) {
        if (sectionName == null || mAssessmentSections == null) {
            return;
        }
        for (int i = 0; i < mAssessmentSections.size(); i++) {
            // The first section whose name matches wins, so with duplicate names the earliest one
            // is shown.
            if (sectionName.equals(mAssessmentSections.get(i).getName())) {
                mAssessmentItemCardPager.setCurrentItem(i);
                return;
            }
        }
    }

    /**
     * The current question is the first one of the current section.
     */
    protected void initCurrentItemQuestion() {
        // Guards against an index beyond the list, for example after the sections are replaced by
        // a shorter list.
        if (mAssessmentSections == null || mCurrentTabIndex >= mAssessmentSections.size()) {
            return;
        }
        // Picks the first item that has questions; if the section has none, mCurrentItemQuestion
        // keeps its previous value.
        for (Item item : mAssessmentSections.get(mCurrentTabIndex).getItems()) {
            if (item.getQuestions() != null && !item.getQuestions().isEmpty()) {
                mCurrentItemQuestion = item.getQuestions().get(0);
                return;
            }
        }
    }

    /**
     * Turns to a section and scrolls its page to the question.
     */
    protected void redirectToQuestionPage(int sectionIndex, int itemIndex, int indexInQuestions) {
        if (mAssessmentItemCardPager == null || mSectionPagerAdapter == null) {
            return;
        }
        // Set directly as well, because setCurrentItem fires onPageSelected only when the page
        // actually changes.
        mCurrentTabIndex = sectionIndex;
        mAssessmentItemCardPager.setCurrentItem(sectionIndex);
        // Scrolls only if the adapter holds a live fragment for that section; otherwise the pager
        // turns but does not scroll.
        mSectionPagerAdapter.showQuestion(sectionIndex, itemIndex, indexInQuestions);
    }

    /**
     * The answers now in the questions, section by section, as the server takes them.
     */
    protected AssessmentResponseBean buildSectionResponses() {
        // Mirrors the nesting section, then item, then question, in list order, so the positions
        // match those the answer card and section pages use.
        AssessmentResponseBean response = new AssessmentResponseBean();
        // With no assessment or no record, the matching id is simply left unset.
        if (mAssessment != null) {
            response.setAssessmentId(mAssessment.getId());
        }
        if (mAnswerRecord != null) {
            response.setAnswerRecordId(mAnswerRecord.getId());
        }
        if (mAssessmentSections != null) {
            for (AssessmentSectionBean section : mAssessmentSections) {
                AssessmentResponseBean.SectionResponse sectionResponse = new AssessmentResponseBean.SectionResponse();
                sectionResponse.sectionId = section.getId();
                for (Item item : section.getItems()) {
                    AssessmentResponseBean.ItemResponse itemResponse = new AssessmentResponseBean.ItemResponse();
                    itemResponse.itemId = item.getId();
                    for (ItemQuestion question : item.getQuestions()) {
                        AssessmentResponseBean.QuestionResponse questionResponse = new AssessmentResponseBean.QuestionResponse();
                        questionResponse.questionId = question.getId();
                        // Copies the response entries as they are at this moment; later edits to
                        // the question do not change the built response.
                        questionResponse.response.addAll(question.getResponse());
                        itemResponse.questionResponses.add(questionResponse);
                    }
                    sectionResponse.itemResponses.add(itemResponse);
                }
                response.getSectionResponses().add(sectionResponse);
            }
        }
        // Kept so the last built response can be read back later without rebuilding it.
        mLastAssessmentResponse = response;
        return response;
    }

    /**
     * Whether the cards show the marking (read when a section page is built).
     */
    public boolean isShowResult() {
        // False until the presenter has set an assessment.
        return mAssessment != null && mAssessment.isShowResult();
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * The message is not shown; only the progress bar is made visible.
     */
    public void showLoadingDialog(String msg) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoadingDialog() {
        dismissLoadingDialog("");
    }

    public void dismissLoadingDialog(String msg) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The status views map onto the progress bar: loading shows it, and success, empty and error
     * hide it.
     */
    public void showLoadingStatusView() {
        showLoadingDialog("");
    }

    public void showSuccessStatusView() {
        dismissLoadingDialog("");
    }

    public void showEmptyStatusView() {
        dismissLoadingDialog("");
    }

    public void showErrorStatusView() {
        dismissLoadingDialog("");
    }

    public void close() {
        finish();
    }
}
