/*
 * Holds the LinearLayout root of the activity_complete_phone_conf layout and the binding of the
 * layout included under id common_num_layout. That included view is bound as a
 * CommonConfirmLayoutBinding and stored in the field commonNumLayout. bind builds the instance
 * only when the id is found, and otherwise throws a NullPointerException with the id's resource
 * name.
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

public final class ActivityCompletePhoneConfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is CommonConfirmLayoutBinding even though the field and its id are named for
   * common_num_layout, so its members are those of that binding.
   */
  @NonNull
  public final CommonConfirmLayoutBinding commonNumLayout;

  private ActivityCompletePhoneConfBinding(@NonNull LinearLayout rootView,
      @NonNull CommonConfirmLayoutBinding commonNumLayout) {
    this.rootView = rootView;
    this.commonNumLayout = commonNumLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletePhoneConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePhoneConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.activity_complete_phone_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePhoneConfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_num_layout;
      View commonNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonNumLayout == null) {
        break missingId;
      }
      CommonConfirmLayoutBinding binding_commonNumLayout = CommonConfirmLayoutBinding.bind(commonNumLayout);

      return new ActivityCompletePhoneConfBinding((LinearLayout) rootView,
          binding_commonNumLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
