/*
 * Wraps the item_market_vip_card layout, whose root is a CardView. bind resolves five children by
 * id and takes cvVipLevel from the root itself, so that field and getRoot refer to the same
 * CardView. inflate creates the tree and delegates to bind; the binding is built only if every
 * lookup succeeds, and otherwise an exception names the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMarketVipCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clVipCardBg;

  /**
   * Holds the root CardView, not a separate child, so changes made through it affect the whole
   * card.
   */
  @NonNull
  public final CardView cvVipLevel;

  @NonNull
  public final RoundedImageView ivVipIcon;

  @NonNull
  public final LinearLayout llVipIntro;

  @NonNull
  public final TextView tvCurrentVip;

  @NonNull
  public final TextView tvVipName;

  private ItemMarketVipCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clVipCardBg, @NonNull CardView cvVipLevel,
      @NonNull RoundedImageView ivVipIcon, @NonNull LinearLayout llVipIntro,
      @NonNull TextView tvCurrentVip, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.clVipCardBg = clVipCardBg;
    this.cvVipLevel = cvVipLevel;
    this.ivVipIcon = ivVipIcon;
    this.llVipIntro = llVipIntro;
    this.tvCurrentVip = tvCurrentVip;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card without attaching it. Attachment happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketVipCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.cl_vip_card_bg;
      ConstraintLayout clVipCardBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVipCardBg == null) {
        break missingId;
      }

      // There is no lookup or null check here: cvVipLevel is the root cast to CardView, so it can
      // never take the missing-id path.
      CardView cvVipLevel = (CardView) rootView;

      // id is reassigned before each lookup, so a break always leaves it naming the child just
      // searched. With iv_vip_icon absent, the message reports iv_vip_icon even though
      // cl_vip_card_bg was found.
      id = R.id.iv_vip_icon;
      RoundedImageView ivVipIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_vip_intro;
      LinearLayout llVipIntro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVipIntro == null) {
        break missingId;
      }

      id = R.id.tv_current_vip;
      TextView tvCurrentVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      return new ItemMarketVipCardBinding((CardView) rootView, clVipCardBg, cvVipLevel, ivVipIcon,
          llVipIntro, tvCurrentVip, tvVipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
