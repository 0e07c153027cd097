/*
 * Binds activity_register_confirm8_2_35, a LinearLayout whose two required children are included
 * layouts. layout_common_confirm is wrapped in CommonConfirmLayoutBinding and layout_toolbar in
 * IncludeToolbarViewBinding. bind checks each include by id in that order, binds it, and calls the
 * private constructor only with both in hand.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityRegisterConfirm8235Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding for the layout_common_confirm include, not its raw view.
   */
  @NonNull
  public final CommonConfirmLayoutBinding layoutCommonConfirm;

  @NonNull
  public final IncludeToolbarViewBinding layoutToolbar;

  private ActivityRegisterConfirm8235Binding(@NonNull LinearLayout rootView,
      @NonNull CommonConfirmLayoutBinding layoutCommonConfirm,
      @NonNull IncludeToolbarViewBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutCommonConfirm = layoutCommonConfirm;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterConfirm8235Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterConfirm8235Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_register_confirm8_2_35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterConfirm8235Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layout_common_confirm;
      // Checked only for presence here; the nested binding class types its contents.
      View layoutCommonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonConfirm == null) {
        break missingId;
      }
      // Bound before the toolbar is looked up, so a missing layout_common_confirm stops bind
      // before layout_toolbar is ever searched.
      CommonConfirmLayoutBinding binding_layoutCommonConfirm = CommonConfirmLayoutBinding.bind(layoutCommonConfirm);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      IncludeToolbarViewBinding binding_layoutToolbar = IncludeToolbarViewBinding.bind(layoutToolbar);

      // Reached only when both includes were found and bound; the root must be a LinearLayout.
      return new ActivityRegisterConfirm8235Binding((LinearLayout) rootView,
          binding_layoutCommonConfirm, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
