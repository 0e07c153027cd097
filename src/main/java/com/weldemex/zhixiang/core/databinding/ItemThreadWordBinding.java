/*
 * Wraps the item_thread_word layout, keeping its RelativeLayout root and five required child views
 * in final fields so callers look each view up only once. Both inflate overloads end in bind, and
 * bind can also be called on a view that is already inflated. bind finds every child before it
 * calls the private constructor, so a built instance never holds a null view. A layout missing any
 * of the five ids fails at once with a NullPointerException that names the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemThreadWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemThreadWordBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvReplaySum, @NonNull TextView tvThreadAuthor,
      @NonNull TextView tvThreadContent, @NonNull TextView tvThreadCreateTime) {
    this.rootView = rootView;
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
  public static ItemThreadWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters get resolved. attachToRoot stays
    // false because inflating with true would return the parent rather than the inflated root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.item_thread_word, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Any break leaves this labeled block, skips the constructor and reaches the throw with id
    // still set to the lookup that failed. For example, if riv_avatar is found but tv_replay_sum
    // is not, the message names tv_replay_sum.
    missingId: {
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

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemThreadWordBinding((RelativeLayout) rootView, rivAvatar, tvReplaySum,
          tvThreadAuthor, tvThreadContent, tvThreadCreateTime);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
