/*
 * Binds question_head_layout, a RelativeLayout root with three TextViews: questionNumber,
 * questionScoreLabel and questionType. bind resolves the three by id in that order and passes them
 * with the root to the private constructor. Both inflate overloads end in bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class QuestionHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView questionNumber;

  /**
   * Uses the id question_score_label, which QuestionAnalysisBinding also binds; each binding looks
   * only under its own root, so both can be in the same view tree.
   */
  @NonNull
  public final TextView questionScoreLabel;

  @NonNull
  public final TextView questionType;

  private QuestionHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questionNumber, @NonNull TextView questionScoreLabel,
      @NonNull TextView questionType) {
    this.rootView = rootView;
    this.questionNumber = questionNumber;
    this.questionScoreLabel = questionScoreLabel;
    this.questionType = questionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so callers add getRoot() to a
   * container themselves.
   */
  @NonNull
  public static QuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view ends this block with id set to it; if only question_type is absent, the first
    // two lookups succeed and the message names question_type.
    missingId: {
      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_score_label;
      TextView questionScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionScoreLabel == null) {
        break missingId;
      }

      id = R.id.question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      return new QuestionHeadLayoutBinding((RelativeLayout) rootView, questionNumber,
          questionScoreLabel, questionType);
    }
    // getResourceName resolves the id against the root's resources, and the resulting name is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
