/*
 * Binds activity_register8_2_35, a LinearLayout holding two included layouts. bind finds the root
 * view of each include by id and wraps it in that layout's own binding class, so callers reach
 * nested views through layoutCommonNum and layoutToolbar rather than through raw Views.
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

public final class ActivityRegister8235Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the CommonNumLayoutBinding built from the view with id layout_common_num, not that view
   * itself.
   */
  @NonNull
  public final CommonNumLayoutBinding layoutCommonNum;

  @NonNull
  public final IncludeToolbarViewBinding layoutToolbar;

  private ActivityRegister8235Binding(@NonNull LinearLayout rootView,
      @NonNull CommonNumLayoutBinding layoutCommonNum,
      @NonNull IncludeToolbarViewBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutCommonNum = layoutCommonNum;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister8235Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister8235Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_register8_2_35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister8235Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layout_common_num;
      // Fetched as a plain View because only its id is checked here; typing comes from the nested
      // binding built next.
      View layoutCommonNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonNum == null) {
        break missingId;
      }
      // Runs only after the null check and before the toolbar lookup, so the common-number include
      // is bound first.
      CommonNumLayoutBinding binding_layoutCommonNum = CommonNumLayoutBinding.bind(layoutCommonNum);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way, once its root view is known to exist.
      IncludeToolbarViewBinding binding_layoutToolbar = IncludeToolbarViewBinding.bind(layoutToolbar);

      return new ActivityRegister8235Binding((LinearLayout) rootView, binding_layoutCommonNum,
          binding_layoutToolbar);
    }
    // Here id is one of the two include ids, layout_common_num or layout_toolbar, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
