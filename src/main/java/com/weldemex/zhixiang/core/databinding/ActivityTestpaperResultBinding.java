/*
 * Connects the fourteen child views of the activity_testpaper_result layout, whose root must be a
 * LinearLayout, to typed public fields. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves every child before the private constructor runs, so an instance exists only when
 * all fourteen views were found; otherwise it throws, naming the first absent ID. The fields are
 * final and set once, so they keep pointing at the same view objects for the binding's whole life.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityTestpaperResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from the matching lookup in bind, and is never null on a
   * built instance because bind rejects any missing view first.
   */
  public final Button btnRedo;

  public final Button btnRedoCorner;

  public final Button btnShowTestpaperAnalysis;

  public final Button btnShowTestpaperAnalysisCorner;

  public final ESNewIconView ivResult;

  public final LinearLayout llBottom;

  public final LinearLayout llBottomCorner;

  public final LinearLayout llTestpaperQuestionList;

  public final ESContentLoadingLayout loading;

  public final ScrollView svTestpaperResult;

  public final TextView tvTeacherComment;

  public final TextView tvTeacherCommentLabel;

  public final TextView tvTestpaperFullScore;

  public final TextView tvTestpaperResultState;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance; the views
   * are stored without being checked again.
   */
  private ActivityTestpaperResultBinding(LinearLayout rootView, Button btnRedo,
      Button btnRedoCorner, Button btnShowTestpaperAnalysis,
      Button btnShowTestpaperAnalysisCorner, ESNewIconView ivResult, LinearLayout llBottom,
      LinearLayout llBottomCorner, LinearLayout llTestpaperQuestionList,
      ESContentLoadingLayout loading, ScrollView svTestpaperResult, TextView tvTeacherComment,
      TextView tvTeacherCommentLabel, TextView tvTestpaperFullScore,
      TextView tvTestpaperResultState) {
    this.rootView = rootView;
    this.btnRedo = btnRedo;
    this.btnRedoCorner = btnRedoCorner;
    this.btnShowTestpaperAnalysis = btnShowTestpaperAnalysis;
    this.btnShowTestpaperAnalysisCorner = btnShowTestpaperAnalysisCorner;
    this.ivResult = ivResult;
    this.llBottom = llBottom;
    this.llBottomCorner = llBottomCorner;
    this.llTestpaperQuestionList = llTestpaperQuestionList;
    this.loading = loading;
    this.svTestpaperResult = svTestpaperResult;
    this.tvTeacherComment = tvTeacherComment;
    this.tvTeacherCommentLabel = tvTeacherCommentLabel;
    this.tvTestpaperFullScore = tvTestpaperFullScore;
    this.tvTestpaperResultState = tvTestpaperResultState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTestpaperResultBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from the XML are not
    // resolved against any container, and the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityTestpaperResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root, while attach
    // is always false so the inflater returns the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_testpaper_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the fourteen IDs, including one inflated elsewhere;
   * the root itself must be a LinearLayout for the cast in the return statement to succeed.
   */
  public static ActivityTestpaperResultBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block with id still holding the ID that failed, so the code
    // after the block can name it; the return inside the block is the only exit when all lookups
    // succeed.
    missingId: {
      id = R.id.btn_redo;
      Button btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_redo_corner;
      Button btnRedoCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnRedoCorner == null) {
        break missingId;
      }

      id = R.id.btn_show_testpaper_analysis;
      Button btnShowTestpaperAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTestpaperAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_show_testpaper_analysis_corner;
      Button btnShowTestpaperAnalysisCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTestpaperAnalysisCorner == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are absent the earliest is reported:
      // if both loading and tv_teacher_comment are missing, the message names loading because it
      // is tested first.
      id = R.id.iv_result;
      ESNewIconView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_corner;
      LinearLayout llBottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCorner == null) {
        break missingId;
      }

      id = R.id.ll_testpaper_question_list;
      LinearLayout llTestpaperQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (llTestpaperQuestionList == null) {
        break missingId;
      }

      id = R.id.loading;
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sv_testpaper_result;
      ScrollView svTestpaperResult = ViewBindings.findChildViewById(rootView, id);
      if (svTestpaperResult == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comment;
      TextView tvTeacherComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_teacher_comment_label;
      TextView tvTeacherCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherCommentLabel == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_full_score;
      TextView tvTestpaperFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperFullScore == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_result_state;
      TextView tvTestpaperResultState = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperResultState == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws a ClassCastException instead of the
      // NullPointerException below.
      return new ActivityTestpaperResultBinding((LinearLayout) rootView, btnRedo, btnRedoCorner,
          btnShowTestpaperAnalysis, btnShowTestpaperAnalysisCorner, ivResult, llBottom,
          llBottomCorner, llTestpaperQuestionList, loading, svTestpaperResult, tvTeacherComment,
          tvTeacherCommentLabel, tvTestpaperFullScore, tvTestpaperResultState);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
