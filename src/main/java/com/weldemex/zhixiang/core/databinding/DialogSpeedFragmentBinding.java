/*
 * Binds the dialog_speed_fragment layout, whose BLLinearLayout root is exposed twice, as getRoot
 * and as llParent, next to one required tv_cancel TextView. inflate produces the root and hands it
 * to bind, which fails with a NullPointerException naming tv_cancel if that child is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogSpeedFragmentBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLLinearLayout llParent;

  @NonNull
  public final TextView tvCancel;

  private DialogSpeedFragmentBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout llParent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_speed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedFragmentBinding bind(@NonNull View rootView) {
    // llParent is the root itself, taken by cast rather than by lookup, because findChildViewById
    // searches only descendants and would never find it. llParent and getRoot therefore return the
    // same object.
    BLLinearLayout llParent = (BLLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only tv_cancel needs a lookup. A root that is not a BLLinearLayout has already thrown
      // ClassCastException at the first cast above.
      return new DialogSpeedFragmentBinding((BLLinearLayout) rootView, llParent, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
