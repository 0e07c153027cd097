/*
 * Binds the activity_setting layout, a LinearLayout whose only bound child is an include passed
 * through IncludeSettingMenuBinding.bind. inflate creates the tree and calls bind, which throws
 * naming include_content if that id is absent.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include's binding, so menu views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final IncludeSettingMenuBinding includeContent;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSettingMenuBinding includeContent) {
    this.rootView = rootView;
    this.includeContent = includeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching by hand below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // With a single lookup, include_content is the only id this method can ever report as
      // missing.
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_includeContent = IncludeSettingMenuBinding.bind(includeContent);

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_includeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
