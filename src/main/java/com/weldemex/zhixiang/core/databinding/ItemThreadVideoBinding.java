/*
 * Turns the item_thread_video layout into an object with nine typed, non-null fields: an
 * ImageView, two RoundedImageViews, a nested RelativeLayout and five TextViews, all under a
 * RelativeLayout root. Both inflate overloads load the layout and delegate to bind, which is the
 * only path to the private constructor. bind looks the nine ids up in declaration order and throws
 * a NullPointerException naming the first one that cannot be found, so a partly matching layout
 * never yields a binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemThreadVideoBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot, typed as RelativeLayout because bind casts the supplied view
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * A second RelativeLayout, separate from the root: it is found by id among the root's children,
   * whereas the root is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvReplaySum;

  @NonNull
  public final TextView tvThreadAuthor;

  @NonNull
  public final TextView tvThreadContent;

  @NonNull
  public final TextView tvThreadCreateTime;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Private so that every field's non-null promise depends only on the nine checks in bind.
   */
  private ItemThreadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayButton, @NonNull RoundedImageView ivVideoCover,
      @NonNull RoundedImageView rivAvatar, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvReplaySum, @NonNull TextView tvThreadAuthor,
      @NonNull TextView tvThreadContent, @NonNull TextView tvThreadCreateTime,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivPlayButton = ivPlayButton;
    this.ivVideoCover = ivVideoCover;
    this.rivAvatar = rivAvatar;
    this.rlVideo = rlVideo;
    this.tvReplaySum = tvReplaySum;
    this.tvThreadAuthor = tvThreadAuthor;
    this.tvThreadContent = tvThreadContent;
    this.tvThreadCreateTime = tvThreadCreateTime;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root and its
    // layout params are left to whatever container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching stays under this method's control;
    // passing parent still lets layout params match it, and attachToParent true requires parent to
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_thread_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, with rl_video and
    // tv_video_duration both absent, the fourth lookup breaks, rl_video is reported, and the five
    // later ids are never searched.
    missingId: {
      id = R.id.iv_play_button;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_replay_sum;
      TextView tvReplaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaySum == null) {
        break missingId;
      }

      id = R.id.tv_thread_author;
      TextView tvThreadAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadAuthor == null) {
        break missingId;
      }

      id = R.id.tv_thread_content;
      TextView tvThreadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadContent == null) {
        break missingId;
      }

      id = R.id.tv_thread_create_time;
      TextView tvThreadCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // Built only when all nine views were found; the cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new ItemThreadVideoBinding((RelativeLayout) rootView, ivPlayButton, ivVideoCover,
          rivAvatar, rlVideo, tvReplaySum, tvThreadAuthor, tvThreadContent, tvThreadCreateTime,
          tvVideoDuration);
    }
    // id keeps the value set just before the failed lookup, and getResourceName converts it to the
    // name used in the message so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
