/*
 * Binds the question_analysis layout under a RelativeLayout root: one ImageView, two LinearLayouts
 * and ten TextViews for analysis, comments, answers and score together with their labels. Callers
 * inflate or bind once and then set content through the thirteen public final fields; the binding
 * keeps no other state. bind checks all thirteen ids before constructing anything, so a binding
 * either has every view or is never created.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class QuestionAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so its id is the one reported when several views are missing.
   */
  @NonNull
  public final ImageView ivQuestionResult;

  /**
   * Typed as LinearLayout; if the layout gives this id another view type, the assignment in bind
   * fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final LinearLayout layoutQuestionAnalysis;

  @NonNull
  public final LinearLayout layoutQuestionComments;

  @NonNull
  public final TextView questionAnalysis;

  @NonNull
  public final TextView questionAnalysisComments;

  @NonNull
  public final TextView questionAnalysisCommentsTitle;

  @NonNull
  public final TextView questionAnalysisLabel;

  @NonNull
  public final TextView questionMyAnswer;

  @NonNull
  public final TextView questionMyAnswerLabel;

  @NonNull
  public final TextView questionRightAnswer;

  @NonNull
  public final TextView questionRightAnswerLabel;

  @NonNull
  public final TextView questionScore;

  @NonNull
  public final TextView questionScoreLabel;

  /**
   * Takes the root plus the thirteen children in field order; it is private, so every instance
   * passes through bind's checks.
   */
  private QuestionAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuestionResult, @NonNull LinearLayout layoutQuestionAnalysis,
      @NonNull LinearLayout layoutQuestionComments, @NonNull TextView questionAnalysis,
      @NonNull TextView questionAnalysisComments, @NonNull TextView questionAnalysisCommentsTitle,
      @NonNull TextView questionAnalysisLabel, @NonNull TextView questionMyAnswer,
      @NonNull TextView questionMyAnswerLabel, @NonNull TextView questionRightAnswer,
      @NonNull TextView questionRightAnswerLabel, @NonNull TextView questionScore,
      @NonNull TextView questionScoreLabel) {
    this.rootView = rootView;
    this.ivQuestionResult = ivQuestionResult;
    this.layoutQuestionAnalysis = layoutQuestionAnalysis;
    this.layoutQuestionComments = layoutQuestionComments;
    this.questionAnalysis = questionAnalysis;
    this.questionAnalysisComments = questionAnalysisComments;
    this.questionAnalysisCommentsTitle = questionAnalysisCommentsTitle;
    this.questionAnalysisLabel = questionAnalysisLabel;
    this.questionMyAnswer = questionMyAnswer;
    this.questionMyAnswerLabel = questionMyAnswerLabel;
    this.questionRightAnswer = questionRightAnswer;
    this.questionRightAnswerLabel = questionRightAnswerLabel;
    this.questionScore = questionScore;
    this.questionScoreLabel = questionScoreLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static QuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below is the only attach step and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.question_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups in field order, each setting id first, so a break leaves id naming the one
    // that failed; if question_my_answer is missing, the first seven lookups succeed, id is set to
    // question_my_answer, the check breaks, and the remaining five never run.
    missingId: {
      id = R.id.iv_question_result;
      ImageView ivQuestionResult = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionResult == null) {
        break missingId;
      }

      id = R.id.layout_question_analysis;
      LinearLayout layoutQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.layout_question_comments;
      LinearLayout layoutQuestionComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionComments == null) {
        break missingId;
      }

      id = R.id.question_analysis;
      TextView questionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysis == null) {
        break missingId;
      }

      id = R.id.question_analysis_comments;
      TextView questionAnalysisComments = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysisComments == null) {
        break missingId;
      }

      // question_analysis_comments and question_analysis_comments_title are separate ids; renaming
      // either one only in the layout makes its lookup fail here.
      id = R.id.question_analysis_comments_title;
      TextView questionAnalysisCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysisCommentsTitle == null) {
        break missingId;
      }

      id = R.id.question_analysis_label;
      TextView questionAnalysisLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysisLabel == null) {
        break missingId;
      }

      id = R.id.question_my_answer;
      TextView questionMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionMyAnswer == null) {
        break missingId;
      }

      id = R.id.question_my_answer_label;
      TextView questionMyAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionMyAnswerLabel == null) {
        break missingId;
      }

      id = R.id.question_right_answer;
      TextView questionRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionRightAnswer == null) {
        break missingId;
      }

      id = R.id.question_right_answer_label;
      TextView questionRightAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionRightAnswerLabel == null) {
        break missingId;
      }

      id = R.id.question_score;
      TextView questionScore = ViewBindings.findChildViewById(rootView, id);
      if (questionScore == null) {
        break missingId;
      }

      // question_score_label is also bound by QuestionHeadLayoutBinding; each binding searches
      // only under its own root, so the two lookups do not collide.
      id = R.id.question_score_label;
      TextView questionScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionScoreLabel == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children were found, so a wrong root type
      // surfaces as ClassCastException after the id checks pass.
      return new QuestionAnalysisBinding((RelativeLayout) rootView, ivQuestionResult,
          layoutQuestionAnalysis, layoutQuestionComments, questionAnalysis,
          questionAnalysisComments, questionAnalysisCommentsTitle, questionAnalysisLabel,
          questionMyAnswer, questionMyAnswerLabel, questionRightAnswer, questionRightAnswerLabel,
          questionScore, questionScoreLabel);
    }
    // Reached only through a break; getResourceName turns id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
