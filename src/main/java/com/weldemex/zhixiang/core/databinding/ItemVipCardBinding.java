/*
 * Holds typed references to the views of the item_vip_card layout, so callers need no repeated
 * findViewById calls. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by ID, stops at the first one absent and throws a
 * NullPointerException naming it, or else constructs the binding. The root must be a CardView, and
 * it serves both as the binding's root and as cvVipLevel. All fields are final and set once in the
 * private constructor, so a binding reflects the views found at bind time.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipCardBinding implements ViewBinding {
  /**
   * Same CardView object as cvVipLevel, readable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the whole card rather
   * than a child inside it.
   */
  @NonNull
  public final CardView cvVipLevel;

  @NonNull
  public final ImageView ivVipFreeClassroom;

  @NonNull
  public final ImageView ivVipFreeCourse;

  @NonNull
  public final CircleImageView ivVipIcon;

  @NonNull
  public final TextView tvVipFreeClassroom;

  @NonNull
  public final TextView tvVipFreeCourse;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPriceUnit;

  private ItemVipCardBinding(@NonNull CardView rootView, @NonNull CardView cvVipLevel,
      @NonNull ImageView ivVipFreeClassroom, @NonNull ImageView ivVipFreeCourse,
      @NonNull CircleImageView ivVipIcon, @NonNull TextView tvVipFreeClassroom,
      @NonNull TextView tvVipFreeCourse, @NonNull TextView tvVipName,
      @NonNull TextView tvVipPrice, @NonNull TextView tvVipPriceUnit) {
    this.rootView = rootView;
    this.cvVipLevel = cvVipLevel;
    this.ivVipFreeClassroom = ivVipFreeClassroom;
    this.ivVipFreeCourse = ivVipFreeCourse;
    this.ivVipIcon = ivVipIcon;
    this.tvVipFreeClassroom = tvVipFreeClassroom;
    this.tvVipFreeCourse = tvVipFreeCourse;
    this.tvVipName = tvVipName;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceUnit = tvVipPriceUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while
    // attachToRoot false defers adding. attachToParent then decides whether to add, and parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was tried,
    // which skips the return and reaches the throw below.
    missingId: {
      // Throws ClassCastException here if the layout's root is not a CardView, before any child is
      // searched.
      CardView cvVipLevel = (CardView) rootView;

      id = R.id.iv_vip_free_classroom;
      ImageView ivVipFreeClassroom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFreeClassroom == null) {
        break missingId;
      }

      id = R.id.iv_vip_free_course;
      ImageView ivVipFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFreeCourse == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      CircleImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_vip_free_classroom;
      TextView tvVipFreeClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFreeClassroom == null) {
        break missingId;
      }

      id = R.id.tv_vip_free_course;
      TextView tvVipFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFreeCourse == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price_unit;
      TextView tvVipPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPriceUnit == null) {
        break missingId;
      }

      return new ItemVipCardBinding((CardView) rootView, cvVipLevel, ivVipFreeClassroom,
          ivVipFreeCourse, ivVipIcon, tvVipFreeClassroom, tvVipFreeCourse, tvVipName, tvVipPrice,
          tvVipPriceUnit);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_vip_price gives a
    // message ending in id/tv_vip_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
