/*
 * Loads the course catalogue and groups its downloadable lessons under chapters, with one
 * expandable group per chapter. It keeps the chosen lesson ids in a set and queues each chosen one
 * at the picked definition. The chapter titles and lesson lists are parallel lists filled once by
 * loadData. The adapter, the click handlers and download() all read those lists and the selection
 * set.
 */
package com.weldemex.zhixiang.core.ui.study.download.v1;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.ActivityDownloadSelectBinding;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.CourseCacheManagerActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.helper.LessonDownloadManager;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks lessons of a course to download (schools without the course cache manager): the
 * downloadable lessons by chapter, select all, the video definition (standard or high), then
 * download the selected ones.
 */
public class DownloadSelectActivity extends BaseActivity<ActivityDownloadSelectBinding, IBasePresenter> {

    /**
     * Intent extra keys. launch() writes both, but initIntentData reads only the course id.
     */
    private static final String COURSE_ID = "courseId";
    private static final String COURSE_PROJECT = "course_project";

    /**
     * mChapters and mLessons are parallel: group i's title is mChapters[i] and its lessons are
     * mLessons[i].
     */
    private final List<String> mChapters = new ArrayList<>();
    private final List<List<CourseTaskBean>> mLessons = new ArrayList<>();
    /**
     * Lesson ids the user has ticked. It is kept across adapter refreshes, so the checkbox state
     * survives view recycling.
     */
    private final Set<Integer> mSelected = new HashSet<>();
    private final Adapter mAdapter = new Adapter();
    private int mCourseId;
    /**
     * 0 is standard definition and 1 is high. It starts at 0 to match the initial "SD" label.
     */
    private int mDefinition;

    public static void launch(Activity activity, int courseId, CourseProject courseProject) {
        Intent intent = new Intent(activity, DownloadSelectActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(COURSE_PROJECT, courseProject);
        activity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mCourseId = intent.getIntExtra(COURSE_ID, 0);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.study_download_select_title);
        ActivityDownloadSelectBinding binding = getBinding();
        binding.elDownload.setAdapter(mAdapter);
        // Child clicks toggle a lesson, and returning true marks the click as handled.
        binding.elDownload.setOnChildClickListener((parent, v, group, child, id) -> {
            int lessonId = mLessons.get(group).get(child).id;
            // remove() returns false when the id was absent, so one call either unticks the lesson
            // or falls through to add it.
            if (!mSelected.remove(lessonId)) {
                mSelected.add(lessonId);
            }
            mAdapter.notifyDataSetChanged();
            return true;
        });
        binding.tvSelectAll.setText(R.string.study_cache_select_all);
        // Select all only adds ids and never clears them, so pressing it twice leaves everything
        // ticked.
        binding.tvSelectAll.setOnClickListener(v -> {
            for (List<CourseTaskBean> lessons : mLessons) {
                for (CourseTaskBean lesson : lessons) {
                    mSelected.add(lesson.id);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        binding.tvVideoDefinitionOption.setText(R.string.definition_sd);
        binding.tvVideoDefinitionOption.setOnClickListener(v -> {
            // 1 - x flips between 0 and 1: starting at 0, one tap gives 1 (HD) and the next gives
            // 0 (SD).
            mDefinition = 1 - mDefinition;
            binding.tvVideoDefinitionOption.setText(mDefinition == 0 ? R.string.definition_sd : R.string.definition_hd);
        });
        binding.tvDownload.setText(R.string.study_cache_download);
        binding.tvDownload.setOnClickListener(v -> download());
    }

    @Override
    protected void loadData() {
        // The response is appended to the lists without clearing them first.
        new TaskServiceImpl().getCourseItems(mCourseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<CourseItemBean>>(mSubscriptions) {
                    @Override
                    public void onNext(List<CourseItemBean> items) {
                        for (CourseItemBean item : items) {
                            // A new group starts at each chapter item. It also starts at the very
                            // first item when that item is not a chapter, under the "no chapter"
                            // label, so lessons before any chapter still have a group and mLessons
                            // is never empty when a lesson is added.
                            if ("chapter".equals(item.type) || mChapters.isEmpty()) {
                                mChapters.add("chapter".equals(item.type) ? item.title : getString(R.string.label_cache_no_chapter));
                                mLessons.add(new ArrayList<>());
                            }
                            // Only tasks that CourseCacheManagerActivity.isDownloadable accepts
                            // are listed. A chapter with none stays as an empty group here.
                            if (item.task != null && CourseCacheManagerActivity.isDownloadable(item.task)) {
                                mLessons.get(mLessons.size() - 1).add(item.task);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // Groups are expanded after notifyDataSetChanged so the list already knows
                        // their count; every chapter opens expanded.
                        for (int i = 0; i < mChapters.size(); i++) {
                            getBinding().elDownload.expandGroup(i);
                        }
                    }
                });
    }

    /**
     * Nothing is queued on an empty selection; a toast explains why and the screen stays open.
     */
    private void download() {
        if (mSelected.isEmpty()) {
            ToastUtils.showShort(R.string.study_cache_none_selected);
            return;
        }
        // Walking the catalogue rather than the set queues the downloads in chapter order and
        // ignores any id not in the list. The screen then closes.
        for (List<CourseTaskBean> lessons : mLessons) {
            for (CourseTaskBean lesson : lessons) {
                if (mSelected.contains(lesson.id)) {
                    LessonDownloadManager.downloadLesson(lesson, mDefinition);
                }
            }
        }
        finish();
    }

    /**
     * Serves the parallel lists to the expandable list: groups are chapter titles and children are
     * CourseTaskBean lessons.
     */
    private class Adapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return mChapters.size();
        }

        @Override
        public int getChildrenCount(int group) {
            return mLessons.get(group).size();
        }

        @Override
        public Object getGroup(int group) {
            return mChapters.get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return mLessons.get(group).get(child);
        }

        @Override
        public long getGroupId(int group) {
            return group;
        }

        /**
         * Child ids are lesson ids and group ids are positions, which is what hasStableIds()
         * promises to the list.
         */
        @Override
        public long getChildId(int group, int child) {
            return mLessons.get(group).get(child).id;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int group, boolean isExpanded, View view, ViewGroup parent) {
            // A recycled view is reused when given; otherwise the platform's one-line item is
            // inflated, whose root is a TextView.
            TextView text = (TextView) (view != null ? view : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
            text.setText(mChapters.get(group));
            return text;
        }

        @Override
        public View getChildView(int group, int child, boolean isLast, View view, ViewGroup parent) {
            // The platform multiple-choice item's root is a CheckedTextView, which gives each
            // lesson a checkbox.
            CheckedTextView text = (CheckedTextView) (view != null ? view : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
            CourseTaskBean lesson = mLessons.get(group).get(child);
            // Named as the catalogue names it: a lesson by its number, a lesson's further task by its title.
            text.setText("lesson".equals(lesson.mode) ? getString(R.string.study_cache_task_title, lesson.number, lesson.title) : lesson.title);
            // The check mark is recomputed from mSelected on every bind, so a recycled row never
            // shows another lesson's state.
            text.setChecked(mSelected.contains(lesson.id));
            return text;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }
    }
}
