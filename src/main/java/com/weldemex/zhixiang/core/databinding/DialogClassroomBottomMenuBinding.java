/*
 * Binds the classroom bottom-menu dialog. inflate loads R.layout.dialog_classroom_bottom_menu, and
 * bind resolves five ids under a BLLinearLayout root. The view found at share_dividing is not
 * stored as is: it is passed to ViewDividingLineBinding.bind, and the resulting binding is kept. A
 * missing id ends the lookup with a NullPointerException naming it; otherwise the binding exposes
 * the share view, the divider binding and three text views.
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
import com.weldemex.zhixiang.core.ui.widget.ESShareView;
import com.noober.background.view.BLLinearLayout;

public final class DialogClassroomBottomMenuBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ViewDividingLineBinding shareDividing;

  @NonNull
  public final ESShareView shareView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvShareLabel;

  private DialogClassroomBottomMenuBinding(@NonNull BLLinearLayout rootView,
      @NonNull ViewDividingLineBinding shareDividing, @NonNull ESShareView shareView,
      @NonNull TextView tvCancel, @NonNull TextView tvExit, @NonNull TextView tvShareLabel) {
    this.rootView = rootView;
    this.shareDividing = shareDividing;
    this.shareView = shareView;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvShareLabel = tvShareLabel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassroomBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassroomBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_classroom_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassroomBottomMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.share_dividing;
      // Fetched as a plain View because it is only used as the root handed to
      // ViewDividingLineBinding.bind. Any exception from that call propagates out of this method
      // before the later ids are checked.
      View shareDividing = ViewBindings.findChildViewById(rootView, id);
      if (shareDividing == null) {
        break missingId;
      }
      ViewDividingLineBinding binding_shareDividing = ViewDividingLineBinding.bind(shareDividing);

      id = R.id.shareView;
      ESShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_share_label;
      TextView tvShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLabel == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded, so every field the constructor sets is
      // non-null.
      return new DialogClassroomBottomMenuBinding((BLLinearLayout) rootView, binding_shareDividing,
          shareView, tvCancel, tvExit, tvShareLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
