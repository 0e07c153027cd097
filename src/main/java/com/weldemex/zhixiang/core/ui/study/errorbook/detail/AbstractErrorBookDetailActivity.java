/*
 * Base screen for browsing error-book questions section by section, built on
 * BaseAssessmentActivity. onCreate inflates the layout, finds views, wires clicks, creates an
 * AssessmentPresenter for the ERROR_BOOK_EXERCISE test type and then calls the subclass's
 * initAssessmentData. The presenter answers through the View setters, and setAssessmentSections
 * builds the section pager after a 500 ms delay. Swipe direction, tracked in onPageScrolled,
 * decides whether a newly selected section opens at its first or last question, while
 * mSectionListener lets section pages step to the previous or next section. Subclasses supply data
 * loading, filtering, the exercise button and loading more items.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AnswerReportBean;
import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.assessment.bean.AssessmentSectionBean;
import com.weldemex.assessment.listener.NormalCallback;
import com.weldemex.assessment.listener.SectionListener;
import com.weldemex.assessment.ui.assessment.AssessmentContract;
import com.weldemex.assessment.ui.assessment.AssessmentPresenter;
import com.weldemex.assessment.ui.assessment.BaseAssessmentActivity;
import com.weldemex.assessment.ui.assessment.adapter.SectionPagerAdapter;
import com.weldemex.assessment.ui.assessment.fragment.AssessmentAnswerCardFragment;
import com.weldemex.itemcard.bean.AnswerSceneBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.itemcard.rxbus.listener.CallBackListener;
import com.weldemex.zhixiang.core.R;

import java.util.List;

public abstract class AbstractErrorBookDetailActivity extends BaseAssessmentActivity<AssessmentContract.Presenter> implements AssessmentContract.View {

    private static final int TAB_MIN_SIZE = 2;                              //如果Tab标签页，如果小于2则无滑动指示器
    /**
     * 记录上次滑动的坐标(X轴 HORIZONTAL)
     */
    private int lastValue = -1;
    /**
     * 滑动方向
     */
    private boolean isLeft = true;

    protected TextView tvExercise;
    protected TextView tvFilter;
    protected View rlAnswerArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any findViewById, and initEvent must follow initView because it
        // uses tvExercise.
        setContentView(R.layout.activity_error_book_detail);
        initToolbar();
        initView();
        initEvent();
        initData();
    }

    protected void initToolbar() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvFilter = findViewById(R.id.tvFilter);
        ivClose.setOnClickListener(view -> close());
        tvFilter.setOnClickListener(view -> onClickFilter());
    }

    protected void initView() {
        rlAnswerArea = findViewById(R.id.rl_answer_area);
        mAssessmentSectionTabs = findViewById(R.id.assessment_section_tabs);
        mAssessmentItemCardPager = findViewById(R.id.assessment_item_card_pager);
        mProgressBar = findViewById(R.id.progress_bar);
        tvExercise = findViewById(R.id.tvExercise);
    }

    private void initEvent() {
        tvExercise.setOnClickListener(view -> onClickExercise());
    }

    private void initData() {
        // The test type is fixed before the presenter is built, and the presenter exists before
        // initAssessmentData runs, so subclasses can use mPresenter there.
        mTestType = TestType.ERROR_BOOK_EXERCISE;
        mPresenter = new AssessmentPresenter(this, mTestType);
        initAssessmentData();
    }

    @Override
    public void setStartAnswerData(AssessmentDataBean startAnswer) {
        // Null data only shows a load-error toast; the presenter keeps whatever it had.
        if (startAnswer == null) {
            showToast(getString(R.string.assessment_data_load_error));
            return;
        }
        // Favorite views are hidden and results forced on before the presenter receives the data.
        startAnswer.hideItemFavoriteView();
        startAnswer.getAssessment().setShowResult(true);
        mPresenter.setStartAnswerData(startAnswer);
    }

    protected void initSectionViewPaper(List<AssessmentSectionBean> assessmentSectionList) {
        if (assessmentSectionList == null) {
            return;
        }
        mSectionPagerAdapter = new SectionPagerAdapter(getContext(), getSupportFragmentManager(), assessmentSectionList);
        mAssessmentSectionTabs.setIndicatorColorResource(R.color.item_card_font_03c777);
        mAssessmentItemCardPager.setAdapter(mSectionPagerAdapter);
        // 4 dp converted to pixels for the screen density, e.g. 8 px at density 2.0.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mAssessmentItemCardPager.setPageMargin(pageMargin);
        mAssessmentSectionTabs.setViewPager(mAssessmentItemCardPager);
        // With a single section the tab strip is hidden while the pager still works.
        if (TAB_MIN_SIZE > assessmentSectionList.size()) {
            mAssessmentSectionTabs.setVisibility(View.GONE);
        }
        changeColor(currentColor);
        mAssessmentItemCardPager.addOnPageChangeListener(mSectionChangeEvent);
        // Returns to the section named in mCurrentSectionName, which onPageSelected keeps up to
        // date.
        setPageItemByFragmentName(mCurrentSectionName);
        // Keeps every section page alive: 4 sections give a limit of 3. For one section the limit
        // is 0, which ViewPager raises to its minimum of 1.
        mAssessmentItemCardPager.setOffscreenPageLimit(assessmentSectionList.size() - 1);
        mSectionPagerAdapter.setSectionListener(mSectionListener);
    }

    @Override
    public void setAssessmentSections(List<AssessmentSectionBean> assessmentSectionList) {
        // Sections are stored and the current question set at once, but the pager is built 500 ms
        // later on mUiHandler; the runnable reads mAssessmentSections when it runs, so a list set
        // again within the delay is the one used.
        mAssessmentSections = assessmentSectionList;
        initCurrentItemQuestion();
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initSectionViewPaper(mAssessmentSections);
            }
        }, 500);
    }

    /**
     * ViewPager 手势滑动监听
     */
    ViewPager.OnPageChangeListener mSectionChangeEvent = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The progress bar is hidden as soon as any page scroll is reported.
            mProgressBar.setVisibility(View.GONE);
            // A zero offset means the pager rests on a page, so the direction keeps its last
            // value. Example: lastValue 120 then 80 gives isLeft false, 80 then 150 gives true,
            // and equal values count as false.
            if (positionOffset != 0) {
                //如果最后的移动坐标比上次滑动的坐标要小则如下面理解，递减
                if (lastValue >= positionOffsetPixels) {
                    isLeft = false;
                }
                //递增
                else if (lastValue < positionOffsetPixels) {
                    isLeft = true;
                }
            }
            //记录本次的坐标
            lastValue = positionOffsetPixels;
        }

        @Override
        public void onPageSelected(int position) {
            // Index, current question and section name are updated even when there is only one
            // section, before the early return.
            mCurrentTabIndex = position;
            initCurrentItemQuestion();
            mCurrentSectionName = mAssessmentSections.get(position).getName();
            if (mAssessmentSections.size() < 2) {
                return;
            }

            // Growing pixel offsets mean a move toward the next section, which opens at item 0;
            // otherwise the section opens at its last item, e.g. index 4 for 5 items.
            if (isLeft) {
                redirectToQuestionPage(position, 0, 0);
                LogUtils.i("onPageScrolled--->左划");
            } else {
                //跳到该tab的最后一题
                redirectToQuestionPage(position, mAssessmentSections.get(position).getItems().size() - 1, 0);
                LogUtils.i("onPageScrolled--->右划");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    };

    SectionListener mSectionListener = new SectionListener() {
        //上一页 切换到前一个tab
        @Override
        public boolean onPrevPage(int currentItemIndex) {
            //已在第一个tab，返回false
            if (currentItemIndex == 0) {
                return false;
            }
            // Example: index 2 moves the pager to section 1 and reports the move as handled with
            // true.
            mAssessmentItemCardPager.setCurrentItem(currentItemIndex - 1);
            return true;
        }

        //下一页 切换到后一个tab
        @Override
        public boolean onNextPage(int currentItemIndex) {
            int tabCount = mAssessmentSections.size();
            //已在最后一个tab
            if (tabCount == (currentItemIndex + 1)) {
                return false;
            }
            // Example: with 3 sections, index 2 returns false above, while index 1 moves to
            // section 2.
            mAssessmentItemCardPager.setCurrentItem(currentItemIndex + 1);
            return true;
        }

        @Override
        public void setCurrentItemQuestion(ItemQuestion current) {
            mCurrentItemQuestion = current;
        }

        @Override
        public void onLoadMoreItemData(NormalCallback<List<Item>> normalCallback) {
            // Delegates to the subclass, which answers through normalCallback.
            loadMoreItemData(normalCallback);
        }
    };

    private void showAssessmentCard() {
        // Section responses are built before mAssessment is checked, and the card is skipped when
        // no assessment has arrived yet. Picking a question jumps to it by section, item and
        // question index and then closes the card; the card's post action only closes it.
        buildSectionResponses();
        if (mAssessment == null) {
            return;
        }
        AssessmentAnswerCardFragment.newInstance(mAssessment).setType(true).setAnswerCardListener(new AssessmentAnswerCardFragment.AnswerCardListener() {
            @Override
            public void redirect(AssessmentAnswerCardFragment fragment, int sectionIndex, int itemIndex,
                                 int indexInQuestions) {
                redirectToQuestionPage(sectionIndex, itemIndex, indexInQuestions);
                fragment.dismiss();
            }

            @Override
            public void post(AssessmentAnswerCardFragment fragment) {
                fragment.dismiss();
            }

        }).show(getSupportFragmentManager());
    }

    @Override
    public void onQuestionFavorite(boolean isFavorite, ItemQuestion question, CallBackListener callBackListener) {

    }

    @Override
    public void setToolbarTitle(String title) {
        // A title set before initToolbar has found tvTitle is dropped.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setAnswerRecordAndAnswerScene(AnswerRecordBean answerRecordBean, AnswerSceneBean answerSceneBean) {
        // These setters only store the presenter's results in base-class fields for later use.
        this.mAnswerRecord = answerRecordBean;
        this.mAnswerScene = answerSceneBean;
    }

    @Override
    public void setAnswerReport(AnswerReportBean answerReport) {
        this.mAnswerReport = answerReport;
    }

    @Override
    public void setLastAssessmentResponse(AssessmentResponseBean lastAssessmentResponse) {
        this.mLastAssessmentResponse = lastAssessmentResponse;
    }

    @Override
    public void setAssessment(AssessmentBean assessment) {
        this.mAssessment = assessment;
    }

    /**
     * Reached through mSectionListener when section pages ask for more items.
     */
    protected abstract void loadMoreItemData(NormalCallback<List<Item>> normalCallback);

    /**
     * Called at the end of onCreate, after the presenter and all views exist.
     */
    public abstract void initAssessmentData();

    protected abstract void onClickFilter();

    protected abstract void onClickExercise();

}
