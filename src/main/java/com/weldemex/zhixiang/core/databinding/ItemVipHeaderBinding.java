/*
 * Maps the item_vip_header layout, a RelativeLayout, to final fields for an ESNewIconView arrow,
 * two text views and a plain View. The inflate overloads create the layout and call bind. bind
 * checks the four children in order and returns the binding once all exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemVipHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView esivArrow;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvVipHeader;

  /**
   * Typed only as View, so any widget with ID v_header satisfies the lookup.
   */
  @NonNull
  public final View vHeader;

  private ItemVipHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ESNewIconView esivArrow,
      @NonNull TextView tvMore, @NonNull TextView tvVipHeader, @NonNull View vHeader) {
    this.rootView = rootView;
    this.esivArrow = esivArrow;
    this.tvMore = tvMore;
    this.tvVipHeader = tvVipHeader;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.esiv_arrow;
      ESNewIconView esivArrow = ViewBindings.findChildViewById(rootView, id);
      if (esivArrow == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_vip_header;
      TextView tvVipHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHeader == null) {
        break missingId;
      }

      // Looked up last, so if both esiv_arrow and v_header are absent, the exception names
      // esiv_arrow.
      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root type throws ClassCastException only
      // here, after all children were found.
      return new ItemVipHeaderBinding((RelativeLayout) rootView, esivArrow, tvMore, tvVipHeader,
          vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
