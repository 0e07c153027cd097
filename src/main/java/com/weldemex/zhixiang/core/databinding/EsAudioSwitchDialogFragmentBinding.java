/*
 * Binds the es_audio_switch_dialog_fragment layout, a RelativeLayout root with four text views for
 * audio, cancel, message and video. inflate creates the tree and calls bind. bind looks up the
 * four views in a fixed order and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class EsAudioSwitchDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private and called only from bind after each view was null-checked.
   */
  private EsAudioSwitchDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAudio, @NonNull TextView tvCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvAudio = tvAudio;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsAudioSwitchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsAudioSwitchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; the addView below attaches on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.es_audio_switch_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsAudioSwitchDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run audio, cancel, message, video. If tv_cancel and tv_video are both missing, the
    // first break happens at tv_cancel, so only tv_cancel is reported.
    missingId: {
      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new EsAudioSwitchDialogFragmentBinding((RelativeLayout) rootView, tvAudio, tvCancel,
          tvMessage, tvVideo);
    }
    // Uses the id left by the break to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
