/*
 * Binds the include_mine_feature_item1 layout, whose root is a LinearLayout holding six ImageViews
 * and six ConstraintLayout containers. A screen either inflates the layout through this class or
 * binds a LinearLayout that is already inflated, and then reaches each view through its public
 * final field. bind resolves all twelve children by ID, in field order, before it builds the
 * instance. The first ID that is not found is reported in a NullPointerException.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class IncludeMineFeatureItem1Binding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivYouzanOrder;

  /**
   * These six fields are all ConstraintLayout, whatever their ll prefix suggests. Casting them to
   * LinearLayout would fail.
   */
  @NonNull
  public final ConstraintLayout llExchangeCardVoucher;

  @NonNull
  public final ConstraintLayout llMineCache;

  @NonNull
  public final ConstraintLayout llMineCollection;

  @NonNull
  public final ConstraintLayout llMineOrder;

  @NonNull
  public final ConstraintLayout llMyCertificate;

  @NonNull
  public final ConstraintLayout llYouzanOrder;

  /**
   * Private, so only bind creates instances, and only after all twelve views have been found.
   */
  private IncludeMineFeatureItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCache,
      @NonNull ImageView ivCertificate, @NonNull ImageView ivCollection,
      @NonNull ImageView ivExchange, @NonNull ImageView ivOrder, @NonNull ImageView ivYouzanOrder,
      @NonNull ConstraintLayout llExchangeCardVoucher, @NonNull ConstraintLayout llMineCache,
      @NonNull ConstraintLayout llMineCollection, @NonNull ConstraintLayout llMineOrder,
      @NonNull ConstraintLayout llMyCertificate, @NonNull ConstraintLayout llYouzanOrder) {
    this.rootView = rootView;
    this.ivCache = ivCache;
    this.ivCertificate = ivCertificate;
    this.ivCollection = ivCollection;
    this.ivExchange = ivExchange;
    this.ivOrder = ivOrder;
    this.ivYouzanOrder = ivYouzanOrder;
    this.llExchangeCardVoucher = llExchangeCardVoucher;
    this.llMineCache = llMineCache;
    this.llMineCollection = llMineCollection;
    this.llMineOrder = llMineOrder;
    this.llMyCertificate = llMyCertificate;
    this.llYouzanOrder = llYouzanOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineFeatureItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineFeatureItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets layout parameters be built for parent
    // without adding the view. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.include_mine_feature_item1, parent, false);
    if (attachToParent) {
      // parent is declared @Nullable but is used here. attachToParent true therefore needs a
      // non-null parent, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineFeatureItem1Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      // The six icons are looked up first and the six containers after. If both iv_order and
      // llMineOrder are missing, iv_order is the ID reported.
      id = R.id.iv_cache;
      ImageView ivCache = ViewBindings.findChildViewById(rootView, id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_youzan_order;
      ImageView ivYouzanOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivYouzanOrder == null) {
        break missingId;
      }

      id = R.id.llExchangeCardVoucher;
      ConstraintLayout llExchangeCardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeCardVoucher == null) {
        break missingId;
      }

      id = R.id.llMineCache;
      ConstraintLayout llMineCache = ViewBindings.findChildViewById(rootView, id);
      if (llMineCache == null) {
        break missingId;
      }

      id = R.id.llMineCollection;
      ConstraintLayout llMineCollection = ViewBindings.findChildViewById(rootView, id);
      if (llMineCollection == null) {
        break missingId;
      }

      id = R.id.llMineOrder;
      ConstraintLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.llMyCertificate;
      ConstraintLayout llMyCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llMyCertificate == null) {
        break missingId;
      }

      id = R.id.ll_youzan_order;
      ConstraintLayout llYouzanOrder = ViewBindings.findChildViewById(rootView, id);
      if (llYouzanOrder == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new IncludeMineFeatureItem1Binding((LinearLayout) rootView, ivCache, ivCertificate,
          ivCollection, ivExchange, ivOrder, ivYouzanOrder, llExchangeCardVoucher, llMineCache,
          llMineCollection, llMineOrder, llMyCertificate, llYouzanOrder);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
