/*
 * Loads the wrong questions of one pool page by page from the error book service and gives them to
 * the base detail screen as a one-section assessment. The page has two modes, keyed on
 * mPracticeRecord. While it is null, the questions are read with their results, more pages load on
 * demand, and the filter can change. Once a practice starts, paging and filtering are blocked
 * until the answers are handed in. Every filter change and every submission goes back through
 * initAssessmentData, which clears the practice and reloads from offset 0.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.listener.NormalCallback;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.module.study.errorbook.service.ErrorBookServiceImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.service.IErrorBookService;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog.CourseFilterDialog;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog.ExerciseFilterDialog;
import com.weldemex.zhixiang.core.ui.study.errorbook.report.ErrorBookReportActivity;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The wrong questions of one error book pool (a course, classroom or item bank), with their keys
 * and analysis, narrowed by the filter. Practising answers the questions kept by the filter in
 * place; handing them in opens the report, and the questions answered right leave the book.
 */
public class MainErrorBookDetailActivity extends AbstractErrorBookDetailActivity {

    private static final String EXTRA_POOL_ID = "pool_id";
    private static final String EXTRA_TARGET_ID = "target_id";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TARGET_TYPE = "target_type";
    private static final String EXTRA_MEDIA_TYPE = "exercise_media_type";
    /**
     * Questions fetched per request, for the first page and for each later one.
     */
    private static final int PAGE_SIZE = 20;

    private final IErrorBookService mErrorBookService = new ErrorBookServiceImpl();
    private int mPoolId;
    private String mTitle;
    private TargetType mTargetType;
    private ExerciseClassify.Type mMediaType;
    /**
     * Query parameters sent with every detail and practice request. When a media type was passed
     * at launch, onCreate and filter both put it here under exerciseMediaType.
     */
    private HashMap<String, String> mFilterParams = new HashMap<>();
    /**
     * Questions loaded so far, which is also the offset of the next page.
     */
    private int mOffset;
    /**
     * Total matching questions reported by the server for the current filter.
     */
    private int mTotal;
    /** The practice being answered; null while the wrong questions are read. */
    private AnswerRecordBean mPracticeRecord;

    /**
     * Passes a null media type, so no exerciseMediaType parameter is sent.
     */
    public static void launch(Context context, int poolId, int targetId, String title, TargetType targetType) {
        launch(context, poolId, targetId, title, targetType, null);
    }

    public static void launch(Context context, int poolId, int targetId, String title, TargetType targetType,
                              ExerciseClassify.Type exerciseMediaType) {
        Intent intent = new Intent(context, MainErrorBookDetailActivity.class);
        intent.putExtra(EXTRA_POOL_ID, poolId);
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(EXTRA_MEDIA_TYPE, exerciseMediaType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mPoolId = intent.getIntExtra(EXTRA_POOL_ID, 0);
        mTitle = intent.getStringExtra(EXTRA_TITLE);
        mTargetType = (TargetType) intent.getSerializableExtra(EXTRA_TARGET_TYPE);
        mMediaType = (ExerciseClassify.Type) intent.getSerializableExtra(EXTRA_MEDIA_TYPE);
        if (mMediaType != null) {
            mFilterParams.put("exerciseMediaType", mMediaType.name());
        }
        // A filter panel that the system restores, after a rotation say, reports to this page.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            // Only the two filter dialogs are wired. The listener is added before super.onCreate
            // because that is where the fragment manager attaches restored fragments again.
            if (fragment instanceof ExerciseFilterDialog) {
                ((ExerciseFilterDialog) fragment).setOnEventListener(this::filter);
            } else if (fragment instanceof CourseFilterDialog) {
                ((CourseFilterDialog) fragment).setOnEventListener(this::filter);
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAssessmentData() {
        // Clearing the practice puts the page back into reading mode, so a new filter or a
        // finished submission ends any practice and restores the exercise label.
        mPracticeRecord = null;
        tvExercise.setText(R.string.error_book_exercise);
        mErrorBookService.getWrongBookDetail(mPoolId, mTargetType, mFilterParams, 0, PAGE_SIZE)
                .subscribe(new SimpleSubscriber<DataPageResult<Item>>() {
                    @Override
                    public void onSuccess(DataPageResult<Item> page) {
                        // Example: with 45 matches and a page size of 20, this sets mOffset to 20
                        // and mTotal to 45. Later loads move mOffset to 40, then 45, where paging
                        // stops.
                        mOffset = page.data.size();
                        mTotal = page.paging.getTotal();
                        // Practice is offered only when the filter leaves at least one question.
                        tvExercise.setEnabled(!page.data.isEmpty());
                        // mTotal is set before this call because assessmentOf writes it as the
                        // question count.
                        setStartAnswerData(assessmentOf(page.data));
                        setToolbarTitle(mTitle);
                    }
                });
    }

    /** The wrong questions as one section of an assessment, read with their keys. */
    private AssessmentDataBean assessmentOf(List<Item> items) {
        // Builds data.assessment with an id, a name, a question_count and a sections array that
        // holds one section whose items are the loaded questions. Both ids are the pool id as a
        // string.
        JsonObject section = new JsonObject();
        section.addProperty("id", String.valueOf(mPoolId));
        section.addProperty("name", mTitle);
        section.add("items", new Gson().toJsonTree(items));
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject assessment = new JsonObject();
        assessment.addProperty("id", String.valueOf(mPoolId));
        assessment.addProperty("name", mTitle);
        // This is the full total, not the loaded count, so it can be 45 while only 20 items are
        // present.
        assessment.addProperty("question_count", String.valueOf(mTotal));
        assessment.add("sections", sections);
        JsonObject data = new JsonObject();
        data.add("assessment", assessment);
        return GsonUtils.parseJson(data.toString(), AssessmentDataBean.class);
    }

    @Override
    public void setStartAnswerData(AssessmentDataBean startAnswer) {
        // In reading mode the base class handles the data. In practice mode the data goes straight
        // to the presenter.
        if (mPracticeRecord == null) {
            super.setStartAnswerData(startAnswer);
        } else {
            // a practice is answered without the keys
            startAnswer.hideItemFavoriteView();
            mPresenter.setStartAnswerData(startAnswer);
        }
    }

    @Override
    protected void loadMoreItemData(NormalCallback<List<Item>> normalCallback) {
        // Returns without calling the callback while practising, so a practice never grows past
        // the questions it started with. It also returns once every match is loaded.
        if (mPracticeRecord != null || mOffset >= mTotal) {
            return;
        }
        mErrorBookService.getWrongBookDetail(mPoolId, mTargetType, mFilterParams, mOffset, PAGE_SIZE)
                .subscribe(new SimpleSubscriber<DataPageResult<Item>>() {
                    @Override
                    public void onSuccess(DataPageResult<Item> page) {
                        // Advances by the number that actually arrived, so a short page still
                        // leaves mOffset equal to the count loaded.
                        mOffset += page.data.size();
                        for (Item item : page.data) {
                            item.setShowResult(true);
                        }
                        normalCallback.success(page.data);
                    }
                });
    }

    @Override
    protected void onClickFilter() {
        // The filter is locked during a practice, because filtering reloads through
        // initAssessmentData and would drop the practice.
        if (mPracticeRecord != null) {
            return;
        }
        // Exercise pools use the exercise filter, which falls back to the chapter type when no
        // media type was given. All other target types use the course filter.
        if (mTargetType == TargetType.exercise) {
            new ExerciseFilterDialog(mPoolId, mMediaType == null ? ExerciseClassify.Type.chapter : mMediaType)
                    .setOnEventListener(this::filter)
                    .show(getSupportFragmentManager(), "filter");
        } else {
            new CourseFilterDialog(mPoolId, mTargetType)
                    .setOnEventListener(this::filter)
                    .show(getSupportFragmentManager(), "filter");
        }
    }

    private void filter(HashMap<String, String> filterParams) {
        // The dialog's parameters replace the whole filter, so they are copied and the launch
        // media type is put back in.
        mFilterParams = new HashMap<>(filterParams);
        if (mMediaType != null) {
            mFilterParams.put("exerciseMediaType", mMediaType.name());
        }
        initAssessmentData();
    }

    /**
     * The first tap starts practising the questions that the filter keeps; the second hands the
     * answers in.
     */
    @Override
    protected void onClickExercise() {
        if (mPracticeRecord == null) {
            // Starts the practice with the current filter, so it covers the same questions the
            // reading list shows.
            mErrorBookService.startAnswer(mPoolId, mFilterParams)
                    .subscribe(new SimpleSubscriber<AssessmentDataBean>() {
                        @Override
                        public void onSuccess(AssessmentDataBean data) {
                            // The record is stored before the data is shown, so setStartAnswerData
                            // takes the practice branch.
                            mPracticeRecord = data.getAnswerRecord();
                            tvExercise.setText(R.string.error_book_submit);
                            setStartAnswerData(data);
                        }
                    });
            return;
        }
        // Second tap: hands in the responses under the stored record's id.
        mErrorBookService.submitAnswer(mPoolId, mPracticeRecord.getId(), buildSectionResponses())
                .subscribe(new SimpleSubscriber<AnswerRecordBean>() {
                    @Override
                    public void onSuccess(AnswerRecordBean record) {
                        // After a successful submission, posts the target type on the event bus,
                        // opens the report for the returned record, and reloads in reading mode.
                        EventBus.getDefault().post(new MessageEvent<>(mTargetType, 62));
                        ErrorBookReportActivity.launch(getContext(), record.getId());
                        initAssessmentData();
                    }
                });
    }
}
