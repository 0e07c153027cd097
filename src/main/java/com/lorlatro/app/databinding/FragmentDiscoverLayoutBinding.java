package com.lorlatro.app.databinding;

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

import com.weldemex.zhixiang.core.databinding.ViewEsNoticeBinding;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.EasyRecyclerView;
import com.lorlatro.app.R;

/**
 * View binding for the layout {@code fragment_discover_layout}.
 * There are three ways to obtain instances of the binding class:
 * <ul>
 *   <li>{@link FragmentDiscoverLayoutBinding#inflate(LayoutInflater)}</li>
 *   <li>{@link FragmentDiscoverLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *   <li>{@link FragmentDiscoverLayoutBinding#bind(View)}</li>
 * </ul>
 */
public final class FragmentDiscoverLayoutBinding implements ViewBinding {
  /**
   * Root of fragment_discover_layout. Every public field below is a view found under it, and all
   * are non-null once constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerView easyRecyclerView;

  /**
   * This is a nested binding for an included layout, not a plain View.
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentDiscoverLayoutBinding} without a parent.
   *
   * @param inflater The {@link LayoutInflater} for the binding.
   * @return The new instance.
   */
  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentDiscoverLayoutBinding} with the given {@link LayoutInflater} and {@link ViewGroup}.
   * Optionally attaches the inflated root view to the parent.
   *
   * @param inflater The {@link LayoutInflater} for the binding.
   * @param parent An optional {@link ViewGroup} parent to attach the inflated root view to.
   * @param attachToParent Whether the inflated root view is attached to the parent.
   * @return The new instance.
   */
  @NonNull
  public static FragmentDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_discover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root {@link View} to a new instance of {@link FragmentDiscoverLayoutBinding}.
   *
   * @param rootView The root view in this layout.
   * @return The new instance.
   */
  @NonNull
  public static FragmentDiscoverLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id on the first missing
    // view, and the lookup order decides which id is reported.
    missingId: {
      id = R.id.easyRecyclerView;
      EasyRecyclerView easyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerView == null) {
        break missingId;
      }

      id = R.id.es_noticeView;
      View esNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (esNoticeView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. If it throws for one of its own
      // missing views, the remaining lookups here never run.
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

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentDiscoverLayoutBinding((RelativeLayout) rootView, easyRecyclerView,
          binding_esNoticeView, flNews, ivCalendar, llSearch, statusTopView, tbActionBar,
          tvSchoolName, tvUnreadBadge);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
