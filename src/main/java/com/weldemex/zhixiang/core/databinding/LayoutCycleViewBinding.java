/*
 * Binds a cycle view layout with a RelativeLayout root holding an indicator LinearLayout, a title
 * TextView and a ViewPager. inflate hands the inflated root to bind, which resolves the three
 * children by id in that order. If one is missing, bind throws a NullPointerException naming the
 * resource of the first missing child. Every instance therefore carries non-null references to all
 * three children and to the root.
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
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;

public final class LayoutCycleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cycleIndicator;

  @NonNull
  public final TextView cycleTitle;

  @NonNull
  public final ViewPager cycleViewPager;

  private LayoutCycleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cycleIndicator, @NonNull TextView cycleTitle,
      @NonNull ViewPager cycleViewPager) {
    this.rootView = rootView;
    this.cycleIndicator = cycleIndicator;
    this.cycleTitle = cycleTitle;
    this.cycleViewPager = cycleViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCycleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cycle_indicator;
      LinearLayout cycleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cycleIndicator == null) {
        break missingId;
      }

      id = R.id.cycle_title;
      TextView cycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (cycleTitle == null) {
        break missingId;
      }

      id = R.id.cycle_view_pager;
      // findChildViewById returns a generic type, so the view with this id must be a ViewPager.
      // Otherwise the implicit cast on assignment throws ClassCastException rather than taking the
      // missing-view path.
      ViewPager cycleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cycleViewPager == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new LayoutCycleViewBinding((RelativeLayout) rootView, cycleIndicator, cycleTitle,
          cycleViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
