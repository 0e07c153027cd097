/*
 * Gives typed access to the views of the fragment_course_tasks layout, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the six required children by id and calls the private constructor
 * only once all are found, so every instance holds non-null views. If any child is missing it
 * throws instead of returning a partial object.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ESProgressBar;

public final class FragmentCourseTasksBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ESNewIconView iconProgressInfo;

  @NonNull
  public final View line;

  @NonNull
  public final ESProgressBar pbLearnProgress;

  @NonNull
  public final RelativeLayout rlCourseProgress;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final RelativeLayout taskInfoLayout;

  private FragmentCourseTasksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ESNewIconView iconProgressInfo, @NonNull View line,
      @NonNull ESProgressBar pbLearnProgress, @NonNull RelativeLayout rlCourseProgress,
      @NonNull RecyclerView rvTasks, @NonNull RelativeLayout taskInfoLayout) {
    this.rootView = rootView;
    this.iconProgressInfo = iconProgressInfo;
    this.line = line;
    this.pbLearnProgress = pbLearnProgress;
    this.rlCourseProgress = rlCourseProgress;
    this.rvTasks = rvTasks;
    this.taskInfoLayout = taskInfoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, which is what bind needs. The parent still supplies layout params from the
    // root's layout_ attributes. Because the view is added by hand, attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTasksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it still names the view that was
      // not found. This check order decides which id is reported when several are missing.
      id = R.id.icon_progress_info;
      ESNewIconView iconProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconProgressInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pb_learn_progress;
      ESProgressBar pbLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLearnProgress == null) {
        break missingId;
      }

      id = R.id.rl_course_progress;
      RelativeLayout rlCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseProgress == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.task_info_layout;
      RelativeLayout taskInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a CoordinatorLayout.
      return new FragmentCourseTasksBinding((CoordinatorLayout) rootView, iconProgressInfo, line,
          pbLearnProgress, rlCourseProgress, rvTasks, taskInfoLayout);
    }
    // Example: if only the line view is absent, id still holds R.id.line, and the message ends
    // with that id's resource name in package:id/line form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
