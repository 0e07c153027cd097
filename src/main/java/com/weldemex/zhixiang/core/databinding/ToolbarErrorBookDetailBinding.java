/*
 * Exposes the toolbar_error_book_detail layout views: a LinearLayout root holding an IconView, an
 * appcompat Toolbar and two TextViews, tvFilter and tvTitle. bind locates all four by id, in the
 * order the constructor takes them, and builds the holder only when each is present. The inflate
 * overloads create the layout and route through bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.assessment.widget.IconView;
import com.weldemex.zhixiang.core.R;

public final class ToolbarErrorBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView ivClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  private ToolbarErrorBookDetailBinding(@NonNull LinearLayout rootView, @NonNull IconView ivClose,
      @NonNull Toolbar toolbar, @NonNull TextView tvFilter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarErrorBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarErrorBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_error_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarErrorBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id naming it. For example, with iv_close present and
    // toolbar absent, id equals R.id.toolbar and the thrown message names toolbar, even if
    // tvFilter is also missing.
    missingId: {
      id = R.id.iv_close;
      IconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout must declare this id as tvFilter exactly, matching the field name rather than
      // the underscore style of the other ids.
      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarErrorBookDetailBinding((LinearLayout) rootView, ivClose, toolbar, tvFilter,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
