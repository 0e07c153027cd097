/*
 * Supplies the section pages of a goods detail screen, one page per entry in the extensions map.
 * Each page's view type is the ordinal of its Extensions key, so the enum works as the type
 * registry for creating and binding pages. Nothing is shown until setData supplies the goods.
 * setCourseCatalogData separately gives the course plan and task list that the catalog page uses
 * for course goods, and both setters redraw every page.
 */
package com.weldemex.zhixiang.core.ui.study.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.goods.Extensions;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsType;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.CatalogView;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.RecommendView;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.ReviewView;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.SummaryView;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.TeachersView;

import java.util.HashMap;
import java.util.List;

public class DetailViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Stored by the constructor; no method in this class reads it.
     */
    private int lastH;
    private CourseProject mCourseProject;
    private Goods mGoods;
    /**
     * The keys decide which sections exist and their order. The string values are not read in this
     * class.
     */
    private HashMap<Extensions, String> mDetailExtensions;
    private List<CourseItemBean> mTaskItems;

    public DetailViewPagerAdapter(Context context, HashMap<Extensions, String> detailExtensions, int lastH) {
        this.context = context;
        this.mDetailExtensions = detailExtensions;
        this.lastH = lastH;
    }

    @Override
    public int getItemViewType(int position) {
        // The key set is copied to an array on every call. Position n maps to the nth key in the
        // HashMap's iteration order, so the page order follows that order, not the order the
        // entries were inserted.
        return mDetailExtensions.keySet().toArray(new Extensions[0])[position].ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout's root view must be the matching section view class, because
        // DetailViewHolder treats the inflated root as that type. Any ordinal not listed here gets
        // an empty-list page.
        if (Extensions.SUMMARY.ordinal() == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_goods_summary, parent, false);
            return new DetailViewHolder<SummaryView>(view);
        } else if (Extensions.TEACHER.ordinal() == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_goods_teachers, parent, false);
            return new DetailViewHolder<TeachersView>(view);
        } else if (Extensions.CATALOG.ordinal() == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_goods_catalog, parent, false);
            return new DetailViewHolder<CatalogView>(view);
        } else if (Extensions.REVIEW.ordinal() == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_goods_review, parent, false);
            return new DetailViewHolder<ReviewView>(view);
        } else if (Extensions.RECOMMENDED.ordinal() == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_goods_recommend, parent, false);
            return new DetailViewHolder<RecommendView>(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.empty_list, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is looked up again for each check. Only a matching branch touches the
        // holder, so the empty page binds nothing. mGoods is non-null here because getItemCount
        // returns 0 until setData has run.
        if (Extensions.SUMMARY.ordinal() == getItemViewType(position)) {
            DetailViewHolder<SummaryView> detailViewHolder = (DetailViewHolder<SummaryView>) holder;
            detailViewHolder.mItemView.setLabel(StringUtils.getString(R.string.label_introduction));
            detailViewHolder.mItemView.setSummary(mGoods.getSummary());
        }
        if (Extensions.TEACHER.ordinal() == getItemViewType(position)) {
            DetailViewHolder<TeachersView> detailViewHolder = (DetailViewHolder<TeachersView>) holder;
            detailViewHolder.mItemView.setLabel(StringUtils.getString(R.string.teacher_style));
            detailViewHolder.mItemView.showTeacher(mGoods.getTeachers());
        }
        if (Extensions.CATALOG.ordinal() == getItemViewType(position)) {
            DetailViewHolder<CatalogView> detailViewHolder = (DetailViewHolder<CatalogView>) holder;
            // Course goods get the plan-and-tasks catalog from setCourseCatalogData. Classroom
            // goods get the classroom course list from the goods components, and that call is
            // skipped when components are null. For any other goods type the catalog is left
            // unbound.
            if (GoodsType.COURSE == mGoods.getType()) {
                detailViewHolder.mItemView.setLabel(StringUtils.getString(R.string.learning_catalog));
                detailViewHolder.mItemView.setCourseCatalogData(mGoods, mCourseProject, mTaskItems);
            }
            if (GoodsType.CLASSROOM == mGoods.getType()) {
                detailViewHolder.mItemView.setLabel(StringUtils.getString(R.string.learning_courses));
                if (mGoods.getComponents() != null) {
                    detailViewHolder.mItemView.setClassroomCatalog(mGoods, mGoods.getComponents().getClassroomCourses());
                }
            }
        }
        if (Extensions.REVIEW.ordinal() == getItemViewType(position)) {
            DetailViewHolder<ReviewView> detailViewHolder = (DetailViewHolder<ReviewView>) holder;
            // The course label is set first and is then replaced by the class label for classroom
            // goods.
            detailViewHolder.mItemView.setLabel(StringUtils.getString(R.string.course_evaluation));
            if (GoodsType.CLASSROOM == mGoods.getType()) {
                detailViewHolder.mItemView.setLabel(StringUtils.getString(R.string.class_evaluation));
            }
            detailViewHolder.mItemView.setReviewData(mGoods);
        }
        if (Extensions.RECOMMENDED.ordinal() == getItemViewType(position)) {
            DetailViewHolder<RecommendView> detailViewHolder = (DetailViewHolder<RecommendView>) holder;
            detailViewHolder.mItemView.setLabel(StringUtils.getString(R.string.guess_you_want_to_learn));
            detailViewHolder.mItemView.setData(mGoods);
        }
    }

    @Override
    public int getItemCount() {
        // With no goods yet, the pager reports no pages, so no binding reads fields of a missing
        // Goods.
        if (mGoods == null) {
            return 0;
        }
        return mDetailExtensions.size();
    }

    public void setData(Goods goods) {
        mGoods = goods;
        // Replacing the goods redraws every section, because any of them may read from it.
        notifyDataSetChanged();
    }

    public void setCourseCatalogData(CourseProject courseProject, List<CourseItemBean> taskItems) {
        mCourseProject = courseProject;
        mTaskItems = taskItems;
        // This can arrive before or after setData. The catalog page reads these fields only when
        // it is bound for course goods.
        notifyDataSetChanged();
    }

    /**
     * Holds the inflated root view cast to the section view type. The type argument is chosen by
     * onCreateViewHolder from the view type, and onBindViewHolder casts back to the same type.
     */
    public static class DetailViewHolder<T> extends RecyclerView.ViewHolder {

        private T mItemView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            mItemView = (T) itemView;
        }
    }

    /**
     * Holder for pages whose view type has no section. It carries no extra state.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
