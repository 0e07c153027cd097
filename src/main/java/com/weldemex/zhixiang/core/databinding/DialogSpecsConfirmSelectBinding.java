/*
 * Binds the dialog_specs_confirm_select layout: a LinearLayout root whose six required children
 * include three LinearLayouts, an ESFlowRadioGroup and two TextViews. Both inflate overloads
 * produce the root and pass it to bind. bind looks up each child in declaration order and either
 * builds the binding or throws a NullPointerException carrying the first missing id's resource
 * name. Once constructed, the fields never change and are all non-null.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESFlowRadioGroup;

public final class DialogSpecsConfirmSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemService;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llValidity;

  /**
   * Typed as the custom ESFlowRadioGroup, so the rg_type view must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ESFlowRadioGroup rgType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvValidity;

  private DialogSpecsConfirmSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemService, @NonNull LinearLayout llService,
      @NonNull LinearLayout llValidity, @NonNull ESFlowRadioGroup rgType,
      @NonNull TextView tvConfirm, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.llItemService = llItemService;
    this.llService = llService;
    this.llValidity = llValidity;
    this.rgType = rgType;
    this.tvConfirm = tvConfirm;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecsConfirmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecsConfirmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_specs_confirm_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecsConfirmSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for the report: if ll_service and tv_validity are both missing, the exception
    // names ll_service, because its check runs first.
    missingId: {
      id = R.id.ll_item_service;
      LinearLayout llItemService = ViewBindings.findChildViewById(rootView, id);
      if (llItemService == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_validity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.rg_type;
      // The lookup result is cast to ESFlowRadioGroup on assignment, so a view of another class
      // with this id throws ClassCastException, not the missing-view error.
      ESFlowRadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new DialogSpecsConfirmSelectBinding((LinearLayout) rootView, llItemService, llService,
          llValidity, rgType, tvConfirm, tvValidity);
    }
    // Converts the int id left by the failing check into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
