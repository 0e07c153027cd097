/*
 * Binds the item_course_task_gamma layout, a RelativeLayout root with fourteen child views that
 * callers fill in for one task row. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves twelve children by id in a fixed order and takes llCourseItemRoot from the
 * root itself. Any missing id ends the lookups at once with a NullPointerException naming that id,
 * so every public field of a returned binding is non-null.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

/**
 * Fields are final and set once in the constructor; the class keeps no other state.
 */
public final class ItemCourseTaskGammaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clTaskInfo;

  @NonNull
  public final ESNewIconView esivPlaceholder;

  /**
   * Typed as AppCompatImageView, so the layout view with this id must be that class or a subclass
   * of it, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView evTaskStatus;

  @NonNull
  public final ESNewIconView evTaskType;

  @NonNull
  public final RelativeLayout llCourseItemRoot;

  @NonNull
  public final RelativeLayout llLiveStatus;

  @NonNull
  public final LinearLayout llRightMenu;

  @NonNull
  public final TextView tvFinishStatus;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvTaskDuration;

  @NonNull
  public final TextView tvTaskIsFree;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Declared as a plain View, so bind accepts any view type for v_spite_line.
   */
  @NonNull
  public final View vSpiteLine;

  private ItemCourseTaskGammaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clTaskInfo, @NonNull ESNewIconView esivPlaceholder,
      @NonNull AppCompatImageView evTaskStatus, @NonNull ESNewIconView evTaskType,
      @NonNull RelativeLayout llCourseItemRoot, @NonNull RelativeLayout llLiveStatus,
      @NonNull LinearLayout llRightMenu, @NonNull TextView tvFinishStatus,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvOptional, @NonNull TextView tvTaskDuration,
      @NonNull TextView tvTaskIsFree, @NonNull TextView tvTaskName, @NonNull View vSpiteLine) {
    this.rootView = rootView;
    this.clTaskInfo = clTaskInfo;
    this.esivPlaceholder = esivPlaceholder;
    this.evTaskStatus = evTaskStatus;
    this.evTaskType = evTaskType;
    this.llCourseItemRoot = llCourseItemRoot;
    this.llLiveStatus = llLiveStatus;
    this.llRightMenu = llRightMenu;
    this.tvFinishStatus = tvFinishStatus;
    this.tvLiveStatus = tvLiveStatus;
    this.tvOptional = tvOptional;
    this.tvTaskDuration = tvTaskDuration;
    this.tvTaskIsFree = tvTaskIsFree;
    this.tvTaskName = tvTaskName;
    this.vSpiteLine = vSpiteLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTaskGammaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskGammaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attachToRoot is false; attaching, when asked, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_task_gamma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskGammaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id holding the
    // id that was not found.
    missingId: {
      id = R.id.cl_task_info;
      LinearLayout clTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTaskInfo == null) {
        break missingId;
      }

      id = R.id.esiv_placeholder;
      ESNewIconView esivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (esivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ev_task_status;
      AppCompatImageView evTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (evTaskStatus == null) {
        break missingId;
      }

      id = R.id.ev_task_type;
      ESNewIconView evTaskType = ViewBindings.findChildViewById(rootView, id);
      if (evTaskType == null) {
        break missingId;
      }

      // The root doubles as llCourseItemRoot, so this cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout llCourseItemRoot = (RelativeLayout) rootView;

      id = R.id.ll_live_status;
      RelativeLayout llLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStatus == null) {
        break missingId;
      }

      // Like tvOptional below, this id is camel-cased, unlike the snake_case ids around it; the
      // name must match the layout exactly or the lookup returns null.
      id = R.id.llRightMenu;
      LinearLayout llRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_finish_status;
      TextView tvFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_task_duration;
      TextView tvTaskDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDuration == null) {
        break missingId;
      }

      id = R.id.tv_task_is_free;
      TextView tvTaskIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIsFree == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.v_spite_line;
      View vSpiteLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpiteLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ItemCourseTaskGammaBinding((RelativeLayout) rootView, clTaskInfo, esivPlaceholder,
          evTaskStatus, evTaskType, llCourseItemRoot, llLiveStatus, llRightMenu, tvFinishStatus,
          tvLiveStatus, tvOptional, tvTaskDuration, tvTaskIsFree, tvTaskName, vSpiteLine);
    }
    // For example, if every view up to tv_live_status is found but tvOptional is missing, id still
    // holds the tvOptional id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
