/*
 * Binds the activity_sign_list layout, rooted in a RelativeLayout, to typed fields for an XBanner,
 * a ConstraintLayout, five AppCompatImageViews, a LinearLayout, a RelativeLayout, a RecyclerView
 * and an included toolbar. Both inflate overloads end in bind, which resolves eleven ids in field
 * order. The toolbar is checked last and wrapped with IncludeToolbarViewBinding.bind before the
 * private constructor runs. Any null lookup stops the search and raises a NullPointerException
 * carrying the resource name of that id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivitySignListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as XBanner, so a view of another class under the banner id fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final AppCompatImageView ivBannerNext;

  @NonNull
  public final AppCompatImageView ivBannerPrevious;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSignDownload;

  @NonNull
  public final AppCompatImageView ivSignShare;

  @NonNull
  public final LinearLayout rlBanner;

  @NonNull
  public final RelativeLayout rlBannerFrame;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final IncludeToolbarViewBinding toolbar;

  /**
   * Twelve parameters, five of them AppCompatImageView. bind must pass them in this order, because
   * equal types would let a swap compile unnoticed.
   */
  private ActivitySignListBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout clTools, @NonNull AppCompatImageView ivBannerNext,
      @NonNull AppCompatImageView ivBannerPrevious, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSignDownload, @NonNull AppCompatImageView ivSignShare,
      @NonNull LinearLayout rlBanner, @NonNull RelativeLayout rlBannerFrame,
      @NonNull RecyclerView rvDaily, @NonNull IncludeToolbarViewBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTools = clTools;
    this.ivBannerNext = ivBannerNext;
    this.ivBannerPrevious = ivBannerPrevious;
    this.ivClose = ivClose;
    this.ivSignDownload = ivSignDownload;
    this.ivSignShare = ivSignShare;
    this.rlBanner = rlBanner;
    this.rlBannerFrame = rlBannerFrame;
    this.rvDaily = rvDaily;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so the inflater only borrows the parent for layout params; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_tools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      // The image views are checked next, next before previous, so if both are missing the error
      // names iv_banner_next.
      id = R.id.iv_banner_next;
      AppCompatImageView ivBannerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerNext == null) {
        break missingId;
      }

      id = R.id.iv_banner_previous;
      AppCompatImageView ivBannerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPrevious == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sign_download;
      AppCompatImageView ivSignDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDownload == null) {
        break missingId;
      }

      id = R.id.iv_sign_share;
      AppCompatImageView ivSignShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSignShare == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      LinearLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_banner_frame;
      RelativeLayout rlBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerFrame == null) {
        break missingId;
      }

      id = R.id.rv_daily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      // The include is checked last, so a missing toolbar is reported only if all ten earlier
      // views were found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw include root becomes a binding object here, and the constructor receives that
      // object rather than the View.
      IncludeToolbarViewBinding binding_toolbar = IncludeToolbarViewBinding.bind(toolbar);

      // The cast assumes a RelativeLayout root, matching the rootView field and the return type of
      // getRoot.
      return new ActivitySignListBinding((RelativeLayout) rootView, banner, clTools, ivBannerNext,
          ivBannerPrevious, ivClose, ivSignDownload, ivSignShare, rlBanner, rlBannerFrame,
          rvDaily, binding_toolbar);
    }
    // Reached only through a break from the labelled block, with id set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
