/*
 * Gives typed access to the six child views of the item_thread_image layout: a LinearLayout, a
 * RoundedImageView and four TextViews under a RelativeLayout root. Both inflate overloads end in
 * bind, which looks each id up in turn and constructs the binding only if all six are found. A
 * missing view stops the lookup at once and is reported in a NullPointerException by its resource
 * name.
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

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemThreadImageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns it directly; bind's cast to that class decides
   * which roots are accepted.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private; the only caller is bind, which has already ruled out a null argument for each field.
   */
  private ItemThreadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPostImages, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvReplaySum, @NonNull TextView tvThreadAuthor,
      @NonNull TextView tvThreadContent, @NonNull TextView tvThreadCreateTime) {
    this.rootView = rootView;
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
  public static ItemThreadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no container-specific layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used by the inflater only to resolve layout params, never to attach; when
    // attachToParent is true the addView below attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_thread_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Lookups go in
    // declaration order, so if tv_replay_sum and tv_thread_content are both missing, the third
    // lookup breaks first and tv_replay_sum is the one reported.
    missingId: {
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

      // Built only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ItemThreadImageBinding((RelativeLayout) rootView, llPostImages, rivAvatar,
          tvReplaySum, tvThreadAuthor, tvThreadContent, tvThreadCreateTime);
    }
    // id is the value assigned just before the lookup that returned null, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
