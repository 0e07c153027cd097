/*
 * Gives typed access to the note-detail screen's views: both inflate overloads build the tree from
 * R.layout.fragment_course_note_detail and pass its root to bind, which looks up ten required
 * children by id and hands them, with the root, to the private constructor. Callers display
 * getRoot and reach each child through the public final fields instead of repeated findViewById
 * calls. If the layout lacks any of those ids, bind throws a NullPointerException naming the first
 * absent one.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.webview.widget.ESWebView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentCourseNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigning the lookup result to ESWebView casts it, so a view of another class under
   * R.id.webView fails bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ESWebView webView;

  /**
   * Private, so bind is the only caller, and every instance holds children that have already been
   * checked for null.
   */
  private FragmentCourseNoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvPraise, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ESWebView webView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_course_note_detail, parent, false);
    // When true, a non-null parent is required, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNoteDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; id keeps the one that was missing.
    int id;
    // For example, if tvName and tvTime are both absent, the break at tvName leaves id as
    // R.id.tvName, so only that id is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      ESWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCourseNoteDetailBinding((LinearLayout) rootView, clContent, flTitle,
          ivBack, ivHead, tvName, tvNoteTitle, tvPraise, tvTime, tvTitle, webView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
