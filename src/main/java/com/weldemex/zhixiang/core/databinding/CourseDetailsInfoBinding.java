/*
 * Wraps the course details info layout and exposes its LinearLayout root plus six children: a
 * ViewPager, a PagerSlidingTabStrip, a clock row with its time text, and a post-test-paper row
 * with its text. The inflate overloads build the tree from R.layout.course_details_info and pass
 * it to bind. bind looks up each child by id in a fixed order and hands them to the private
 * constructor. If any child is absent, bind throws instead of returning a binding.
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
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.commonlib.extensions.PagerSlidingTabStrip;
import com.weldemex.zhixiang.core.R;

public final class CourseDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.course_details_info_pager; nothing here connects it to the tab strip below,
   * so callers do that themselves.
   */
  @NonNull
  public final ViewPager courseDetailsInfoPager;

  /**
   * Typed as PagerSlidingTabStrip from the commonlib extensions package, so the layout must
   * declare that class for course_details_info_tabs.
   */
  @NonNull
  public final PagerSlidingTabStrip courseDetailsInfoTabs;

  @NonNull
  public final LinearLayout llTestpaperClock;

  @NonNull
  public final RelativeLayout rlPostTestpaper;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvPostTestpaper;

  /**
   * Private, so bind is the only path that builds an instance, and it does so only after every
   * lookup succeeds.
   */
  private CourseDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager courseDetailsInfoPager,
      @NonNull PagerSlidingTabStrip courseDetailsInfoTabs,
      @NonNull LinearLayout llTestpaperClock, @NonNull RelativeLayout rlPostTestpaper,
      @NonNull TextView tvClockTime, @NonNull TextView tvPostTestpaper) {
    this.rootView = rootView;
    this.courseDetailsInfoPager = courseDetailsInfoPager;
    this.courseDetailsInfoTabs = courseDetailsInfoTabs;
    this.llTestpaperClock = llTestpaperClock;
    this.rlPostTestpaper = rlPostTestpaper;
    this.tvClockTime = tvClockTime;
    this.tvPostTestpaper = tvPostTestpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from the root's layout_ attributes, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only shapes the layout params; the addView below attaches the root
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.course_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The first missing id in this order is the one reported. For example, if both
    // ll_testpaper_clock and tv_post_testpaper are absent, the break happens at
    // ll_testpaper_clock, which the message names.
    missingId: {
      id = R.id.course_details_info_pager;
      ViewPager courseDetailsInfoPager = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsInfoPager == null) {
        break missingId;
      }

      id = R.id.course_details_info_tabs;
      PagerSlidingTabStrip courseDetailsInfoTabs = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsInfoTabs == null) {
        break missingId;
      }

      id = R.id.ll_testpaper_clock;
      LinearLayout llTestpaperClock = ViewBindings.findChildViewById(rootView, id);
      if (llTestpaperClock == null) {
        break missingId;
      }

      id = R.id.rl_post_testpaper;
      RelativeLayout rlPostTestpaper = ViewBindings.findChildViewById(rootView, id);
      if (rlPostTestpaper == null) {
        break missingId;
      }

      // The id is R.id.tv_clock_Time with a capital T, while the field is tvClockTime; a rename in
      // the layout must match this exact spelling.
      id = R.id.tv_clock_Time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_post_testpaper;
      TextView tvPostTestpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTestpaper == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type fails with ClassCastException
      // even when all six children were found.
      return new CourseDetailsInfoBinding((LinearLayout) rootView, courseDetailsInfoPager,
          courseDetailsInfoTabs, llTestpaperClock, rlPostTestpaper, tvClockTime, tvPostTestpaper);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
