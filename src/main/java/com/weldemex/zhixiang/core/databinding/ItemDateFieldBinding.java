/*
 * Binds the date-field item layout: a BLRelativeLayout root holding a field label, a right-side
 * icon view and a text view for the chosen value. inflate builds the view tree and passes its root
 * to bind. bind finds each child in turn and either returns a binding holding all three or throws,
 * naming the first one that is absent.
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

public final class ItemDateFieldBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final TextView tvFieldName;

  /**
   * Typed as ESNewIconView despite its tv prefix. bind assigns the lookup result to that type, so
   * the view under this id in the layout must be one, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final ESNewIconView tvRightArrow;

  @NonNull
  public final TextView tvSelectValue;

  private ItemDateFieldBinding(@NonNull BLRelativeLayout rootView, @NonNull TextView tvFieldName,
      @NonNull ESNewIconView tvRightArrow, @NonNull TextView tvSelectValue) {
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
  public static ItemDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns this layout's root rather than
    // the parent; a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The ids mix snake case and camel case (tv_field_name, tv_right_arrow, tvSelectValue); each
      // must match the id in the layout exactly.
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

      return new ItemDateFieldBinding((BLRelativeLayout) rootView, tvFieldName, tvRightArrow,
          tvSelectValue);
    }
    // Reached only through a break. getResourceName can itself throw if the id is not known to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
