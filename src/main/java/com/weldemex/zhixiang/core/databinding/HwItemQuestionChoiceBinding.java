/*
 * Binds a question item whose root is a ChoiceHomeworkQuestionWidget and exposes its stem
 * TextView, the ESRadioGroup holding the choices and a ViewStub for the analysis. Both inflate
 * overloads end in bind. bind finds the three children in order, stops at the first one missing
 * and throws with its resource name. The root is cast only after every child is found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget.ChoiceHomeworkQuestionWidget;
import com.weldemex.zhixiang.core.ui.widget.ESRadioGroup;

public final class HwItemQuestionChoiceBinding implements ViewBinding {
  @NonNull
  private final ChoiceHomeworkQuestionWidget rootView;

  @NonNull
  public final TextView homeworkQuestionStem;

  @NonNull
  public final ESRadioGroup homeworkQuetionChoiceGroup;

  /**
   * A ViewStub replaces itself in the hierarchy once it is inflated, so after that this field
   * still points at the detached stub, not at the inflated analysis view.
   */
  @NonNull
  public final ViewStub hwQuetionAnalysis;

  private HwItemQuestionChoiceBinding(@NonNull ChoiceHomeworkQuestionWidget rootView,
      @NonNull TextView homeworkQuestionStem, @NonNull ESRadioGroup homeworkQuetionChoiceGroup,
      @NonNull ViewStub hwQuetionAnalysis) {
    this.rootView = rootView;
    this.homeworkQuestionStem = homeworkQuestionStem;
    this.homeworkQuetionChoiceGroup = homeworkQuetionChoiceGroup;
    this.hwQuetionAnalysis = hwQuetionAnalysis;
  }

  @Override
  @NonNull
  public ChoiceHomeworkQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static HwItemQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwItemQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_item_question_choice, parent, false);
    if (attachToParent) {
      // attachToParent true is the only case that touches parent, which then gets the returned
      // root as a new child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwItemQuestionChoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookups run stem, choice group, analysis; if several are missing, only the first in this
    // order is named.
    missingId: {
      id = R.id.homework_question_stem;
      TextView homeworkQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (homeworkQuestionStem == null) {
        break missingId;
      }

      id = R.id.homework_quetion_choice_group;
      ESRadioGroup homeworkQuetionChoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeworkQuetionChoiceGroup == null) {
        break missingId;
      }

      id = R.id.hw_quetion_analysis;
      ViewStub hwQuetionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (hwQuetionAnalysis == null) {
        break missingId;
      }

      // A root that is not a ChoiceHomeworkQuestionWidget throws ClassCastException here, after
      // all three children were found.
      return new HwItemQuestionChoiceBinding((ChoiceHomeworkQuestionWidget) rootView,
          homeworkQuestionStem, homeworkQuetionChoiceGroup, hwQuetionAnalysis);
    }
    // Example: a layout with a stem and a choice group but no hw_quetion_analysis leaves id at
    // that value, so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
