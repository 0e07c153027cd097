/*
 * Binds the item bank exercises study gamma layout, a CoordinatorLayout root with two
 * RecyclerViews, a SmartRefreshLayout and a RelativeLayout beneath it. Each inflate path ends in
 * bind. bind resolves rv_header, rv_tasks, smartRefreshLayout and task_info_layout in that order,
 * returning a binding only if all four are found and otherwise throwing with the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentItemBankExercisesStudyGammaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout taskInfoLayout;

  /**
   * Only bind reaches this constructor, so every field is non-null. rvHeader and rvTasks share a
   * type, so the compiler does not check their argument order.
   */
  private FragmentItemBankExercisesStudyGammaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvTasks,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout taskInfoLayout) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.rvTasks = rvTasks;
    this.smartRefreshLayout = smartRefreshLayout;
    this.taskInfoLayout = taskInfoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBankExercisesStudyGammaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBankExercisesStudyGammaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not here, so the parent only informs layout params.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_bank_exercises_study_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBankExercisesStudyGammaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.task_info_layout;
      RelativeLayout taskInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentItemBankExercisesStudyGammaBinding((CoordinatorLayout) rootView, rvHeader,
          rvTasks, smartRefreshLayout, taskInfoLayout);
    }
    // Only a break gets here. If rv_header is absent, the message names it and no later id is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
