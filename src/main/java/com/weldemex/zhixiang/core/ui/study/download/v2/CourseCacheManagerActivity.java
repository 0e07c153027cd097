/*
 * Fetches the course and its catalogue together. It stores both for offline use, then groups the
 * downloadable tasks by chapter, falling back to the stored catalogue when the fetch fails. Each
 * lesson's download state is read fresh from the Room lesson download table through getModel, and
 * records without a media type count as absent. refresh() recomputes the per-chapter counts,
 * labels and sizes, and runs after every selection change and every download event from
 * LessonDownloadService. One selection set serves both modes; toggling edit mode clears it because
 * the selectable lessons flip between not-downloaded and downloaded.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2;

import android.content.Context;
import android.content.Intent;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.ActivityCourseCacheBinding;
import com.weldemex.zhixiang.core.databinding.ItemCourseCacheManagerContentBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.coursecache.service.ILessonDownloadService;
import com.weldemex.zhixiang.core.module.study.coursecache.service.LessonDownloadServiceImpl;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.adapter.CourseCacheHeaderAdapter;
import com.weldemex.zhixiang.core.ui.study.download.v2.helper.CacheHelper;
import com.weldemex.zhixiang.core.ui.study.download.v2.helper.LessonDownloadManager;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LessonDownloadService;
import com.weldemex.zhixiang.core.util.ConvertUtilsEx;
import com.weldemex.zhixiang.core.util.PathHelper;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * A course's cache: its downloadable lessons (video, video replays of lives, PPT) by chapter, each
 * with its download state. Selected lessons are downloaded; in edit mode selected downloads are
 * deleted. A finished lesson opens offline, a running one pauses, a paused or failed one resumes.
 * Opened from my cache (only the lessons downloaded) or from the course page (all of them); the
 * catalogue is kept so that the cache opens offline.
 */
public class CourseCacheManagerActivity extends BaseActivity<ActivityCourseCacheBinding, IBasePresenter> {

    /**
     * Intent extra keys written by toActivity.
     */
    public static final String COURSE_ID = "COURSE_ID";
    public static final String IS_FROM_CACHE = "IS_FROM_CACHE";

    private final ILessonDownloadService mLessonDownloadService = new LessonDownloadServiceImpl();
    /**
     * mChapters and mChapterTasks are parallel lists, with one chapter per index. mTasks is a copy
     * of the chosen chapter's tasks and is what rvTasks shows.
     */
    private final List<CourseItemBean> mChapters = new ArrayList<>();
    private final List<List<CourseTaskBean>> mChapterTasks = new ArrayList<>();
    private final List<CourseTaskBean> mTasks = new ArrayList<>();
    /**
     * Task ids to download in normal mode, or whose downloads to delete in edit mode.
     */
    private final Set<Integer> mSelected = new HashSet<>();
    private CourseCacheHeaderAdapter mHeaderAdapter;
    private TaskAdapter mTaskAdapter;
    private CacheHelper mCacheHelper;
    private int mCourseId;
    private boolean mFromCache;
    private boolean mEditMode;
    /**
     * The signed-in user's id. Every download-table lookup in this screen is scoped by it.
     */
    private int mUserId;

    /**
     * With fromCache true, only lessons that already have a download record are listed.
     */
    public static void toActivity(Context context, int courseId, boolean fromCache) {
        Intent intent = new Intent(context, CourseCacheManagerActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(IS_FROM_CACHE, fromCache);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mCourseId = intent.getIntExtra(COURSE_ID, 0);
        mFromCache = intent.getBooleanExtra(IS_FROM_CACHE, false);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.study_cache_manager_title);
        // The user id is read once here; getModel depends on it being set before any data is
        // shown.
        mUserId = ApiTokenUtils.getUserInfo().id;
        mCacheHelper = new CacheHelper();
        ActivityCourseCacheBinding binding = getBinding();
        binding.llShowOrHideLesson.setVisibility(View.GONE);
        mHeaderAdapter = new CourseCacheHeaderAdapter(this);
        // Tapping a chapter chip swaps the task list to that chapter.
        mHeaderAdapter.setOnItemClickListener((view, position) -> selectChapter(position));
        binding.rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHeader.setAdapter(mHeaderAdapter);
        mTaskAdapter = new TaskAdapter();
        binding.rvTasks.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTasks.setAdapter(mTaskAdapter);
        binding.tvEdit.setOnClickListener(v -> {
            // The selection is cleared on every mode switch, because the ids selectable in one
            // mode are not selectable in the other.
            mEditMode = !mEditMode;
            mSelected.clear();
            refresh();
        });
        binding.ivAllSelected.setOnClickListener(v -> selectAll());
        binding.tvAllSelectedText.setOnClickListener(v -> selectAll());
        // The single action button deletes in edit mode and downloads otherwise, and only when
        // something is selected.
        binding.tvFunctionBtn.setOnClickListener(v -> {
            if (mSelected.isEmpty()) {
                ToastUtils.showShort(R.string.study_cache_none_selected);
            } else if (mEditMode) {
                deleteSelected();
            } else {
                downloadSelected();
            }
        });
    }

    @Override
    protected void loadData() {
        // zip waits for both requests and runs saveCourse in its combiner, so the catalogue is
        // stored before onNext shows it. A failure of either request goes to onError instead.
        Observable.zip(new CourseServiceImpl().getCourse(mCourseId, ApiTokenUtils.getToken()),
                new TaskServiceImpl().getCourseItems(mCourseId, ApiTokenUtils.getToken()),
                (course, items) -> {
                    saveCourse(course, items);
                    return items;
                })
                .subscribe(new BaseSubscriber<List<CourseItemBean>>(mSubscriptions) {
                    @Override
                    public void onNext(List<CourseItemBean> items) {
                        showItems(items);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // offline: the catalogue kept when the course was last opened
                        List<CourseItemBean> items = mLessonDownloadService.getCourseCacheData(mCourseId);
                        // With no stored catalogue either, an empty list is shown, which brings up
                        // the empty view.
                        showItems(items == null ? new ArrayList<>() : items);
                    }
                });
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        // Any download progress or status change redraws the counts and rows from the database.
        if (messageEvent.getType() == LessonDownloadService.EVENT_DOWNLOAD_CHANGED) {
            refresh();
        }
    }

    /**
     * Downloadable means a video, a PPT, or a live whose replay status is videoGenerated. && binds
     * tighter than ||, so the replay check applies only to lives: a live with any other replay
     * status is excluded.
     */
    public static boolean isDownloadable(CourseTaskBean task) {
        return "video".equals(task.type) || "ppt".equals(task.type)
                || "live".equals(task.type) && "videoGenerated".equals(task.getReplayStatus());
    }

    private void saveCourse(CourseProject course, List<CourseItemBean> items) {
        // cacheNum gains one per downloadable task, so a catalogue of three videos and two tasks
        // of other types adds 3.
        mLessonDownloadService.saveCourseCacheData(mCourseId, items);
        CourseDB courseDB = new CourseDB().from(course);
        for (CourseItemBean item : items) {
            if (item.task != null && isDownloadable(item.task)) {
                courseDB.cacheNum++;
            }
        }
        RoomDatabase.getInstance().getCourseDao().save(courseDB);
    }

    private DownloadTaskDbModel getModel(int lessonId) {
        DownloadTaskDbModel model = RoomDatabase.getInstance().getLessonDownloadDao().getDownloadTaskModelByUserIdAndLessonId2(mUserId, lessonId);
        // A record without a media type counts as no record. Every caller therefore treats such a
        // lesson as not downloaded, and it becomes selectable for download.
        return model == null || model.mediaType == null ? null : model;
    }

    private void showItems(List<CourseItemBean> items) {
        mChapters.clear();
        mChapterTasks.clear();
        List<CourseTaskBean> tasks = null;
        for (CourseItemBean item : items) {
            // As in the catalogue, a group starts at each chapter. A leading non-chapter item gets
            // a titleless synthetic chapter, so tasks is never null when a task is added.
            if ("chapter".equals(item.type) || tasks == null) {
                CourseItemBean chapter = item;
                if (!"chapter".equals(item.type)) {
                    chapter = new CourseItemBean();
                    chapter.type = "chapter";
                }
                tasks = new ArrayList<>();
                mChapters.add(chapter);
                mChapterTasks.add(tasks);
            }
            // From my cache, a task is listed only if it has a download record.
            if (item.task != null && isDownloadable(item.task) && (!mFromCache || getModel(item.task.id) != null)) {
                tasks.add(item.task);
            }
        }
        // The loop runs backwards so removals don't shift indices it has yet to visit. Both lists
        // lose the same index and stay parallel, which drops every chapter with nothing listed.
        for (int i = mChapters.size() - 1; i >= 0; i--) {
            if (mChapterTasks.get(i).isEmpty()) {
                mChapters.remove(i);
                mChapterTasks.remove(i);
            }
        }
        mHeaderAdapter.setData(mChapters);
        getBinding().includeLlEmpty.getRoot().setVisibility(mChapters.isEmpty() ? View.VISIBLE : View.GONE);
        getBinding().includeLlEmpty.tvEmpty.setText(R.string.study_cache_empty);
        // This runs even with no chapters; selectChapter's bounds check then leaves the task list
        // empty.
        selectChapter(0);
    }

    private void selectChapter(int position) {
        mTasks.clear();
        // A position past the end, such as 0 on an empty list, shows no tasks instead of throwing.
        if (position < mChapterTasks.size()) {
            mTasks.addAll(mChapterTasks.get(position));
        }
        mHeaderAdapter.setSelectItem(position);
        refresh();
    }

    private boolean isSelectable(CourseTaskBean task) {
        DownloadTaskDbModel model = getModel(task.id);
        // In edit mode only lessons with a record can be picked; otherwise only lessons without
        // one can. A selection therefore never mixes downloaded and undownloaded lessons.
        return mEditMode ? model != null : model == null;
    }

    private void selectAll() {
        // Select all covers only the chapter on show, not the whole course.
        for (CourseTaskBean task : mTasks) {
            if (isSelectable(task)) {
                mSelected.add(task.id);
            }
        }
        refresh();
    }

    private void downloadSelected() {
        // This walks every chapter, so selections made in other chapters are downloaded too,
        // always at definition 0.
        for (List<CourseTaskBean> tasks : mChapterTasks) {
            for (CourseTaskBean task : tasks) {
                if (mSelected.contains(task.id)) {
                    LessonDownloadManager.downloadLesson(task, 0);
                }
            }
        }
        mSelected.clear();
        refresh();
    }

    /**
     * Removes the selected lessons' downloads, and a media's files once no lesson uses it.
     */
    private void deleteSelected() {
        RoomDatabase db = RoomDatabase.getInstance();
        // Ids whose record has already gone, for example removed by another screen, are skipped.
        for (int lessonId : mSelected) {
            DownloadTaskDbModel model = getModel(lessonId);
            if (model == null) {
                continue;
            }
            // A running download is paused first, so it doesn't write to a record or file being
            // deleted.
            if (LessonDownloadService.getService() != null) {
                LessonDownloadService.getService().pauseDownload(lessonId, model.mediaId);
            }
            db.getLessonDownloadDao().deleteByUserIdAndLessonId(mUserId, lessonId);
            // Media can be shared by lessons. With lessons A and B on media M, deleting A keeps
            // M's row and file; deleting B then finds no user left and removes both.
            if (db.getLessonDownloadDao().getByMediaId(model.mediaId).isEmpty()) {
                db.getMediaDownloadDao().deleteByMediaId(model.mediaId);
                FileUtils.delete(mCacheHelper.getMediaFilePath(model.mediaId, model.mediaType, model.resNo));
            }
        }
        mSelected.clear();
        // From my cache, the catalogue is reloaded so that lessons that just lost their record
        // drop out of the list. From the course page the rows only redraw.
        if (mFromCache) {
            loadData();
        } else {
            refresh();
        }
    }

    private void refresh() {
        // cacheNum counts lessons with any record and cachedNum counts finished ones. A chapter of
        // four tasks with two records, one finished, gets 2 and 1.
        for (int i = 0; i < mChapters.size(); i++) {
            CourseItemBean chapter = mChapters.get(i);
            chapter.cacheNum = 0;
            chapter.cachedNum = 0;
            for (CourseTaskBean task : mChapterTasks.get(i)) {
                DownloadTaskDbModel model = getModel(task.id);
                chapter.cacheNum += model == null ? 0 : 1;
                chapter.cachedNum += model != null && model.status == LessonDownloadService.STATUS_FINISH ? 1 : 0;
            }
        }
        mHeaderAdapter.notifyDataSetChanged();
        mTaskAdapter.notifyDataSetChanged();
        ActivityCourseCacheBinding binding = getBinding();
        binding.tvEdit.setText(mEditMode ? R.string.study_cache_edit_done : R.string.study_cache_edit);
        binding.tvFunctionBtn.setText(mEditMode ? R.string.study_cache_delete : R.string.study_cache_download);
        binding.tvAllSelectedText.setText(R.string.study_cache_select_all);
        binding.tvSelectedNum.setText(getString(R.string.study_cache_selected_num, mSelected.size()));
        // Downloaded size is summed over every chapter, not just the one on show.
        long cached = 0;
        for (List<CourseTaskBean> tasks : mChapterTasks) {
            for (CourseTaskBean task : tasks) {
                DownloadTaskDbModel model = getModel(task.id);
                cached += model == null ? 0 : mCacheHelper.getDownloadedLessonSize(model.mediaId, model.mediaType, model.resNo);
            }
        }
        binding.tvPhoneCapacity.setText(getString(R.string.study_cache_phone_capacity, ConvertUtilsEx.convertFromBytes(cached)));
        // Free space is measured on the volume holding the app's base directory.
        StatFs stat = new StatFs(PathHelper.getAppBaseFile().getPath());
        binding.tvFreeSpace.setText(getString(R.string.study_cache_free_space, ConvertUtilsEx.convertFromBytes(stat.getAvailableBytes())));
    }

    private void onTaskClick(CourseTaskBean task) {
        DownloadTaskDbModel model = getModel(task.id);
        // Order matters here. A selectable lesson toggles. In edit mode an unselectable one, which
        // has no record, does nothing. In normal mode an unselectable lesson always has a record,
        // so model is non-null below.
        if (isSelectable(task)) {
            if (!mSelected.remove(task.id)) {
                mSelected.add(task.id);
            }
            refresh();
        } else if (mEditMode) {
            return;
        } else if (model.status == LessonDownloadService.STATUS_FINISH) {
            // Paused, failed, or downloading with no running service all fall through to the last
            // branch and restart the download.
            LessonDownloadManager.watchCacheLesson(this, task.id);
        } else if (model.status == LessonDownloadService.STATUS_DOWNLOADING && LessonDownloadService.getService() != null) {
            LessonDownloadService.getService().pauseDownload(task.id, model.mediaId);
        } else {
            LessonDownloadManager.downloadLesson(task, 0);
        }
    }

    private class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCourseCacheManagerContentBinding binding = ItemCourseCacheManagerContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The holder is an anonymous subclass. The binding is kept in the root view's tag so
            // onBindViewHolder can fetch it.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
            };
            binding.getRoot().setTag(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemCourseCacheManagerContentBinding binding = (ItemCourseCacheManagerContentBinding) holder.itemView.getTag();
            CourseTaskBean task = mTasks.get(position);
            DownloadTaskDbModel model = getModel(task.id);
            // Named as the catalogue names it: a lesson by its number, a lesson's further task by its title.
            binding.tvTaskName.setText("lesson".equals(task.mode) ? getString(R.string.study_cache_task_title, task.number, task.title) : task.title);
            // The selector shows only for lessons the current mode allows to be picked.
            binding.ivDownloadSelected.setVisibility(isSelectable(task) ? View.VISIBLE : View.GONE);
            binding.ivDownloadSelected.setSelected(mSelected.contains(task.id));
            binding.ivDownloadSelected.setText(mSelected.contains(task.id) ? R.string.lesson_download_finish : R.string.study_cache_unselected);
            // The progress bar and size are reset on every bind, so a recycled row doesn't keep
            // another lesson's values.
            binding.progressBar.setVisibility(View.GONE);
            binding.tvFileSize.setText("");
            if (model == null) {
                binding.tvTaskStatusInfo.setText(R.string.study_cache_not_downloaded);
            } else if (model.status == LessonDownloadService.STATUS_FINISH) {
                binding.tvTaskStatusInfo.setText(R.string.downloaded);
                binding.tvFileSize.setText(ConvertUtilsEx.convertFromBytes(mCacheHelper.getDownloadedLessonSize(model.mediaId, model.mediaType, model.resNo)));
            } else if (model.status == LessonDownloadService.STATUS_DOWNLOADING) {
                // A zero total means the download has not started, so it shows as waiting.
                // Otherwise the progress reads, for example, 12 of 40 segments. The max is at
                // least 1 so a zero total never becomes the bar's maximum.
                binding.tvTaskStatusInfo.setText(model.totalNum == 0 ? getString(R.string.waiting_download)
                        : getString(R.string.study_cache_downloading, model.downNum, model.totalNum));
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setMax(Math.max(1, model.totalNum));
                binding.progressBar.setProgress(model.downNum);
            } else {
                // Any status other than finished or downloading shows as paused when it is
                // STATUS_PAUSE, and as an error to redownload otherwise.
                binding.tvTaskStatusInfo.setText(model.status == LessonDownloadService.STATUS_PAUSE
                        ? R.string.study_cache_paused : R.string.download_error_redownload);
            }
            // The listener is set again on each bind so it captures this position's task.
            holder.itemView.setOnClickListener(v -> onTaskClick(task));
        }

        @Override
        public int getItemCount() {
            return mTasks.size();
        }
    }
}
