/*
 * Wraps an inflated audio-post layout with a RelativeLayout root and typed references to four
 * required children: a Lottie animation view, a rounded image view and two text views. Both
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind looks up each
 * child by id in a fixed order and either builds the binding or throws on the first absent view,
 * so every public field of an instance is non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutAudioInThreadPostBinding implements ViewBinding {
  /**
   * The root returned by getRoot is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivPostAudio;

  @NonNull
  public final RoundedImageView ivRemoveVideo;

  @NonNull
  public final TextView tvAudioLength;

  @NonNull
  public final TextView tvRecordAgain;

  private LayoutAudioInThreadPostBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivPostAudio, @NonNull RoundedImageView ivRemoveVideo,
      @NonNull TextView tvAudioLength, @NonNull TextView tvRecordAgain) {
    this.rootView = rootView;
    this.ivPostAudio = ivPostAudio;
    this.ivRemoveVideo = ivRemoveVideo;
    this.tvAudioLength = tvAudioLength;
    this.tvRecordAgain = tvRecordAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioInThreadPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioInThreadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and the root is attached on the
    // next lines. Because of this, bind always receives the layout's own root. A non-null parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_in_thread_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioInThreadPostBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_post_audio;
      LottieAnimationView ivPostAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAudio == null) {
        break missingId;
      }

      id = R.id.iv_remove_video;
      RoundedImageView ivRemoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio_length;
      TextView tvAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLength == null) {
        break missingId;
      }

      id = R.id.tv_record_again;
      TextView tvRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAgain == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The cast requires the layout's root
      // to be a RelativeLayout.
      return new LayoutAudioInThreadPostBinding((RelativeLayout) rootView, ivPostAudio,
          ivRemoveVideo, tvAudioLength, tvRecordAgain);
    }
    // Turns the int id into its full resource name. For example, a layout missing tv_audio_length
    // yields a message ending in :id/tv_audio_length, even if tv_record_again is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
