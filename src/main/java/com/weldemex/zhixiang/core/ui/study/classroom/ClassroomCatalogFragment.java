/*
 * Lists the courses of the classroom whose id arrives in the fragment arguments, loading them
 * through the lazy-load hook and showing an empty view when there are none. Each row shows the
 * course set's title and cover when the course has a set. A tap opens that course's page with both
 * the course id and the classroom id.
 */
package com.weldemex.zhixiang.core.ui.study.classroom;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.FragmentClassCatalogBinding;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

/**
 * The courses of a classroom; a tap opens the course's page inside the classroom.
 */
public class ClassroomCatalogFragment extends BaseVPFragment<FragmentClassCatalogBinding, IBasePresenter> {

    /**
     * Read from the arguments, which the activity sets before the fragment is attached; used for
     * loading and for each tap.
     */
    private int mClassroomId;
    private final BaseQuickAdapter<CourseProject, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<CourseProject, BaseViewHolder>(R.layout.item_classroom_catalog) {
                @Override
                protected void convert(BaseViewHolder holder, CourseProject item) {
                    // The headline prefers the course set's title and falls back to the course's
                    // own title, which is also shown on the second line.
                    holder.setText(R.id.tv_title, item.courseSet != null ? item.courseSet.title : item.title);
                    holder.setText(R.id.tv_course_set_name, item.title);
                    if (item.courseSet != null && item.courseSet.cover != null) {
                        GlideApp.with(holder.itemView).load(item.courseSet.cover.middle)
                                .into((ImageView) holder.getView(R.id.iv_pic));
                    } else {
                        // Rows are recycled, so a row without a cover cancels any pending load and
                        // drops the old image instead of showing the previous row's picture.
                        GlideApp.with(holder.itemView).clear((ImageView) holder.getView(R.id.iv_pic));
                        ((ImageView) holder.getView(R.id.iv_pic)).setImageDrawable(null);
                    }
                }
            };

    @Override
    protected void initArgumentsData() {
        mClassroomId = getArguments().getInt(ClassroomActivity.CLASSROOM_ID);
    }

    @Override
    protected void initView(View view) {
        getBinding().lvCatalog.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().lvCatalog.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) ->
                CourseProjectActivity.launch(getContext(), mAdapter.getItem(position).id, mClassroomId));
    }

    @Override
    protected void lazyLoadData() {
        new ClassroomServiceImpl().getCourseProjects(mClassroomId)
                .subscribe(new BaseSubscriber<List<CourseProject>>(mSubscriptions) {
                    @Override
                    public void onNext(List<CourseProject> courses) {
                        isLoadDataSuc = true;
                        getBinding().ilClassCatalogLoad.setVisibility(View.GONE);
                        // On success the loading view is hidden either way, and an empty list
                        // shows the empty view.
                        getBinding().llCourseCatalogEmpty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.setNewInstance(courses);
                    }
                });
    }
}
