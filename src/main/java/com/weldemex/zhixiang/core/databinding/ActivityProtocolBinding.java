/*
 * Wraps activity_protocol. bind resolves four RelativeLayouts, four TextViews and two plain Views,
 * view1 and view2, by id into final fields. inflate builds the tree from the layout and always
 * finishes in bind, so the constructor sees only non-null views. Lookups run in a fixed order and
 * stop at the first missing id, which is turned into its resource name for the
 * NullPointerException message. getRoot returns the LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDestroyAccount;

  @NonNull
  public final RelativeLayout rlDisclaimer;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final TextView tvDestroyAccount;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller, after all ten lookups succeed.
   */
  private ActivityProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDestroyAccount, @NonNull RelativeLayout rlDisclaimer,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlServiceAgreement,
      @NonNull TextView tvDestroyAccount, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceAgreement, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.rlDestroyAccount = rlDestroyAccount;
    this.rlDisclaimer = rlDisclaimer;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServiceAgreement = rlServiceAgreement;
    this.tvDestroyAccount = tvDestroyAccount;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns LinearLayout rather than View, relying on the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value while still using parent for layout
    // params; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block ends in return, so leaving it happens only through break, and that always leads to
    // the throw.
    missingId: {
      // Order matters only for the message: the first absent view is the one reported, e.g. if
      // both tv_disclaimer and view2 are absent, only tv_disclaimer is named.
      id = R.id.rl_destroy_account;
      RelativeLayout rlDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDestroyAccount == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      RelativeLayout rlDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rlDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_destroy_account;
      TextView tvDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyAccount == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityProtocolBinding((LinearLayout) rootView, rlDestroyAccount, rlDisclaimer,
          rlPrivacyPolicy, rlServiceAgreement, tvDestroyAccount, tvDisclaimer, tvPrivacyPolicy,
          tvServiceAgreement, view1, view2);
    }
    // id holds the last attempted lookup, so getResourceName gives that view's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
