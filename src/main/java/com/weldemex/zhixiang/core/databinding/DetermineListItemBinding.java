/*
 * Binds the determine_list_item layout, whose root must be a DetermineQuestionWidget, to fields
 * for its stem text, radio group, a ViewStub and a nested binding. bind finds the children by id
 * and throws at the first absent one. For ll_previous_next_panel it passes the found view to
 * LayoutQuestionPreviousNextBinding.bind and keeps the result, so that binding is built before the
 * rest of this layout's children are looked up.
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
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget.DetermineQuestionWidget;

public final class DetermineListItemBinding implements ViewBinding {
  @NonNull
  private final DetermineQuestionWidget rootView;

  /**
   * Holds a nested binding rather than a view; the panel's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutQuestionPreviousNextBinding llPreviousNextPanel;

  /**
   * Keeps pointing at the stub itself. Inflating a ViewStub replaces it in the hierarchy, and this
   * field does not follow to the inflated view.
   */
  @NonNull
  public final ViewStub questionChoiceAnalysis;

  @NonNull
  public final RadioGroup questionResultRadio;

  @NonNull
  public final TextView questionStem;

  private DetermineListItemBinding(@NonNull DetermineQuestionWidget rootView,
      @NonNull LayoutQuestionPreviousNextBinding llPreviousNextPanel,
      @NonNull ViewStub questionChoiceAnalysis, @NonNull RadioGroup questionResultRadio,
      @NonNull TextView questionStem) {
    this.rootView = rootView;
    this.llPreviousNextPanel = llPreviousNextPanel;
    this.questionChoiceAnalysis = questionChoiceAnalysis;
    this.questionResultRadio = questionResultRadio;
    this.questionStem = questionStem;
  }

  @Override
  @NonNull
  public DetermineQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static DetermineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetermineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.determine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetermineListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_previous_next_panel;
      View llPreviousNextPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousNextPanel == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and is not reported through this
      // method's missing-id message.
      LayoutQuestionPreviousNextBinding binding_llPreviousNextPanel = LayoutQuestionPreviousNextBinding.bind(llPreviousNextPanel);

      id = R.id.question_choice_analysis;
      ViewStub questionChoiceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceAnalysis == null) {
        break missingId;
      }

      id = R.id.question_result_radio;
      RadioGroup questionResultRadio = ViewBindings.findChildViewById(rootView, id);
      if (questionResultRadio == null) {
        break missingId;
      }

      id = R.id.question_stem;
      TextView questionStem = ViewBindings.findChildViewById(rootView, id);
      if (questionStem == null) {
        break missingId;
      }

      // The cast requires the root to be a DetermineQuestionWidget; any other root type throws
      // ClassCastException even though every child was found.
      return new DetermineListItemBinding((DetermineQuestionWidget) rootView,
          binding_llPreviousNextPanel, questionChoiceAnalysis, questionResultRadio, questionStem);
    }
    // Reached only by a break, so id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
