/*
 * Lists the materials of one task and gives each a download status, kept in the bean's status
 * field. The presenter loads the list and each material's address. File downloads wait in a queue
 * so that only one address is asked for at a time. Each address comes back through setMaterialUrl
 * and is handed to MaterialDownloadManager. The manager's start, progress and end callbacks reach
 * this screen between addUpdater in initView and removeUpdater in onDestroy, and are matched back
 * to a bean by file name.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.tasks.download.MaterialLessonBean;
import com.weldemex.zhixiang.core.databinding.ActivityMaterialLessonBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.LessonActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.download.helper.MaterialDownloadManager;
import com.weldemex.zhixiang.core.util.FileUtils;

import java.io.File;
import java.util.ArrayDeque;
import java.util.List;

/**
 * The materials of a download task: tap one to download it (a link opens in the browser, a
 * downloaded file opens), or pick several in edit mode and download them together. A file already
 * on the device shows as downloaded. Opened with its course (as the catalogue opens it), the task
 * is tracked and finished as LessonActivity's are: by the school's rule or from the floating task
 * panel, after which the finish dialog shows.
 */
public class MaterialLessonActivity extends BaseActivity<ActivityMaterialLessonBinding, MaterialLessonPresenter>
        implements MaterialLessonContract.View, MaterialDownloadManager.DownloadStatusUpdater {
    /**
     * Intent extra keys, shared by launch and initIntentData.
     */
    public static final String COURSE_ID = "course_id";
    public static final String COURSE_TASK = "course_task";
    public static final String COURSE_PROJECT = "course_project";
    /**
     * Status codes stored in bean.status. WAITING is set on enqueue, DOWNLOADING on start or
     * progress, DOWNLOADED on completion or when the file is already on disk, and ERROR on any
     * other end cause.
     */
    private static final int NOT_DOWNLOADED = 0;
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int WAITING = 3;
    private static final int ERROR = 4;

    private int mCourseId;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    private MaterialLessonAdapter mAdapter;
    /**
     * Beans waiting to ask for their download address, in the order they were tapped or selected.
     */
    private final ArrayDeque<MaterialLessonBean> mQueue = new ArrayDeque<>();
    /**
     * The bean whose address request is in flight, or null when none is; requestNext starts a
     * request only while this is null.
     */
    private MaterialLessonBean mRequesting;

    public static void launch(Activity activity, int courseId, CourseTaskBean task, CourseProject courseProject) {
        activity.startActivity(new Intent(activity, MaterialLessonActivity.class)
                .putExtra(COURSE_ID, courseId)
                .putExtra(COURSE_TASK, task)
                .putExtra(COURSE_PROJECT, courseProject));
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Falls back to 0 when the extra is absent.
        mCourseId = intent.getIntExtra(COURSE_ID, 0);
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra(COURSE_TASK);
        // May be null; loadData then skips task tracking.
        mCourseProject = (CourseProject) intent.getSerializableExtra(COURSE_PROJECT);
    }

    @Override
    protected MaterialLessonPresenter createPresenter() {
        return new MaterialLessonPresenter(this);
    }

    @Override
    protected void initView() {
        // The task extra is required here, since its title names the toolbar.
        initToolBar(mCourseTask.title);
        mAdapter = new MaterialLessonAdapter(this);
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvContent.setAdapter(mAdapter);
        // Edit mode takes precedence and only selects. Otherwise a link opens through the
        // presenter, a downloaded file opens, and a not-downloaded or failed file is queued. Taps
        // on waiting or downloading rows do nothing.
        mAdapter.setOnItemClickListener((view, position, bean) -> {
            if (mAdapter.isEditMode()) {
                mAdapter.selectItem(position);
            } else if ("link".equals(bean.type)) {
                mPresenter.getMaterialUrlAndDownloadByWebView(mCourseId, mCourseTask.id, bean.id);
            } else if (bean.status == DOWNLOADED) {
                // The URI comes from the private file path, and the read grant lets the viewing
                // app open it; the MIME type is whatever the content resolver reports.
                Uri uri = FileUtils.getUriFromFile(getFile(bean));
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, getContentResolver().getType(uri))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } else if (bean.status == NOT_DOWNLOADED || bean.status == ERROR) {
                enqueue(bean);
            }
        });
        // The menu starts hidden and follows the edit mode that tvEdit toggles.
        getBinding().cvDeleteMenu.setVisibility(View.GONE);
        getBinding().tvEdit.setOnClickListener(v -> getBinding().cvDeleteMenu
                .setVisibility(mAdapter.toggleEditMode() ? View.VISIBLE : View.GONE));
        getBinding().tvAllSelect.setOnClickListener(v -> {
            mAdapter.getSelectNum();
            mAdapter.selectAllItem();
        });
        // Queues every selected file that is not yet downloaded or has failed, skipping links. It
        // then toggles edit mode again, which hides the menu when toggleEditMode returns false.
        getBinding().tvDelete.setOnClickListener(v -> {
            for (MaterialLessonBean bean : mAdapter.getSelectedItem()) {
                if (!"link".equals(bean.type) && (bean.status == NOT_DOWNLOADED || bean.status == ERROR)) {
                    enqueue(bean);
                }
            }
            getBinding().cvDeleteMenu.setVisibility(mAdapter.toggleEditMode() ? View.VISIBLE : View.GONE);
        });
        MaterialDownloadManager.getImpl().addUpdater(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getMaterialList(mCourseId, mCourseTask.id);
        if (mCourseProject != null) {
            // Only a launch that carries the course project tracks the task.
            LessonActivity.trackTask(this, mCourseId, mCourseTask, mCourseProject);
        }
    }

    private File getFile(MaterialLessonBean bean) {
        // For example, course 12 and material 34 titled "Notes.pdf" gives
        // files/materials/12/34_Notes.pdf. The file name is also the key findBean uses to match
        // download tasks.
        return new File(getFilesDir(), "materials/" + mCourseId + "/" + bean.id + "_" + bean.title);
    }

    /**
     * Materials are asked for their download address one at a time, in the order given.
     */
    private void enqueue(MaterialLessonBean bean) {
        // The row shows as waiting at once, before its address request starts.
        bean.status = WAITING;
        mAdapter.notifyDataSetChanged();
        mQueue.add(bean);
        requestNext();
    }

    private void requestNext() {
        // Keeps a single address request in flight; setMaterialUrl calls this again to move on to
        // the next one.
        if (mRequesting == null && !mQueue.isEmpty()) {
            mRequesting = mQueue.poll();
            mPresenter.getMaterialUrlAndDownload(mCourseId, mCourseTask.id, mRequesting.id);
        }
    }

    @Override
    public void setMaterialList(List<MaterialLessonBean> materials) {
        // A file already present is shown as downloaded with full progress. Links are excluded,
        // since they are never saved.
        for (MaterialLessonBean bean : materials) {
            if (!"link".equals(bean.type) && getFile(bean).exists()) {
                bean.status = DOWNLOADED;
                bean.progress = bean.fileSize;
            }
        }
        mAdapter.setData(materials);
    }

    @Override
    public void setMaterialUrl(String url) {
        // The address belongs to the in-flight bean, which is cleared before the next request so
        // that requestNext can start it.
        MaterialLessonBean bean = mRequesting;
        mRequesting = null;
        if (bean != null) {
            File file = getFile(bean);
            // Saving under getFile's folder and name is what lets the download callbacks find the
            // bean again.
            MaterialDownloadManager.getImpl().startDownload(url, file.getParent(), file.getName());
        }
        requestNext();
    }

    @Override
    public void downloadByWebView(String url) {
        // A link material is handed to whichever app handles the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Linear search of the adapter's list for the bean whose getFile name equals the task's file
     * name. Returns null when the list is unset or nothing matches, and the callbacks then do
     * nothing.
     */
    private MaterialLessonBean findBean(DownloadTask task) {
        List<MaterialLessonBean> data = mAdapter.getData();
        if (data != null) {
            for (MaterialLessonBean bean : data) {
                if (getFile(bean).getName().equals(task.getFilename())) {
                    return bean;
                }
            }
        }
        return null;
    }

    @Override
    public void downloadStart(DownloadTask task) {
        MaterialLessonBean bean = findBean(task);
        if (bean != null) {
            bean.status = DOWNLOADING;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadProgress(DownloadTask task, long currentOffset) {
        MaterialLessonBean bean = findBean(task);
        if (bean != null) {
            bean.status = DOWNLOADING;
            // Progress is the byte offset reached so far; on completion it is set to fileSize.
            bean.progress = currentOffset;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadEnd(DownloadTask task, EndCause cause) {
        MaterialLessonBean bean = findBean(task);
        if (bean != null) {
            // Any end cause but COMPLETED marks the row ERROR, which makes it tappable again to
            // retry through enqueue.
            bean.status = cause == EndCause.COMPLETED ? DOWNLOADED : ERROR;
            if (cause == EndCause.COMPLETED) {
                bean.progress = bean.fileSize;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so that download callbacks stop reaching this screen.
        MaterialDownloadManager.getImpl().removeUpdater(this);
        super.onDestroy();
    }
}
