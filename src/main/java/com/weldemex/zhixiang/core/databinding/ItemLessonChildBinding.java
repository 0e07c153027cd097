/*
 * Wraps the item_lesson_child layout: a LinearLayout root with six required children, namely two
 * RelativeLayout containers, three TextViews and an ESNewIconView. inflate creates the tree and
 * hands it to bind, which resolves every child by id before the private constructor stores them in
 * public final fields. No binding exists unless all six lookups succeed, so callers can use each
 * field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemLessonChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDownloadFinish;

  @NonNull
  public final ESNewIconView ivDownloadSelected;

  @NonNull
  public final RelativeLayout rlLessonInfo;

  @NonNull
  public final RelativeLayout rlUnitTitle;

  @NonNull
  public final TextView tvLessonChapter;

  @NonNull
  public final TextView tvLessonName;

  private ItemLessonChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivDownloadFinish, @NonNull ESNewIconView ivDownloadSelected,
      @NonNull RelativeLayout rlLessonInfo, @NonNull RelativeLayout rlUnitTitle,
      @NonNull TextView tvLessonChapter, @NonNull TextView tvLessonName) {
    this.rootView = rootView;
    this.ivDownloadFinish = ivDownloadFinish;
    this.ivDownloadSelected = ivDownloadSelected;
    this.rlLessonInfo = rlLessonInfo;
    this.rlUnitTitle = rlUnitTitle;
    this.tvLessonChapter = tvLessonChapter;
    this.tvLessonName = tvLessonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for that parent;
    // the addView below then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonChildBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // The six lookups run in declaration order. The first null breaks out with id set to that
      // child's id, so a missing rl_unit_title means tv_lesson_chapter and tv_lesson_name are
      // never searched.
      id = R.id.iv_download_finish;
      TextView ivDownloadFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadFinish == null) {
        break missingId;
      }

      id = R.id.iv_download_selected;
      ESNewIconView ivDownloadSelected = (ESNewIconView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSelected == null) {
        break missingId;
      }

      id = R.id.rl_lesson_info;
      RelativeLayout rlLessonInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLessonInfo == null) {
        break missingId;
      }

      id = R.id.rl_unit_title;
      RelativeLayout rlUnitTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_lesson_chapter;
      TextView tvLessonChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLessonChapter == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all children are found, and a different root
      // type throws ClassCastException here.
      return new ItemLessonChildBinding((LinearLayout) rootView, ivDownloadFinish,
          ivDownloadSelected, rlLessonInfo, rlUnitTitle, tvLessonChapter, tvLessonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
