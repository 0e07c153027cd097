/*
 * Binds the item_thread_image_and_audio layout, whose RelativeLayout root holds eight child views:
 * five TextViews, a LottieAnimationView, a LinearLayout and a RoundedImageView. The inflate
 * overloads only load the layout and hand the root to bind, so bind is the single place where
 * views are looked up and checked. bind fills the fields in a fixed order and constructs the
 * object only when every id resolves; otherwise it throws a NullPointerException carrying the
 * resource name of the first id that did not.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemThreadImageAndAudioBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as RelativeLayout because bind casts the supplied view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivAudioLength;

  @NonNull
  public final LottieAnimationView ivPostAudio;

  /**
   * The LinearLayout looked up as ll_post_images; like every field here it is final and never null
   * once an instance exists.
   */
  @NonNull
  public final LinearLayout llPostImages;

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
   * Only bind calls this constructor, after confirming each of the eight views exists, so the
   * arguments arrive non-null.
   */
  private ItemThreadImageAndAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAudioLength, @NonNull LottieAnimationView ivPostAudio,
      @NonNull LinearLayout llPostImages, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvReplaySum, @NonNull TextView tvThreadAuthor,
      @NonNull TextView tvThreadContent, @NonNull TextView tvThreadCreateTime) {
    this.rootView = rootView;
    this.ivAudioLength = ivAudioLength;
    this.ivPostAudio = ivPostAudio;
    this.llPostImages = llPostImages;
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
  public static ItemThreadImageAndAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attachment; the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadImageAndAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent type without adding the view; addView below then attaches it only if asked, and needs
    // parent non-null to do so.
    View root = inflater.inflate(R.layout.item_thread_image_and_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadImageAndAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break always leaves id pointing at the missing
    // view. With ll_post_images absent, for instance, the first two lookups succeed, the third
    // breaks, and the later five are never tried.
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

      id = R.id.ll_post_images;
      LinearLayout llPostImages = ViewBindings.findChildViewById(rootView, id);
      if (llPostImages == null) {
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

      // Reached only when all eight views were found; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException instead.
      return new ItemThreadImageAndAudioBinding((RelativeLayout) rootView, ivAudioLength,
          ivPostAudio, llPostImages, rivAvatar, tvReplaySum, tvThreadAuthor, tvThreadContent,
          tvThreadCreateTime);
    }
    // getResourceName converts the int id into the name shown in the exception, which makes a
    // missing view in the layout easier to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
