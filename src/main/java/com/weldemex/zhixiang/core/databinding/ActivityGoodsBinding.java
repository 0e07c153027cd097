/*
 * Binds the activity_goods layout to typed fields for every required view in it. inflate builds
 * the tree without attaching it, optionally adds it to a parent, then passes the root to bind.
 * bind looks up each child by id in a fixed order, wraps four included sub-layouts in their own
 * binding classes, and gives everything to the private constructor. The class keeps no state
 * beyond final references set at construction, so any instance is fully populated; the first
 * missing view aborts construction with an exception naming its id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.widget.DetailView;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ScrollableAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once an instance exists.
 */
public final class ActivityGoodsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollableAppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final DetailView detailView;

  @NonNull
  public final IncludeSpecsLayoutBinding includeGoodsSimpleInfoLayout;

  @NonNull
  public final IncludeLimitActivitiesViewBinding includeLimitActivities;

  @NonNull
  public final IncludeMpQrCodeBinding includeMpQrCode;

  @NonNull
  public final IncludeServicesBinding includeServices;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ESNewIconView ivShare;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final ESContentLoadingLayout loading;

  @NonNull
  public final CoordinatorLayout parentRlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGoodsCoverLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBackToTop;

  @NonNull
  public final BLTextView tvBuyVip;

  @NonNull
  public final ESNewIconView tvFavorite;

  @NonNull
  public final TextView tvFavoriteTxt;

  @NonNull
  public final BLTextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTabsDivider;

  /**
   * Stores the references without checks; argument order is positional and must stay in step with
   * the single call in bind, where the first argument and parentRlayout are the same object.
   */
  private ActivityGoodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollableAppBarLayout appBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout consultLayout, @NonNull DetailView detailView,
      @NonNull IncludeSpecsLayoutBinding includeGoodsSimpleInfoLayout,
      @NonNull IncludeLimitActivitiesViewBinding includeLimitActivities,
      @NonNull IncludeMpQrCodeBinding includeMpQrCode,
      @NonNull IncludeServicesBinding includeServices, @NonNull ESNewIconView ivBack,
      @NonNull ImageView ivBackground, @NonNull ESNewIconView ivShare,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llFavorite,
      @NonNull ESContentLoadingLayout loading, @NonNull CoordinatorLayout parentRlayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGoodsCoverLayout,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvBackToTop,
      @NonNull BLTextView tvBuyVip, @NonNull ESNewIconView tvFavorite,
      @NonNull TextView tvFavoriteTxt, @NonNull BLTextView tvJoin, @NonNull TextView tvTitle,
      @NonNull View vTabsDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.consultLayout = consultLayout;
    this.detailView = detailView;
    this.includeGoodsSimpleInfoLayout = includeGoodsSimpleInfoLayout;
    this.includeLimitActivities = includeLimitActivities;
    this.includeMpQrCode = includeMpQrCode;
    this.includeServices = includeServices;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivShare = ivShare;
    this.llBottomLayout = llBottomLayout;
    this.llFavorite = llFavorite;
    this.loading = loading;
    this.parentRlayout = parentRlayout;
    this.recyclerView = recyclerView;
    this.rlGoodsCoverLayout = rlGoodsCoverLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBackToTop = tvBackToTop;
    this.tvBuyVip = tvBuyVip;
    this.tvFavorite = tvFavorite;
    this.tvFavoriteTxt = tvFavoriteTxt;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
    this.vTabsDivider = vTabsDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, so the caller must attach getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater still builds LayoutParams
    // from it; attaching is done separately so that bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_goods, parent, false);
    // The root is added before bind runs, so if bind throws, the root stays attached to the
    // parent; attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-argument order. id always holds the id last tried, so the
    // exception names the first missing view, e.g. "Missing required view with ID:
    // com.weldemex.zhixiang.core:id/app_bar". Reordering changes which id is reported when several
    // are absent.
    missingId: {
      id = R.id.app_bar;
      // The element type is inferred from the assignment, so a view of the wrong class under this
      // id throws ClassCastException here instead of reaching the missing-id message.
      ScrollableAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.consult_layout;
      LinearLayout consultLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.detail_view;
      DetailView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.include_goods_simple_info_layout;
      // Included layouts are found as plain Views first, so a missing include is still reported
      // through the missing-id path with its include id.
      View viewgoods_simple_info_layout = ViewBindings.findChildViewById(rootView, id);
      if (viewgoods_simple_info_layout == null) {
        break missingId;
      }
      // Any exception from the included binding's bind escapes uncaught, so it skips the
      // missing-id message below and names no id from this layout.
      IncludeSpecsLayoutBinding includeGoodsSimpleInfoLayout = IncludeSpecsLayoutBinding.bind(viewgoods_simple_info_layout);

      id = R.id.include_limit_activities;
      View viewlimit_activities = ViewBindings.findChildViewById(rootView, id);
      if (viewlimit_activities == null) {
        break missingId;
      }
      IncludeLimitActivitiesViewBinding includeLimitActivities = IncludeLimitActivitiesViewBinding.bind(viewlimit_activities);

      id = R.id.include_mp_qr_code;
      View viewmp_qr_code = ViewBindings.findChildViewById(rootView, id);
      if (viewmp_qr_code == null) {
        break missingId;
      }
      IncludeMpQrCodeBinding includeMpQrCode = IncludeMpQrCodeBinding.bind(viewmp_qr_code);

      id = R.id.include_services;
      View viewservices = ViewBindings.findChildViewById(rootView, id);
      if (viewservices == null) {
        break missingId;
      }
      IncludeServicesBinding includeServices = IncludeServicesBinding.bind(viewservices);

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ESNewIconView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.loading;
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is taken directly because ViewBindings.findChildViewById searches only the root's
      // children, so a lookup by the root's own id would return null and abort the bind.
      CoordinatorLayout parentRlayout = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_goods_cover_layout;
      RelativeLayout rlGoodsCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsCoverLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_to_top;
      TextView tvBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToTop == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      BLTextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      ESNewIconView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_favorite_txt;
      TextView tvFavoriteTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteTxt == null) {
        break missingId;
      }

      id = R.id.tv_join;
      BLTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tabs_divider;
      View vTabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabsDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups have returned non-null; the cast cannot fail
      // here, because the same cast already succeeded for parentRlayout.
      return new ActivityGoodsBinding((CoordinatorLayout) rootView, appBar, constraintLayout,
          consultLayout, detailView, includeGoodsSimpleInfoLayout, includeLimitActivities,
          includeMpQrCode, includeServices, ivBack, ivBackground, ivShare, llBottomLayout,
          llFavorite, loading, parentRlayout, recyclerView, rlGoodsCoverLayout, tabs, toolbar,
          toolbarLayout, tvBackToTop, tvBuyVip, tvFavorite, tvFavoriteTxt, tvJoin, tvTitle,
          vTabsDivider);
    }
    // Runs only after a break, when id holds the id that was not found; getResourceName turns that
    // integer back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
