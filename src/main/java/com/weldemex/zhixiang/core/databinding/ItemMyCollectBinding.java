/*
 * Binds the item_my_collect layout. It either inflates the layout or takes a view that is already
 * inflated, finds eleven required child views under the RelativeLayout root, and exposes them as
 * final fields. Callers go through inflate or bind; the private constructor only stores what bind
 * has already checked. The fields hold references into the live view tree, so reading or changing
 * a field acts on the views on screen. If any child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.LabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView cardCover;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardUnit;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final ESNewIconView ivMenu;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout llayoutFavoriteContent;

  @NonNull
  public final LinearLayout llayoutFindCardLayout;

  @NonNull
  public final LabelView lvDiscount;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPlaneName;

  @NonNull
  public final TextView tvVipFree;

  /**
   * Only stores references; every argument comes from bind, which has already rejected null
   * lookups.
   */
  private ItemMyCollectBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView cardCover,
      @NonNull TextView cardPrice, @NonNull TextView cardTitle, @NonNull TextView cardUnit,
      @NonNull FrameLayout flImgContainer, @NonNull ESNewIconView ivMenu,
      @NonNull RelativeLayout llayoutFavoriteContent, @NonNull LinearLayout llayoutFindCardLayout,
      @NonNull LabelView lvDiscount, @NonNull TextView tvLive, @NonNull TextView tvPlaneName,
      @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cardUnit = cardUnit;
    this.flImgContainer = flImgContainer;
    this.ivMenu = ivMenu;
    this.llayoutFavoriteContent = llayoutFavoriteContent;
    this.llayoutFindCardLayout = llayoutFindCardLayout;
    this.lvDiscount = lvDiscount;
    this.tvLive = tvLive;
    this.tvPlaneName = tvPlaneName;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent is used only to build LayoutParams for the
    // root; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if card_cover and card_price are found but card_title is not, the message names
    // card_title. Because the checks run in this fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.card_cover;
      RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_unit;
      TextView cardUnit = ViewBindings.findChildViewById(rootView, id);
      if (cardUnit == null) {
        break missingId;
      }

      id = R.id.flImgContainer;
      FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ESNewIconView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken here by a
      // cast. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout llayoutFavoriteContent = (RelativeLayout) rootView;

      id = R.id.llayout_find_card_layout;
      LinearLayout llayoutFindCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFindCardLayout == null) {
        break missingId;
      }

      id = R.id.lvDiscount;
      LabelView lvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscount == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_plane_name;
      TextView tvPlaneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneName == null) {
        break missingId;
      }

      id = R.id.tv_vip_free;
      TextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFree == null) {
        break missingId;
      }

      return new ItemMyCollectBinding((RelativeLayout) rootView, cardCover, cardPrice, cardTitle,
          cardUnit, flImgContainer, ivMenu, llayoutFavoriteContent, llayoutFindCardLayout, lvDiscount,
          tvLive, tvPlaneName, tvVipFree);
    }
    // Reached only through a break; turns the failing id into its package-qualified resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
