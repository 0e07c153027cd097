/*
 * Gives typed access to the views of the fragment_course_tasks_gamma layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up eight required children
 * by id, wrapping the included empty-state block in its own binding, and builds an instance only
 * when every lookup succeeds. The first missing id ends the lookups with a NullPointerException,
 * so no instance ever holds a null view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ESProgressBar;

public final class FragmentCourseTasksGammaBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout; the other fields are views found inside this
   * root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ESNewIconView iconProgressInfo;

  /**
   * Holds the binding object for the included block rather than a plain view, so callers reach
   * that block's children through it.
   */
  @NonNull
  public final ItemCourseTaskBlockEmptyBinding includeEmpty;

  @NonNull
  public final ESProgressBar pbLearnProgress;

  @NonNull
  public final RelativeLayout rlCourseProgress;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final ConstraintLayout taskInfoLayout;

  @NonNull
  public final TextView tvAssistantInfo;

  private FragmentCourseTasksGammaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ESNewIconView iconProgressInfo, @NonNull ItemCourseTaskBlockEmptyBinding includeEmpty,
      @NonNull ESProgressBar pbLearnProgress, @NonNull RelativeLayout rlCourseProgress,
      @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvTasks,
      @NonNull ConstraintLayout taskInfoLayout, @NonNull TextView tvAssistantInfo) {
    this.rootView = rootView;
    this.iconProgressInfo = iconProgressInfo;
    this.includeEmpty = includeEmpty;
    this.pbLearnProgress = pbLearnProgress;
    this.rlCourseProgress = rlCourseProgress;
    this.rvHeader = rvHeader;
    this.rvTasks = rvTasks;
    this.taskInfoLayout = taskInfoLayout;
    this.tvAssistantInfo = tvAssistantInfo;
  }

  /**
   * Returns the stored root itself; repeated calls give the same view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTasksGammaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTasksGammaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root even when attaching,
    // which bind relies on. The parent is used only for layout params until addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_tasks_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTasksGammaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it identifies the child that was not
      // found.
      id = R.id.icon_progress_info;
      ESNewIconView iconProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconProgressInfo == null) {
        break missingId;
      }

      // The include's view is found like any other child, then passed to
      // ItemCourseTaskBlockEmptyBinding.bind before the later ids are checked. That call therefore
      // runs even if a later lookup fails.
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ItemCourseTaskBlockEmptyBinding binding_includeEmpty = ItemCourseTaskBlockEmptyBinding.bind(includeEmpty);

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

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.task_info_layout;
      ConstraintLayout taskInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_assistant_info;
      TextView tvAssistantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentCourseTasksGammaBinding((CoordinatorLayout) rootView, iconProgressInfo,
          binding_includeEmpty, pbLearnProgress, rlCourseProgress, rvHeader, rvTasks, taskInfoLayout,
          tvAssistantInfo);
    }
    // Example: with rv_header absent, id holds R.id.rv_header, so the message ends with its
    // resource name, in package:id/rv_header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
