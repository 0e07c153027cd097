/*
 * Holds direct references to the views of the audio container layout: a LinearLayout root, a
 * Lottie animation view and a text view. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each required child by id and builds the binding only when every one is found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLTextView;

public final class ViewAudioContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView rlAudioCover;

  @NonNull
  public final BLTextView tvBackVideo;

  private ViewAudioContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView rlAudioCover, @NonNull BLTextView tvBackVideo) {
    this.rootView = rootView;
    this.rlAudioCover = rlAudioCover;
    this.tvBackVideo = tvBackVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // while the call still returns the new root rather than the parent. When attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_audio_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioContainerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_audio_cover;
      // The cover view is looked up first, so if both children are missing only this id is
      // reported.
      LottieAnimationView rlAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioCover == null) {
        break missingId;
      }

      id = R.id.tvBackVideo;
      BLTextView tvBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackVideo == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ViewAudioContainerLayoutBinding((LinearLayout) rootView, rlAudioCover,
          tvBackVideo);
    }
    // Turns the id of the failed lookup into its resource name, for example a name ending in
    // id/tvBackVideo when only the cover view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
