/*
 * Binds the activity_search_goods layout, rooted in a ConstraintLayout, to typed fields for a
 * BLEditText, an ESNewIconView, a RelativeLayout, a RecyclerView and a TextView. Both inflate
 * overloads end in bind, which finds the five views by id one after another and creates the
 * binding only if every lookup succeeds. Each lookup is cast to the field's declared class through
 * the generic return of findChildViewById. A view of a different class under the same id therefore
 * fails with ClassCastException rather than the missing-view error.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.noober.background.view.BLEditText;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etSearchText;

  @NonNull
  public final ESNewIconView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etSearchText, @NonNull ESNewIconView ivBack,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvSearchResult = rvSearchResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below so one code path
    // serves both attach choices.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The first failing lookup stops the search and later ids are not checked. For example, with
      // iv_back and tv_search both absent, only iv_back is reported.
      id = R.id.et_search_text;
      BLEditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ESNewIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Every local here is non-null because each null case broke out above, which matches the
      // constructor's @NonNull parameters.
      return new ActivitySearchGoodsBinding((ConstraintLayout) rootView, etSearchText, ivBack,
          rlToolbar, rvSearchResult, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
