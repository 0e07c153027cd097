/*
 * Binds the fragment_study layout to typed fields for its app bar, tabs, toolbar, title, pager,
 * refresh container and two included sub-layouts. inflate creates the tree and delegates to bind.
 * bind checks the ids one after another in a fixed order. Each included layout is wrapped in its
 * own binding as soon as its container view is found, so a missing child inside an include fails
 * inside that nested bind. The LinearLayout root is stored twice, once privately for getRoot and
 * once as the public llRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.core.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a view but a nested binding over the included menu layout, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeStudyMenuBinding layoutStudyMenu;

  @NonNull
  public final IncludeStudyTodayLiveBinding layoutStudyTodayLive;

  /**
   * Same object as rootView, which getRoot returns. It is exposed so callers can reach the root
   * directly as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusTopView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar tbActionBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentStudyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeStudyMenuBinding layoutStudyMenu,
      @NonNull IncludeStudyTodayLiveBinding layoutStudyTodayLive, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View statusTopView,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar tbActionBar, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutStudyMenu = layoutStudyMenu;
    this.layoutStudyTodayLive = layoutStudyTodayLive;
    this.llRoot = llRoot;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusTopView = statusTopView;
    this.tabLayout = tabLayout;
    this.tbActionBar = tbActionBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is left to the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_study_menu;
      // Looked up as a plain View because only the container is needed here. Its children are
      // resolved by IncludeStudyMenuBinding.bind on the next line.
      View layoutStudyMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyMenu == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault inside the menu include is reported before a
      // missing smartRefreshLayout or later id.
      IncludeStudyMenuBinding binding_layoutStudyMenu = IncludeStudyMenuBinding.bind(layoutStudyMenu);

      id = R.id.layout_study_today_live;
      View layoutStudyTodayLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyTodayLive == null) {
        break missingId;
      }
      IncludeStudyTodayLiveBinding binding_layoutStudyTodayLive = IncludeStudyTodayLiveBinding.bind(layoutStudyTodayLive);

      // Needs no lookup because it is the root itself. A non-LinearLayout root throws
      // ClassCastException at this point, before the smartRefreshLayout lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_top_view;
      View statusTopView = ViewBindings.findChildViewById(rootView, id);
      if (statusTopView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_action_bar;
      Toolbar tbActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tbActionBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentStudyBinding((LinearLayout) rootView, appBarLayout, binding_layoutStudyMenu,
          binding_layoutStudyTodayLive, llRoot, smartRefreshLayout, statusTopView, tabLayout,
          tbActionBar, tvTitle, viewPager);
    }
    // id holds the first lookup that returned null in the order above. For example, a missing
    // tabLayout is reported even if viewPager is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
