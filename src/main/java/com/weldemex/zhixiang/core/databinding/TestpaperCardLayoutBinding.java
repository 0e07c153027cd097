/*
 * Gives typed access to the testpaper_card_layout views: its LinearLayout root, a WeldeMexGridView
 * and a TextView label. The inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and finish in bind, which also accepts a root inflated elsewhere. bind builds the
 * holder only when every child is found.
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
import com.weldemex.zhixiang.core.ui.widget.WeldeMexGridView;

public final class TestpaperCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeldeMexGridView testpaperCardGridview;

  @NonNull
  public final TextView testpaperCardLabel;

  private TestpaperCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WeldeMexGridView testpaperCardGridview, @NonNull TextView testpaperCardLabel) {
    this.rootView = rootView;
    this.testpaperCardGridview = testpaperCardGridview;
    this.testpaperCardLabel = testpaperCardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestpaperCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters.
   * Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static TestpaperCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.testpaper_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestpaperCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and falls through to the throw, where id
    // still holds the lookup that failed. The grid view is checked first, so if both children are
    // missing the message names testpaper_card_gridview.
    missingId: {
      id = R.id.testpaper_card_gridview;
      WeldeMexGridView testpaperCardGridview = ViewBindings.findChildViewById(rootView, id);
      if (testpaperCardGridview == null) {
        break missingId;
      }

      id = R.id.testpaper_card_label;
      TextView testpaperCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (testpaperCardLabel == null) {
        break missingId;
      }

      return new TestpaperCardLayoutBinding((LinearLayout) rootView, testpaperCardGridview,
          testpaperCardLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
