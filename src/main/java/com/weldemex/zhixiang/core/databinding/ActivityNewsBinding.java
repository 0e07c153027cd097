/*
 * Wraps the activity_news layout. Either inflate builds the view tree from that layout, or bind
 * takes an existing tree, and bind resolves ten child views by id into final fields. Both inflate
 * overloads end in bind, so every route gives the same fully populated object or fails on the
 * first absent view. The root must be a LinearLayout because bind casts it, and getRoot hands back
 * that same instance.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.StatusView;
import com.weldemex.zhixiang.core.ui.widget.swipemenulistview.SwipeMenuListView;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, not a child
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView esivBack;

  @NonNull
  public final LinearLayout llTitleLoading;

  @NonNull
  public final SwipeMenuListView lvNewsList;

  @NonNull
  public final LinearLayout newsProgressbar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Toolbar tbActionBar;

  @NonNull
  public final View toolBarDivider;

  @NonNull
  public final ESNewIconView tvFriend;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull ESNewIconView esivBack,
      @NonNull LinearLayout llTitleLoading, @NonNull SwipeMenuListView lvNewsList,
      @NonNull LinearLayout newsProgressbar, @NonNull StatusView statusView,
      @NonNull Toolbar tbActionBar, @NonNull View toolBarDivider, @NonNull ESNewIconView tvFriend,
      @NonNull TextView tvLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.esivBack = esivBack;
    this.llTitleLoading = llTitleLoading;
    this.lvNewsList = lvNewsList;
    this.newsProgressbar = newsProgressbar;
    this.statusView = statusView;
    this.tbActionBar = tbActionBar;
    this.toolBarDivider = toolBarDivider;
    this.tvFriend = tvFriend;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root instead of parent,
    // while still letting parent supply layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block ends in a return, so the lines after it run only after a break from a failed
    // lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; e.g. if esiv_back is found but
      // ll_title_loading is not, id still holds R.id.ll_title_loading when the block is left.
      id = R.id.esiv_back;
      ESNewIconView esivBack = ViewBindings.findChildViewById(rootView, id);
      if (esivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_loading;
      LinearLayout llTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLoading == null) {
        break missingId;
      }

      id = R.id.lv_news_list;
      SwipeMenuListView lvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (lvNewsList == null) {
        break missingId;
      }

      id = R.id.news_progressbar;
      LinearLayout newsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressbar == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tb_action_bar;
      Toolbar tbActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tbActionBar == null) {
        break missingId;
      }

      id = R.id.toolBarDivider;
      View toolBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDivider == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      ESNewIconView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new ActivityNewsBinding((LinearLayout) rootView, esivBack, llTitleLoading, lvNewsList,
          newsProgressbar, statusView, tbActionBar, toolBarDivider, tvFriend, tvLoading, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so the earlier example gives
    // "Missing required view with ID: <package>:id/ll_title_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
