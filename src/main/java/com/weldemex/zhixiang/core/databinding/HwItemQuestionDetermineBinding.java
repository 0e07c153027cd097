/*
 * Binds a true/false style question item rooted at a DetermineHomeworkQuestionWidget, exposing the
 * stem TextView, a plain RadioGroup for the answer and a ViewStub for the analysis. inflate
 * inflates the layout and hands the view to bind. bind resolves the children in a fixed order,
 * fails fast on the first absent id and only then casts the root to the widget type.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget.DetermineHomeworkQuestionWidget;

public final class HwItemQuestionDetermineBinding implements ViewBinding {
  @NonNull
  private final DetermineHomeworkQuestionWidget rootView;

  @NonNull
  public final TextView homeworkQuestionStem;

  @NonNull
  public final RadioGroup hwQuestionResultRadio;

  /**
   * Once the stub is inflated it leaves the hierarchy, and this reference then points at the
   * detached stub.
   */
  @NonNull
  public final ViewStub hwQuetionAnalysis;

  private HwItemQuestionDetermineBinding(@NonNull DetermineHomeworkQuestionWidget rootView,
      @NonNull TextView homeworkQuestionStem, @NonNull RadioGroup hwQuestionResultRadio,
      @NonNull ViewStub hwQuetionAnalysis) {
    this.rootView = rootView;
    this.homeworkQuestionStem = homeworkQuestionStem;
    this.hwQuestionResultRadio = hwQuestionResultRadio;
    this.hwQuetionAnalysis = hwQuetionAnalysis;
  }

  @Override
  @NonNull
  public DetermineHomeworkQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static HwItemQuestionDetermineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwItemQuestionDetermineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_item_question_determine, parent, false);
    if (attachToParent) {
      // The view is added by hand because the inflater was told not to attach; this way the
      // returned root is the item itself, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwItemQuestionDetermineBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, and id always
    // records which lookup that was.
    missingId: {
      id = R.id.homework_question_stem;
      TextView homeworkQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (homeworkQuestionStem == null) {
        break missingId;
      }

      // This is a standard RadioGroup, unlike the ESRadioGroup used by the choice layouts, so
      // callers get only the platform group's behaviour.
      id = R.id.hw_question_result_radio;
      RadioGroup hwQuestionResultRadio = ViewBindings.findChildViewById(rootView, id);
      if (hwQuestionResultRadio == null) {
        break missingId;
      }

      id = R.id.hw_quetion_analysis;
      ViewStub hwQuetionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (hwQuetionAnalysis == null) {
        break missingId;
      }

      // The widget cast can throw ClassCastException only after all three ids were found under the
      // root.
      return new HwItemQuestionDetermineBinding((DetermineHomeworkQuestionWidget) rootView,
          homeworkQuestionStem, hwQuestionResultRadio, hwQuetionAnalysis);
    }
    // If the stem exists but hw_question_result_radio does not, id is still that radio id here and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
