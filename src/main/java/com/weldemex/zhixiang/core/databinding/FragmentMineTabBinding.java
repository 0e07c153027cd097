/*
 * Binds the fragment_mine_tab layout, whose RelativeLayout root holds a refreshable RecyclerView,
 * a filter header with its name text and arrow icon, a question type list, two question texts, a
 * break line and a cover view. inflate creates the view tree and hands it to bind, which resolves
 * the ten children by id in field order and passes them to the private constructor. bind returns
 * only after every lookup succeeds, so each public field on an instance refers to a real view
 * within the same root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llayoutFilterQuestionTypeList;

  @NonNull
  public final RelativeLayout rlayoutFilterType;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as ESNewIconView, not TextView, despite its tv prefix, so code using it must treat it
   * as that type.
   */
  @NonNull
  public final ESNewIconView tvFilterArrow;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvQuestionAnswer;

  @NonNull
  public final TextView tvQuestionPost;

  /**
   * vBreakline and viewCoverScreen are typed as plain View, so only base View methods apply
   * without a cast.
   */
  @NonNull
  public final View vBreakline;

  @NonNull
  public final View viewCoverScreen;

  /**
   * Private so that only bind creates instances, after it has null-checked each argument.
   */
  private FragmentMineTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayoutFilterQuestionTypeList,
      @NonNull RelativeLayout rlayoutFilterType, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ESNewIconView tvFilterArrow,
      @NonNull TextView tvFilterName, @NonNull TextView tvQuestionAnswer,
      @NonNull TextView tvQuestionPost, @NonNull View vBreakline, @NonNull View viewCoverScreen) {
    this.rootView = rootView;
    this.llayoutFilterQuestionTypeList = llayoutFilterQuestionTypeList;
    this.rlayoutFilterType = rlayoutFilterType;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilterArrow = tvFilterArrow;
    this.tvFilterName = tvFilterName;
    this.tvQuestionAnswer = tvQuestionAnswer;
    this.tvQuestionPost = tvQuestionPost;
    this.vBreakline = vBreakline;
    this.viewCoverScreen = viewCoverScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below via addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTabBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. If rv_content is absent, id is left
      // at R.id.rv_content and the seven later lookups never run, so only that one id is reported
      // even if others are also missing.
      id = R.id.llayout_filter_question_type_list;
      LinearLayout llayoutFilterQuestionTypeList = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFilterQuestionTypeList == null) {
        break missingId;
      }

      id = R.id.rlayout_filter_type;
      RelativeLayout rlayoutFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutFilterType == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_arrow;
      ESNewIconView tvFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterArrow == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.tv_question_answer;
      TextView tvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_post;
      TextView tvQuestionPost = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPost == null) {
        break missingId;
      }

      id = R.id.v_breakline;
      View vBreakline = ViewBindings.findChildViewById(rootView, id);
      if (vBreakline == null) {
        break missingId;
      }

      id = R.id.view_cover_screen;
      View viewCoverScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverScreen == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentMineTabBinding((RelativeLayout) rootView, llayoutFilterQuestionTypeList,
          rlayoutFilterType, rvContent, smartRefreshLayout, tvFilterArrow, tvFilterName,
          tvQuestionAnswer, tvQuestionPost, vBreakline, viewCoverScreen);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
