/*
 * Binds the activity_category_item_bank layout to typed view references: category, price and sort
 * tabs, price and sort label rows, free and price labels, one recycler list, a category data list
 * and an included toolbar. inflate builds the tree and passes its root to bind, which finds each
 * required id in order and only then calls the private constructor. If a lookup returns null, bind
 * throws a NullPointerException naming the resource, so callers never see a binding with missing
 * views. Unlike the classroom and course layouts, this one has no vip tab or second recycler list.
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

public final class ActivityCategoryItemBankBinding implements ViewBinding {
  /**
   * Outermost view of the layout; typed as RelativeLayout because bind casts its argument to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESShadowLayout elCategoryTabs;

  @NonNull
  public final GoodsCategoryTab gctCategory;

  /**
   * Tab bound under the id gct_price, which this layout has in place of the vip tab in the
   * classroom and course layouts.
   */
  @NonNull
  public final GoodsCategoryTab gctPrice;

  @NonNull
  public final GoodsCategoryTab gctSort;

  @NonNull
  public final GoodsCategoryList llCategoryData;

  @NonNull
  public final LinearLayout llCategoryTabs;

  /**
   * Row holding the price-related labels; bind needs it, tvFree and tvPrice all present.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvGoodsItems;

  /**
   * Wraps the included toolbar in its own binding; reach the toolbar's children through this
   * field.
   */
  @NonNull
  public final IncludeToolbarViewBinding toolbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortRecommend;

  /**
   * Private; bind is the only caller and passes each view only after its null check, so all fields
   * here are non-null for the binding's lifetime.
   */
  private ActivityCategoryItemBankBinding(@NonNull RelativeLayout rootView,
      @NonNull ESShadowLayout elCategoryTabs, @NonNull GoodsCategoryTab gctCategory,
      @NonNull GoodsCategoryTab gctPrice, @NonNull GoodsCategoryTab gctSort,
      @NonNull GoodsCategoryList llCategoryData, @NonNull LinearLayout llCategoryTabs,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSort,
      @NonNull RecyclerView rvGoodsItems, @NonNull IncludeToolbarViewBinding toolbar,
      @NonNull TextView tvFree, @NonNull TextView tvPrice, @NonNull TextView tvSortHot,
      @NonNull TextView tvSortNew, @NonNull TextView tvSortRecommend) {
    this.rootView = rootView;
    this.elCategoryTabs = elCategoryTabs;
    this.gctCategory = gctCategory;
    this.gctPrice = gctPrice;
    this.gctSort = gctSort;
    this.llCategoryData = llCategoryData;
    this.llCategoryTabs = llCategoryTabs;
    this.llPrice = llPrice;
    this.llSort = llSort;
    this.rvGoodsItems = rvGoodsItems;
    this.toolbar = toolbar;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvSortHot = tvSortHot;
    this.tvSortNew = tvSortNew;
    this.tvSortRecommend = tvSortRecommend;
  }

  /**
   * Hands back the root RelativeLayout that was passed to bind, with the return type narrowed from
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not built from any
   * container.
   */
  @NonNull
  public static ActivityCategoryItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent only for layout params, then attaches by addView when
   * requested. A null parent with attachToParent true fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCategoryItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen ids under rootView; a missing one raises a NullPointerException naming it,
   * and a root that is not a RelativeLayout raises a ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityCategoryItemBankBinding bind(@NonNull View rootView) {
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

      id = R.id.gct_price;
      GoodsCategoryTab gctPrice = ViewBindings.findChildViewById(rootView, id);
      if (gctPrice == null) {
        break missingId;
      }

      id = R.id.gct_sort;
      GoodsCategoryTab gctSort = ViewBindings.findChildViewById(rootView, id);
      if (gctSort == null) {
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

      // Price row lookup; together with gct_price, tv_free and tv_price, it stands in for the vip
      // lookups the other layouts make.
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      // Kept as a plain View, since only the included toolbar's own bind needs to know its
      // concrete type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarViewBinding binding_toolbar = IncludeToolbarViewBinding.bind(toolbar);

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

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

      // Runs only when every lookup above returned a view; the cast here requires the layout's
      // root to stay a RelativeLayout.
      return new ActivityCategoryItemBankBinding((RelativeLayout) rootView, elCategoryTabs,
          gctCategory, gctPrice, gctSort, llCategoryData, llCategoryTabs, llPrice, llSort,
          rvGoodsItems, binding_toolbar, tvFree, tvPrice, tvSortHot, tvSortNew, tvSortRecommend);
    }
    // Resolves the id from the failed lookup to a readable name; if tv_free were missing, the
    // message would end in package:id/tv_free. Lookups run in the order above, so the first
    // missing view is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
