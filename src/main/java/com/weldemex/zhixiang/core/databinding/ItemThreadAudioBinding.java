/*
 * Exposes the seven child views of the item_thread_audio layout (five TextViews, a
 * LottieAnimationView and a RoundedImageView) as typed, non-null fields over a RelativeLayout
 * root. Every instance is made by bind: the inflate overloads load the layout and forward its
 * root, and bind looks up each id in a fixed order before calling the private constructor. If any
 * lookup returns null, no binding is made and a NullPointerException names that id.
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

public final class ItemThreadAudioBinding implements ViewBinding {
  /**
   * The same view that was inflated or passed to bind, cast to RelativeLayout so getRoot can
   * return that type without further casts by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivAudioLength;

  @NonNull
  public final LottieAnimationView ivPostAudio;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvReplaySum;

  @NonNull
  public final TextView tvThreadAuthor;

  @NonNull
  public final TextView tvThreadContent;

  @NonNull
  public final TextView tvThreadCreateTime;

  /**
   * Private so the non-null guarantee on each public field rests on the checks in bind, the only
   * caller.
   */
  private ItemThreadAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAudioLength, @NonNull LottieAnimationView ivPostAudio,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvReplaySum,
      @NonNull TextView tvThreadAuthor, @NonNull TextView tvThreadContent,
      @NonNull TextView tvThreadCreateTime) {
    this.rootView = rootView;
    this.ivAudioLength = ivAudioLength;
    this.ivPostAudio = ivPostAudio;
    this.rivAvatar = rivAvatar;
    this.tvReplaySum = tvReplaySum;
    this.tvThreadAuthor = tvThreadAuthor;
    this.tvThreadContent = tvThreadContent;
    this.tvThreadCreateTime = tvThreadCreateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; when the caller asks to attach,
    // addView does it here, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_thread_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the block is left at the first null. For example, if
    // both riv_avatar and tv_thread_author are absent, the message names riv_avatar, since it is
    // the third lookup and the block exits there before the fifth.
    missingId: {
      id = R.id.iv_audio_length;
      TextView ivAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLength == null) {
        break missingId;
      }

      id = R.id.iv_post_audio;
      LottieAnimationView ivPostAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAudio == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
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

      // Runs only after all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ItemThreadAudioBinding((RelativeLayout) rootView, ivAudioLength, ivPostAudio,
          rivAvatar, tvReplaySum, tvThreadAuthor, tvThreadContent, tvThreadCreateTime);
    }
    // id still holds the value set just before the failed lookup, so the resource name reported
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
