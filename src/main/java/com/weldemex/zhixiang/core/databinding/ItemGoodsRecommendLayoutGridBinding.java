/*
 * Wraps the item_goods_recommend_layout_grid layout, whose root is a FrameLayout over a rounded
 * cover image, three text views, an image container, an inner LinearLayout and a LabelView.
 * inflate creates the views and calls bind, which resolves seven children by id, in order, and
 * stops with an exception at the first one that is missing. Only a full set produces a binding,
 * and its fields are final.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.LabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodsRecommendLayoutGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final LinearLayout llayoutFindCardLayout;

  @NonNull
  public final LabelView lvDiscount;

  /**
   * Private: bind is the only caller, and it calls this only after every view has been found
   * non-null.
   */
  private ItemGoodsRecommendLayoutGridBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView cardCover, @NonNull TextView cardPrice,
      @NonNull TextView cardTitle, @NonNull TextView cardUnit,
      @NonNull FrameLayout flImgContainer, @NonNull LinearLayout llayoutFindCardLayout,
      @NonNull LabelView lvDiscount) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.cardUnit = cardUnit;
    this.flImgContainer = flImgContainer;
    this.llayoutFindCardLayout = llayoutFindCardLayout;
    this.lvDiscount = lvDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendLayoutGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from
    // the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that this call returns the FrameLayout itself, not the
    // parent; it is added to parent only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_goods_recommend_layout_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRecommendLayoutGridBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The shared id variable and the labeled break give all seven lookups one error path instead
    // of a throw after each.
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

      id = R.id.llayout_find_card_layout;
      LinearLayout llayoutFindCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llayoutFindCardLayout == null) {
        break missingId;
      }

      // lvDiscount is looked up last, so if only it is missing, every other view has already been
      // found and the message names lvDiscount.
      id = R.id.lvDiscount;
      LabelView lvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscount == null) {
        break missingId;
      }

      // The FrameLayout cast means bind on a root of another type fails with ClassCastException
      // even when every child exists.
      return new ItemGoodsRecommendLayoutGridBinding((FrameLayout) rootView, cardCover, cardPrice,
          cardTitle, cardUnit, flImgContainer, llayoutFindCardLayout, lvDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
