/*
 * Binds the goods recommendation section, whose root is a RecommendView holding a LinearLayout, a
 * RecyclerView and two TextViews. Callers either inflate through one of the two overloads or bind
 * an existing view. Either way, bind checks the four children in the order llayout_more,
 * recyclerView, tv_empty, tv_label and throws on the first absent one.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.RecommendView;

public final class ViewGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final RecommendView rootView;

  @NonNull
  public final LinearLayout llayoutMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLabel;

  private ViewGoodsRecommendBinding(@NonNull RecommendView rootView,
      @NonNull LinearLayout llayoutMore, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmpty, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.llayoutMore = llayoutMore;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RecommendView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_recommend, parent, false);
    // parent is dereferenced only here, so a null parent is acceptable exactly when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsRecommendBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // The break skips the remaining lookups, and id at that point is the failing child. For
    // example, id is R.id.tv_empty when llayout_more and recyclerView were found but tv_empty was
    // not.
    missingId: {
      id = R.id.llayout_more;
      LinearLayout llayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ViewGoodsRecommendBinding((RecommendView) rootView, llayoutMore, recyclerView,
          tvEmpty, tvLabel);
    }
    // The message carries the resource name rather than the raw integer, so it can be matched
    // against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
