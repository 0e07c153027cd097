/*
 * Wraps the item_text_field layout so callers reach its EditText and TextView through typed fields
 * instead of repeated id lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind finds each child view and builds an instance through the private constructor only
 * once both are present.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLRelativeLayout;

public final class ItemTextFieldBinding implements ViewBinding {
  /**
   * Held as BLRelativeLayout so getRoot can return that narrower type; bind's cast fails with
   * ClassCastException if the layout's root is any other class.
   */
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvFieldName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemTextFieldBinding(@NonNull BLRelativeLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvFieldName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvFieldName = tvFieldName;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, while attaching is
    // left to the explicit addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      return new ItemTextFieldBinding((BLRelativeLayout) rootView, etValue, tvFieldName);
    }
    // Reached only through a break, with id holding the first view not found; getResourceName
    // turns that int into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
