/*
 * Binds a single-choice question item rooted at a SingleChoiceHomeworkQuestionWidget, exposing the
 * stem TextView, an analysis ViewStub and an ESRadioGroup for the choices. Both inflate overloads
 * end in bind. bind finds each child by id, and the first failure ends in an exception that names
 * the id. Unlike the multi-choice item, the choice group uses the id hw_quetion_choice_group and
 * is looked up after the stub.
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
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget.SingleChoiceHomeworkQuestionWidget;
import com.weldemex.zhixiang.core.ui.widget.ESRadioGroup;

public final class HwItemQuestionSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final SingleChoiceHomeworkQuestionWidget rootView;

  @NonNull
  public final TextView homeworkQuestionStem;

  @NonNull
  public final ViewStub hwQuetionAnalysis;

  /**
   * This id differs from homework_quetion_choice_group in the choice item, so the two layouts
   * cannot share a lookup by id.
   */
  @NonNull
  public final ESRadioGroup hwQuetionChoiceGroup;

  private HwItemQuestionSinglechoiceBinding(
      @NonNull SingleChoiceHomeworkQuestionWidget rootView,
      @NonNull TextView homeworkQuestionStem, @NonNull ViewStub hwQuetionAnalysis,
      @NonNull ESRadioGroup hwQuetionChoiceGroup) {
    this.rootView = rootView;
    this.homeworkQuestionStem = homeworkQuestionStem;
    this.hwQuetionAnalysis = hwQuetionAnalysis;
    this.hwQuetionChoiceGroup = hwQuetionChoiceGroup;
  }

  @Override
  @NonNull
  public SingleChoiceHomeworkQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static HwItemQuestionSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwItemQuestionSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_item_question_singlechoice, parent, false);
    if (attachToParent) {
      // This is the only place parent is used, so attachToParent true needs a parent to add the
      // item to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwItemQuestionSinglechoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookup order is stem, analysis stub, choice group; when both the stub and the group are
    // missing, only the stub's id is reported.
    missingId: {
      id = R.id.homework_question_stem;
      TextView homeworkQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (homeworkQuestionStem == null) {
        break missingId;
      }

      id = R.id.hw_quetion_analysis;
      ViewStub hwQuetionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (hwQuetionAnalysis == null) {
        break missingId;
      }

      id = R.id.hw_quetion_choice_group;
      ESRadioGroup hwQuetionChoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (hwQuetionChoiceGroup == null) {
        break missingId;
      }

      // Only here is the root cast to SingleChoiceHomeworkQuestionWidget, so a root of another
      // class throws ClassCastException only once all three ids resolve.
      return new HwItemQuestionSinglechoiceBinding((SingleChoiceHomeworkQuestionWidget) rootView,
          homeworkQuestionStem, hwQuetionAnalysis, hwQuetionChoiceGroup);
    }
    // Example: stem and stub present but no hw_quetion_choice_group leaves id at that value for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
