/*
 * Wraps the activity_category_classroom layout in typed, non-null references to its tabs, sort
 * labels, lists and toolbar. Either inflate overload builds the view tree, and bind then looks up
 * each required view by id in a fixed order before handing all of them to the private constructor.
 * The first lookup that finds nothing stops the process with a NullPointerException naming that
 * id, so no partly filled binding ever exists. The toolbar is an included layout, so it is held as
 * its own IncludeToolbarViewBinding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.widget.GoodsCategoryList;
import com.weldemex.zhixiang.core.ui.study.widget.GoodsCategoryTab;
import com.weldemex.zhixiang.core.ui.widget.ESShadowLayout;

public final class ActivityCategoryClassroomBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed as RelativeLayout because bind casts the view it is given
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESShadowLayout elCategoryTabs;

  @NonNull
  public final GoodsCategoryTab gctCategory;

  @NonNull
  public final GoodsCategoryTab gctSort;

  @NonNull
  public final GoodsCategoryTab gctVip;

  @NonNull
  public final GoodsCategoryList llCategoryData;

  @NonNull
  public final LinearLayout llCategoryTabs;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvGoodsItems;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * Holds the binding for the included toolbar layout, so views inside the toolbar are reached
   * through this object and not as fields of this class.
   */
  @NonNull
  public final IncludeToolbarViewBinding toolbar;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortRecommend;

  private ActivityCategoryClassroomBinding(@NonNull RelativeLayout rootView,
      @NonNull ESShadowLayout elCategoryTabs, @NonNull GoodsCategoryTab gctCategory,
      @NonNull GoodsCategoryTab gctSort, @NonNull GoodsCategoryTab gctVip,
      @NonNull GoodsCategoryList llCategoryData, @NonNull LinearLayout llCategoryTabs,
      @NonNull LinearLayout llSort, @NonNull RecyclerView rvGoodsItems,
      @NonNull RecyclerView rvVip, @NonNull IncludeToolbarViewBinding toolbar,
      @NonNull TextView tvSortHot, @NonNull TextView tvSortNew, @NonNull TextView tvSortRecommend) {
    this.rootView = rootView;
    this.elCategoryTabs = elCategoryTabs;
    this.gctCategory = gctCategory;
    this.gctSort = gctSort;
    this.gctVip = gctVip;
    this.llCategoryData = llCategoryData;
    this.llCategoryTabs = llCategoryTabs;
    this.llSort = llSort;
    this.rvGoodsItems = rvGoodsItems;
    this.rvVip = rvVip;
    this.toolbar = toolbar;
    this.tvSortHot = tvSortHot;
    this.tvSortNew = tvSortNew;
    this.tvSortRecommend = tvSortRecommend;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params for the root
   * from; use the other overload when the root's layout_* attributes must take effect.
   */
  @NonNull
  public static ActivityCategoryClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params and never attached there, so that
   * the root is added at most once, by addView. When attachToParent is true, parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCategoryClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a RelativeLayout, and a NullPointerException if
   * any of the thirteen looked-up ids is not found below it.
   */
  @NonNull
  public static ActivityCategoryClassroomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.el_category_tabs;
      ESShadowLayout elCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (elCategoryTabs == null) {
        break missingId;
      }

      id = R.id.gct_category;
      GoodsCategoryTab gctCategory = ViewBindings.findChildViewById(rootView, id);
      if (gctCategory == null) {
        break missingId;
      }

      id = R.id.gct_sort;
      GoodsCategoryTab gctSort = ViewBindings.findChildViewById(rootView, id);
      if (gctSort == null) {
        break missingId;
      }

      id = R.id.gct_vip;
      GoodsCategoryTab gctVip = ViewBindings.findChildViewById(rootView, id);
      if (gctVip == null) {
        break missingId;
      }

      id = R.id.ll_category_data;
      GoodsCategoryList llCategoryData = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryData == null) {
        break missingId;
      }

      id = R.id.ll_category_tabs;
      LinearLayout llCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTabs == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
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

      // Fetched as a plain View because only the included layout's own binding needs its concrete
      // type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarViewBinding binding_toolbar = IncludeToolbarViewBinding.bind(toolbar);

      id = R.id.tv_sort_hot;
      TextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      id = R.id.tv_sort_new;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
        break missingId;
      }

      id = R.id.tv_sort_recommend;
      TextView tvSortRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRecommend == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast is why the root of any layout
      // passed in must be a RelativeLayout.
      return new ActivityCategoryClassroomBinding((RelativeLayout) rootView, elCategoryTabs,
          gctCategory, gctSort, gctVip, llCategoryData, llCategoryTabs, llSort, rvGoodsItems,
          rvVip, binding_toolbar, tvSortHot, tvSortNew, tvSortRecommend);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, such as
    // package:id/gct_sort when the sort tab is missing. Because lookups run in the order above,
    // the first missing view is the one reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
