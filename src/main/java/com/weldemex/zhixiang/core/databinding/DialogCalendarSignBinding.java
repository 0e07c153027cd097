/*
 * Binds the calendar-sign dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_calendar_sign and hands it to bind, which looks up five image views by id. bind
 * either returns a binding holding all five or throws an exception naming the first id it could
 * not find. The fields are final and set once, so callers inflate or bind one time and then read
 * the views directly.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

public final class DialogCalendarSignBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSignDownload;

  @NonNull
  public final AppCompatImageView ivSignList;

  @NonNull
  public final RoundedImageView ivSignPic;

  @NonNull
  public final AppCompatImageView ivSignShare;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private DialogCalendarSignBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSignDownload,
      @NonNull AppCompatImageView ivSignList, @NonNull RoundedImageView ivSignPic,
      @NonNull AppCompatImageView ivSignShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSignDownload = ivSignDownload;
    this.ivSignList = ivSignList;
    this.ivSignPic = ivSignPic;
    this.ivSignShare = ivSignShare;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout params from
    // parent and leaves attachment to the next step. When attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_calendar_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarSignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order. If iv_sign_list is absent, id still holds R.id.iv_sign_list at
    // the break, so the message names it, and iv_sign_pic and iv_sign_share are never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sign_download;
      AppCompatImageView ivSignDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDownload == null) {
        break missingId;
      }

      id = R.id.iv_sign_list;
      AppCompatImageView ivSignList = ViewBindings.findChildViewById(rootView, id);
      if (ivSignList == null) {
        break missingId;
      }

      id = R.id.iv_sign_pic;
      RoundedImageView ivSignPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSignPic == null) {
        break missingId;
      }

      id = R.id.iv_sign_share;
      AppCompatImageView ivSignShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSignShare == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a BLLinearLayout.
      return new DialogCalendarSignBinding((BLLinearLayout) rootView, ivClose, ivSignDownload,
          ivSignList, ivSignPic, ivSignShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
