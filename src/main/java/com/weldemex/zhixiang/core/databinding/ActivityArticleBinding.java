/*
 * Inflates activity_article and ties its LinearLayout root to four RecyclerViews: one for the
 * article list and three for category rows. Both inflate overloads end in bind. bind looks each id
 * up under the root in a fixed order and gives up at the first one not found, so a binding is
 * built only when all four views exist. The views are kept in final fields that the private
 * constructor sets once.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Holds the three category rows and the article list of activity_article.
 */
public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final RecyclerView rvCategory1;

  @NonNull
  public final RecyclerView rvCategory2;

  @NonNull
  public final RecyclerView rvCategory3;

  private ActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvArticleContent, @NonNull RecyclerView rvCategory1,
      @NonNull RecyclerView rvCategory2, @NonNull RecyclerView rvCategory3) {
    this.rootView = rootView;
    this.rvArticleContent = rvArticleContent;
    this.rvCategory1 = rvCategory1;
    this.rvCategory2 = rvCategory2;
    this.rvCategory3 = rvCategory3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand below means bind always receives this
    // layout's own root, never the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, because a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose lookup came back
    // null.
    int id;
    missingId: {
      id = R.id.rv_article_content;
      RecyclerView rvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleContent == null) {
        break missingId;
      }

      id = R.id.rv_category1;
      RecyclerView rvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory1 == null) {
        break missingId;
      }

      id = R.id.rv_category2;
      RecyclerView rvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory2 == null) {
        break missingId;
      }

      id = R.id.rv_category3;
      RecyclerView rvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory3 == null) {
        break missingId;
      }

      return new ActivityArticleBinding((LinearLayout) rootView, rvArticleContent, rvCategory1,
          rvCategory2, rvCategory3);
    }
    // Example: if rv_category1 is present and rv_category2 is absent, id is R.id.rv_category2,
    // rv_category3 is never checked, and the message ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
