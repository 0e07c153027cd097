/*
 * Binds the view_toolbar_video_player layout: a RelativeLayout root with two ESNewIconView
 * children and a TextView, with the root also exposed as toolBarContent. inflate builds the view
 * tree and hands it to bind. bind resolves icon_audio, iv_back and tv_finish_task in that order
 * and stops at the first missing one, throwing with its resource name; only when all three resolve
 * does it call the private constructor.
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

public final class ViewToolbarVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView iconAudio;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final RelativeLayout toolBarContent;

  @NonNull
  public final TextView tvFinishTask;

  private ViewToolbarVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ESNewIconView iconAudio, @NonNull ESNewIconView ivBack,
      @NonNull RelativeLayout toolBarContent, @NonNull TextView tvFinishTask) {
    this.rootView = rootView;
    this.iconAudio = iconAudio;
    this.ivBack = ivBack;
    this.toolBarContent = toolBarContent;
    this.tvFinishTask = tvFinishTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static ViewToolbarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar_video_player, parent, false);
    // Adding the view here, after inflating with attachToRoot false, means bind receives the
    // inflated view itself rather than the parent the inflater would otherwise return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_audio;
      // The generic lookup takes its type from this declaration, so a view with this id but
      // another class fails with ClassCastException rather than returning null.
      ESNewIconView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      RelativeLayout toolBarContent = (RelativeLayout) rootView;

      id = R.id.tv_finish_task;
      TextView tvFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTask == null) {
        break missingId;
      }

      return new ViewToolbarVideoPlayerBinding((RelativeLayout) rootView, iconAudio, ivBack,
          toolBarContent, tvFinishTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
