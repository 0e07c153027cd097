/*
 * Binds the activity_fill_user_info layout, rooted at a NestedScrollView, to typed fields for its
 * shadow layout, form and title containers, submit row and button, and an included toolbar.
 * inflate produces the tree and defers to bind. bind looks up each child by ID in a fixed order,
 * converts the toolbar include into an IncludeToolbarViewBinding, and throws on the first ID that
 * has no view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESShadowLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityFillUserInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ESShadowLayout elCategoryTabs;

  @NonNull
  public final BLLinearLayout llFillForm;

  @NonNull
  public final LinearLayout llFillUserInfoTitle;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * A nested binding over the included toolbar view rather than the view itself; its own children
   * are resolved when this binding is built.
   */
  @NonNull
  public final IncludeToolbarViewBinding toolbar;

  @NonNull
  public final BLTextView tvSubmit;

  private ActivityFillUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ESShadowLayout elCategoryTabs, @NonNull BLLinearLayout llFillForm,
      @NonNull LinearLayout llFillUserInfoTitle, @NonNull LinearLayout llSubmit,
      @NonNull IncludeToolbarViewBinding toolbar, @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.elCategoryTabs = elCategoryTabs;
    this.llFillForm = llFillForm;
    this.llFillUserInfoTitle = llFillUserInfoTitle;
    this.llSubmit = llSubmit;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment follows separately and only on
    // request, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_fill_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is overwritten just before each search, the error path always names the view that
    // was missing. A layout lacking tvSubmit passes the first five checks, including the toolbar,
    // and reports R.id.tvSubmit.
    missingId: {
      id = R.id.el_category_tabs;
      ESShadowLayout elCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (elCategoryTabs == null) {
        break missingId;
      }

      id = R.id.ll_fill_form;
      BLLinearLayout llFillForm = ViewBindings.findChildViewById(rootView, id);
      if (llFillForm == null) {
        break missingId;
      }

      id = R.id.ll_fill_user_info_title;
      LinearLayout llFillUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFillUserInfoTitle == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the include here can throw for a missing view inside the toolbar before tvSubmit
      // is checked.
      IncludeToolbarViewBinding binding_toolbar = IncludeToolbarViewBinding.bind(toolbar);

      id = R.id.tvSubmit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new ActivityFillUserInfoBinding((NestedScrollView) rootView, elCategoryTabs, llFillForm,
          llFillUserInfoTitle, llSubmit, binding_toolbar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
