/*
 * Binds the fragment_mine layout, whose LinearLayout root holds the user avatar, name and
 * signature views, a profile edit icon, a status bar spacer and a VIP panel with its info,
 * deadline and action texts. The two inflate overloads create the view tree and pass it to bind,
 * which resolves twelve children by id and stores them in final public fields. Each child is
 * checked for null before the constructor runs, so none of these fields is ever null on a built
 * instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flUserAvatar;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ESNewIconView ivUserProfileEdit;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ConstraintLayout rlUsername;

  @NonNull
  public final ConstraintLayout rlVipInfoPanel;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View statusTopView;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipAction;

  @NonNull
  public final TextView tvVipDeadline;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flUserAvatar, @NonNull RoundedImageView ivUserAvatar,
      @NonNull ESNewIconView ivUserProfileEdit, @NonNull LinearLayout llVip,
      @NonNull ConstraintLayout rlUsername, @NonNull ConstraintLayout rlVipInfoPanel,
      @NonNull View statusTopView, @NonNull TextView tvSignature, @NonNull TextView tvUsername,
      @NonNull TextView tvVipAction, @NonNull TextView tvVipDeadline,
      @NonNull TextView tvVipInfo) {
    this.rootView = rootView;
    this.flUserAvatar = flUserAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserProfileEdit = ivUserProfileEdit;
    this.llVip = llVip;
    this.rlUsername = rlUsername;
    this.rlVipInfoPanel = rlVipInfoPanel;
    this.statusTopView = statusTopView;
    this.tvSignature = tvSignature;
    this.tvUsername = tvUsername;
    this.tvVipAction = tvVipAction;
    this.tvVipDeadline = tvVipDeadline;
    this.tvVipInfo = tvVipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent and does not attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups proceed in the order of the fields, and each failure breaks out with id still
      // holding the id that failed. For example, if the first six views are found but
      // status_top_view is absent, the message reads Missing required view with ID: followed by
      // the package:id/status_top_view resource name.
      id = R.id.fl_user_avatar;
      RelativeLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_edit;
      ESNewIconView ivUserProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileEdit == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_username;
      ConstraintLayout rlUsername = ViewBindings.findChildViewById(rootView, id);
      if (rlUsername == null) {
        break missingId;
      }

      id = R.id.rl_vip_info_panel;
      ConstraintLayout rlVipInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlVipInfoPanel == null) {
        break missingId;
      }

      id = R.id.status_top_view;
      View statusTopView = ViewBindings.findChildViewById(rootView, id);
      if (statusTopView == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_action;
      TextView tvVipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAction == null) {
        break missingId;
      }

      id = R.id.tv_vip_deadline;
      TextView tvVipDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDeadline == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, flUserAvatar, ivUserAvatar,
          ivUserProfileEdit, llVip, rlUsername, rlVipInfoPanel, statusTopView, tvSignature,
          tvUsername, tvVipAction, tvVipDeadline, tvVipInfo);
    }
    // Converts the numeric id into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
