/*
 * Binds the dialog_task_finish layout: bind resolves ten required children of the RelativeLayout
 * root into typed public fields. These are three ESNewIconViews, an ESProgressBar, a BLTextView
 * and five TextViews. Both inflate overloads hand the layout root to bind. bind checks the ids one
 * at a time in declaration order, then either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ESProgressBar;
import com.noober.background.view.BLTextView;

public final class DialogTaskFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView iconShare;

  /**
   * ivClose and ivClose1 come from two distinct ids, iv_close and iv_close1, and both must be
   * present.
   */
  @NonNull
  public final ESNewIconView ivClose;

  @NonNull
  public final ESNewIconView ivClose1;

  /**
   * Typed as the custom ESProgressBar, so pb_progress must be that class or a subclass.
   */
  @NonNull
  public final ESProgressBar pbProgress;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final BLTextView tvNextTask;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvShareCourse;

  @NonNull
  public final TextView tvTaskComment;

  @NonNull
  public final TextView tvTitle;

  private DialogTaskFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView iconShare, @NonNull ESNewIconView ivClose,
      @NonNull ESNewIconView ivClose1, @NonNull ESProgressBar pbProgress,
      @NonNull TextView tvCourseTitle, @NonNull BLTextView tvNextTask, @NonNull TextView tvRedo,
      @NonNull TextView tvShareCourse, @NonNull TextView tvTaskComment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconShare = iconShare;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.pbProgress = pbProgress;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNextTask = tvNextTask;
    this.tvRedo = tvRedo;
    this.tvShareCourse = tvShareCourse;
    this.tvTaskComment = tvTaskComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns this layout's root, not the parent, for
    // bind. The parent serves only for layout params and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskFinishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With ten checks in a row, the reported view depends on order. For example, if both iv_close1
    // and tv_redo are absent, the message names iv_close1, because that check runs third and
    // tv_redo's runs seventh.
    missingId: {
      id = R.id.icon_share;
      ESNewIconView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ESNewIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ESNewIconView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // Assigning the lookup result to ESProgressBar casts it, so a view of another class with
      // this id throws ClassCastException here.
      ESProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_task;
      // A tv_next_task that is a plain TextView rather than a BLTextView fails the cast on
      // assignment.
      BLTextView tvNextTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTask == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_share_course;
      TextView tvShareCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCourse == null) {
        break missingId;
      }

      id = R.id.tv_task_comment;
      TextView tvTaskComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views. The unchecked cast requires a
      // RelativeLayout root.
      return new DialogTaskFinishBinding((RelativeLayout) rootView, iconShare, ivClose, ivClose1,
          pbProgress, tvCourseTitle, tvNextTask, tvRedo, tvShareCourse, tvTaskComment, tvTitle);
    }
    // id holds the value set just before the failing check, and getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
