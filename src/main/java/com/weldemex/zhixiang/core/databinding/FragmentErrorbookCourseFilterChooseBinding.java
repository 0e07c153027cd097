/*
 * Inflates or binds the fragment_errorbook_course_filter_choose layout and keeps five of its views
 * in public final fields: two FrameLayouts, two TextViews and a WheelPicker. The root LinearLayout
 * is returned by getRoot. Both inflate overloads end in bind, which looks each view up by id in a
 * fixed order under the root and passes them to the private constructor only when all five are
 * present. The object holds only these references, so callers reach the views through its fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.wheel.WheelPicker;

/**
 * 错题本课程筛选
 */
public final class FragmentErrorbookCourseFilterChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot, with the LinearLayout type that bind casts the root to, so callers get
   * the concrete layout class without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTabPagerTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelPicker wheelPicker;

  private FragmentErrorbookCourseFilterChooseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flTabPagerTitle,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flTabPagerTitle = flTabPagerTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorbookCourseFilterChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent and left
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorbookCourseFilterChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, and parent only supplies layout params; attaching is done by addView
    // below. Passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_errorbook_course_filter_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorbookCourseFilterChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view in this
    // order that is absent. For example, if flContent and flTabPagerTitle are found but tvSure is
    // not, id is R.id.tvSure and tvTitle and wheelPicker are never searched.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flTabPagerTitle;
      FrameLayout flTabPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTabPagerTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentErrorbookCourseFilterChooseBinding((LinearLayout) rootView, flContent,
          flTabPagerTitle, tvSure, tvTitle, wheelPicker);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like id/tvSure rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
