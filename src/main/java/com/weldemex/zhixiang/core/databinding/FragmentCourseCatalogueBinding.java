/*
 * Binds the fragment_course_catalogue layout, a ConstraintLayout holding course name, expiry date
 * and progress texts, a progress bar, a service label, an assistant info area, header and task
 * RecyclerViews and an included empty-state block. bind performs fourteen id lookups, takes
 * taskInfoLayout from the root itself, and wraps the included block in its own
 * ItemCourseTaskBlockEmptyBinding so callers reach it through includeEmpty. Both inflate overloads
 * end in bind, and the result is a holder of final references with no other state; getRoot and
 * taskInfoLayout return the same ConstraintLayout.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESFloatLayout;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class FragmentCourseCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerSpace;

  @NonNull
  public final ESNewIconView esivArrow;

  /**
   * Exposed as a nested binding rather than a View, so the included layout's children are reached
   * through includeEmpty's own fields.
   */
  @NonNull
  public final ItemCourseTaskBlockEmptyBinding includeEmpty;

  @NonNull
  public final ProgressBar pbLearnProgress;

  @NonNull
  public final ESFloatLayout rlAssistantInfo;

  @NonNull
  public final RelativeLayout rlCourseInfo;

  @NonNull
  public final LinearLayout rlCourseProgress;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final ConstraintLayout taskInfoLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvFinishProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvService;

  private FragmentCourseCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerSpace, @NonNull ESNewIconView esivArrow,
      @NonNull ItemCourseTaskBlockEmptyBinding includeEmpty, @NonNull ProgressBar pbLearnProgress,
      @NonNull ESFloatLayout rlAssistantInfo, @NonNull RelativeLayout rlCourseInfo,
      @NonNull LinearLayout rlCourseProgress, @NonNull RecyclerView rvHeader,
      @NonNull RecyclerView rvTasks, @NonNull ConstraintLayout taskInfoLayout,
      @NonNull TextView tvCourseName, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvFinishProgress, @NonNull TextView tvProgress, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.dividerSpace = dividerSpace;
    this.esivArrow = esivArrow;
    this.includeEmpty = includeEmpty;
    this.pbLearnProgress = pbLearnProgress;
    this.rlAssistantInfo = rlAssistantInfo;
    this.rlCourseInfo = rlCourseInfo;
    this.rlCourseProgress = rlCourseProgress;
    this.rvHeader = rvHeader;
    this.rvTasks = rvTasks;
    this.taskInfoLayout = taskInfoLayout;
    this.tvCourseName = tvCourseName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFinishProgress = tvFinishProgress;
    this.tvProgress = tvProgress;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_catalogue, parent, false);
    // Attaching is done after inflation rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCatalogueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.dividerSpace;
      View dividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.esiv_arrow;
      ESNewIconView esivArrow = ViewBindings.findChildViewById(rootView, id);
      if (esivArrow == null) {
        break missingId;
      }

      id = R.id.include_empty;
      // The include is found as a plain View first, so a missing include is reported as
      // include_empty before it is ever handed to the nested binding.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The nested binding is bound to the include's own root view rather than to rootView.
      ItemCourseTaskBlockEmptyBinding binding_includeEmpty = ItemCourseTaskBlockEmptyBinding.bind(includeEmpty);

      id = R.id.pb_learn_progress;
      ProgressBar pbLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLearnProgress == null) {
        break missingId;
      }

      id = R.id.rlAssistantInfo;
      // The generic lookup casts its result to ESFloatLayout, so the view with this id must be
      // that class or a subclass, or ClassCastException is thrown at this assignment.
      ESFloatLayout rlAssistantInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistantInfo == null) {
        break missingId;
      }

      id = R.id.rlCourseInfo;
      RelativeLayout rlCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseInfo == null) {
        break missingId;
      }

      id = R.id.rlCourseProgress;
      // The lookup result is assigned to a LinearLayout variable, so the layout's view with id
      // rlCourseProgress must be one; a different type fails with ClassCastException here.
      LinearLayout rlCourseProgress = ViewBindings.findChildViewById(rootView, id);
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

      // taskInfoLayout is the root itself, so no id is searched and id still holds rv_tasks; if
      // tvCourseName is then missing, id is reassigned before the break, so the message names
      // tvCourseName.
      ConstraintLayout taskInfoLayout = (ConstraintLayout) rootView;

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvFinishProgress;
      TextView tvFinishProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Arguments follow the constructor's declaration order; several share types (two
      // RecyclerViews, five TextViews), so swapping neighbours would still compile but bind the
      // wrong views to the fields.
      return new FragmentCourseCatalogueBinding((ConstraintLayout) rootView, dividerSpace,
          esivArrow, binding_includeEmpty, pbLearnProgress, rlAssistantInfo, rlCourseInfo,
          rlCourseProgress, rvHeader, rvTasks, taskInfoLayout, tvCourseName, tvExpiryDate,
          tvFinishProgress, tvProgress, tvService);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
