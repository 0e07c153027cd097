/*
 * Binds include_specs_layout, whose root is a SimpleInfoView holding an ESNewIconView and five
 * TextViews. inflate produces the root, and bind resolves the six children in order. The binding
 * is built only when none of them is missing. Because bind casts the root, the layout's top
 * element must be a SimpleInfoView or a subclass of it.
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
import com.weldemex.zhixiang.core.ui.study.goods.widget.SimpleInfoView;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

/**
 * Holds the views of include_specs_layout. The root SimpleInfoView finds the same views itself when
 * inflated.
 */
public final class IncludeSpecsLayoutBinding implements ViewBinding {
  /**
   * Typed as SimpleInfoView, so getRoot returns the custom view without a further cast by callers.
   */
  @NonNull
  private final SimpleInfoView rootView;

  @NonNull
  public final ESNewIconView esivNum;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDisplayPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStudentNum;

  private IncludeSpecsLayoutBinding(@NonNull SimpleInfoView rootView,
      @NonNull ESNewIconView esivNum, @NonNull TextView tvDiscount,
      @NonNull TextView tvDisplayPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvStudentNum) {
    this.rootView = rootView;
    this.esivNum = esivNum;
    this.tvDiscount = tvDiscount;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStudentNum = tvStudentNum;
  }

  @Override
  @NonNull
  public SimpleInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSpecsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpecsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the SimpleInfoView itself. Attaching at inflate
    // time would return the parent instead, and the later cast in bind would fail.
    View root = inflater.inflate(R.layout.include_specs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpecsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. If esiv_num is present but tv_discount is
      // missing, id holds tv_discount at the break and the remaining four ids are not searched.
      id = R.id.esiv_num;
      ESNewIconView esivNum = ViewBindings.findChildViewById(rootView, id);
      if (esivNum == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_display_price;
      TextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_student_num;
      TextView tvStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNum == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if bind was given a root that
      // is not a SimpleInfoView.
      return new IncludeSpecsLayoutBinding((SimpleInfoView) rootView, esivNum, tvDiscount,
          tvDisplayPrice, tvGoodsTitle, tvPriceUnit, tvStudentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
