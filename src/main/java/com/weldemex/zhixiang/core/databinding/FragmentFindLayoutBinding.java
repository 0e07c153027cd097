/*
 * Inflates or binds the fragment_find_layout layout and keeps five of its views in public final
 * fields: a FixPtrClassicFrameLayout, a ListView, a LinearLayout, a plain View and a Toolbar. The
 * LinearLayout root is returned by getRoot. Both inflate overloads inflate the layout without
 * attaching it and then call bind. Bind finds each view by id in a fixed order and builds the
 * binding only when all are present.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.FixPtrClassicFrameLayout;

/**
 * 发现
 */
public final class FragmentFindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixPtrClassicFrameLayout findContent;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as plain View, so any view class with this id in the layout is accepted without a type
   * check.
   */
  @NonNull
  public final View statusTopView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with id
   * tb_action_bar must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar tbActionBar;

  private FragmentFindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FixPtrClassicFrameLayout findContent, @NonNull ListView listview,
      @NonNull LinearLayout llSearch, @NonNull View statusTopView, @NonNull Toolbar tbActionBar) {
    this.rootView = rootView;
    this.findContent = findContent;
    this.listview = listview;
    this.llSearch = llSearch;
    this.statusTopView = statusTopView;
    this.tbActionBar = tbActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated layout detached, with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break reports the first missing view in this order. For
    // example, if find_content and listview are found but ll_search is not, id is R.id.ll_search
    // and the last two ids are skipped.
    missingId: {
      id = R.id.find_content;
      FixPtrClassicFrameLayout findContent = ViewBindings.findChildViewById(rootView, id);
      if (findContent == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.status_top_view;
      View statusTopView = ViewBindings.findChildViewById(rootView, id);
      if (statusTopView == null) {
        break missingId;
      }

      id = R.id.tb_action_bar;
      Toolbar tbActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tbActionBar == null) {
        break missingId;
      }

      // Runs only after all five views are found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentFindLayoutBinding((LinearLayout) rootView, findContent, listview, llSearch,
          statusTopView, tbActionBar);
    }
    // The full resource name, such as one ending in id/ll_search, is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
