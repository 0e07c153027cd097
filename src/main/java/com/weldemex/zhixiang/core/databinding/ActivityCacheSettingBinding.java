/*
 * Inflates activity_cache_setting and ties its LinearLayout root to three views: cbOfflineType,
 * the rlCacheDefinition row and tvVideoDefinition. Both inflate overloads funnel into bind, which
 * resolves the ids one by one. bind reaches the private constructor only when none of them came
 * back null; otherwise it throws with the name of the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Holds the views of activity_cache_setting.
 */
public final class ActivityCacheSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOfflineType;

  @NonNull
  public final RelativeLayout rlCacheDefinition;

  @NonNull
  public final TextView tvVideoDefinition;

  private ActivityCacheSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOfflineType, @NonNull RelativeLayout rlCacheDefinition,
      @NonNull TextView tvVideoDefinition) {
    this.rootView = rootView;
    this.cbOfflineType = cbOfflineType;
    this.rlCacheDefinition = rlCacheDefinition;
    this.tvVideoDefinition = tvVideoDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cache_setting, parent, false);
    // When the flag is true, the caller's parent receives the root before binding; getRoot on the
    // returned binding is that same view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_offline_type;
      // ViewBindings searches the whole subtree below the root, so these views may sit at any
      // depth, not only as direct children.
      CheckBox cbOfflineType = ViewBindings.findChildViewById(rootView, id);
      if (cbOfflineType == null) {
        break missingId;
      }

      id = R.id.rl_cache_definition;
      RelativeLayout rlCacheDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rlCacheDefinition == null) {
        break missingId;
      }

      id = R.id.tv_video_definition;
      TextView tvVideoDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDefinition == null) {
        break missingId;
      }

      // Casting last means a root of another type fails with ClassCastException only after all
      // three children were found.
      return new ActivityCacheSettingBinding((LinearLayout) rootView, cbOfflineType,
          rlCacheDefinition, tvVideoDefinition);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
