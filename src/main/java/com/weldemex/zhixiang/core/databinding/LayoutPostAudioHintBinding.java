/*
 * Binds an audio hint layout with a LinearLayout root that holds an animation ImageView and a hint
 * TextView. The root also serves as llAudioAnimContainer, so that field needs no lookup. The
 * inflate overloads pass the inflated root to bind. bind looks up iv_audio_anim first and
 * tv_audio_hint second, throwing with the name of whichever is missing first.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class LayoutPostAudioHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final LinearLayout llAudioAnimContainer;

  @NonNull
  public final TextView tvAudioHint;

  private LayoutPostAudioHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioAnim, @NonNull LinearLayout llAudioAnimContainer,
      @NonNull TextView tvAudioHint) {
    this.rootView = rootView;
    this.ivAudioAnim = ivAudioAnim;
    this.llAudioAnimContainer = llAudioAnimContainer;
    this.tvAudioHint = tvAudioHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostAudioHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostAudioHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_audio_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostAudioHintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_audio_anim;
      ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      // Taken from the root between the two lookups. Being a cast rather than a search, it never
      // sets id, so a missing-view message can only name iv_audio_anim or tv_audio_hint.
      LinearLayout llAudioAnimContainer = (LinearLayout) rootView;

      id = R.id.tv_audio_hint;
      TextView tvAudioHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioHint == null) {
        break missingId;
      }

      return new LayoutPostAudioHintBinding((LinearLayout) rootView, ivAudioAnim,
          llAudioAnimContainer, tvAudioHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name before the exception
    // is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
