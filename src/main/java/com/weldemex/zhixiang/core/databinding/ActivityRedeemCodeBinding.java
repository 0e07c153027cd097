/*
 * Binds the activity_redeem_code layout. bind looks up the RedeemEditText et_code, the ImageView
 * iv_clear_code and the TextViews tv_apply and tv_code_error, then builds the binding around the
 * LinearLayout root. The inflate overloads only create the view tree and hand it to bind, so the
 * same checks apply whether the tree was inflated here or elsewhere.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.plugin.code.widget.RedeemEditText;

public final class ActivityRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RedeemEditText etCode;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCodeError;

  /**
   * Private, so the four views arrive only from bind, each already checked for null.
   */
  private ActivityRedeemCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RedeemEditText etCode, @NonNull ImageView ivClearCode, @NonNull TextView tvApply,
      @NonNull TextView tvCodeError) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClearCode = ivClearCode;
    this.tvApply = tvApply;
    this.tvCodeError = tvCodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The order is et_code, iv_clear_code, tv_apply, then tv_code_error. The first one missing is
    // the one named in the exception, and later ids are never looked up.
    missingId: {
      id = R.id.et_code;
      // findChildViewById returns the declared type, so a view of another class under et_code
      // fails with ClassCastException at this assignment rather than later.
      RedeemEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the cast
      // to hold.
      return new ActivityRedeemCodeBinding((LinearLayout) rootView, etCode, ivClearCode, tvApply,
          tvCodeError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
