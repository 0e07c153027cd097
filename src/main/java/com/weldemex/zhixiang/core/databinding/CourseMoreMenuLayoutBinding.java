/*
 * Binds the views of the course_more_menu_layout resource to typed final fields, so callers reach
 * its seven children without looking them up again. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id, stops at the first one that is absent, and
 * otherwise builds the holder through the private constructor. Once built, the object does not
 * change: every field is final and set once, and getRoot returns the LinearLayout that the tree
 * was bound from.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class CourseMoreMenuLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView iconAudioMode;

  @NonNull
  public final ESNewIconView iconDownload;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMultiplePlay;

  @NonNull
  public final LinearLayout llRecycle;

  @NonNull
  public final TextView tvMultiplePlay;

  @NonNull
  public final TextView tvPlayerMode;

  private CourseMoreMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ESNewIconView iconAudioMode, @NonNull ESNewIconView iconDownload,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llMultiplePlay,
      @NonNull LinearLayout llRecycle, @NonNull TextView tvMultiplePlay,
      @NonNull TextView tvPlayerMode) {
    this.rootView = rootView;
    this.iconAudioMode = iconAudioMode;
    this.iconDownload = iconDownload;
    this.llDownload = llDownload;
    this.llMultiplePlay = llMultiplePlay;
    this.llRecycle = llRecycle;
    this.tvMultiplePlay = tvMultiplePlay;
    this.tvPlayerMode = tvPlayerMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMoreMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMoreMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still read layout params
    // from it. Attaching then happens by hand only when asked, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.course_more_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMoreMenuLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. Views
    // are checked in this fixed order, so if icon_download is absent the message names
    // icon_download even when later ids are also absent.
    missingId: {
      id = R.id.icon_audio_mode;
      ESNewIconView iconAudioMode = ViewBindings.findChildViewById(rootView, id);
      if (iconAudioMode == null) {
        break missingId;
      }

      id = R.id.icon_download;
      ESNewIconView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_multiple_play;
      LinearLayout llMultiplePlay = ViewBindings.findChildViewById(rootView, id);
      if (llMultiplePlay == null) {
        break missingId;
      }

      id = R.id.ll_recycle;
      LinearLayout llRecycle = ViewBindings.findChildViewById(rootView, id);
      if (llRecycle == null) {
        break missingId;
      }

      id = R.id.tv_multiple_play;
      TextView tvMultiplePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplePlay == null) {
        break missingId;
      }

      id = R.id.tv_player_mode;
      TextView tvPlayerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerMode == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new CourseMoreMenuLayoutBinding((LinearLayout) rootView, iconAudioMode, iconDownload,
          llDownload, llMultiplePlay, llRecycle, tvMultiplePlay, tvPlayerMode);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
