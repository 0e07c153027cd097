/*
 * Binds hw_fragment_summary: a FrameLayout root holding a LinearLayout, four TextViews, a second
 * FrameLayout and a Button. inflate hands the inflated root to bind. bind checks seven ids one
 * after another and builds the binding only when all are found. Callers then read the views from
 * public final fields that never change after construction.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Holds the views of hw_fragment_summary. The fragment looks each of them up by id.
 */
public final class HwFragmentSummaryBinding implements ViewBinding {
  /**
   * The layout root, kept for getRoot. bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field from here on is filled once from a lookup in bind and is non-null in any
   * constructed binding.
   */
  @NonNull
  public final LinearLayout emptyDataPage;

  @NonNull
  public final TextView homeworkInfo;

  @NonNull
  public final TextView homeworkInfoContent;

  @NonNull
  public final TextView homeworkName;

  @NonNull
  public final TextView homeworkNameContent;

  @NonNull
  public final FrameLayout loadLayout;

  @NonNull
  public final Button startHomeworkBtn;

  private HwFragmentSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyDataPage, @NonNull TextView homeworkInfo,
      @NonNull TextView homeworkInfoContent, @NonNull TextView homeworkName,
      @NonNull TextView homeworkNameContent, @NonNull FrameLayout loadLayout,
      @NonNull Button startHomeworkBtn) {
    this.rootView = rootView;
    this.emptyDataPage = emptyDataPage;
    this.homeworkInfo = homeworkInfo;
    this.homeworkInfoContent = homeworkInfoContent;
    this.homeworkName = homeworkName;
    this.homeworkNameContent = homeworkNameContent;
    this.loadLayout = loadLayout;
    this.startHomeworkBtn = startHomeworkBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the view is never attached here. Attaching is the
    // separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hw_fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwFragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from empty_data_page through start_homework_btn. If
    // homework_name is the first absent id, three lookups have succeeded and the fourth breaks.
    // The exception then names homework_name, and the last three ids are skipped.
    missingId: {
      id = R.id.empty_data_page;
      LinearLayout emptyDataPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataPage == null) {
        break missingId;
      }

      id = R.id.homework_info;
      TextView homeworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeworkInfo == null) {
        break missingId;
      }

      id = R.id.homework_info_content;
      TextView homeworkInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (homeworkInfoContent == null) {
        break missingId;
      }

      id = R.id.homework_name;
      TextView homeworkName = ViewBindings.findChildViewById(rootView, id);
      if (homeworkName == null) {
        break missingId;
      }

      id = R.id.homework_name_content;
      TextView homeworkNameContent = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNameContent == null) {
        break missingId;
      }

      id = R.id.load_layout;
      FrameLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.start_homework_btn;
      Button startHomeworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (startHomeworkBtn == null) {
        break missingId;
      }

      // All seven views are non-null here, which matches the constructor's @NonNull parameters.
      return new HwFragmentSummaryBinding((FrameLayout) rootView, emptyDataPage, homeworkInfo,
          homeworkInfoContent, homeworkName, homeworkNameContent, loadLayout, startHomeworkBtn);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
