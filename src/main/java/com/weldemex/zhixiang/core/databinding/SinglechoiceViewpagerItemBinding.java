/*
 * Binds one single-choice question page, whose root is a SingleChoiceQuestionWidget holding the
 * question stem, a radio group of choices, a view stub for the analysis and a previous/next panel.
 * inflate creates the root and hands it to bind. bind finds each child by id in a fixed order; for
 * the panel, it passes the found view to LayoutQuestionPreviousNextBinding.bind and keeps the
 * resulting nested binding. A child missing from the root ends in a NullPointerException that
 * names it.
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
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget.SingleChoiceQuestionWidget;
import com.weldemex.zhixiang.core.ui.widget.ESRadioGroup;

public final class SinglechoiceViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final SingleChoiceQuestionWidget rootView;

  /**
   * A nested binding rather than a plain view: the panel's own children are reached through it.
   */
  @NonNull
  public final LayoutQuestionPreviousNextBinding llPreviousNextPanel;

  /**
   * The stub found at bind time; as a ViewStub it stands in for content that is inflated only when
   * requested.
   */
  @NonNull
  public final ViewStub questionChoiceAnalysis;

  @NonNull
  public final ESRadioGroup questionChoiceGroup;

  @NonNull
  public final TextView questionStem;

  private SinglechoiceViewpagerItemBinding(@NonNull SingleChoiceQuestionWidget rootView,
      @NonNull LayoutQuestionPreviousNextBinding llPreviousNextPanel,
      @NonNull ViewStub questionChoiceAnalysis, @NonNull ESRadioGroup questionChoiceGroup,
      @NonNull TextView questionStem) {
    this.rootView = rootView;
    this.llPreviousNextPanel = llPreviousNextPanel;
    this.questionChoiceAnalysis = questionChoiceAnalysis;
    this.questionChoiceGroup = questionChoiceGroup;
    this.questionStem = questionStem;
  }

  @Override
  @NonNull
  public SingleChoiceQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglechoiceViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglechoiceViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.singlechoice_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglechoiceViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_previous_next_panel;
      View llPreviousNextPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousNextPanel == null) {
        break missingId;
      }
      // The panel is bound as soon as it is found, before the remaining lookups here run.
      LayoutQuestionPreviousNextBinding binding_llPreviousNextPanel = LayoutQuestionPreviousNextBinding.bind(llPreviousNextPanel);

      id = R.id.question_choice_analysis;
      ViewStub questionChoiceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceAnalysis == null) {
        break missingId;
      }

      id = R.id.question_choice_group;
      ESRadioGroup questionChoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceGroup == null) {
        break missingId;
      }

      id = R.id.question_stem;
      TextView questionStem = ViewBindings.findChildViewById(rootView, id);
      if (questionStem == null) {
        break missingId;
      }

      // The cast to SingleChoiceQuestionWidget happens only after all four children are found; a
      // root of another type throws ClassCastException.
      return new SinglechoiceViewpagerItemBinding((SingleChoiceQuestionWidget) rootView,
          binding_llPreviousNextPanel, questionChoiceAnalysis, questionChoiceGroup, questionStem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
