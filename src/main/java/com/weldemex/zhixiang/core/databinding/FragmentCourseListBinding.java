/*
 * Inflates fragment_course_list and ties its ConstraintLayout root to ten views: three
 * GoodsCategoryTab widgets, two LinearLayouts, three RecyclerViews, a SwipeRefreshLayout and a
 * TextView. bind looks them up one id at a time in field order, stops at the first one not found
 * and throws a NullPointerException with its resource name. Only when all ten are present does
 * bind cast the root to ConstraintLayout and call the private constructor.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.widget.GoodsCategoryTab;

/**
 * Holds the views of fragment_course_list: the drop-down tabs with their panels, the category list
 * and the goods list.
 */
public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCategoryTab gctSort;

  @NonNull
  public final GoodsCategoryTab gctType;

  @NonNull
  public final GoodsCategoryTab gctVip;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvCourseSort;

  @NonNull
  public final RecyclerView rvGoodsItems;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllCourse;

  /**
   * Several parameters share a type (three GoodsCategoryTab, two LinearLayout, three
   * RecyclerView), so the compiler cannot catch a swapped argument; bind passes them in the same
   * order as the fields are assigned here.
   */
  private FragmentCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCategoryTab gctSort, @NonNull GoodsCategoryTab gctType,
      @NonNull GoodsCategoryTab gctVip, @NonNull LinearLayout llSort, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvCourseSort, @NonNull RecyclerView rvGoodsItems,
      @NonNull RecyclerView rvVip, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAllCourse) {
    this.rootView = rootView;
    this.gctSort = gctSort;
    this.gctType = gctType;
    this.gctVip = gctVip;
    this.llSort = llSort;
    this.llType = llType;
    this.rvCourseSort = rvCourseSort;
    this.rvGoodsItems = rvGoodsItems;
    this.rvVip = rvVip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllCourse = tvAllCourse;
  }

  /**
   * Returns the ConstraintLayout itself, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here means the returned view is always this layout's root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent; the new root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gct_sort;
      GoodsCategoryTab gctSort = ViewBindings.findChildViewById(rootView, id);
      if (gctSort == null) {
        break missingId;
      }

      id = R.id.gct_type;
      GoodsCategoryTab gctType = ViewBindings.findChildViewById(rootView, id);
      if (gctType == null) {
        break missingId;
      }

      id = R.id.gct_vip;
      GoodsCategoryTab gctVip = ViewBindings.findChildViewById(rootView, id);
      if (gctVip == null) {
        break missingId;
      }

      // ll_sort and ll_type are looked up after all three tabs, so a missing tab is reported ahead
      // of a missing LinearLayout.
      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_course_sort;
      RecyclerView rvCourseSort = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseSort == null) {
        break missingId;
      }

      id = R.id.rv_goods_items;
      RecyclerView rvGoodsItems = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsItems == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      // This id is camelCase while the others here are snake_case; the R field must match the XML
      // id as written.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_course;
      TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourse == null) {
        break missingId;
      }

      // The cast is the last step, so a root of another type throws ClassCastException only after
      // all ten children were found.
      return new FragmentCourseListBinding((ConstraintLayout) rootView, gctSort, gctType, gctVip,
          llSort, llType, rvCourseSort, rvGoodsItems, rvVip, swipeRefreshLayout, tvAllCourse);
    }
    // Example: if only rv_vip is missing, the seven lookups before it succeed and the block breaks
    // with id set to R.id.rv_vip. swipeRefreshLayout and tv_all_course are never looked up, and
    // the message names rv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
