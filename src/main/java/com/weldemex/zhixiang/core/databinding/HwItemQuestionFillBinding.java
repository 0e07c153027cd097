/*
 * Binds a fill-in question item rooted at a FillHomeworkQuestionWidget and exposes the stem
 * TextView, a LinearLayout that holds the fill area and a ViewStub for the analysis. Each inflate
 * overload ends in bind. bind resolves the three children in sequence, and the first one missing
 * ends the lookup with an exception naming that id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget.FillHomeworkQuestionWidget;

public final class HwItemQuestionFillBinding implements ViewBinding {
  @NonNull
  private final FillHomeworkQuestionWidget rootView;

  @NonNull
  public final TextView homeworkQuestionStem;

  /**
   * The fill area is a bare LinearLayout, so the views inside it are not fields here and must be
   * reached through this layout.
   */
  @NonNull
  public final LinearLayout hwQuestionFillLayout;

  /**
   * After inflation this stub is removed from the tree, and the field then points at the detached
   * stub.
   */
  @NonNull
  public final ViewStub hwQuetionAnalysis;

  private HwItemQuestionFillBinding(@NonNull FillHomeworkQuestionWidget rootView,
      @NonNull TextView homeworkQuestionStem, @NonNull LinearLayout hwQuestionFillLayout,
      @NonNull ViewStub hwQuetionAnalysis) {
    this.rootView = rootView;
    this.homeworkQuestionStem = homeworkQuestionStem;
    this.hwQuestionFillLayout = hwQuestionFillLayout;
    this.hwQuetionAnalysis = hwQuetionAnalysis;
  }

  @Override
  @NonNull
  public FillHomeworkQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static HwItemQuestionFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwItemQuestionFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_item_question_fill, parent, false);
    // Adding the view only when asked keeps the returned root the item itself, whichever way the
    // caller chooses.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwItemQuestionFillBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup, so on the break it names the lookup that returned null.
    missingId: {
      id = R.id.homework_question_stem;
      TextView homeworkQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (homeworkQuestionStem == null) {
        break missingId;
      }

      id = R.id.hw_question_fill_layout;
      LinearLayout hwQuestionFillLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwQuestionFillLayout == null) {
        break missingId;
      }

      id = R.id.hw_quetion_analysis;
      ViewStub hwQuetionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (hwQuetionAnalysis == null) {
        break missingId;
      }

      // The cast to FillHomeworkQuestionWidget runs only after every child is found, so a missing
      // id is always reported ahead of a wrong root type.
      return new HwItemQuestionFillBinding((FillHomeworkQuestionWidget) rootView,
          homeworkQuestionStem, hwQuestionFillLayout, hwQuetionAnalysis);
    }
    // For a layout lacking hw_question_fill_layout the message ends with that id's full resource
    // name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
