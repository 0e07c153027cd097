/*
 * Shows an item-bank project's exercises as a horizontal strip of module headers above a vertical
 * list of exercise items, with pull-to-refresh and load-more. Header clicks, refresh and load-more
 * all call the presenter with a header position and an offset. The presenter answers through
 * showChapterCategoryExercises or showAssessmentCategoryExercises. The shared flag isPull decides
 * whether a response replaces or extends the list, and whether dismissLoadingDialog closes the
 * refresh or the load-more indicator. Clicking an item, once access is confirmed, opens the
 * exercise or its report, and returning from that page reloads the current module.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseCategories;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.FragmentItemBankExercisesStudyGammaBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyFragmentListener;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.adapter.ItemBankExerciseStudyGammaAdapter;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.adapter.ItemBankExerciseStudyHeaderAdapter;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.ExercisesReportActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.assessmnet.AssessmentExercisesActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.module.chapter.ChapterExercisesActivity;
import com.weldemex.zhixiang.core.util.FixedForAppBarLayoutManager;
import com.weldemex.zhixiang.core.util.ItemClickSupport;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ItemBankExerciseStudyGammaFragment extends BaseVPFragment<FragmentItemBankExercisesStudyGammaBinding, ItemBankExerciseStudyGammaContract.Presenter>
        implements ItemBankExerciseStudyGammaContract.View, ItemBankExerciseStudyFragmentListener {

    private ItemBankExerciseStudyHeaderAdapter mHeaderItemAdapter;
    private ItemBankExerciseStudyGammaAdapter mItemBankExercisesGammaAdapter;

    private List<ExerciseModule> mExerciseModules;
    private ItemBankExercisesProject mExercisesProject;
    private FixedForAppBarLayoutManager mTaskLayoutManager;

    private boolean isJumpToExerciseActivity;// set when an exercise page is opened, so the list reloads on return

    /**
     * Index of the selected header module; refresh and load-more reuse it, and both show methods
     * highlight it.
     */
    private int mCurrentHeaderPosition;

    /**
     * Offset of the next assessment page and the total reported by the server; chapter results
     * reset both to 0.
     */
    int mOffset;
    int mTotal;
    /**
     * True for a refresh or module switch, which replaces the list and closes the refresh
     * indicator; false for load-more, which appends and closes the load-more indicator.
     */
    boolean isPull;

    private SkeletonScreen mTaskSkeletonScreen, mHeaderSkeletonScreen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values are read here because createPresenter passes them on. The project is stored
        // under getBundleKey() and the module list under "modules".
        Bundle bundle = getArguments();
        if (bundle != null) {
            mExercisesProject = (ItemBankExercisesProject) bundle.getSerializable(getBundleKey());
            mExerciseModules = (List<ExerciseModule>) bundle.getSerializable("modules");
        }
    }

    @Override
    protected ItemBankExerciseStudyGammaContract.Presenter createPresenter() {
        return new ItemBankExerciseStudyGammaPresenter(this, mExercisesProject, mExerciseModules);
    }

    @Override
    public void initView() {
        mHeaderItemAdapter = new ItemBankExerciseStudyHeaderAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvHeader.setLayoutManager(linearLayoutManager);

        mItemBankExercisesGammaAdapter = new ItemBankExerciseStudyGammaAdapter(getActivity(), mExerciseModules);
        mTaskLayoutManager = new FixedForAppBarLayoutManager(getActivity());
        getBinding().rvTasks.setLayoutManager(mTaskLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_item_bank_exercises_item_divider));
        getBinding().rvTasks.addItemDecoration(itemDecoration);

        // Both lists show placeholder rows until data arrives. The header placeholder has five
        // rows and is hidden just below when modules exist; the task placeholder is hidden by the
        // show methods.
        mHeaderSkeletonScreen = Skeleton.bind(getBinding().rvHeader)
                .adapter(mHeaderItemAdapter)
                .count(5)
                .load(R.layout.item_skeleton_task_header)
                .show();

        mTaskSkeletonScreen = Skeleton.bind(getBinding().rvTasks)
                .adapter(mItemBankExercisesGammaAdapter)
                .load(R.layout.item_skeleton_task_item)
                .show();

        // With no modules the header placeholder stays visible, and the presenter only dismisses
        // loading.
        if (mExerciseModules.size() != 0) {
            mHeaderItemAdapter.setData(mExerciseModules);
            mHeaderSkeletonScreen.hide();
        }
        initSmartRefreshLayout();
        initEvent();
    }

    @Override
    protected void lazyLoadData() {
        // Loading starts through autoRefresh rather than by calling the presenter directly.
        autoRefresh();
    }

    private void initEvent() {
        // Switching module shows the task placeholder again and sets isPull, so the response
        // replaces the previous module's items instead of appending to them.
        mHeaderItemAdapter.setOnItemClickListener((v, position) -> {
            if (mTaskSkeletonScreen != null) {
                mTaskSkeletonScreen.show();
            }
            isPull = true;
            mPresenter.getItemBankExercisesByModulePosition(position, 0);

            getBinding().rvHeader.smoothScrollToPosition(position);
            // The show methods read this field, not their position argument, to choose the
            // highlighted header.
            mCurrentHeaderPosition = position;
        });

        // This listener only logs while the list is shown; paging is driven by onLoadMore.
        getBinding().rvTasks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.isShown()) {
                    Log.i("tag", "addOnScrollListener\uff1a" + recyclerView.isShown());
                }
            }
        });

        // Clicks are ignored for negative positions and when isJoinStatus fails, which also makes
        // the presenter show the access message. The adapter's view type equals the module type's
        // ordinal, and that value picks the assessment or chapter handler.
        ItemClickSupport.addTo(getBinding().rvTasks).setOnItemClickListener(((parent, position, v) -> {
            if (position >= 0 && mPresenter.isJoinStatus()) {
                int itemViewType = mItemBankExercisesGammaAdapter.getItemViewType(position);
                if (itemViewType == ExerciseModule.ItemBankExercisesModule.assessment.ordinal()) {
                    clickAssessmentExerciseItem(position);
                }
                if (itemViewType == ExerciseModule.ItemBankExercisesModule.chapter.ordinal()) {
                    clickChapterExerciseItem(position);
                }
            }
        }));
    }

    private boolean isJoin() {
        return mExercisesProject.isMember();
    }

    @Override
    public void showToast(int defaultResId, String message) {
        // The message is formatted into the given string resource.
        ToastUtils.showShort(getString(defaultResId, message));
    }

    @Override
    public String getBundleKey() {
        return "item_bank_exercises_project";
    }

    /**
     * Guarded so that an empty module list never selects a header.
     */
    private void selectChapterHeader(int position) {
        if (mExerciseModules.size() > 0) {
            mHeaderItemAdapter.setSelectItem(position);
        }
    }

    @Override
    public void showChapterCategoryExercises(List<ChapterCategory> data, int position) {
        // Chapter lists are not paged. Offset and total become 0, so the next onLoadMore sees 0 >=
        // 0 and only shows the no-more-data toast.
        selectChapterHeader(mCurrentHeaderPosition);
        mTaskSkeletonScreen.hide();
        mOffset = 0;
        mTotal = 0;
        if (isPull) {
            mItemBankExercisesGammaAdapter.clear();
        }

        mItemBankExercisesGammaAdapter.addItems(data, position);
    }

    @Override
    public void showAssessmentCategoryExercises(DataPageResult<AssessmentCategory> data, int position) {
        selectChapterHeader(mCurrentHeaderPosition);
        mTaskSkeletonScreen.hide();
        // The presenter always requests 10 assessments, so the next offset is this page's offset
        // plus 10. Example: offset 0 with total 23 gives mOffset 10. Later pages use offsets 10
        // and 20, and then mOffset 30 >= 23 stops load-more.
        mOffset = data.paging.getOffset() + 10;
        mTotal = data.paging.getTotal();
        if (isPull) {
            mItemBankExercisesGammaAdapter.clear();
        }

        mItemBankExercisesGammaAdapter.addItems(data.data, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set when an item opened an exercise or report page, so answer records are
        // fetched again on return. Clearing it means an ordinary resume does not reload.
        if (isJumpToExerciseActivity && mPresenter != null) {
            autoRefresh();
            isJumpToExerciseActivity = false;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts the current module at offset 0 and replaces the list.
        isPull = true;
        mPresenter.getItemBankExercisesByModulePosition(mCurrentHeaderPosition, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isPull = false;
        // Example: with total 23 and mOffset 30, only the toast is shown and the indicator is
        // closed; otherwise the next page is requested at mOffset.
        if (mOffset >= mTotal) {
            ToastUtils.showShort(R.string.label_no_more_data);
            finishLoadMore();
            return;
        }

        mPresenter.getItemBankExercisesByModulePosition(mCurrentHeaderPosition, mOffset);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (isPull) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }


    /**
     * Opens a chapter exercise, or its report when already answered.
     *
     * @param position
     */
    private void clickChapterExerciseItem(int position) {
        ChapterCategory currentChapter = (ChapterCategory) mItemBankExercisesGammaAdapter.getCurrentChapter(position);
        // Chapters with no questions open nothing.
        if (currentChapter.getQuestionCount() == 0) return;

        // Set before launching so that onResume reloads the list on return.
        isJumpToExerciseActivity = true;
        // With no answer record yet, a fresh exercise starts. Paused or doing records resume the
        // exercise, and reviewing or finished records open the report.
        if (currentChapter.getLatestAnswerRecord() == null) {
            ChapterExercisesActivity.launch(mContext, mExercisesProject, mItemBankExercisesGammaAdapter.getCurrentModuleId(), currentChapter);
            return;
        }

        if (currentChapter.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.paused
                || currentChapter.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.doing) {
            ChapterExercisesActivity.launch(mContext, mExercisesProject, mItemBankExercisesGammaAdapter.getCurrentModuleId(), currentChapter);
        }

        if (currentChapter.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.reviewing
                || currentChapter.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.finished) {
            ExerciseCategories exerciseCategories = new ExerciseCategories();
            exerciseCategories.setTestType(TestType.CHAPTER_EXERCISE);
            exerciseCategories.setCategory(TestType.CHAPTER_EXERCISE, currentChapter);
            String answerRecordId = currentChapter.getLatestAnswerRecord().getAnswerRecordId();
            // The report receives the record id parsed as an int, or 0 when the id is empty.
            ExercisesReportActivity.launch(mContext,
                    mExercisesProject,
                    TestType.CHAPTER_EXERCISE,
                    exerciseCategories,
                    mItemBankExercisesGammaAdapter.getCurrentModuleId(),
                    StringUtils.isEmpty(answerRecordId) ? 0 : Integer.parseInt(answerRecordId));
        }
    }

    /**
     * Opens an assessment exercise, or its report when already answered.
     *
     * @param position
     */
    private void clickAssessmentExerciseItem(int position) {
        AssessmentCategory currentAssessment = (AssessmentCategory) mItemBankExercisesGammaAdapter.getCurrentChapter(position);
        // Returns without opening anything when the assessment has no id or its question count
        // string parses to 0.
        if (currentAssessment.getAssessment().getId() == null || Integer.parseInt(currentAssessment.getAssessment().getQuestionCount()) == 0) do {
            return;
        } while (false);

        // Set before launching so that onResume reloads the list on return.
        isJumpToExerciseActivity = true;
        // With no answer record, the assessment starts fresh. Paused or doing records resume it,
        // and reviewing or finished records open the report.
        if (currentAssessment.getLatestAnswerRecord() == null) {
            AssessmentExercisesActivity.launch(mContext,
                    mExercisesProject,
                    currentAssessment);
            return;
        }

        if (currentAssessment.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.paused
                || currentAssessment.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.doing) {
            AssessmentExercisesActivity.launch(mContext,
                    mExercisesProject,
                    currentAssessment);
        }

        if (currentAssessment.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.reviewing
                || currentAssessment.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.finished) {
            ExerciseCategories exerciseCategories = new ExerciseCategories();
            exerciseCategories.setTestType(TestType.ASSESSMENT_EXERCISE);
            exerciseCategories.setCategory(TestType.ASSESSMENT_EXERCISE, currentAssessment);
            // The report receives the latest record id as an int, or 0 when that id is empty.
            ExercisesReportActivity.launch(mContext,
                    mExercisesProject,
                    TestType.ASSESSMENT_EXERCISE,
                    exerciseCategories,
                    mItemBankExercisesGammaAdapter.getCurrentModuleId(),
                    StringUtils.isEmpty(currentAssessment.getLatestAnswerRecord().getAnswerRecordId()) ? 0 : Integer.parseInt(currentAssessment.getLatestAnswerRecord().getAnswerRecordId()));
        }
    }

}
