/*
 * Holds typed references to the agree and privacy-policy TextViews of the bottom privacy-agreement
 * layout, plus its root LinearLayout under two names. bind checks the two lookups in order and
 * fails on the first missing id. The inflate overloads only build the view tree and hand the root
 * to bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DialogBottomAgreePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private DialogBottomAgreePrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView tvAgree, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvAgree = tvAgree;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated layout's top view,
    // which bind needs. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_bottom_agree_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAgreePrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Set before any id lookup, so no id can be reported for it. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new DialogBottomAgreePrivacyBinding((LinearLayout) rootView, parent, tvAgree,
          tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
