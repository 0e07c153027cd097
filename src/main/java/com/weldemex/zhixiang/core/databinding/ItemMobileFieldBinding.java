/*
 * Binds the item_mobile_field layout, whose root is a BLLinearLayout, to eight typed fields: two
 * EditTexts, a RelativeLayout, three TextViews, a BLTextView and a plain View. Both inflate
 * overloads lead into bind. bind resolves each child by id in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first absent id. The
 * fields are final and set once, so a layout that drops one of these ids fails at bind time rather
 * than when a field is read later.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemMobileFieldBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final EditText etSmsValidate;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final RelativeLayout rlValidateCode;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final BLTextView tvGetCode;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final View vErrorLine;

  private ItemMobileFieldBinding(@NonNull BLLinearLayout rootView,
      @NonNull EditText etSmsValidate, @NonNull EditText etValue,
      @NonNull RelativeLayout rlValidateCode, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvFieldName, @NonNull BLTextView tvGetCode, @NonNull TextView tvSms,
      @NonNull View vErrorLine) {
    this.rootView = rootView;
    this.etSmsValidate = etSmsValidate;
    this.etValue = etValue;
    this.rlValidateCode = rlValidateCode;
    this.tvErrorInfo = tvErrorInfo;
    this.tvFieldName = tvFieldName;
    this.tvGetCode = tvGetCode;
    this.tvSms = tvSms;
    this.vErrorLine = vErrorLine;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is not added to any view group and
    // gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater derive layout params without
    // adding the view. The view is attached separately just below, which is why a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mobile_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one. For example, with et_value and tv_sms both gone, id still holds R.id.et_value when
      // the break fires.
      id = R.id.et_sms_validate;
      EditText etSmsValidate = ViewBindings.findChildViewById(rootView, id);
      if (etSmsValidate == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.rl_validate_code;
      RelativeLayout rlValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (rlValidateCode == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // The generic lookup is cast to the type of the variable it is assigned to. A view under
      // tv_get_code that is not a BLTextView therefore fails here with ClassCastException, not
      // with the missing-view error.
      BLTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.v_error_line;
      // Declared as a plain View, so any view type under v_error_line is accepted.
      View vErrorLine = ViewBindings.findChildViewById(rootView, id);
      if (vErrorLine == null) {
        break missingId;
      }

      return new ItemMobileFieldBinding((BLLinearLayout) rootView, etSmsValidate, etValue,
          rlValidateCode, tvErrorInfo, tvFieldName, tvGetCode, tvSms, vErrorLine);
    }
    // getResourceName turns the int id into its full resource name, so the message shows package,
    // type and entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
