/*
 * Wraps the item_select_field layout and holds its field-name text, its arrow icon and its
 * selected-value text. The inflate overloads build the view tree and pass its root to bind, which
 * looks up the three children and keeps them with the root. A caller that already holds an
 * inflated view can call bind directly. Both paths throw if a required id is absent, so a returned
 * binding has every view set.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.noober.background.view.BLRelativeLayout;

public final class ItemSelectFieldBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final ESNewIconView tvRightArrow;

  @NonNull
  public final TextView tvSelectValue;

  private ItemSelectFieldBinding(@NonNull BLRelativeLayout rootView,
      @NonNull TextView tvFieldName, @NonNull ESNewIconView tvRightArrow,
      @NonNull TextView tvSelectValue) {
    this.rootView = rootView;
    this.tvFieldName = tvFieldName;
    this.tvRightArrow = tvRightArrow;
    this.tvSelectValue = tvSelectValue;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced false, so the inflater can build layout params
    // suited to the parent without adding the view. Adding is done below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_field_name;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
      ESNewIconView tvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRightArrow == null) {
        break missingId;
      }

      id = R.id.tvSelectValue;
      TextView tvSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BLRelativeLayout. A root of any other type
      // throws ClassCastException here.
      return new ItemSelectFieldBinding((BLRelativeLayout) rootView, tvFieldName, tvRightArrow,
          tvSelectValue);
    }
    // This is reached only by a break, so id still holds the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
