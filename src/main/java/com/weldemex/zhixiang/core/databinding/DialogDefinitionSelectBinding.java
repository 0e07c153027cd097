/*
 * Binds the dialog_definition_select layout to typed fields: four TextViews found by id, plus a
 * parent field that is the root itself. The inflate overloads funnel into bind. bind checks the
 * four views in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogDefinitionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvShd;

  private DialogDefinitionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView tvCancel, @NonNull TextView tvHd,
      @NonNull TextView tvSd, @NonNull TextView tvShd) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvHd = tvHd;
    this.tvSd = tvSd;
    this.tvShd = tvShd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefinitionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefinitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_definition_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefinitionSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view can be reported.
      LinearLayout parent = (LinearLayout) rootView;

      // Lookups run in the order tv_cancel, tv_hd, tv_sd, tv_shd. If tv_hd and tv_shd are both
      // missing, id still holds tv_hd when the break fires, so only tv_hd is named.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_shd;
      TextView tvShd = ViewBindings.findChildViewById(rootView, id);
      if (tvShd == null) {
        break missingId;
      }

      return new DialogDefinitionSelectBinding((LinearLayout) rootView, parent, tvCancel, tvHd,
          tvSd, tvShd);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
