/*
 * Binds the service item layout used in a dialog: a RelativeLayout root holding three text views
 * for a service's full name, short name and summary. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the three children in order and returns a binding only when
 * every one is present; otherwise it throws, naming the first absent id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemDialogServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvServiceFullName;

  @NonNull
  public final TextView tvServiceShortName;

  @NonNull
  public final TextView tvServiceSummary;

  /**
   * Private, so the only way to get an instance is bind, after all three text views have been
   * found.
   */
  private ItemDialogServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvServiceFullName, @NonNull TextView tvServiceShortName,
      @NonNull TextView tvServiceSummary) {
    this.rootView = rootView;
    this.tvServiceFullName = tvServiceFullName;
    this.tvServiceShortName = tvServiceShortName;
    this.tvServiceSummary = tvServiceSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root; attaching follows only if
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_dialog_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Full name, short name and summary are searched in that order. With a layout missing both
      // the short name and the summary, the thrown message names only tv_service_short_name.
      id = R.id.tv_service_full_name;
      TextView tvServiceFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFullName == null) {
        break missingId;
      }

      id = R.id.tv_service_short_name;
      TextView tvServiceShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceShortName == null) {
        break missingId;
      }

      id = R.id.tv_service_summary;
      TextView tvServiceSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemDialogServicesBinding((RelativeLayout) rootView, tvServiceFullName,
          tvServiceShortName, tvServiceSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though its cause is a layout that does
    // not match, so callers catching by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
