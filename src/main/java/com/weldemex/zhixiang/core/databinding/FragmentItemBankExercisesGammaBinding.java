/*
 * Binds the item bank exercises gamma layout: a CoordinatorLayout root with two RecyclerViews, a
 * SmartRefreshLayout and a RelativeLayout under it. inflate builds the tree and passes it to bind.
 * bind looks up rv_header, rv_tasks, smartRefreshLayout and task_info_layout in that order. It
 * builds the binding only when all four exist, and otherwise throws with the missing id's resource
 * name.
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

public final class FragmentItemBankExercisesGammaBinding implements ViewBinding {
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
   * Takes views already checked by bind. The fields stay final, so a binding always refers to the
   * one tree it was made from.
   */
  private FragmentItemBankExercisesGammaBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentItemBankExercisesGammaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBankExercisesGammaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it supply layout params without attaching. addView below attaches
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_item_bank_exercises_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBankExercisesGammaBinding bind(@NonNull View rootView) {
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

      // All four lookups succeeded. The cast requires the root to be a CoordinatorLayout.
      return new FragmentItemBankExercisesGammaBinding((CoordinatorLayout) rootView, rvHeader,
          rvTasks, smartRefreshLayout, taskInfoLayout);
    }
    // Here id still holds the failed lookup. For example, a missing rv_tasks gives a message
    // ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
