/*
 * Binds the fragment_youzan layout: a LinearLayout root with a toolbar row (back icon, title,
 * divider) and a YouzanBrowser web view. inflate builds the tree and passes it to bind. bind
 * resolves iv_back, toolBarContent, toolBarDivider, tv_title and view in that order. It throws a
 * NullPointerException with the resource name of the first one missing. Callers then work with the
 * browser and toolbar through the public fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class FragmentYouzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final RelativeLayout toolBarContent;

  /**
   * Typed as plain View since only its presence and position matter to the binding, so no cast to
   * a subclass is made.
   */
  @NonNull
  public final View toolBarDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * The YouzanBrowser found under the id view. The field is named after that id.
   */
  @NonNull
  public final YouzanBrowser view;

  private FragmentYouzanBinding(@NonNull LinearLayout rootView, @NonNull ESNewIconView ivBack,
      @NonNull RelativeLayout toolBarContent, @NonNull View toolBarDivider,
      @NonNull TextView tvTitle, @NonNull YouzanBrowser view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolBarContent = toolBarContent;
    this.toolBarDivider = toolBarDivider;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params only. Attachment happens in the branch
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouzanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Five lookups in a fixed order. The first null result breaks out, and the rest are skipped.
    missingId: {
      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolBarContent;
      RelativeLayout toolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContent == null) {
        break missingId;
      }

      id = R.id.toolBarDivider;
      View toolBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The declared type drives the generic return of findChildViewById. A view of another class
      // under this id fails with ClassCastException, not with the missing-view error.
      YouzanBrowser view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentYouzanBinding((LinearLayout) rootView, ivBack, toolBarContent,
          toolBarDivider, tvTitle, view);
    }
    // Example: if iv_back and tv_title both exist but toolBarContent does not, id is
    // R.id.toolBarContent here and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
