/*
 * Binds one page of a choice-question pager: a ChoiceQuestionWidget root with a question stem, an
 * ESRadioGroup of options, a ViewStub and an included previous/next panel. bind finds each child
 * in order. For the panel, it wraps the found view in its own LayoutQuestionPreviousNextBinding,
 * so the panel's children are reached through that nested object. A binding is returned only when
 * all four lookups succeed; otherwise bind throws with the first missing id.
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
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget.ChoiceQuestionWidget;
import com.weldemex.zhixiang.core.ui.widget.ESRadioGroup;

public final class ChoiceViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ChoiceQuestionWidget rootView;

  /**
   * Held as a nested binding rather than a View, so the panel's children are reached as fields of
   * this object.
   */
  @NonNull
  public final LayoutQuestionPreviousNextBinding llPreviousNextPanel;

  /**
   * Holds the stub itself. Once the stub is inflated it is removed from the hierarchy and
   * replaced, so this reference then no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub questionChoiceAnalysis;

  @NonNull
  public final ESRadioGroup questionChoiceGroup;

  @NonNull
  public final TextView questionStem;

  private ChoiceViewpagerItemBinding(@NonNull ChoiceQuestionWidget rootView,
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
  public ChoiceQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceViewpagerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_previous_next_panel;
      View llPreviousNextPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousNextPanel == null) {
        break missingId;
      }
      // The panel is bound right after its lookup, before the later ids are checked. If the nested
      // bind throws, this method exits through that exception and never reaches its own error
      // path.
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

      // The cast requires the layout's root element to be a ChoiceQuestionWidget; any other root
      // type throws ClassCastException.
      return new ChoiceViewpagerItemBinding((ChoiceQuestionWidget) rootView,
          binding_llPreviousNextPanel, questionChoiceAnalysis, questionChoiceGroup, questionStem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
