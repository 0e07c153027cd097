/*
 * Binds the services include, whose root is a ServicesView holding a linear layout, four
 * relative-layout rows, and their label, name and icon views. inflate uses the parent only for
 * layout params, optionally attaches the tree, and hands it to bind. bind resolves each of
 * fourteen children by id in a fixed order and builds the binding. The root is stored twice, as
 * rootView and as serviceView, and both refer to the same cast object. A missing child ends in an
 * exception naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.widget.ServicesView;

public final class IncludeServicesBinding implements ViewBinding {
  @NonNull
  private final ServicesView rootView;

  @NonNull
  public final LinearLayout llItemService;

  @NonNull
  public final RelativeLayout rlCertificate;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlSpecs;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * This is not a looked-up child. bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ServicesView serviceView;

  @NonNull
  public final TextView tvCertificateLabel;

  @NonNull
  public final TextView tvCertificateName;

  @NonNull
  public final TextView tvCoursePlanLabel;

  @NonNull
  public final TextView tvCoursePlanName;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvUsageLabel;

  @NonNull
  public final TextView tvUsageMode;

  /**
   * Declared as ImageView, so the view with id tv_vip_icon must be an ImageView or a subclass. Any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvVipIcon;

  @NonNull
  public final TextView tvVipName;

  private IncludeServicesBinding(@NonNull ServicesView rootView,
      @NonNull LinearLayout llItemService, @NonNull RelativeLayout rlCertificate,
      @NonNull RelativeLayout rlService, @NonNull RelativeLayout rlSpecs,
      @NonNull RelativeLayout rlVip, @NonNull ServicesView serviceView,
      @NonNull TextView tvCertificateLabel, @NonNull TextView tvCertificateName,
      @NonNull TextView tvCoursePlanLabel, @NonNull TextView tvCoursePlanName,
      @NonNull TextView tvServiceLabel, @NonNull TextView tvUsageLabel,
      @NonNull TextView tvUsageMode, @NonNull ImageView tvVipIcon, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.llItemService = llItemService;
    this.rlCertificate = rlCertificate;
    this.rlService = rlService;
    this.rlSpecs = rlSpecs;
    this.rlVip = rlVip;
    this.serviceView = serviceView;
    this.tvCertificateLabel = tvCertificateLabel;
    this.tvCertificateName = tvCertificateName;
    this.tvCoursePlanLabel = tvCoursePlanLabel;
    this.tvCoursePlanName = tvCoursePlanName;
    this.tvServiceLabel = tvServiceLabel;
    this.tvUsageLabel = tvUsageLabel;
    this.tvUsageMode = tvUsageMode;
    this.tvVipIcon = tvVipIcon;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public ServicesView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root rather than the parent.
    // When attachToParent is true, the root is added by hand, which needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.include_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IncludeServicesBinding.bind(root);
  }

  @NonNull
  public static IncludeServicesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Order decides what is reported. For example, with rl_specs and tv_usage_mode both absent,
    // rl_specs is named because it is checked earlier.
    missingId: {
      id = R.id.ll_item_service;
      LinearLayout llItemService = ViewBindings.findChildViewById(rootView, id);
      if (llItemService == null) {
        break missingId;
      }

      id = R.id.rl_certificate;
      RelativeLayout rlCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificate == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_specs;
      RelativeLayout rlSpecs = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecs == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // This cast runs before the remaining nine lookups. A root that is not a ServicesView
      // therefore throws ClassCastException even when a later child is also missing.
      ServicesView serviceView = (ServicesView) rootView;

      id = R.id.tv_certificate_label;
      TextView tvCertificateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateLabel == null) {
        break missingId;
      }

      id = R.id.tv_certificate_name;
      TextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      id = R.id.tv_course_plan_label;
      TextView tvCoursePlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePlanLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_plan_name;
      TextView tvCoursePlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePlanName == null) {
        break missingId;
      }

      id = R.id.tv_service_label;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_usage_label;
      TextView tvUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageLabel == null) {
        break missingId;
      }

      id = R.id.tv_usage_mode;
      TextView tvUsageMode = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageMode == null) {
        break missingId;
      }

      id = R.id.tv_vip_icon;
      ImageView tvVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. The earlier cast at serviceView already proved
      // the type, so this one cannot fail.
      return new IncludeServicesBinding((ServicesView) rootView, llItemService, rlCertificate,
          rlService, rlSpecs, rlVip, serviceView, tvCertificateLabel, tvCertificateName,
          tvCoursePlanLabel, tvCoursePlanName, tvServiceLabel, tvUsageLabel, tvUsageMode, tvVipIcon,
          tvVipName);
    }
    // This point is reached only through a break, so id is always one of the fourteen child ids
    // and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
