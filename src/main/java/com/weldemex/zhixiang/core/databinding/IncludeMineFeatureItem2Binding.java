/*
 * Binds the include_mine_feature_item2 layout, a LinearLayout root with two ImageViews and two
 * ConstraintLayout containers named for phone and settings. It follows the same inflate-then-bind
 * path as the other item bindings. bind resolves the four children by ID and returns an instance
 * only when all four are found. Otherwise it throws, naming the first one that is absent.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class IncludeMineFeatureItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout llSettingAndHelp;

  /**
   * A ConstraintLayout, whatever its rl prefix suggests. Casting it to RelativeLayout would fail.
   */
  @NonNull
  public final ConstraintLayout rlPhone;

  private IncludeMineFeatureItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivSetting, @NonNull ConstraintLayout llSettingAndHelp,
      @NonNull ConstraintLayout rlPhone) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivSetting = ivSetting;
    this.llSettingAndHelp = llSettingAndHelp;
    this.rlPhone = rlPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineFeatureItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineFeatureItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false so that layout parameters come from parent. Attachment
    // happens below only when it was requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.include_mine_feature_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineFeatureItem2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order iv_phone, iv_setting, llSettingAndHelp, rl_phone. id tracks the
      // current step, so the first ID that is not found is the one named in the exception.
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llSettingAndHelp;
      ConstraintLayout llSettingAndHelp = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAndHelp == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      ConstraintLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a missing child
      // is reported before a root of the wrong type is detected.
      return new IncludeMineFeatureItem2Binding((LinearLayout) rootView, ivPhone, ivSetting,
          llSettingAndHelp, rlPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
