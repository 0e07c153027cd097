/*
 * Holds typed references to eight children of R.layout.activity_crash plus its DrawerLayout root,
 * which also fills dlCrashDrawer. The inflate overloads create the layout and pass the root to
 * bind. bind casts the root first, then resolves each child by id in order. It either builds the
 * holder through the private constructor or throws a NullPointerException naming the first id not
 * found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind casts the root into this field, so it and getRoot() return one
   * DrawerLayout instance.
   */
  @NonNull
  public final DrawerLayout dlCrashDrawer;

  @NonNull
  public final AppCompatImageView ivCrashInfo;

  @NonNull
  public final AppCompatImageView ivCrashRestart;

  @NonNull
  public final AppCompatImageView ivCrashShare;

  @NonNull
  public final LinearLayout llCrashBar;

  @NonNull
  public final LinearLayout llCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashMessage;

  @NonNull
  public final AppCompatTextView tvCrashTitle;

  private ActivityCrashBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlCrashDrawer, @NonNull AppCompatImageView ivCrashInfo,
      @NonNull AppCompatImageView ivCrashRestart, @NonNull AppCompatImageView ivCrashShare,
      @NonNull LinearLayout llCrashBar, @NonNull LinearLayout llCrashInfo,
      @NonNull AppCompatTextView tvCrashInfo, @NonNull AppCompatTextView tvCrashMessage,
      @NonNull AppCompatTextView tvCrashTitle) {
    this.rootView = rootView;
    this.dlCrashDrawer = dlCrashDrawer;
    this.ivCrashInfo = ivCrashInfo;
    this.ivCrashRestart = ivCrashRestart;
    this.ivCrashShare = ivCrashShare;
    this.llCrashBar = llCrashBar;
    this.llCrashInfo = llCrashInfo;
    this.tvCrashInfo = tvCrashInfo;
    this.tvCrashMessage = tvCrashMessage;
    this.tvCrashTitle = tvCrashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; false keeps the inflater from attaching, so bind receives
    // the layout's own root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails at once with
      // ClassCastException and never reaches the missing-view path; every break comes after an
      // assignment to id, so the throw below always has a value to name.
      DrawerLayout dlCrashDrawer = (DrawerLayout) rootView;

      id = R.id.iv_crash_info;
      // The assignment throws ClassCastException when the view found under this id is not an
      // AppCompatImageView, instead of the missing-view NullPointerException.
      AppCompatImageView ivCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashInfo == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView ivCrashRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView ivCrashShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashShare == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout llCrashBar = ViewBindings.findChildViewById(rootView, id);
      if (llCrashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout llCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView tvCrashMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView tvCrashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashTitle == null) {
        break missingId;
      }

      // dlCrashDrawer and the cast root are the same object, so both constructor slots receive one
      // view.
      return new ActivityCrashBinding((DrawerLayout) rootView, dlCrashDrawer, ivCrashInfo,
          ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage,
          tvCrashTitle);
    }
    // id names the first of the eight lookups that returned null; tv_crash_title appears here only
    // when the other seven were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
