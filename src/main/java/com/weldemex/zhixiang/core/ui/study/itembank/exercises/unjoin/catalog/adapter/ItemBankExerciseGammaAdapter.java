/*
 * Lists the categories of one exercise module at a time, as assessment or chapter entries, with a
 * single empty row when that module has none. Callers pick a module by its position in the list
 * given to the constructor and pass its fetched items to addItems, which records the module's id
 * and type and swaps in the matching list. The current type and mCurrentDataState are shared by
 * all callbacks. The state is either the type's ordinal or EMPTY, it is the view type of every
 * row, and onCreateViewHolder and onBindViewHolder branch on it to choose a layout and a binder.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.assessment.bean.AssessmentBean;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;

import java.util.ArrayList;
import java.util.List;

public class ItemBankExerciseGammaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the list matching mCurrentModuleType is read; addItems replaces these references rather
     * than copying into them.
     */
    private List<ChapterCategory> mChapterCategories = new ArrayList<ChapterCategory>();
    private List<AssessmentCategory> mAssessmentCategories = new ArrayList<AssessmentCategory>();
    private Context mContext;
    private List<ExerciseModule> mExerciseModules;
    private ExerciseModule.ItemBankExercisesModule mCurrentModuleType;
    /**
     * Holds either the ordinal of the current module type or EMPTY, and every row reports this
     * same value as its view type.
     */
    private int mCurrentDataState;
    private static final int EMPTY = 4097;
    private int mCurrentModuleId;
    private boolean mJoin;

    /**
     * Chapter depths compared against ChapterCategory.getDepth; the depth value is index, not the
     * ordinal, so CHAPTER is 1.
     */
    public enum listType {
        CHAPTER(1),
        UNIT(2),
        TASK(3);

        listType(int index){
            this.index = index;
        }
        public int index;
    }

    public int getCurrentModuleId() {
        return mCurrentModuleId;
    }

    /**
     * The first module, if any, sets the starting type. The list is kept by reference, so later
     * module positions index into the caller's list.
     */
    public ItemBankExerciseGammaAdapter(Context context,List<ExerciseModule> exerciseModules) {
        this.mContext = context;
        this.mExerciseModules = exerciseModules;
        this.mCurrentModuleType = exerciseModules.isEmpty() ? null : exerciseModules.get(0).getType();
        this.mCurrentDataState = EMPTY;
    }

    /**
     * Empties only the list of the current module type and sets the empty state. It calls no
     * notify method, so the shown rows change only when the adapter is next notified.
     */
    public void clear() {
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.assessment) {
            mAssessmentCategories.clear();
            this.mCurrentDataState = EMPTY;
        }
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.chapter) {
            mChapterCategories.clear();
            this.mCurrentDataState = EMPTY;
        }
    }

    /**
     * The element type is not checked: the list is cast to the list type of the module at
     * modulePosition. An assessment module must get AssessmentCategory items and a chapter module
     * ChapterCategory items. For example, a chapter module with three items sets the state to
     * chapter's ordinal and shows three rows, while an empty list sets EMPTY and shows one empty
     * row. A module of any other type updates the id and type but keeps the old lists and state.
     */
    public <T> void addItems(List<T> itemBankExerciseChapterList,int modulePosition,boolean join) {
        this.mCurrentModuleId = mExerciseModules.get(modulePosition).getId();
        this.mCurrentModuleType = mExerciseModules.get(modulePosition).getType();
        this.mJoin = join;
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.assessment) {
            this.mAssessmentCategories = (List<AssessmentCategory>) itemBankExerciseChapterList;
            if(itemBankExerciseChapterList.size() > 0){
                this.mCurrentDataState = mCurrentModuleType.ordinal();
            }else{
                this.mCurrentDataState = EMPTY;
            }
        }
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.chapter) {
            this.mChapterCategories = (List<ChapterCategory>) itemBankExerciseChapterList;
            if(itemBankExerciseChapterList.size() > 0){
                this.mCurrentDataState = mCurrentModuleType.ordinal();
            }else{
                this.mCurrentDataState = EMPTY;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Re-derives the state from the list size on each call, because the list is held by
        // reference and may change outside addItems. An empty list yields one row for the empty
        // view. A type that is neither assessment nor chapter, such as null when no modules were
        // given, yields no rows.
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.assessment) {
            if(mAssessmentCategories.size() > 0){
                this.mCurrentDataState = mCurrentModuleType.ordinal();
                return mAssessmentCategories.size();
            }else{
                this.mCurrentDataState = EMPTY;
                return 1;
            }
        }
        if (mCurrentModuleType == ExerciseModule.ItemBankExercisesModule.chapter) {
            if(mChapterCategories.size() > 0){
                this.mCurrentDataState = mCurrentModuleType.ordinal();
                return mChapterCategories.size();
            }else{
                this.mCurrentDataState = EMPTY;

                return 1;
            }
        }
        return 0;
    }

    /**
     * The caller chooses T and must match the current module type. position must be a real item
     * row, because the empty row has no item behind it.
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

    @Override
    public int getItemViewType(int position) {
        return mCurrentDataState;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types are enum ordinals, so the state set in addItems or getItemCount picks the
        // layout; any other value, including EMPTY, gets the empty layout.
        if (viewType == ExerciseModule.ItemBankExercisesModule.assessment.ordinal()) {
            View assessmentContent = LayoutInflater.from(mContext).inflate(R.layout.item_bank_exercises_assessment_gamma, parent, false);
            return new ItemViewHolder(assessmentContent);
        }

        if (viewType == ExerciseModule.ItemBankExercisesModule.chapter.ordinal()) {
            View chapterContent = LayoutInflater.from(mContext).inflate(R.layout.item_bank_exercises_chapter_gamma, parent, false);
            return new ItemViewHolder(chapterContent);
        }

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_visible, parent, false);
        return new EmptyHolder(emptyView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row is left unbound. Any other holder came from one of the two item layouts,
        // so the cast to ItemViewHolder holds.
        if(EMPTY != getItemViewType(position)){
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            if (getItemViewType(position) == ExerciseModule.ItemBankExercisesModule.assessment.ordinal()) {
                setChapterAssessmentItemView(viewHolder, mAssessmentCategories.get(position));
            }
            if (getItemViewType(position) == ExerciseModule.ItemBankExercisesModule.chapter.ordinal()) {
                setChapterExerciseItemView(viewHolder, mChapterCategories.get(position));
            }
        }
    }

    private void setChapterAssessmentItemView(@NonNull ItemViewHolder viewHolder, AssessmentCategory assessmentCategory) {
        AssessmentBean assessmentBean = assessmentCategory.getAssessment();
        viewHolder.tvTitle.setText(assessmentBean.getName());
        // The status format string is filled with the question count, then the total score.
        viewHolder.tvStatus.setText(String.format(StringUtils.getString(R.string.chapter_result_status), assessmentBean.getQuestionCount(), assessmentBean.getTotalScore()));
    }

    private void setChapterExerciseItemView(@NonNull ItemViewHolder viewHolder, ChapterCategory chapterCategory) {
            viewHolder.tvTitle.setText(chapterCategory.getName());
            viewHolder.tvStatus.setText(String.format(StringUtils.getString(R.string.chapter_exercises_status), chapterCategory.getQuestionCount()));
            //判断章/节/任务
        if(chapterCategory.getDepth() == listType.CHAPTER.index){
            viewHolder.tvTitle.setPadding(ConvertUtils.dp2px(0),0,0,0);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_333333));
        }
        if(chapterCategory.getDepth() == listType.UNIT.index){
            viewHolder.tvTitle.setPadding(ConvertUtils.dp2px(8),0,0,0);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_666666));
        }
        if(chapterCategory.getDepth() == listType.TASK.index){
            viewHolder.tvTitle.setPadding(ConvertUtils.dp2px(16),0,0,0);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_666666));
        }
    }

    /**
     * Shared by both item layouts, so each of them must provide tv_title and tv_status.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvStatus;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle =itemView.findViewById(R.id.tv_title);
            tvStatus =itemView.findViewById(R.id.tv_status);
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
