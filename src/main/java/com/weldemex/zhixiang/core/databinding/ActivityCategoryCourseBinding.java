/*
 * Binds the activity_category_course layout's views to typed fields: a category, sort, type and
 * vip tab row, sort and type label groups, two recycler lists, a category data list and an
 * included toolbar. Creation always goes inflate, then bind, then the private constructor. bind
 * resolves each id in turn and builds the object only if every one of the eighteen lookups
 * succeeds; otherwise it throws a NullPointerException carrying the resource name of the first id
 * not found. The root is cast to RelativeLayout, so the layout must keep that root type for
 * binding to work.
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

public final class ActivityCategoryCourseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as a RelativeLayout so getRoot can return it with that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESShadowLayout elCategoryTabs;

  @NonNull
  public final GoodsCategoryTab gctCategory;

  @NonNull
  public final GoodsCategoryTab gctSort;

  /**
   * Next to the three tabs the classroom binding also has, this layout carries a fourth tab, bound
   * under the id gct_type.
   */
  @NonNull
  public final GoodsCategoryTab gctType;

  @NonNull
  public final GoodsCategoryTab gctVip;

  @NonNull
  public final GoodsCategoryList llCategoryData;

  @NonNull
  public final LinearLayout llCategoryTabs;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Holds the row for the three type labels tvTypeAll, tvTypeCourse and tvTypeLive, all of which
   * bind requires as well.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvGoodsItems;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * Binding of the included toolbar layout; the toolbar's inner views are reached through it, not
   * through fields on this class.
   */
  @NonNull
  public final IncludeToolbarViewBinding toolbar;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortRecommend;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeCourse;

  @NonNull
  public final TextView tvTypeLive;

  /**
   * Private, so only bind constructs it, and bind checks every argument except rootView for null
   * first; rootView is non-null by contract.
   */
  private ActivityCategoryCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ESShadowLayout elCategoryTabs, @NonNull GoodsCategoryTab gctCategory,
      @NonNull GoodsCategoryTab gctSort, @NonNull GoodsCategoryTab gctType,
      @NonNull GoodsCategoryTab gctVip, @NonNull GoodsCategoryList llCategoryData,
      @NonNull LinearLayout llCategoryTabs, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvGoodsItems,
      @NonNull RecyclerView rvVip, @NonNull IncludeToolbarViewBinding toolbar,
      @NonNull TextView tvSortHot, @NonNull TextView tvSortNew, @NonNull TextView tvSortRecommend,
      @NonNull TextView tvTypeAll, @NonNull TextView tvTypeCourse, @NonNull TextView tvTypeLive) {
    this.rootView = rootView;
    this.elCategoryTabs = elCategoryTabs;
    this.gctCategory = gctCategory;
    this.gctSort = gctSort;
    this.gctType = gctType;
    this.gctVip = gctVip;
    this.llCategoryData = llCategoryData;
    this.llCategoryTabs = llCategoryTabs;
    this.llSort = llSort;
    this.llType = llType;
    this.rvGoodsItems = rvGoodsItems;
    this.rvVip = rvVip;
    this.toolbar = toolbar;
    this.tvSortHot = tvSortHot;
    this.tvSortNew = tvSortNew;
    this.tvSortRecommend = tvSortRecommend;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeCourse = tvTypeCourse;
    this.tvTypeLive = tvTypeLive;
  }

  /**
   * Returns the same RelativeLayout that bind received, with the ViewBinding return type narrowed
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater cannot build layout params for the root from a container; the
   * two-argument-plus-flag overload covers that case.
   */
  @NonNull
  public static ActivityCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then calls addView itself when asked. A caller that sets
   * attachToParent while passing a null parent gets a NullPointerException from addView.
   */
  @NonNull
  public static ActivityCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eighteen ids are looked up under rootView; the first one not found ends the method with a
   * NullPointerException, and a root that is not a RelativeLayout ends it with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityCategoryCourseBinding bind(@NonNull View rootView) {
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

      // The type row and, below, its three labels are the lookups this layout adds on top of the
      // classroom layout's set.
      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      // Looked up as a plain View and then passed to the toolbar layout's own bind, which gives it
      // typed access to the toolbar's children.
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

      id = R.id.tv_type_all;
      TextView tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_course;
      TextView tvTypeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCourse == null) {
        break missingId;
      }

      id = R.id.tv_type_live;
      TextView tvTypeLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLive == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityCategoryCourseBinding((RelativeLayout) rootView, elCategoryTabs,
          gctCategory, gctSort, gctType, gctVip, llCategoryData, llCategoryTabs, llSort, llType,
          rvGoodsItems, rvVip, binding_toolbar, tvSortHot, tvSortNew, tvSortRecommend, tvTypeAll,
          tvTypeCourse, tvTypeLive);
    }
    // Translates the id kept from the failed lookup into its package:type/entry name; for example,
    // a missing tv_type_live label is reported as package:id/tv_type_live. The order of the
    // lookups above fixes which id is named when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
