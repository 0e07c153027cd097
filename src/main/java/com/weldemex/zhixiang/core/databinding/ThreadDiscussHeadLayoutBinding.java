/*
 * Gives typed access to the thread_discuss_head_layout views: a LinearLayout root, a
 * RoundedImageView avatar and seven TextViews. inflate builds the layout without attaching, adds
 * it to a parent on request, then calls bind; bind can also take a root inflated elsewhere. bind
 * resolves eight children by id in a fixed order and either returns a fully populated holder or
 * throws naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThreadDiscussHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView tdhAvatar;

  @NonNull
  public final TextView tdhContent;

  @NonNull
  public final TextView tdhElite;

  @NonNull
  public final TextView tdhFromCourse;

  @NonNull
  public final TextView tdhLabel;

  @NonNull
  public final TextView tdhNickname;

  @NonNull
  public final TextView tdhTime;

  @NonNull
  public final TextView tdhTitle;

  /**
   * The constructor is private, so the only way to get an instance is bind, which checks every
   * argument first. Every field is therefore non-null for the life of the holder.
   */
  private ThreadDiscussHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView tdhAvatar, @NonNull TextView tdhContent, @NonNull TextView tdhElite,
      @NonNull TextView tdhFromCourse, @NonNull TextView tdhLabel, @NonNull TextView tdhNickname,
      @NonNull TextView tdhTime, @NonNull TextView tdhTitle) {
    this.rootView = rootView;
    this.tdhAvatar = tdhAvatar;
    this.tdhContent = tdhContent;
    this.tdhElite = tdhElite;
    this.tdhFromCourse = tdhFromCourse;
    this.tdhLabel = tdhLabel;
    this.tdhNickname = tdhNickname;
    this.tdhTime = tdhTime;
    this.tdhTitle = tdhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadDiscussHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadDiscussHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using parent for layout
    // parameters. attachToParent decides the attachment on the next line.
    View root = inflater.inflate(R.layout.thread_discuss_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadDiscussHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, content, elite, from_course, label, nickname, time, title. If tdh_elite
    // and tdh_title are both missing, the first two succeed, id becomes R.id.tdh_elite, the break
    // fires and the message names tdh_elite; tdh_title is never looked up.
    missingId: {
      id = R.id.tdh_avatar;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. A match of the wrong type throws ClassCastException at this assignment.
      RoundedImageView tdhAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tdhAvatar == null) {
        break missingId;
      }

      id = R.id.tdh_content;
      TextView tdhContent = ViewBindings.findChildViewById(rootView, id);
      if (tdhContent == null) {
        break missingId;
      }

      id = R.id.tdh_elite;
      TextView tdhElite = ViewBindings.findChildViewById(rootView, id);
      if (tdhElite == null) {
        break missingId;
      }

      id = R.id.tdh_from_course;
      TextView tdhFromCourse = ViewBindings.findChildViewById(rootView, id);
      if (tdhFromCourse == null) {
        break missingId;
      }

      id = R.id.tdh_label;
      TextView tdhLabel = ViewBindings.findChildViewById(rootView, id);
      if (tdhLabel == null) {
        break missingId;
      }

      id = R.id.tdh_nickname;
      TextView tdhNickname = ViewBindings.findChildViewById(rootView, id);
      if (tdhNickname == null) {
        break missingId;
      }

      id = R.id.tdh_time;
      TextView tdhTime = ViewBindings.findChildViewById(rootView, id);
      if (tdhTime == null) {
        break missingId;
      }

      id = R.id.tdh_title;
      TextView tdhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tdhTitle == null) {
        break missingId;
      }

      return new ThreadDiscussHeadLayoutBinding((LinearLayout) rootView, tdhAvatar, tdhContent,
          tdhElite, tdhFromCourse, tdhLabel, tdhNickname, tdhTime, tdhTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
