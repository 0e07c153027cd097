/*
 * Binds the rows of the course cache manager list: a LinearLayout root with three ESNewIconView
 * children, two nested LinearLayouts, a ProgressBar and three TextViews. The inflate methods feed
 * bind, which searches nine children by id in order and throws a NullPointerException naming the
 * first one missing. The root itself is also exposed as llCourseItemRoot, without a lookup.
 * Callers reach the views through the public final fields, which never change after construction.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemCourseCacheManagerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout both here and in the lookup in bind, so a view of another type under
   * cl_task_info throws a ClassCastException at the assignment in bind rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout clTaskInfo;

  @NonNull
  public final ESNewIconView evTaskStatus;

  @NonNull
  public final ESNewIconView evTaskType;

  @NonNull
  public final ESNewIconView ivDownloadSelected;

  /**
   * The same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout llCourseItemRoot;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatusInfo;

  private ItemCourseCacheManagerContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clTaskInfo, @NonNull ESNewIconView evTaskStatus,
      @NonNull ESNewIconView evTaskType, @NonNull ESNewIconView ivDownloadSelected,
      @NonNull LinearLayout llCourseItemRoot, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView tvFileSize,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskStatusInfo) {
    this.rootView = rootView;
    this.clTaskInfo = clTaskInfo;
    this.evTaskStatus = evTaskStatus;
    this.evTaskType = evTaskType;
    this.ivDownloadSelected = ivDownloadSelected;
    this.llCourseItemRoot = llCourseItemRoot;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.tvFileSize = tvFileSize;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatusInfo = tvTaskStatusInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCacheManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCacheManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root gets layout params based on parent without being
    // added yet; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_course_cache_manager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCacheManagerContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups follow field order, except that llCourseItemRoot is taken from the root between
    // iv_download_selected and ll_status; a miss jumps past the return to the error code.
    missingId: {
      id = R.id.cl_task_info;
      LinearLayout clTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTaskInfo == null) {
        break missingId;
      }

      id = R.id.ev_task_status;
      ESNewIconView evTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (evTaskStatus == null) {
        break missingId;
      }

      id = R.id.ev_task_type;
      ESNewIconView evTaskType = ViewBindings.findChildViewById(rootView, id);
      if (evTaskType == null) {
        break missingId;
      }

      id = R.id.iv_download_selected;
      ESNewIconView ivDownloadSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSelected == null) {
        break missingId;
      }

      // No id is set here, so if ll_status is missing next, the message names ll_status, never the
      // root. A root that is not a LinearLayout throws a ClassCastException at this cast, after
      // the first four lookups have passed.
      LinearLayout llCourseItemRoot = (LinearLayout) rootView;

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_status_info;
      TextView tvTaskStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatusInfo == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the @NonNull fields.
      return new ItemCourseCacheManagerContentBinding((LinearLayout) rootView, clTaskInfo,
          evTaskStatus, evTaskType, ivDownloadSelected, llCourseItemRoot, llStatus, progressBar,
          tvFileSize, tvTaskName, tvTaskStatusInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
