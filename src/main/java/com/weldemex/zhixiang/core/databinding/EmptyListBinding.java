/*
 * Binds the empty_list layout, a LinearLayout root with an ESNewIconView and a text view. inflate
 * builds the tree and calls bind. bind requires both children and otherwise throws with the
 * missing id's name.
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
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ESNewIconView, so the iv_empty_logo id must be on that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ESNewIconView ivEmptyLogo;

  @NonNull
  public final TextView tvEmptyText;

  private EmptyListBinding(@NonNull LinearLayout rootView, @NonNull ESNewIconView ivEmptyLogo,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyLogo = ivEmptyLogo;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches on request and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The logo is checked before the text, so if both are missing the error names iv_empty_logo.
    missingId: {
      id = R.id.iv_empty_logo;
      ESNewIconView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and getRoot returns it with that type.
      return new EmptyListBinding((LinearLayout) rootView, ivEmptyLogo, tvEmptyText);
    }
    // Only runs after a break; id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
