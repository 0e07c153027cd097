/*
 * Gives typed access to the views of the fragment_discover_layout layout, rooted in a
 * RelativeLayout. The inflate overloads build the view tree and hand its root to bind. bind looks
 * up nine children by id, wrapping the included notice layout in a ViewEsNoticeBinding. Only when
 * every lookup succeeds does bind call the private constructor, so each field of an instance is
 * non-null. A missing child stops binding with a NullPointerException naming its resource id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.EasyRecyclerView;

public final class FragmentDiscoverLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerView easyRecyclerView;

  /**
   * Holds a nested binding, not a View, so the notice block's children are reached through this
   * object.
   */
  @NonNull
  public final ViewEsNoticeBinding esNoticeView;

  @NonNull
  public final FrameLayout flNews;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final View statusTopView;

  @NonNull
  public final Toolbar tbActionBar;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvUnreadBadge;

  private FragmentDiscoverLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerView easyRecyclerView, @NonNull ViewEsNoticeBinding esNoticeView,
      @NonNull FrameLayout flNews, @NonNull AppCompatImageView ivCalendar,
      @NonNull LinearLayout llSearch, @NonNull View statusTopView, @NonNull Toolbar tbActionBar,
      @NonNull TextView tvSchoolName, @NonNull TextView tvUnreadBadge) {
    this.rootView = rootView;
    this.easyRecyclerView = easyRecyclerView;
    this.esNoticeView = esNoticeView;
    this.flNews = flNews;
    this.ivCalendar = ivCalendar;
    this.llSearch = llSearch;
    this.statusTopView = statusTopView;
    this.tbActionBar = tbActionBar;
    this.tvSchoolName = tvSchoolName;
    this.tvUnreadBadge = tvUnreadBadge;
  }

  /**
   * Returns the root passed to bind, which is also the view inflate created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself. The parent is
    // consulted only for layout params, and attachToParent true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_discover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix styles (es_noticeView, iv_calendar) while fields use camelCase. The id, not
      // the field name, is what must exist in the layout.
      id = R.id.easyRecyclerView;
      EasyRecyclerView easyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerView == null) {
        break missingId;
      }

      // id is set before the lookup so that a break reports this include's id if it is absent.
      id = R.id.es_noticeView;
      View esNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (esNoticeView == null) {
        break missingId;
      }
      // The nested bind call runs before the remaining lookups, so it happens even if a later id
      // is missing.
      ViewEsNoticeBinding binding_esNoticeView = ViewEsNoticeBinding.bind(esNoticeView);

      id = R.id.fl_news;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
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

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_unread_badge;
      TextView tvUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadBadge == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new FragmentDiscoverLayoutBinding((RelativeLayout) rootView, easyRecyclerView,
          binding_esNoticeView, flNews, ivCalendar, llSearch, statusTopView, tbActionBar,
          tvSchoolName, tvUnreadBadge);
    }
    // Example: if tb_action_bar is missing, id holds R.id.tb_action_bar and the message ends with
    // its resource name, in package:id/tb_action_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
