/*
 * Binds the item_varchar_field layout: a BLRelativeLayout root and four required children, namely
 * an EditText, two TextViews and a plain View. inflate feeds the new tree into bind, or callers
 * pass an existing tree to bind directly. bind resolves every child before calling the private
 * constructor. A missing child raises a NullPointerException with its resource name, so a returned
 * binding has no null fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLRelativeLayout;

public final class ItemVarcharFieldBinding implements ViewBinding {
  /**
   * getRoot exposes this root as BLRelativeLayout rather than a plain RelativeLayout, so callers
   * get the library type without casting.
   */
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvFieldName;

  /**
   * A plain View, so only View-level operations such as visibility or background are available on
   * it without a cast.
   */
  @NonNull
  public final View vErrorLine;

  private ItemVarcharFieldBinding(@NonNull BLRelativeLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvErrorInfo, @NonNull TextView tvFieldName, @NonNull View vErrorLine) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvErrorInfo = tvErrorInfo;
    this.tvFieldName = tvFieldName;
    this.vErrorLine = vErrorLine;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVarcharFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarcharFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result; the attach step follows
    // only if requested.
    View root = inflater.inflate(R.layout.item_varchar_field, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarcharFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups go et_value, tv_error_info, tv_field_name, v_error_line. The first one that returns
    // null decides the reported id.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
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

      id = R.id.v_error_line;
      View vErrorLine = ViewBindings.findChildViewById(rootView, id);
      if (vErrorLine == null) {
        break missingId;
      }

      // The root element must be a BLRelativeLayout, or this cast throws ClassCastException.
      return new ItemVarcharFieldBinding((BLRelativeLayout) rootView, etValue, tvErrorInfo,
          tvFieldName, vErrorLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
