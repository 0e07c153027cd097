/*
 * Shows one list at a time, either assessment categories or chapter categories, picked by the type
 * of the module whose position is passed to addItems, while the other type's list is kept but not
 * shown. A single state value, mCurrentDataState, holds either that type's enum ordinal or EMPTY,
 * and it is returned as the view type for every row. As a result, onCreateViewHolder inflates one
 * layout for the whole list, and an empty list renders as a single placeholder row. getItemCount
 * recomputes that state on each call, so the state follows the list contents. addItems appends, so
 * clear has to run first to replace a module's rows.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.assessment.bean.AnswerRecordStatus;
import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ItemBankExerciseStudyGammaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<ChapterCategory> mChapterCategories = new ArrayList<>();
    private List<AssessmentCategory> mAssessmentCategories = new ArrayList<>();
    /**
     * Kept by reference; addItems indexes it by modulePosition to learn the module's id and type.
     */
    private List<ExerciseModule> mExerciseModules;
    private Context mContext;

    /**
     * View type of the placeholder row; it must differ from the ordinals of assessment and
     * chapter, which serve as the view types of data rows.
     */
    private static final int EMPTY = 4097;

    /**
     * Either mCurrentModuleType.ordinal() or EMPTY. It is written by the constructor, clear,
     * addItems and getItemCount, and read back by getItemViewType.
     */
    private int mCurrentDataState;

    /**
     * Id of the module last passed to addItems; it stays 0 until the first call.
     */
    private int mCurrentModuleId;

    public int getCurrentModuleId() {
        return mCurrentModuleId;
    }

    /**
     * Picks which list clear, getItemCount, getCurrentChapter and binding work on. It is null when
     * the adapter is built with no modules.
     */
    private ExerciseModule.ItemBankExercisesModule mCurrentModuleType;

    /**
     * The first module's type, if any, is the starting mode.
     */
    public ItemBankExerciseStudyGammaAdapter(Context context, List<ExerciseModule> exerciseModules) {

        this.mContext = context;
        this.mExerciseModules = exerciseModules;
        // exerciseModules must not be null. When it is empty the type stays null and getItemCount
        // returns 0 until addItems runs.
        mCurrentModuleType = exerciseModules.isEmpty() ? null : exerciseModules.get(0).getType();
        mCurrentDataState = EMPTY;
    }

    /**
     * Empties only the current type's list, so the other type's rows survive. Nothing is notified
     * here; the following addItems refreshes the view.
     */
    public void clear() {
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.assessment) {
            mAssessmentCategories.clear();
            mCurrentDataState = EMPTY;
        }
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.chapter) {
            mChapterCategories.clear();
            mCurrentDataState = EMPTY;
        }
    }

    /**
     * Switches id and type to the module at modulePosition, then appends to the matching list. The
     * cast is unchecked, so the elements must be AssessmentCategory for an assessment module and
     * ChapterCategory for a chapter module; a mismatch only fails when a row is read.
     */
    public <T> void addItems(List<T> categories, int modulePosition) {


        mCurrentModuleId = mExerciseModules.get(modulePosition).getId();
        mCurrentModuleType = mExerciseModules.get(modulePosition).getType();


        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.assessment) {
            //当前加载的数据为评估

            mAssessmentCategories.addAll((Collection<? extends AssessmentCategory>) categories);

            // Example: appending 3 items to an empty assessment list gives state
            // assessment.ordinal(), while appending an empty list to an empty one leaves EMPTY.
            if (mAssessmentCategories.size() > 0) {
                mCurrentDataState = mCurrentModuleType.ordinal();
            } else {
                mCurrentDataState = EMPTY;
            }
        }


        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.chapter) {
            //当前加载的数据为章节

            mChapterCategories.addAll((Collection<? extends ChapterCategory>) categories);

            if (mChapterCategories.size() > 0) {
                mCurrentDataState = mCurrentModuleType.ordinal();
            } else {
                mCurrentDataState = EMPTY;
            }
        }


        // A full refresh is used because the view type of every row may have changed.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // Returns 1 for an empty list so the placeholder row appears. It also resets the state, so
        // after a clear on 5 chapter rows the count becomes 1 and the view type becomes EMPTY,
        // even before addItems runs.
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.assessment) {
            //当前加载的数据为评估

            if (mAssessmentCategories.size() > 0) {
                mCurrentDataState = mCurrentModuleType.ordinal();
                return mAssessmentCategories.size();
            } else {
                mCurrentDataState = EMPTY;
                return 1;
            }
        }


        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.chapter) {
            //当前加载的数据为章节

            if (mChapterCategories.size() > 0) {
                mCurrentDataState = mCurrentModuleType.ordinal();
                return mChapterCategories.size();
            } else {
                mCurrentDataState = EMPTY;
                return 1;
            }
        }


        // Reached only when no module type is set; the list then shows no rows, not even the
        // placeholder.
        return 0;
    }

    /**
     * The caller picks T to match the current type. position must be a data row, because on the
     * placeholder row the list is empty and get throws. Returns null when no type is set.
     */
    public <T> T getCurrentChapter(int position) {

        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.assessment) {
            return (T) mAssessmentCategories.get(position);
        }

        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.chapter) {
            return (T) mChapterCategories.get(position);
        }

        return null;
    }

    /**
     * All rows share one view type because the list holds only one kind at a time.
     */
    @Override
    public int getItemViewType(int position) {
        return mCurrentDataState;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both data layouts use ItemViewHolder, so each must contain tv_title, tv_status and
        // tv_to_exercises_btn.
        if (viewType == ExerciseModule.ItemBankExercisesModule.assessment.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_exercises_assessment_study_gamma, parent, false);
            return new ItemViewHolder(view);
        }


        if (viewType == ExerciseModule.ItemBankExercisesModule.chapter.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_exercises_chapter_study_gamma, parent, false);
            return new ItemViewHolder(view);
        }


        // Any other view type, which here means EMPTY, gets the placeholder layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_empty_visible, parent, false);
        return new EmptyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The placeholder row has no data to bind.
        if (EMPTY == getItemViewType(position)) {

            return;
        }

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;


        if (getItemViewType(position) == ExerciseModule.ItemBankExercisesModule.assessment.ordinal()) {
            setChapterAssessmentItemView(itemViewHolder, mAssessmentCategories.get(position));
        }


        if (getItemViewType(position) == ExerciseModule.ItemBankExercisesModule.chapter.ordinal()) {
            setChapterExerciseItemView(itemViewHolder, mChapterCategories.get(position));
        }
    }

    /**
     * The status line fills chapter_result_status with the question count and total score. The
     * button is hidden when the assessment has no id.
     */
    private void setChapterAssessmentItemView(ItemViewHolder itemViewHolder, AssessmentCategory assessmentCategory) {

        AssessmentBean assessment = assessmentCategory.getAssessment();

        itemViewHolder.tvTitle.setText(assessment.getName());

        itemViewHolder.tvStatus.setText(String.format(StringUtils.getString(R.string.chapter_result_status),
                assessment.getQuestionCount(),
                assessment.getTotalScore()));

        if (assessment.getId() == null) {
            itemViewHolder.tvToExercisesBtn.setVisibility(View.GONE);
        } else {
            itemViewHolder.tvToExercisesBtn.setVisibility(View.VISIBLE);
        }

        // Holders are recycled, so the button is reset to its layout state first; without this a
        // row could keep an earlier row's continue or report look.
        itemViewHolder.tvToExercisesBtn.setSelected(false);
        itemViewHolder.tvToExercisesBtn.setHovered(false);
        itemViewHolder.tvToExercisesBtn.setText(itemViewHolder.defaultBtnText);

        // paused or doing marks the button selected and offers to continue. reviewing or finished
        // marks it hovered and offers the report. Other statuses show the button in its default state.
        if (assessmentCategory.getLatestAnswerRecord() != null) {
            if (assessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.paused || assessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.doing) {
                itemViewHolder.tvToExercisesBtn.setSelected(true);
                itemViewHolder.tvToExercisesBtn.setText(R.string.item_bank_exercise_continue_answer);
            }

            if (assessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.reviewing || assessmentCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.finished) {
                itemViewHolder.tvToExercisesBtn.setHovered(true);
                itemViewHolder.tvToExercisesBtn.setText(R.string.item_bank_exercise_show_report);
            }
        }
    }

    /**
     * With an answer record, the status line shows done/total from that record; without one it
     * shows 0 of getQuestionCount(). The button follows the same status rules as assessment rows.
     */
    private void setChapterExerciseItemView(ItemViewHolder itemViewHolder, ChapterCategory chapterCategory) {
        itemViewHolder.tvTitle.setText(chapterCategory.getName());

        itemViewHolder.tvToExercisesBtn.setSelected(false);
        itemViewHolder.tvToExercisesBtn.setHovered(false);
        itemViewHolder.tvToExercisesBtn.setText(itemViewHolder.defaultBtnText);

        if (chapterCategory.getLatestAnswerRecord() != null) {
            itemViewHolder.tvStatus.setText(String.format(StringUtils.getString(R.string.chapter_exercises_questions),
                    chapterCategory.getLatestAnswerRecordDoneQuestionNum(),
                    chapterCategory.getLatestAnswerRecordQuestionNum()));

            if (chapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.paused || chapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.doing) {
                itemViewHolder.tvToExercisesBtn.setSelected(true);
                itemViewHolder.tvToExercisesBtn.setText(R.string.item_bank_exercise_continue_answer);
            }

            if (chapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.reviewing || chapterCategory.getLatestAnswerRecord().getStatus() == AnswerRecordStatus.finished) {
                itemViewHolder.tvToExercisesBtn.setHovered(true);
                itemViewHolder.tvToExercisesBtn.setText(R.string.item_bank_exercise_show_report);
            }
        } else {
            itemViewHolder.tvStatus.setText(String.format(StringUtils.getString(R.string.chapter_exercises_questions),
                    0,
                    chapterCategory.getQuestionCount()));
        }

        // A chapter with 0 questions hides the status and the button even after their text was set
        // above.
        if (chapterCategory.getQuestionCount() == 0) {
            itemViewHolder.tvStatus.setVisibility(View.GONE);
            itemViewHolder.tvToExercisesBtn.setVisibility(View.GONE);
        } else {
            itemViewHolder.tvStatus.setVisibility(View.VISIBLE);
            itemViewHolder.tvToExercisesBtn.setVisibility(View.VISIBLE);
        }
        // Depth drives indentation: 1 gives 0dp and dark text, 2 gives 8dp and 3 gives 16dp, both
        // with lighter text.
        if (chapterCategory.getDepth() == listType.CHAPTER.index) {
            itemViewHolder.tvTitle.setPadding(ConvertUtils.dp2px(0), 0, 0, 0);
            itemViewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_333333));
        }
        if (chapterCategory.getDepth() == listType.UNIT.index) {
            itemViewHolder.tvTitle.setPadding(ConvertUtils.dp2px(8), 0, 0, 0);
            itemViewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_666666));

        }
        if (chapterCategory.getDepth() == listType.TASK.index) {
            itemViewHolder.tvTitle.setPadding(ConvertUtils.dp2px(16), 0, 0, 0);
            itemViewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_666666));
        }
    }

    /**
     * Maps the depth values of ChapterCategory to the indentation levels used above.
     */
    public enum listType {
        /**
         * 章
         */
        CHAPTER(1),
        /**
         * 节
         */
        UNIT(2),
        /**
         * 任务
         */
        TASK(3);
        public int index;

        listType(int index) {
            this.index = index;
        }
    }

    /**
     * Holder for the placeholder layout; it carries no views to bind.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Shared by the assessment and chapter layouts.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvStatus, tvToExercisesBtn;

        /**
         * Button text as inflated, captured once so each bind can restore it after a continue or
         * report label.
         */
        CharSequence defaultBtnText;


        ItemViewHolder(@NonNull View itemView) {
            super(itemView);


            tvTitle = itemView.findViewById(R.id.tv_title);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvToExercisesBtn = itemView.findViewById(R.id.tv_to_exercises_btn);
            defaultBtnText = tvToExercisesBtn.getText();


        }
    }

}
