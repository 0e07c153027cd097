/*
 * Holds the LinearLayout root of the activity_complete_phone layout and the binding of the layout
 * included under id common_num_layout. bind finds that included view, binds it through
 * CommonNumLayoutBinding and only then builds this binding. If the id is absent, it throws a
 * NullPointerException with the id's resource name instead.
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

public final class ActivityCompletePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNumLayoutBinding commonNumLayout;

  private ActivityCompletePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNumLayoutBinding commonNumLayout) {
    this.rootView = rootView;
    this.commonNumLayout = commonNumLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind needs; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break can only mean common_num_layout was not found.
    missingId: {
      id = R.id.common_num_layout;
      View commonNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonNumLayout == null) {
        break missingId;
      }
      CommonNumLayoutBinding binding_commonNumLayout = CommonNumLayoutBinding.bind(commonNumLayout);

      // The cast requires the root view to be a LinearLayout.
      return new ActivityCompletePhoneBinding((LinearLayout) rootView, binding_commonNumLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
