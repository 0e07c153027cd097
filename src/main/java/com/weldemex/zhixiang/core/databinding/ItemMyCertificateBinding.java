/*
 * Gives typed, final access to the item_my_certificate layout: a LinearLayout root, a
 * ConstraintLayout, a plain View, a RoundedImageView and five TextViews. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the eight children by id in
 * declaration order and throws a NullPointerException naming the first missing id. The root is not
 * bound to any named field; it is reachable only through getRoot.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View groupDivider;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStatus;

  private ItemMyCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View groupDivider,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvExpireTime,
      @NonNull TextView tvName, @NonNull TextView tvReceiveTime, @NonNull TextView tvShow,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupDivider = groupDivider;
    this.ivCover = ivCover;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
    this.tvReceiveTime = tvReceiveTime;
    this.tvShow = tvShow;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, since the attach flag passed is
    // false. The addView call below does the actual attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one ends the block. For example, if
      // clContent and groupDivider exist but ivCover does not, id stays at R.id.ivCover for the
      // message.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.groupDivider;
      // Typed as a plain View, so whatever view the layout places under groupDivider is accepted
      // without a cast failure.
      View groupDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // A view under ivCover that is not a RoundedImageView fails this assignment with
      // ClassCastException, not with the missing-view error.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a layout whose root is not
      // a LinearLayout gets past every lookup and then throws ClassCastException here.
      return new ItemMyCertificateBinding((LinearLayout) rootView, clContent, groupDivider, ivCover,
          tvExpireTime, tvName, tvReceiveTime, tvShow, tvStatus);
    }
    // Builds the message from the full resource name of the id that was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
