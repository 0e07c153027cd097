/*
 * Holds typed references to the views of the activity_destroy_account layout, including an
 * included apply-content section exposed as its own ApplyDestroyAccountContentBinding. The two
 * inflate methods inflate the layout and delegate to bind. bind looks up six children under the
 * root by ID in declaration order, stops at the first that is absent, and builds the binding only
 * when every view is present. The instance keeps no state beyond these final references and the
 * root returned by getRoot.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.setting.widget.AccountDestroyStepIndicator;

public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appliedAccountDestroyLayout;

  /**
   * Built by ApplyDestroyAccountContentBinding.bind from the included view, so its own fields are
   * also resolved at bind time.
   */
  @NonNull
  public final ApplyDestroyAccountContentBinding applyAccountDestroyLayout;

  @NonNull
  public final Button btnCancelAccountDestroy;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView line1;

  @NonNull
  public final AccountDestroyStepIndicator stepIndicator;

  private ActivityDestroyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appliedAccountDestroyLayout,
      @NonNull ApplyDestroyAccountContentBinding applyAccountDestroyLayout,
      @NonNull Button btnCancelAccountDestroy, @NonNull ImageView ivSuccess, @NonNull TextView line1,
      @NonNull AccountDestroyStepIndicator stepIndicator) {
    this.rootView = rootView;
    this.appliedAccountDestroyLayout = appliedAccountDestroyLayout;
    this.applyAccountDestroyLayout = applyAccountDestroyLayout;
    this.btnCancelAccountDestroy = btnCancelAccountDestroy;
    this.ivSuccess = ivSuccess;
    this.line1 = line1;
    this.stepIndicator = stepIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used only for layout parameters. Adding
    // it to the parent is a separate step taken only when attachToParent is true, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order and each one overwrites id first. If btn_cancel_account_destroy is
    // missing, the two earlier views are found, id becomes R.id.btn_cancel_account_destroy, and
    // iv_success, line1 and step_indicator are never searched.
    missingId: {
      id = R.id.applied_account_destroy_layout;
      RelativeLayout appliedAccountDestroyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedAccountDestroyLayout == null) {
        break missingId;
      }

      id = R.id.apply_account_destroy_layout;
      View applyAccountDestroyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyAccountDestroyLayout == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children and can throw its own missing-view
      // error before the remaining views here are checked.
      ApplyDestroyAccountContentBinding binding_applyAccountDestroyLayout = ApplyDestroyAccountContentBinding.bind(applyAccountDestroyLayout);

      id = R.id.btn_cancel_account_destroy;
      Button btnCancelAccountDestroy = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccountDestroy == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      AccountDestroyStepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      return new ActivityDestroyAccountBinding((LinearLayout) rootView, appliedAccountDestroyLayout,
          binding_applyAccountDestroyLayout, btnCancelAccountDestroy, ivSuccess, line1,
          stepIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
