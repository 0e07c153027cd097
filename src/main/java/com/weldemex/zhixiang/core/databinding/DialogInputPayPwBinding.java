/*
 * Binds the dialog_input_pay_pw layout to typed fields. The layout has a LinearLayout root with an
 * EditText et_input_pw and three TextViews: tv_cancel, tv_confirm and tv_payment_error. Both
 * inflate overloads funnel into bind. bind checks the four ids in order, maps each snake_case id
 * to a camelCase field, and throws a NullPointerException naming the first id it cannot find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DialogInputPayPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds whatever text the user types. The binding only exposes the view and does not read or
   * store its contents.
   */
  @NonNull
  public final EditText etInputPw;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPaymentError;

  private DialogInputPayPwBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputPw,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPaymentError) {
    this.rootView = rootView;
    this.etInputPw = etInputPw;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPaymentError = tvPaymentError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPayPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPayPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional attach is done by hand. Passing null as
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_pay_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPayPwBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The check order is et_input_pw, tv_cancel, tv_confirm, tv_payment_error. If tv_confirm and
      // tv_payment_error are both missing, the exception names tv_confirm.
      id = R.id.et_input_pw;
      EditText etInputPw = ViewBindings.findChildViewById(rootView, id);
      if (etInputPw == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tv_payment_error is required like the others. A layout without it cannot be bound, even if
      // the error is never shown.
      id = R.id.tv_payment_error;
      TextView tvPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentError == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast then throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogInputPayPwBinding((LinearLayout) rootView, etInputPw, tvCancel, tvConfirm,
          tvPaymentError);
    }
    // id equals the id whose lookup returned null, because each id is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
