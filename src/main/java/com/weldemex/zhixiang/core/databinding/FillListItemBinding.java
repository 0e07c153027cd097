/*
 * Binds the fill_list_item layout, rooted in a FillQuestionWidget, to four children: the
 * previous/next panel, a ViewStub, a LinearLayout with id question_fill_layout and the question
 * stem TextView. bind resolves these four in that order and stops at the first one that is absent.
 * The panel is wrapped in its own LayoutQuestionPreviousNextBinding. inflate only builds the tree
 * and hands every lookup to bind.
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
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget.FillQuestionWidget;

/**
 * ViewBinding for {@code R.layout.fill_list_item}.
 */
  public final class FillListItemBinding implements ViewBinding {
    @NonNull
    private final FillQuestionWidget rootView;

    @NonNull
    public final LayoutQuestionPreviousNextBinding llPreviousNextPanel;

    @NonNull
    public final ViewStub questionChoiceAnalysis;

    @NonNull
    public final LinearLayout questionFillLayout;

    @NonNull
    public final TextView questionStem;

    private FillListItemBinding(@NonNull FillQuestionWidget rootView,
        @NonNull LayoutQuestionPreviousNextBinding llPreviousNextPanel,
        @NonNull ViewStub questionChoiceAnalysis, @NonNull LinearLayout questionFillLayout,
        @NonNull TextView questionStem) {
      this.rootView = rootView;
      this.llPreviousNextPanel = llPreviousNextPanel;
      this.questionChoiceAnalysis = questionChoiceAnalysis;
      this.questionFillLayout = questionFillLayout;
      this.questionStem = questionStem;
    }

    @Override
    @NonNull
    public FillQuestionWidget getRoot() {
      return rootView;
    }

    @NonNull
    public static FillListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FillListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // When parent is non-null, the fill_list_item root gets layout params from it, but it is
      // added to parent only when attachToParent asks for that.
      View root = inflater.inflate(R.layout.fill_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FillListItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The panel is checked for null before its nested bind runs. A missing panel is therefore
        // reported here with id ll_previous_next_panel before the nested bind is ever called.
        View llPreviousNextPanel = ViewBindings.findChildViewById(rootView, R.id.ll_previous_next_panel);
        if (llPreviousNextPanel == null) {
          id = R.id.ll_previous_next_panel;
          break missingId;
        }
        LayoutQuestionPreviousNextBinding binding_llPreviousNextPanel = LayoutQuestionPreviousNextBinding.bind(llPreviousNextPanel);
        ViewStub questionChoiceAnalysis = ViewBindings.findChildViewById(rootView, R.id.question_choice_analysis);
        if (questionChoiceAnalysis == null) {
          id = R.id.question_choice_analysis;
          break missingId;
        }
        LinearLayout questionFillLayout = ViewBindings.findChildViewById(rootView, R.id.question_fill_layout);
        if (questionFillLayout == null) {
          id = R.id.question_fill_layout;
          break missingId;
        }
        TextView questionStem = ViewBindings.findChildViewById(rootView, R.id.question_stem);
        if (questionStem == null) {
          id = R.id.question_stem;
          break missingId;
        }
        // Reached only when all four lookups succeeded. The root must also be a
        // FillQuestionWidget, or this cast throws ClassCastException.
        return new FillListItemBinding((FillQuestionWidget) rootView, binding_llPreviousNextPanel,
            questionChoiceAnalysis, questionFillLayout, questionStem);
      }
      // Example: a root lacking question_stem passes the first three checks, records
      // R.id.question_stem, and fails here with that id's resource name in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
  }
