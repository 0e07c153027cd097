/*
 * Holds typed references to the head of a find card: a RelativeLayout root containing a title
 * TextView and a LinearLayout llayoutMore. Both inflate overloads lead into bind. bind looks up
 * both children by id and throws if either is absent, so a returned binding always has both fields
 * set.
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

import com.weldemex.zhixiang.core.R;

public final class ViewFindCardHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout llayoutMore;

  private ViewFindCardHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardTitle, @NonNull LinearLayout llayoutMore) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.llayoutMore = llayoutMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindCardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindCardHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from it. The view
    // is attached afterwards, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_find_card_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindCardHeadLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // missing child. If both children are missing, card_title is the one reported.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.llayout_more;
      LinearLayout llayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMore == null) {
        break missingId;
      }

      return new ViewFindCardHeadLayoutBinding((RelativeLayout) rootView, cardTitle, llayoutMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
