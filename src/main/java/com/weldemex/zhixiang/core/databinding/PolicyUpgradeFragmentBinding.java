/*
 * Inflates or wraps policy_upgrade_fragment, a RelativeLayout root with a LinearLayout, two
 * TextViews held as cancel and confirm buttons, and four more TextViews. Both inflate overloads
 * pass the new tree to bind, which resolves seven ids in a fixed order and throws on the first
 * absent one, giving its resource name. Only when all seven are found does the private constructor
 * store them.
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

public final class PolicyUpgradeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This LinearLayout is found by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final TextView tvDisclaimer2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSecondMessage;

  @NonNull
  public final TextView tvTitle;

  private PolicyUpgradeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull LinearLayout llBottomBtn, @NonNull TextView tvDisclaimer2,
      @NonNull TextView tvMessage, @NonNull TextView tvSecondMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llBottomBtn = llBottomBtn;
    this.tvDisclaimer2 = tvDisclaimer2;
    this.tvMessage = tvMessage;
    this.tvSecondMessage = tvSecondMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; addView does the attaching and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.policy_upgrade_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyUpgradeFragmentBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // The checks run in the order btn_cancel, btn_confirm, ll_bottom_btn, tv_disclaimer2,
    // tv_message, tv_second_message, tv_title. For example, a layout missing both tv_message and
    // tv_title throws naming tv_message, because the block breaks at the first null.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer2;
      TextView tvDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_second_message;
      TextView tvSecondMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // RelativeLayout raises ClassCastException instead of the missing-id error.
      return new PolicyUpgradeFragmentBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          llBottomBtn, tvDisclaimer2, tvMessage, tvSecondMessage, tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to the full resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
